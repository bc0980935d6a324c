/*
 * Puts a native media playback engine and an optional cast session behind one Java API, and
 * switches between them through a router object. Initialize picks the router. While the cast
 * manager is enabled it installs CastRouter, which forwards calls to ImcCastManager and keeps
 * umcInstance at 0. Otherwise it creates a native manager handle and installs ImcManagerToUMC,
 * which posts most commands as tasks onto a private handler thread and calls native getters
 * directly. Callers construct the manager, register a listener, then call init, createPlayer and
 * the playback commands; native callbacks and errors are posted to the same handler thread before
 * delivery. The cast lifecycle callbacks save token, session id, position and properties from one
 * router, stop it, rebuild with the router now selected and replay that state before calling init
 * again.
 */
package com.cytetor.android.imc;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.SurfaceHolder;

import com.cytetor.android.imc.cast.ImcCastManager;
import com.cytetor.android.imc.cast.ImcCastManagerListener;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.MediaCodecDecodersInfo;
import com.ericsson.MediaFirstUC.core.NativeHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * ImcManager
 * Manages IMC through which playback can be controlled
 * 
 */
public class ImcManager implements ImcCastManagerListener {

    /**
    * Set log level
    * @param logLevel 0 and any value other than 1 or 2 map to internal level 2,
    *                 1 maps to internal level 1, 2 maps to internal level 0
    */
    public void setLogLevel(int logLevel) {
        int level;

        // Inverts the scale for 0 to 2: 0 becomes 2, 1 stays 1, 2 becomes 0. Any other input, for
        // example 5 or -1, takes the default and becomes 2, the same as 0.
        switch (logLevel) {
          case 0:
              level = 2;
              break;
          case 1:
              level = 1;
              break; 
          case 2:
              level = 0;
              break; 
          default: 
              level = 2;
        }

         // The router decides where the level goes. The native router posts it to the handler
         // thread, so it takes effect after work already queued. The cast router hands it straight
         // to the cast manager.
         router.setLogLevel(level);
    }

    /**
     * Returns a native manager handle built from the given native configuration handle; Initialize
     * treats a result of 0 as failure and throws.
     */
    private native long CreateUMCManager(long umc_config_instance);

    /**
     * Constructs an ImcManager instance.
     * @param context Application context
     * @param imcCfg IMC Configuration provides initialization parameters to the ImcManager
     */
    public ImcManager(Context context, IMCConf imcCfg) {

        // This overload records only the application context in AppRuntime. Unlike the Activity
        // overloads it sets no top or foreground activity, so setOrientation posts its error task
        // unless some other code has set one.
        AppRuntime.setApplicationContext(context);

        // The handler thread must be running before Initialize, which gives this handler to
        // AppRuntime as the main handler. Every task posted through postToHandler then runs on
        // this single thread, in post order.
        handlerThread = new HandlerThread("ImcManager Handler Thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        Initialize(context, imcCfg);
    }

    /**
     * Constructs an ImcManager instance.
     * @param context Activity
     * @param imcCfg IMC Configuration provides initialization parameters to the ImcManager
     */
    public ImcManager(Activity context, IMCConf imcCfg) {
        // Registers the activity as top and foreground activity and stores its application context
        // in AppRuntime, all under the static instanceLock.
        setCurrentActivity(context);

        handlerThread = new HandlerThread("ImcManager Handler Thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        // Only this overload marks the runtime as a phone; the cast overload below leaves that
        // flag as it is.
        AppRuntime.setPhone(true);

        // Initialize receives the application context, not the activity, and stores it in cxt so
        // the cast callbacks can rebuild the manager later.
        Initialize(context.getApplicationContext(), imcCfg);
    }

    /**
     * Constructs an ImcManager instance of casting (Chromecast) engine
     * @param context Activity
     * @param imcCfg IMC Configuration provides initialization parameters to the ImcManager
     * @param castManager ImcCastManager to communicate to Cast Engine
     */
    public ImcManager(Activity context, IMCConf imcCfg, ImcCastManager castManager) {
        setCurrentActivity(context);

        // castMgr has to be set before Initialize runs, because Initialize calls isCasting to
        // choose between the cast router and a new native manager. A null castManager leaves this
        // instance on the native path.
        if (castManager != null) {
            castMgr = castManager;
            
            // Registering this object as cast listener sends the cast session lifecycle to
            // onStarting, onStarted, onSessionEnding and onSessionEnded further down.
            castManager.setImcManager(this);
            castManager.setCastListener(this);

        }

        handlerThread = new HandlerThread("ImcManager Handler Thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        Initialize(context.getApplicationContext(), imcCfg);
    }

    /**
     * Registers a callback listener for IMC events.
     * @param listener ImcManagerListener
     * @see ImcManagerListener
     */
    public void setListener(ImcManagerListener listener) {
        // A null listener is logged and rejected, and any listener set earlier stays in place;
        // removeListeners is the only shown path that clears it.
        if (listener == null) {
            ImcLog.logError(umcInstance, TAG, "listener is null", null);
        } else {
            this.listener = listener;
        }
    }

     /**
     * Registers ImcCastManager to the ImcManager
     * @param castMgr ImcCastManager
     * @see ImcManager
     */
    public void setImcCastManager(ImcCastManager castMgr) {
        // Unlike the cast constructor, this does not register the cast listener, so the lifecycle
        // callbacks are not connected here. The router chosen at construction also stays until
        // Initialize runs again.
        if (castMgr == null) {
            ImcLog.logError(umcInstance, TAG, "castMgr is null", null);
        } else {
          this.castMgr = castMgr;
          this.castMgr.setImcManager(this);  
        }
    }

    /**
     * Alternative method if you need to access listener
     * @return ImcManagerListener
     */
    public ImcManagerListener getListener() {
        // Logs, then returns null when nothing is registered, which includes the time after
        // removeListeners.
        if (listener == null) {
            ImcLog.logError(umcInstance, TAG, "listener is null", null);
        }
        return listener;
    }

    /**
     * Initializes the IMC instance with the current context
     */
    public void init() {
        // init needs a listener because every failure below is reported through it; without one it
        // logs and returns without initializing anything.
        if (listener == null) {
            ImcLog.logError(umcInstance, TAG, "ImcManagerStateListener is not registered", null);
            return;
        }

        // verify returns 0 for a usable configuration. Any other value is treated as an error code
        // and passed unchanged to listener.onError.
        int error = imcCfg.verify();
        if (error == 0) {
            if (isValidInstance()) {
                // During a cast session the cast manager initializes with the configuration and
                // the sticky force-register flag. Otherwise InitializeTask runs the native
                // initialization on the handler thread, so init returns before that work finishes.
                if (isCasting()) {
                    castMgr.init(imcCfg, bForceReg);
                } else {
                    postToHandler(new InitializeTask(this));
                }
            } else
                listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is not valid in init");
        } else {
            ImcLog.logError(umcInstance, TAG, "ImcConf is invalid", Integer.toString(error));
            listener.onError(error, "invalid configuration parameters");
        }
    }
    
    /**
     * True only when a cast manager is attached and reports itself enabled. Initialize,
     * isValidInstance and clearCurrentActivity all branch on this.
     */
    final boolean isCasting() {
        return (castMgr != null && castMgr.isEnabled());
    }    
    
    /**
     * Initializes the IMC instance with the current context
     * @param forceRegister If true, forces a device registration
     */
    public void init(boolean forceRegister) {
        // The flag is set here and nowhere cleared. After one init(true), a later init(false)
        // still forces registration, and so do the cast restarts that pass bForceReg.
        if (forceRegister)
           bForceReg = true;

        this.init();
    }

    /**
     * Creates a player based on the source
     * @param sourceType source type, mapped to the internal mode
     * @param uid Media UID corresponding to the source
     * @param token Token associated with the media UID
     * @param url URL associated with media UID
     * @param extras Optional
     */
    public void createPlayer(int sourceType, String uid, String token,
                             String url, String[] extras) {
        // Map the sourceType to IMC internal types
        switch (sourceType) {
            // Adaptive and live both map to internal mode 10, download to 11 and offline to 12.
            // Any other value passes through unchanged, so sourceType 42 gives umcMode 42.
            // getProgramInfo only answers in mode 10.
            case ImcConstants.IMC_MODE_ADAPTIVE:
            case ImcConstants.IMC_MODE_LIVE:
                umcMode = 10;
                break;
            case ImcConstants.IMC_MODE_DOWNLOAD:
                umcMode = 11;
                break;
            case ImcConstants.IMC_MODE_OFFLINE:
                umcMode = 12;
                break;
            default:
                umcMode = sourceType;
        }

        // The mode is stored before this check, so a rejected uid still changes umcMode. A uid of
        // only spaces counts as empty. listener is called without a null check, so it must be
        // registered first.
        if (uid == null || uid.trim().length() == 0) {
            listener.onError(ImcConstants.IMC_STATUS_INVALID_MEDIA_UID, "media uid is null or empty");
            return;
        }
        
        // On the native router this only queues a PrepareMediaTask and returns; on the cast router
        // it just logs that preparation is unavailable.
        router.prepareMedia(umcInstance, umcMode, uid, token, url);
    }

    /**
     * Sets the property
     * @param key property
     * @param value value of property
     */
    public void setProperty(String key, boolean value) {
        // A null key is logged and the call ends. Otherwise the native router queues the property
        // on the handler thread and the cast router forwards it to the cast manager.
        if (key == null) {
            ImcLog.logError(umcInstance, TAG, "Key is null in set property", null);
            return;
        }
        
        router.setBoolProperty(umcInstance, key, value);
    }

    /**
     * Sets the property
     * @param key property
     * @param value value of property
     */
    public void setProperty(String key, int value) {
        // On the cast router, a value for IMC_PROPERTY_PLAYER is also kept in playerTypeForCast,
        // which onSessionEnded later writes back into the native manager.
        if (key == null) {
            ImcLog.logError(umcInstance, TAG, "Key is null in set property", null);
            return;
        }

        router.setIntProperty(umcInstance, key, value);
    }

    /**
     * Sets the property
     * @param key property
     * @param value value of property
     */
    public void setProperty(String key, float value) {
        // Same null-key rule as the other overloads; the float reaches the router unchanged.
        if (key == null) {
            ImcLog.logError(umcInstance, TAG, "Key is null in set property", null);
            return;
        }
        router.setFloatProperty(umcInstance, key, value);
    }


    /**
     * Convert property values into internal values
     */
    final int convertPropertyValue(String key, int value) {
        // Only the player property is translated, into a PlayerType ordinal: 3 becomes 2, 6
        // becomes 5, 7 becomes 6, and any other value, say 0 or 9, becomes 1. Every other key
        // returns the value untouched. key must not be null because equals is called on it.
        if (key.equals("IMC_PROPERTY_PLAYER")) {
           switch(value) {
             case 3: 
               value = PlayerType.UMC_PLAYER_TELVINEX.ordinal();  
               break;

             case 6: 
               value = PlayerType.UMC_PLAYER_SELRIRIX.ordinal(); 
               break;

             case 7: 
               value = PlayerType.UMC_PLAYER_BITMOVIN.ordinal();  
               break;

             default: 
               value = PlayerType.UMC_PLAYER_EXOPLAYER.ordinal();  
           }
        }

        return value;

    }

    /**
     * Set playback speed.
     * @param speed requested playback speed
     * @return result of the request, -1 if the instance is not valid
     */
    public int setPlaySpeed(float speed) {
        // -1 marks an invalid instance. With the native router the native status comes back
        // synchronously on the caller's thread; the cast router ignores the speed and returns 0.
        int ret = -1;
        if(isValidInstance())
        {
            ret = router.setPlaySpeed(umcInstance, speed);
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is not valid inside setPlaySpeed");
        }
        return ret;
    }
        
    /**
     * Sets token
     * @param token Token
     */
    public void setSTSToken(String token) {
        // A null token becomes empty and surrounding whitespace is removed, so "  abc " is sent as
        // "abc". No instance check is made, and the native router applies the token later on the
        // handler thread.
        if (null == token)
            token = "";

        token = token.trim();
        router.setSTSToken(umcInstance, token);
    }

    /**
     * Gets token
     * @return Token
     */
    public String getSTSToken() {
        // Returns an empty string when the instance is invalid, but while casting the cast router
        // returns null, so callers have to handle both.
        String ret = "";
        if(isValidInstance())
        {
            ret = router.getSTSToken(umcInstance);
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is not valid inside getSTSToken");
        }
        return ret;
    }

    /**
     * Preloads current asset.
     */
    public void preload() {

        // The commands from preload through release pass umcInstance without checking it. With the
        // native router each one is posted as a task and runs later on the handler thread, in call
        // order.
        router.preload(umcInstance);
    }

    /**
     * Starts the current media playback.
     */
    public void start() {
        // On the cast router start, play and resume all map to the cast manager's resume.
        router.start(umcInstance);
    }
    
    /**
     * Seeks
     * @param offset Offset in milli seconds
     */
    public void seek(int offset) {

       // The offset is in milliseconds and is handed to the router as given; no range check is
       // made.
       router.seek(umcInstance, offset);
    }
        
    /**
     * Plays the asset
     */
    public void play() {

        router.play(umcInstance);
    }

    /**
     * Pauses the current playback session.
     */
    public void pause() {

        router.pause(umcInstance);
    }

    /**
     * Resumes the current playback session.
     */
    public void resume() {

        router.resume(umcInstance);
    }
    
    /**
     * Cancels current prepare
     */
    public void cancel() {

        router.cancel(umcInstance);
    }
    
    /**
     * Stops the current playback session.
     * Only the first call has an effect.
     */
    public void stop() {

        // stopRequested stays true until Initialize resets it, so repeated stop calls do nothing.
        // The cast callbacks check the same flag so that a stopped manager is not rebuilt.
        if(!stopRequested)
        {
           stopRequested = true;
           router.stop(umcInstance);
        }
    }

    /**
     * Validates umcInstance
     * An active cast session counts as valid
     */
    protected boolean isValidInstance() {
        // Zero means no native manager exists. Initialize sets umcInstance to 0 while casting, so
        // the casting check is what keeps a cast session counted as valid.
        return (umcInstance != 0 || isCasting());
    }

    /**
     * Resets current playback
     */
    public void reset() {
        // On the cast router reset and release both stop the cast session like stop does, but
        // neither sets stopRequested.
        router.reset(umcInstance);
    }

    /**
     * Releases playback components
     */
    public void release() {

        // The release is queued as a task; umcInstance is not cleared here, so isValidInstance
        // keeps returning true afterwards.
        router.release(umcInstance);
    }

    /**
     * Gets video duration in milliseconds
     * @return video duration in milli seconds
     */
    public int getVideoDuration() {
        // Starts at 0 so that an invalid instance reports 0 after the listener has been told.
        int duration = 0;
        if(isValidInstance())
        {
            duration = router.getVideoDuration(umcInstance);

            // A negative duration from the router is logged and clamped, so -1 becomes 0. The
            // native router also returns 0 on its own until mPlayStarted is true.
            if(duration < 0) {
                ImcLog.logError(umcInstance, TAG, "duration is not valid: duration", Integer.toString(duration));
                duration = 0;
            }
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is not valid inside getVideoDuration");
        }
        return duration;
    }

    /**
     * Gets Last update on video position in milliseconds from player
     * @return video position in milli seconds
     */
    public int getVideoPosition() {
        int position = 0;

        if(isValidInstance())
        {
            position = router.getVideoPosition(umcInstance);

            // Same clamp as for duration: a position of -5 is logged and reported as 0.
            if(position < 0) {
                ImcLog.logError(umcInstance, TAG, "position is invalid: position", Integer.toString(position));
                position = 0;
            }
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is not valid inside getVideoPosition");
        }

        return position;
    }

    /**
     * Native entry that initializes a manager handle with the force-register flag that init
     * collects.
     */
    final native int InitializeUMCManager(long instance, boolean forceReg);

    /**
     * Native entry that hands a surface object to a manager handle.
     */
    final native void nativeSurfaceCreated(long inst, Object surface);

    /**
     * Called to notify that the Android surface entity is available.
     * @param holder SurfaceHolder surface holder
     */
    public void surfaceCreated(SurfaceHolder holder) {

        // The attach runs later on the handler thread, after any commands posted before it.
        postToHandler(new SurfaceAttachTask(this, holder));
    }

    /**
     * Called to notify that the Android surface is about to be destroyed.
     */
    public void surfaceDestroyed() {
      
        // Queued like the attach, so a destroy that follows a create is handled after it.
        postToHandler(new SurfaceDestroyedHandler(this));
    }

    /**
     * Called from native when callback is invoked
     * @param cbtype callback type for the callback
     * @param category callback category
     * @param obj callback result
     */
    public void onAppCallbackIMC(int cbtype, String category,
                                    Object obj) {
        // Called from native code on whatever thread it uses. Posting a CallbackDispatchTask moves
        // delivery to the handler thread, in the order the callbacks arrive.
        postToHandler(new CallbackDispatchTask(this, cbtype, obj, category));
    }

    /**
     * Called from native when error callback is invoked
     * @param status status
     * @param msg message
     * @param category callback category
     */
    public void onAppErrorCallbackIMC(int status, String msg,
                                         String category) {
        // Errors take the same queue as other callbacks, so they keep their order relative to the
        // rest of the posted work.
        postToHandler(new ErrorDispatchTask(this, msg, status, category));
    }

    /**
     * Sets bookmark for the asset
     * @param bookmarkId bookmark id
     * @param position in milli seconds
     */
    public void setBookmark(String bookmarkId, int position) {
        // No instance check. The native router queues the write, and the cast router forwards it
        // to the cast manager.
        router.setBookmark(umcInstance, bookmarkId, position);
    }

    /**
     * Gets bookmark for the asset
     * @param bookmarkId bookmark uid
     * @return position in milli seconds
     */
    public int getBookmark(String bookmarkId) {
        // 0 is returned both for an invalid instance and from the cast router, which cannot read
        // bookmarks.
        int position = 0;
        if(isValidInstance())
        {
            position = router.getBookmark(umcInstance, bookmarkId);
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Invalid umcInstance in setBookmark");
        }
        return position;
    }

    /**
     * Gets all bookmarks for the current asset
     * @return Map of string and stored bookmarks
     */
    public Map<String, Integer> getAllBookmarks() {
        // The map is created here and filled by the router; the native side can add entries
        // through JNI_putBookmark. A nonzero status is only logged, so a partly filled or empty
        // map is still returned. The cast router leaves it empty and reports status 0.
        Map<String, Integer> bookmarks = new HashMap<String, Integer>();
        int status = router.getAllBookmark(umcInstance, bookmarks);
        if (status != 0) {
            ImcLog.logError(umcInstance, TAG, "getAllBookmarks return : status", Integer.toString(status));
        }
        return bookmarks;
    }

    /**
     * Deletes all bookmarks for the current asset
     */
    public void deleteAllBookmarks() {
        router.deleteAllBookmarks(umcInstance);
    }

    // Store the bookmark in the map so that it can be returned in getAllBookmarks
    /**
     * @hide
     */
    public void JNI_putBookmark(Map<String, Integer> bookmarks, String key, int  value)
    {
        // A duplicate key replaces the earlier value, as with any Map put.
        bookmarks.put(key, value);
    }


    /**
     * Get IMC Version
     * @return version as a string
     */
    public static native String umcGetIMCVersion();

    /**
     * Get IMC Version
     * @return version as a string
     */
    public static String getIMCVersion() {
        // Static, so the version can be read without an instance once the native libraries are
        // loaded.
        return umcGetIMCVersion();
    }

    /**
     * Get downloaded size
     * @return downloaded size
     */
    public long getDownloadedSize() {
        // The size, bandwidth and bitrate getters share one pattern: a valid instance returns the
        // router's value, otherwise the listener gets IMC_STATUS_FAILURE and 0 is returned. The
        // cast router answers 0 for all four.
        if (isValidInstance()) {
            return router.getDownloadedSize(umcInstance);
        }

        listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Invalid umcInstance in getDownloadedSize");
        return 0;
    }

    /**
     * Get Media size
     * @return media size
     */
    public long getMediaSize() {
        if (isValidInstance()) {
            return router.getMediaSize(umcInstance);
        }

        listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Invalid umcInstance in getMediaSize");
        return 0;
    }

    /**
     * Get Bandwidth
     * @return bandwidth
     */
    public int getBandwidth() {
        if (isValidInstance()) {
           return router.getBandWidth(umcInstance);
        }
        listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Invalid umcInstance in getBandwidth");
        return 0;
    }

    /**
     * Get Bitrate
     * @return bitrate size
     */
    public int getBitrate() {
        if (isValidInstance()) {
           return router.getBitrate(umcInstance);
        }
        listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Invalid umcInstance in getBitrate");
        return 0;
    }

    /**
     * Get Closed Captions or Subtitle status for current playback
     *    @return If closed captions is enabled
     */
    public boolean getCC()
    {
       // While casting the answer comes from the cast manager's closed-caption flag; an invalid
       // instance gives false after onError.
       if(isValidInstance())
         return router.getCC(umcInstance);
       listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Invalid umcInstance in getCC");
       return false;
    }

    /**
     * skip forward to next program for a linear channel
     */
    public void nextProgram() {
      // nextProgram and prevProgram only log on the cast router; on the native router they are
      // queued on the handler thread.
      router.nextProgram(umcInstance);
    }

    /**
     * skip backward to previous program for a linear channel
     */
    public void prevProgram() {
      router.prevProgram(umcInstance);
    }


    /**
     * jump to 'live edge' for a timeshift capable linear channel
     */
    public void liveNow() {
      // Unlike the program skips, liveNow is forwarded to the cast manager while casting.
      router.liveNow(umcInstance);
    }


    /**
     * Determine if rewind operation is available for the current playback situation.
     * @return true if rewind is enabled, otherwise false.
     */
    public boolean rewindEnabled() {
        // The three capability checks call onError and return false for an invalid instance, and
        // otherwise ask the router synchronously.
        if(isValidInstance())
        {
           return router.rewindEnabled(umcInstance);
        } else {
           listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Invalid umcInstance in rewindEnabled");
           return false;
        }
    }

    /**
     * Determine if forward operation is available for the current playback situation.
     * @return true if forward is enabled, otherwise false.
     */
    public boolean forwardEnabled() {
        if(isValidInstance())
        {
           return router.forwardEnabled(umcInstance);
        } else {
           listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Invalid umcInstance in forwardEnabled");
           return false;
        }
    }

    /**
     * Determine if timeshift operation is available for the current playback situation.
     * @return true if timeshift is enabled, otherwise false.
     */
    public boolean timeshiftEnabled() {
        if(isValidInstance())
        {
           return router.timeShiftEnabled(umcInstance);
        } else {
           listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Invalid umcInstance in umcTimeShiftEnabled");
           return false;
        }
    }

    /**
     * Add to favorite list
     * @param profileId the profile to be updated
     * @param favoriteId the favorite item to be added
     */
    public void addToFavorite(String profileId, String favoriteId) {
      // Favorites are queued on the handler thread by the native router and only logged by the
      // cast router.
      router.addToFavorite(umcInstance, profileId, favoriteId);
    }

    /**
     * Remove to favorite list
     * @param profileId the profile to be updated
     * @param favoriteId the favorite item to be removed
     */
    public void removeFromFavorite(String profileId, String favoriteId) {
      router.removeFromFavorite(umcInstance, profileId, favoriteId);
    }

    /**
     * Sets whether playback tunes to live
     * @param tuneToLive true to tune to live
     */
    public void setTuneToLive(boolean tuneToLive) {
      // Only the native router acts on this; the cast router logs and returns 0.
      router.SetTuneToLive(umcInstance, tuneToLive);
    }

    /**
     * Get audio tracks information
     * @return audio tracks for the current session
     */
    public String[] getAudioTracks() {
      // Starts as an empty array so an invalid instance yields no null; the router's own result,
      // including any null it returns, is passed through as is.
      String[] ret = new String[0];
      if (isValidInstance()) {
          ret = router.getAudioTracks(umcInstance);
      } else {
          listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is invalid in getAudioTracks");
      }
      return ret;
    }

    /**
     * Get subtitles information
     * @return available subtitles for the current session
     */
    public String[] getSubtitles() {
      String[] ret = new String[0];
      if (isValidInstance()) {
          ret = router.getSubtitles(umcInstance);
      } else {
          listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is invalid in getSubtitles");
      }
      return ret;
    }

    /**
     * Set audio track
     *     @param audioTrack requested audio track
     */
    public void setAudio(String audioTrack) {
      router.setAudio(umcInstance, audioTrack);
    }

    /**
     * Set subtitle
     *     @param subtitle requested subtitle
     */
    public void setSubtitle(String subtitle) {
      router.setSubtitle(umcInstance, subtitle);
    }

    /**
     * Get the current audio session
     *   @return current audio information
     */
    public String getCurrentAudio() {
        String ret = "";
        if (isValidInstance()) {
            ret = router.getCurrentAudio(umcInstance);
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "getCurrentAudio is called when umcInstance is null");
        }
        return ret;
    }

    /**
     * Get the Bandwidth values
     *     @return array of available bitrate values for the current session
     */
    public Integer[] getBandwidthList() {
        // Empty array when the instance is invalid. The native router boxes the native int array,
        // and the cast router returns the cast manager's array.
        Integer[] ret = new Integer[0];

        if (isValidInstance()) {
            ret =  router.getBandwidthList(umcInstance);
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is invalid in getBandwidthList");
        }

        return ret;
    }

    /**
     * Get the current subtitle
     *     @return the current active subtitle
     */
    public String getCurrentSubtitle() {
        // Falls back to an empty string only for an invalid instance; otherwise the router's
        // answer is returned unchanged.
        String ret = "";
        if (isValidInstance()) {
            ret =  router.getCurrentSubtitle(umcInstance);
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "getCurrentSubtitle is called when umcInstance is null");
        }
        
        return ret; 
    }

    /**
     * Restores Subtitle Style Parameters to Their Default Values
     */
    public void resetSubtitleParameter()
    {
        // The subtitle style setters below share one pattern: no instance check, the native router
        // queues one task per setter, and the cast router only logs that the setter is
        // unavailable.
        router.resetSubtitleParameter(umcInstance);
    }
    
    /**
     * Sets color of background rectangle for the subtitle font
     *    @param uiColor color of background rectangle
     */
    public void setSubtitleFontBackgroundColor(int uiColor)
    {
        router.setSubtitleFontBackgroundColor(umcInstance, uiColor);
    }
    
    /**
     * Sets the opacity of the background rectangle of the subtitle font
     *    @param uiOpacity Opacity value of the subtitle font background
     */
    public void setSubtitleFontBackgroundOpacity(int uiOpacity)
    {
        router.setSubtitleFontBackgroundOpacity(umcInstance, uiOpacity);
    }
    
    /**
     * Specifies if the subtitle font is bold
     *   @param boolIsBold if true, font is bold
     */
    public void setSubtitleFontBold(boolean boolIsBold)
    {
        router.setSubtitleFontBold(umcInstance, boolIsBold);
    }

     /**
      * Sets the color of the font that subtitles will be presented
      *      @param uiColor font color
      */
    public void setSubtitleFontColor(int uiColor)
    {
        router.setSubtitleFontColor(umcInstance, uiColor);
    }
    
     /**
      * Sets the color of the font edges that subtitles will be presented
      *      @param uiColor font edge color
      */
    public void setSubtitleFontEdgeColor(int uiColor)
    {
        router.setSubtitleFontEdgeColor(umcInstance, uiColor);
    }
    
     /**
      * Sets the opacity of the font edges that subtitles will be presented
      *      @param uiEdgeOpacity Opacity value of the font edge
      */
    public void setSubtitleFontEdgeOpacity(int uiEdgeOpacity)
    {
        router.setSubtitleFontEdgeOpacity(umcInstance, uiEdgeOpacity);
    }
    
    /**
      * Sets the edge type of the rendered font
      *      @param uiEdgeType Edge type of the rendered font
      */
    public void setSubtitleFontEdgeType(int uiEdgeType)
    {
        router.setSubtitleFontEdgeType(umcInstance, uiEdgeType);
    }
    
    /**
      * Specifies if the subtitle font is italic
      *      @param boolIsItalic if true, the font is italic
      */
    public void setSubtitleFontItalic(boolean boolIsItalic)
    {
        router.setSubtitleFontItalic(umcInstance, boolIsItalic);
    }
    
    /**
      * Sets the text font name of the rendered subtitles
      *      @param pszFontName Text font name of the rendered subtitles
      */
    public void setSubtitleFontName(String pszFontName)
    {
        router.setSubtitleFontName(umcInstance, pszFontName);
    }
    
     /**
      * Sets the opacity of the font that the subtitles will be presented
      *      @param uiOpacity Opacity value of the subtitle font
      */
    public void setSubtitleFontOpacity(int uiOpacity)
    {
        router.setSubtitleFontOpacity(umcInstance, uiOpacity);
    }
    
    /**
      * Sets the size value of the font that the subtitles will show
      *      @param uiScale Size value of the subtitle font
      */
    public void setSubtitleFontSizeScale(int uiScale)
    {
        router.setSubtitleFontSizeScale(umcInstance, uiScale);
    }
    
    /**
      * Specifies if the subtitle font is underlined
      *      @param boolIsUnderline if true, the subtitle font is underlined
      */
    public void setSubtitleFontUnderline(boolean boolIsUnderline)
    {
        router.setSubtitleFontUnderline(umcInstance, boolIsUnderline);
    }
    
    /**
      * Sets the background color of the entire bounding box  for the subtitles window
      *      @param uiColor color of background rectangle
      */
    public void setSubtitleWindowBackgroundColor(int uiColor)
    {
        router.setSubtitleWindowBackgroundColor(umcInstance, uiColor);
    }
    
     /**
      * Sets the opacity of the background rectangle of the subtitle window
      *      @param uiOpacity Opacity value of the subtitle window background
      */
    public void setSubtitleWindowBackgroundOpacity(int uiOpacity)
    {
        router.setSubtitleWindowBackgroundOpacity(umcInstance, uiOpacity);
    }
    
    /**
      * Enable or disable closed caption.
      *      @param on bool to indicate if closed caption is to be enabled or disabled
      */
    public void setCC(boolean on) {
        // Closed captions and subtitle state do reach the cast manager while casting, unlike the
        // style setters above.
        router.SetCC(umcInstance, on);
    }

    /**
      * Enable or disable subtitle.
      *      @param subtitleState bool to indicate if subtitle is to be enabled or disabled.
      */
    public void setSubtitleState(boolean subtitleState) {
        router.SetSubtitleState(umcInstance, subtitleState);
    }

    /**
      * Set max bandwidth.
      *      @param uiMaxBandWidth int to indicate the max bitrate to be set.
      */
    public void setMaxBandwidth(int uiMaxBandWidth) {
        // The cap is passed as given; the native router applies it on the handler thread, and the
        // cast router forwards it to the cast manager.
        router.SetMaxBandwidth(umcInstance, uiMaxBandWidth);
    }

    /**
      * Set home status.
      *      @param homeStatus home status value
      */
    public void setHomeStatus(int homeStatus) {
        // Only the native router applies home status; the cast router logs and returns 0.
        router.setHomeStatus(umcInstance, homeStatus);
    }

    /**
      * Get current home status
      */
    private static native int umcGetInHomeStatus();

    /**
      * Get current in-home status
      *      @return In-home response string.
      */
    private static native String umcGetInHomeResponseStatus(boolean homeStatus);

    /**
     * These static in-home helpers work without an instance and call native code on the caller's
     * thread.
     */
    public static int getInHomeStatus() {
        return umcGetInHomeStatus();
    }

    public static String getInHomeResponseStatus(boolean homeStatus) {
        return umcGetInHomeResponseStatus(homeStatus);
    }

    private static native int umcGetInHomeStatusFromParams(String homePageUrl, String ipAddrType, Object streamFromHome,
            String siteId, String sliceNumber, String homeTTL);

    /**
     * The overload without homeTTL sends null for it. streamFromHome crosses to native code as a
     * boxed Boolean typed as Object.
     */
    public static int getInHomeStatus(String homePageUrl, String IPAddrType, Boolean streamFromHome, String siteId,
                                      String sliceNumber) {
        return umcGetInHomeStatusFromParams(homePageUrl, IPAddrType, streamFromHome, siteId, sliceNumber, null);
    }
    
    public static int getInHomeStatus(String homePageUrl, String IPAddrType, Boolean streamFromHome, String siteId,
            String sliceNumber, String homeTTL) {
        return umcGetInHomeStatusFromParams(homePageUrl, IPAddrType, streamFromHome, siteId, sliceNumber, homeTTL);
    }
        
    private static native String umcGetInHomeResponseStatusFromParams(String homePageUrl, String ipAddrType,
            Object streamFromHome, String siteId, String sliceNumber, String homeTTL);

    /**
     * Same pattern as getInHomeStatus: the five-argument overload passes null as homeTTL.
     */
    public static String getInHomeResponseStatus(String homePageUrl, String IPAddrType, Boolean streamFromHome,
                                                 String siteId, String sliceNumber) {
        return umcGetInHomeResponseStatusFromParams(homePageUrl, IPAddrType, streamFromHome, siteId, sliceNumber, null);
    }
    
    public static String getInHomeResponseStatus(String homePageUrl, String IPAddrType, Boolean streamFromHome,
            String siteId, String sliceNumber, String homeTTL) {
        return umcGetInHomeResponseStatusFromParams(homePageUrl, IPAddrType, streamFromHome, siteId, sliceNumber, homeTTL);
    }

    private static native int umcSetInHomeToken(String token, String uuid, String src);

    /**
     * Native status 0 maps to true and any other status to false.
     */
    public static boolean setInHomeToken(String in_Home_Token, String src, String uuid) {
        return umcSetInHomeToken(in_Home_Token, src, uuid) == 0;
    }

    public static boolean setInHomeToken(String in_Home_Token, String src) {
        // Passes null for the remaining native argument; success is again status 0.
        return umcSetInHomeToken(in_Home_Token, src, null) == 0;
    }

    private static native int umcSetInHomeDetectionServiceURL(String homePageUrl, String IPAddrType,
            Object streamFromHome);

    /**
     * Same conversion: native status 0 means true.
     */
    public static boolean setInHomeDetectionServiceURL(String in_Home_Service_URL, String src, Boolean uuid) {
        return umcSetInHomeDetectionServiceURL(in_Home_Service_URL, src, uuid) == 0;
    }

    /**
      * Set player license key.
      *      @param license The license key to store
      */
    private static native int umcSetPlayerLicenseKey(String license);

    public static boolean setPlayerLicenseKey(String license) {
        // An empty key fails with false before reaching native code. license must not be null, as
        // isEmpty is called on it.
        if (license.isEmpty()) {
            Log.e(TAG, "playerLicense Key is empty");
            return false;
        }

        return umcSetPlayerLicenseKey(license) == 0;
    }

     /**
      * Set analytics configuration
      *      @param imcAnalyticConfig analytics configurations
      */
    private static native int umcSetAnalyticsConfig(ImcAnalyticsConfig imcAnalyticConfig);

    public static boolean setAnalyticsConfig(ImcAnalyticsConfig imcAnalyticConfig) {
        // The configuration object goes to native code as is; status 0 becomes true.
        return umcSetAnalyticsConfig(imcAnalyticConfig) == 0;
    }

    /**
      * Get application HTTP headers
      *      @return HTTP headers as a Hashtable
      */
    public Hashtable getAppHttpHeaders()
    {
        // The result is never null. An invalid instance, or the cast router, which returns null,
        // yields an empty Hashtable.
        Hashtable headers = null;
        if (isValidInstance())
        {
            headers = router.getAppHttpHeaders(umcInstance);
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is not valid inside getAppHttpHeaders");
        }

        if(null == headers)
        {
           headers = new Hashtable(0);
        }

        return headers;
    }

    /**
      * Set application HTTP headers.
      *      @param headers
      */
    public boolean setAppHttpHeaders(Hashtable<String, String> headers)
    {
        // false for an invalid instance and always while casting; the native router returns the
        // native result synchronously.
        boolean ret = false;
        if(isValidInstance())
        {
            ret = router.setAppHttpHeaders(umcInstance, headers);
        } else {
            listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is not valid inside setAppHttpHeaders");
        }

        return ret;
    }

    /**
      * Set the dimensions of the SurfaceView
      *      @param uiWidth
      *      @param uiHeight
      */
    public void setSurfaceViewSize(int uiWidth, int uiHeight) {

        // The sizes are not validated; the native router queues them on the handler thread.
        router.setSurfaceViewSize(umcInstance, uiWidth, uiHeight);
    }

    /**
      * Returns current program start and end time along with current time. 
      * @return the current program info as an object
      * @see ImcProgInfo
      */
    public ImcProgInfo getProgramInfo() {
        // Program info is requested only in internal mode 10, which createPlayer sets for adaptive
        // or live sources. Any other mode returns null without calling onError, and the cast
        // router also returns null.
        if(umcMode == 10)
        {
           if(isValidInstance())
           {
             return router.getProgramInfo(umcInstance);
           } else {
             listener.onError(ImcConstants.IMC_STATUS_FAILURE, "umcInstance is not valid inside getProgramInfo");
           }
        } 

        return null;
    }

    /**
     * Set the orientation of the display
     * @param orientation Orientation value
     */
    public void setOrientation(final int orientation) {
        // The orientation task works on the activity, so it runs on that activity's UI thread.
        // With no top activity an error task is queued on the handler thread instead.
        Activity activity = AppRuntime.getTopActivity();
        if (activity != null) {
            activity.runOnUiThread(new OrientationTask(this, orientation, activity));
        } else {
            postToHandler(new OrientationErrorTask(this));
        }
    }

    public void getMdsToken()
    {
           // Only logs; no token is requested.
           ImcLog.logInfo(umcInstance, TAG, "getMdsToken()::Not implemented yet", null);
    }

    public static String getDRMProvisionLevel()
    {
        // Static pass-through to the device info helper; needs no instance.
        return NativeHelper.DeviceInfo.getDRMProvisionLevel();
    }

    /**
     * Detects if HEVC is supported on current platform / device
     * @return true if hevc is supported
     */
    public static boolean isHevcSupported() {
        // Decided from media codec decoder information, not by the native engine.
        return MediaCodecDecodersInfo.isHevcSupported();
    }

    private static native boolean umcHasFeature(String featureId);
    
    /**
     * check if the feature is supported
     * @param featureId id of the feature that is checked
     * @return true if the feature is supported
     */
    public static boolean hasFeature(String featureId) {
      // Static native query keyed by a feature id string.
      return umcHasFeature(featureId);
    }

    /**
     * Cast related APIs
     */

    public static ImcCastManager getCastManagerInstance() {
        // Returns the shared cast manager; connect it through the cast constructor or
        // setImcCastManager.
        return ImcCastManager.getInstance();
    }

    public void updateCastMetaData(String json) {
        // Only the cast router uses the JSON; the native router logs that it is unavailable.
        router.updateCastMetaData(json);
    }
	  
    /**
     * Runs as a cast session starts, while the native router is still installed. It copies the
     * configuration, reads the token, session uid, current position and all properties from the
     * native manager, creates restartLatch with a count of 1, and stops local playback. It calls
     * router.stop rather than stop(), so stopRequested stays false and onStarted continues the
     * handoff.
     */
    @Override
    public void onStarting() {
        Log.d(TAG, "onStarting");
        // The configuration is replaced by a copy before stopping, so the rebuild in onStarted
        // starts from that copy.
        imcCfg = imcCfg.getCopy();
        stsTokenForCast = router.getSTSToken(umcInstance);
        sessionUidForCast = router.getSessionUid(umcInstance);
        // The position becomes the start bookmark for the cast session. It is 0 if playback never
        // started, because the native router reports 0 until mPlayStarted.
        startBookmarkForCast = router.getVideoPosition(umcInstance);
        umcProperties = router.getAllProperties(umcInstance);
        restartLatch = new CountDownLatch(1);
        // On the native router the stop is only queued, so it may still be pending on the handler
        // thread when onStarted runs.
        int status = router.stop(umcInstance);
        if (status != 0) {
          ImcLog.logError(umcInstance, TAG, "stop failed: status", Integer.toString(status));
        }        
    }
      
    /**
     * When a stop was requested nothing is rebuilt. Otherwise it waits up to LATCH_TIMEOUT, 20000
     * ms, for restartLatch to reach zero, then calls Initialize, which picks the router from
     * isCasting. It replays the saved token, session uid, start bookmark and properties and calls
     * init with the sticky force-register flag. Timeout or interruption is only logged and the
     * rebuild goes ahead anyway.
     */
    @Override
    public void onStarted() {
        Log.d(TAG, "onStarted");
        // restartLatch is null only if onStarting never ran; then nothing is done either.
        if (stopRequested) {
            /* IMC has been stopped, so do nothing */
        } else if (restartLatch != null) {
            try {
                // await blocks the thread that delivered this callback for up to 20 seconds.
                if (restartLatch.await(LATCH_TIMEOUT, TimeUnit.MILLISECONDS)) {
                    Log.d(TAG, "restartLatch: success");
                } else {
                    Log.e(TAG, "restartLatch: timeout waiting for latch");
                }
            } catch (InterruptedException ie) {
                Log.e(TAG, "restartLatch: failed with exception, e=" + ie.getMessage(), ie);
            }
            Initialize(cxt, imcCfg);
            // The replay uses handle 0, matching umcInstance while casting; the cast router
            // ignores the handle in any case.
            router.setSTSToken(0L, stsTokenForCast);
            router.setSessionUid(0L, sessionUidForCast);
            // The saved position is written as a bookmark keyed by the configuration's media id.
            router.setBookmark(0L, imcCfg.getMediaId(), startBookmarkForCast);
            router.setAllProperties(0L, umcProperties);
            this.init(this.bForceReg);
        }
    }

    /**
     * Reports the failed cast start to the listener; this method rebuilds nothing.
     */
    @Override
    public void onStartFailed(int error) {
        Log.e(TAG, "onStartFailed");
        listener.onError(ImcConstants.IMC_STATUS_FAILURE, "Failed to start cast session, e:" + error);
    }

    /**
     * Records the available bitrate before the cast session goes away, then, unless a stop was
     * requested, swaps in a configuration copy and stops the cast session through the router.
     */
    @Override
    public void onSessionEnding() {
        Log.d(TAG, "onSessionEnding");
        bitRateForCast = imcCfg.getAvailableBitrate();
        if (!stopRequested) {
            imcCfg = imcCfg.getCopy();
            int status = router.stop(umcInstance);
            if (status != 0) {
              ImcLog.logError(umcInstance, TAG, "stop failed: status", Integer.toString(status));
            }
        }
    }

    /**
     * Clears the saved session uid, bookmark and properties, which only the start handoff uses.
     * Unless a stop was requested, Initialize rebuilds with the router isCasting now selects, then
     * the saved token, bitrate and player type are restored before init. The token is cleared last
     * because the restore above reads it.
     */
    @Override
    public void onSessionEnded(int error) {
        Log.d(TAG, "onSessionEnded");
        sessionUidForCast = "";
        startBookmarkForCast = 0;
        umcProperties = null;
        if (!stopRequested) {
            Initialize(cxt, imcCfg);
            router.setSTSToken(umcInstance, stsTokenForCast);
            imcCfg.setAvailableBitrate(bitRateForCast);
            /* Restore the player type that was set while casting */
            router.setIntProperty(umcInstance, "IMC_PROPERTY_PLAYER", playerTypeForCast);
            this.init(this.bForceReg);
        }
        stsTokenForCast = "";
    }

    /**
     * The suspend and resume callbacks only log; no router or playback state changes.
     */
    @Override
    public void onSessionSuspended(int error) {
        Log.d(TAG, "onSessionSuspended");
    }

    @Override
    public void onSessionResumed(boolean wasLaunched) {
        Log.d(TAG, "onSessionResumed");
    }

    @Override
    public void onSessionResuming(String sessionId) {
        Log.d(TAG, "onSessionResuming");
    }

    @Override
    public void onSessionResumeFailed(int error) {
        Log.d(TAG, "onSessionResumeFailed");
    }


    /**
     * Shared by the constructors and the cast callbacks. It resets stopRequested, stores the
     * context and configuration, reads the native configuration handle and picks the router:
     * CastRouter with umcInstance 0 while casting, otherwise the native router with a new manager
     * handle. A failed create destroys the configuration and throws NullPointerException; a zero
     * configuration handle is only logged and leaves umcInstance as it was.
     */
    private void Initialize(Context context, IMCConf imcCfg) {
        Log.d(TAG, "Initialize called, isCasting:" + isCasting());

        // Full screen and portrait are set on every call, including the cast rebuilds.
        AppRuntime.setFullScreen(true);
        AppRuntime.setPortrait(true);
        AppRuntime.setMainHandler(handler);
        cxt = context;
        this.imcCfg = imcCfg;
        
        // The ImcLog object is not kept; only its construction with the context matters here.
        new ImcLog(context);

        umcConf = imcCfg.getUMCConfInstance();
        // Resetting here lets a rebuilt manager accept stop again.
        stopRequested = false;
        if (isCasting()) { 
            router = new CastRouter();
            umcInstance = 0;
        } else {
            // sdkInit runs before the native router is created and before the manager handle
            // exists.
            sdkInit();        
            router = new ImcManagerToUMC();
            if (umcConf != 0) {
                umcInstance = CreateUMCManager(umcConf);
                if (0 == umcInstance)
                {
                    this.imcCfg.destroy();
                    throw new NullPointerException("Failed to create UMC Manager");
                }
            } else {
                ImcLog.logError(umcInstance, TAG, "umcConf is not valid", null);
            }
        }    
    }

    /**
     * Ten property key names in a static set shared by all instances.
     */
    static final Set<String> IMC_PROPERTIES = new HashSet<String>();

    static {
        IMC_PROPERTIES.add("UMC_PROPERTY_BOOKMARK");
        IMC_PROPERTIES.add("UMC_PROPERTY_SESSION_SHIFT");
        IMC_PROPERTIES.add("UMC_PROPERTY_ANALYTICS");
        IMC_PROPERTIES.add("UMC_PROPERTY_HW_ACCELERATION");
        IMC_PROPERTIES.add("UMC_PROPERTY_SESSION_SHIFT_SHARED");
        IMC_PROPERTIES.add("IMC_PROPERTY_AD_THRESHOLD");
        IMC_PROPERTIES.add("IMC_PROPERTY_START_BITRATE");
        IMC_PROPERTIES.add("IMC_PROPERTY_PLAYER");
        IMC_PROPERTIES.add("UMC_PROPERTY_PREFERRED_CC_TYPE");
        IMC_PROPERTIES.add("UMC_PROPERTY_PLAYER_MODE");
    }

    /**
     *     Gets the IMC state string based on the state value
     *     @param state
     *     @return imc state string
     */
    final String getImcStateString(int state) {
        // Maps each known state constant to its own name and any other value to "UNKNOWN"; the
        // switch requires the constants to be distinct compile-time values.
        String strState = "";

        switch (state) {
            case ImcConstants.IMC_STATE_PLAY_NONE:
                strState = "IMC_STATE_PLAY_NONE";
                break;
            case ImcConstants.IMC_STATE_PLAY_STARTED:
                strState = "IMC_STATE_PLAY_STARTED";
                break;
            case ImcConstants.IMC_STATE_PLAY_PAUSED:
                strState = "IMC_STATE_PLAY_PAUSED";
                break;
            case ImcConstants.IMC_STATE_PLAY_RESUMED:
                strState = "IMC_STATE_PLAY_RESUMED";
                break;
            case ImcConstants.IMC_STATE_PLAY_STOPPED:
                strState = "IMC_STATE_PLAY_STOPPED";
                break;
            case ImcConstants.IMC_STATE_PLAY_COMPLETED:
                strState = "IMC_STATE_PLAY_COMPLETED";
                break;
            case ImcConstants.IMC_STATE_BUFFERING_STARTED:
                strState = "IMC_STATE_BUFFERING_STARTED";
                break;
            case ImcConstants.IMC_STATE_BUFFERING_STOPPED:
                strState = "IMC_STATE_BUFFERING_STOPPED";
                break;
            case ImcConstants.IMC_STATE_DOWNLOAD_STARTED:
                strState = "IMC_STATE_DOWNLOAD_STARTED";
                break;
            case ImcConstants.IMC_STATE_DOWNLOAD_STOPPED:
                strState = "IMC_STATE_DOWNLOAD_STOPPED";
                break;
            case ImcConstants.IMC_STATE_DOWNLOAD_COMPLETED:
                strState = "IMC_STATE_DOWNLOAD_COMPLETED";
                break;
            case ImcConstants.IMC_STATE_DOWNLOAD_PAUSED:
                strState = "IMC_STATE_DOWNLOAD_PAUSED";
                break;
            case ImcConstants.IMC_STATE_DOWNLOAD_RESUMED:
                strState = "IMC_STATE_DOWNLOAD_RESUMED";
                break;
            case ImcConstants.IMC_STATE_DOWNLOAD_CANCELLED:
                strState = "IMC_STATE_DOWNLOAD_CANCELLED";
                break;
            case ImcConstants.IMC_STATE_ADS_STARTED:
                strState = "IMC_STATE_ADS_STARTED";
                break;
            case ImcConstants.IMC_STATE_ADS_COMPLETED:
                strState = "IMC_STATE_ADS_COMPLETED";
                break;
            case ImcConstants.IMC_STATE_DONE:
                strState = "IMC_STATE_DONE";
                break;
            case ImcConstants.IMC_STATE_RENDERED_FIRST_FRAME:
                strState = "IMC_STATE_RENDERED_FIRST_FRAME";
                break;
            case ImcConstants.IMC_STATE_EDGE_OF_TIMESHIFT_BUFFER:
                strState = "IMC_STATE_EDGE_OF_TIMESHIFT_BUFFER";
                break;
            case ImcConstants.IMC_STATE_GO_TO_LIVE:
                strState = "IMC_STATE_GO_TO_LIVE";
                break;
            default:
                strState = "UNKNOWN";
                break;
        }

        return strState;
    }

    /**
     * Posting never blocks the caller. handler is assigned in every constructor, but field
     * initializers run before that, so the null branch covers calls made that early.
     */
    final void postToHandler(Runnable runnable) {
        if (handler != null)
            handler.post(runnable);
        else 
            ImcLog.logError(umcInstance, TAG, "ImcManager Handler was null!", null);
    }

    /**
     * Native SDK setup that Initialize calls on the native path only.
     */
    private native void sdkInit();

    // UMC_DOWNLOAD_STATUS
    enum DownloadStatus {
        /**
         * Declaration order fixes each ordinal, from 0 for the MIN entry to 6 for MAX; inserting
         * or moving a constant shifts every ordinal after it.
         */
        UMC_DOWNLOAD_STATUS_MIN,
        UMC_DOWNLOAD_STATUS_SEGMENTS_DOWNLOADED,
        UMC_DOWNLOAD_STATUS_SEGMENTS_EXPECTED,
        UMC_DOWNLOAD_STATUS_MEDIA_SIZE,
        UMC_DOWNLOAD_STATUS_DOWNLOADED_IN_BACKGROUND,
        UMC_DOWNLOAD_STATUS_PERCENTAGE,
        UMC_DOWNLOAD_STATUS_MAX;

        /**
         * Enum.valueOf needs the exact constant name and throws IllegalArgumentException for an
         * unknown one.
         */
        public static DownloadStatus fromName(String name) {
            return Enum.valueOf(DownloadStatus.class, name);
        }

        public static DownloadStatus[] copyValues() {
            // Returns a separate array on each call, so a caller can change it without affecting
            // anyone else.
            return values().clone();
        }
    }

    //UMC_CALLBACK_CATEGORY
    enum CallbackType {
        /**
         * Ordinals run from 0 for the first constant to 35 for the final MAX entry, in declaration
         * order.
         */
        UMC_CB_DEVICE_REGISTERED,
        UMC_CB_INIT_COMPLETE,
        UMC_CB_PLAY_READY,
        UMC_CB_STATE_CHANGED,
        UMC_CB_VIDEO_BITRATE_CHANGED,
        UMC_CB_AUDIO_BITRATE_CHANGED,
        UMC_CB_MEDIA_TYPE_CHANGED,
        UMC_CB_MARKER_FOUND,
        UMC_CB_MEDIA_CALL_ERROR,
        UMC_CB_SUCCESS,
        UMC_CB_PLATFORM_DATA,
        UMC_CB_SEEK_DONE,
        UMC_CB_OUT_OF_HOME_BLOCKED_CHANGED,
        UMC_CB_PROGRAM_CHANGED,
        UMC_CB_AUDIO_MUTED,
        UMC_CB_AUDIO_UNMUTED,
        UMC_CB_DROPPED_FRAMES,
        UMC_CB_BYTES_TRANSFERRED,
        UMC_CB_TRANSFER_DURATION,
        UMC_CB_THROUGHPUT_SAMPLES,
        UMC_CB_BUFFER_UNDERRUN,
        UMC_CB_TRACKS_CHANGED,
        UMC_CB_SUBTITLE_TRACKS_CHANGED,
        UMC_CB_DOWNLOAD_STATUS,
        UMC_CB_PRELOAD_COMPLETE,
        UMC_CB_UPDATE_MANIFEST_MODE,
        UMC_CB_STREAM_HAS_AIRPLAY_CAPABILITY,
        UMC_CB_AIRPLAY_VIDEO_ACTIVE_DID_CHANGE,
        UMC_CB_RECORD_PLAYBACK_TUNE_DATA,
        UMC_CB_MANIFEST_RETRY_INFO,
        UMC_CB_VSPP_SESSION_ID,
        UMC_CB_EVENT_STREAM,
        UMC_CB_AD_MARKERS_DATA,
        UMC_CB_BEACON_FAIL_OPEN_STATUS,
        UMC_CB_ANALYTICS_DATA,
        UMC_CB_CB_MAX;

        /**
         * Same exact-name lookup as DownloadStatus.fromName.
         */
        public static CallbackType fromName(String name) {
            return Enum.valueOf(CallbackType.class, name);
        }

        /**
         * Returns a fresh array each call.
         */
        public static CallbackType[] copyValues() {
            return values().clone();
        }
    }

    // UMC_PLAYER_TYPE
    private enum PlayerType {
        /**
         * These ordinals, 0 to 7, are what convertPropertyValue returns, so reordering the
         * constants changes the player values it produces.
         */
        UMC_PLAYER_NATIVE_MEDIAPLAYER,
        UMC_PLAYER_EXOPLAYER,
        UMC_PLAYER_TELVINEX,
        UC_PLAYER_TVSTACK,
        UMC_PLAYER_TVINPUT,
        UMC_PLAYER_SELRIRIX,
        UMC_PLAYER_BITMOVIN,
        UMC_PLAYER_UNKNOWN;

        /**
         * Same exact-name lookup as the other enums.
         */
        public static PlayerType fromName(String name) {
            return Enum.valueOf(PlayerType.class, name);
        }

        public static PlayerType[] copyValues() {
            return values().clone();
        }
    }

    /**
     * Holds the static instanceLock, shared by every ImcManager, while updating the global
     * AppRuntime activity state. A null activity also clears the application context.
     */
    private void setCurrentActivity(Activity activity) {

       synchronized (instanceLock) {
            this.currentActivity = activity;
            Log.d(TAG, "set context: " + AppRuntime.getTopActivity() + ": " + currentActivity);
            AppRuntime.setTopActivity(currentActivity);
            AppRuntime.setForegroundActivity(currentActivity);
            if(currentActivity != null)
                AppRuntime.setApplicationContext(currentActivity.getApplicationContext());
            else
                AppRuntime.setApplicationContext(null);
        }
    }

    /**
     * Calling setCurrentActivity while already holding instanceLock works because Java monitors
     * are reentrant. While casting the activity stays registered.
     */
    final void clearCurrentActivity() {
       synchronized (instanceLock) {
           Log.d(TAG, "rm context: " + AppRuntime.getTopActivity() + ": " + currentActivity + ": " + isCasting());
           // Clear only if this manager's activity is still the top activity and no cast session is active
           if((currentActivity == AppRuntime.getTopActivity()) &&  (currentActivity != null) && !isCasting()) {
               setCurrentActivity(null);
           }
       }
    }

    /**
     * Afterwards getListener logs and returns null, and methods that call listener.onError need a
     * listener registered again.
     */
    final void removeListeners() {
        /* Nullify the listener so that callbacks shouldn't be received after this point */
        listener = null;
    }

    /**
     * Upper bound in milliseconds, 20 seconds, that onStarted waits on restartLatch.
     */
    private static final long LATCH_TIMEOUT = 20000L;
    private static final String TAG = "ImcManager";
    public static final String SURFACE_CREATED = "surfaceCreated";
    
    private CallbackType mCbType;

    /**
     * Static, so one lock serializes activity updates across all instances.
     */
    private static final Object instanceLock = new Object();
    /**
     * Read by the native router: while false, duration and position queries return 0 without
     * calling native code.
     */
    boolean mPlayStarted;
    /**
     * Application context kept for the Initialize calls made from the cast callbacks.
     */
    private Context cxt;
    private Activity currentActivity;

    /**
     * Native manager handle; 0 means none, and it stays 0 throughout casting.
     */
    long umcInstance;
    protected IMCConf imcCfg;
    /**
     * Native configuration handle taken from imcCfg; a manager is created only when it is nonzero.
     */
    private long umcConf;

    /**
     * Internal mode set by createPlayer; getProgramInfo needs it to be 10.
     */
    private int umcMode;

    /**
     * Created with count 1 in onStarting and awaited in onStarted.
     */
    CountDownLatch restartLatch;
    /**
     * State saved for cast handoffs: the bitrate from onSessionEnding, the player type recorded by
     * the cast router, and the token, session uid, start position and properties from onStarting.
     * onSessionEnded clears most of it.
     */
    private int bitRateForCast;
    int playerTypeForCast;
    private String stsTokenForCast;
    private String sessionUidForCast;
    private Integer startBookmarkForCast;
    private Map<String, Object> umcProperties;
    /**
     * Created during field initialization, before the constructor body has started the handler
     * thread.
     */
    SurfaceHolder.Callback surfHolderCallback = new SurfaceCallback(this);
    /**
     * Started by each constructor; the handler below runs on its looper.
     */
    private final HandlerThread handlerThread;
    private final Handler handler;
    /**
     * Replaced by each Initialize; every playback call goes through it.
     */
    private ImcRouterIF router;
    private ImcCastManager castMgr;
    /**
     * Many getters call onError on it without a null check, so it has to be set before they are
     * used.
     */
    ImcManagerListener listener;
    /**
     * Sticky force-register flag set by init(true).
     */
    boolean bForceReg;
    /**
     * Set by stop and cleared by Initialize; the cast callbacks skip their rebuild while it is
     * true.
     */
    boolean stopRequested;

    /**
     * Router used while casting. Every method ignores the udptr handle. Supported calls go to
     * castMgr; unsupported ones log and return 0, null or false. Several ImcManager commands
     * collapse onto the same cast call here.
     */
    private class CastRouter implements ImcRouterIF {
        private final String logTag = CastRouter.class.getSimpleName();

        public int prepareMedia(long udptr, int mode, String uid, String token, String url) {
          Log.e(logTag, "prepareMedia not available"); 
          return 0;
        }

        public int setBoolProperty(long udptr, String key, boolean value) {
          castMgr.setProperty(key, value);
          return 0;
        }

        public int setIntProperty(long udptr, String key, int value) {
          // Keeps the player type so onSessionEnded can restore it on the native manager.
          if (key.equals("IMC_PROPERTY_PLAYER")) 
              playerTypeForCast = value;

          castMgr.setProperty(key, value); 
          return 0;
        }

        public int setFloatProperty(long udptr, String key, float value) {            
          castMgr.setProperty(key, value);
          return 0;
        }
        
        public int setSTSToken(long udptr, String token) {
          // Keeps the token so onSessionEnded can restore it after the session.
          stsTokenForCast = token;
          castMgr.setSTSToken(token);
          return 0;
        }

        /**
         * Returns null, so ImcManager.getSTSToken yields null while casting.
         */
        public String getSTSToken(long udptr) {
          Log.e(logTag, "getSTSToken not available");
          return null;
        }
        
        public int setSessionUid(long udptr, String uid) {
          castMgr.setSessionUid(uid);
          return 0;
        }

        public String getSessionUid(long udptr) {
          Log.e(logTag, "getSessionUID not available");
          return null;
        }

        public int preload(long udptr) {
          Log.e(logTag, "preload not available"); 
          return 0;
        }

        /**
         * start, play and resume all resume the cast session.
         */
        public int start(long udptr) {
          castMgr.resume(); 
          return 0;
        }
        
        public int play(long udptr) {
          castMgr.resume(); 
          return 0;
        }

        public int seek(long udptr, int time) {
          castMgr.seek(time);
          return 0;
        }

        public int pause(long udptr) {
          castMgr.pause();
          return 0;
        }

        public int resume(long udptr) {
          castMgr.resume();
          return 0;
        }

        /**
         * stop, reset and release all stop the cast session.
         */
        public int stop(long udptr) {
          castMgr.stop();
          return 0;
        }

        public int cancel(long udptr) {
          Log.e(logTag, "Cancel not available");
          return 0;
        }
        
        public int reset(long udptr) {
          castMgr.stop();
          return 0;
        }

        public int release(long udptr) {
          castMgr.stop();
          return 0;
        }

        /**
         * Duration and position come straight from the cast manager; ImcManager still clamps
         * negative values to 0.
         */
        public int getVideoDuration(long udptr) {
          return castMgr.getVideoDuration();
        }

        public int getVideoPosition(long udptr) {
          return castMgr.getVideoPosition();
        }

        public String[] getAudioTracks(long udptr) {
          return castMgr.getAudioTracks();
        }

        public void setBookmark(long udptr, String bookmarkId, int position) {
          castMgr.setBookmark(bookmarkId, position);
        }

        /**
         * Bookmarks can be written but not read while casting.
         */
        public int getBookmark(long udptr, String bookmarkId) {
          Log.e(logTag, "getBookmark not available");
          return 0;
        }

        public int getAllBookmark(long udptr, Map<String, Integer> bookmarks) {
          Log.e(logTag, "getAllBookmark not available");
          return 0;
        }

        public void deleteAllBookmarks(long udptr) {
          Log.e(logTag, "deleteAllBookmarks not available");
        }

        public long getDownloadedSize(long udptr) {
          Log.e(logTag, "getDownloadedSize not available");
          return 0;
        }

        public long getMediaSize(long udptr) {
          Log.e(logTag, "getMediaSize not available");
          return 0;
        }

        public int getBandWidth(long udptr) {
          Log.e(logTag, "getBandWidth not available");
          return 0;
        }

        public int getBitrate(long udptr) {
          Log.e(logTag, "getBitrate not available");
          return 0;
        }

        public boolean getCC(long udptr) {
          return castMgr.isCCEnabled();
        }

        /**
         * Returns null, so a property snapshot taken through this router is empty.
         */
        public Map<String, Object> getAllProperties(long udptr) {
          Log.e(logTag, "getAllProperties not available");
          return null;
        }

        /**
         * Hands saved properties to the cast manager and returns its status.
         */
        public int setAllProperties(long udptr, Map<String, Object> properties) {
          return castMgr.setAllProperties(properties);
        }

        public void nextProgram(long udptr) {
          Log.e(logTag, "nextProgram not available");
        }

        public void prevProgram(long udptr) {
          Log.e(logTag, "prevProgram not available");
        }

        public void liveNow(long udptr) {
          castMgr.liveNow();
        }

        public boolean rewindEnabled(long udptr) {
          return castMgr.rewindEnabled();
        }

        public boolean forwardEnabled(long udptr) {
          return castMgr.forwardEnabled();
        }

        public boolean timeShiftEnabled(long udptr) {
          return castMgr.isTimeshiftEnabled();
        }

        /**
         * Speed changes are ignored and reported as success.
         */
        public int setPlaySpeed(long udptr, float speed) {
          return 0;
        }

        public void addToFavorite(long udptr, String profile, String favorite) {
          Log.e(logTag, "addToFavorite not available");
        }

        public void removeFromFavorite(long udptr, String profile, String favorite) {
          Log.e(logTag, "removeFromFavorite not available");
        }

        public String[] getSubtitles(long udptr) {
          return castMgr.getSubtitles();
        }

        public void setAudio(long udptr, String audio) {
            castMgr.setAudio(audio);
        }

        public void setSubtitle(long udptr, String subtitle) {
            castMgr.setSubtitle(subtitle);
        }

        public String getCurrentAudio(long udptr) {
            return castMgr.getCurrentAudio();
        }

        public Integer[] getBandwidthList(long udptr) {
            return castMgr.getBandwidthList();
        }

        public String getCurrentSubtitle(long udptr) {
            return castMgr.getCurrentSubtitle();
        }

        public void setLogLevel(int logLevel) {
            castMgr.setLogLevel(logLevel);
        }

        public int SetCC(long udptr, boolean cc) {
            castMgr.setCC(cc);
            return 0;
        }

        public int SetTuneToLive(long udptr, boolean tuneToLive) {
            Log.e(logTag, "SetTuneToLive not available");
            return 0;
        }

        public int SetSubtitleState(long udptr, boolean subtitleState) {
            castMgr.setSubtitleState(subtitleState);
            return 0;
        }

        public int SetMaxBandwidth(long udptr, int uiMaxBandWith) {
            castMgr.setMaxBandWidth(uiMaxBandWith);
            return 0;
        }

        public ImcProgInfo getProgramInfo(long udptr) {
            Log.e(logTag, "getProgramInfo not available");
            return null;
        }

        public int setHomeStatus(long udptr, int statusIsHome) {
            Log.e(logTag, "setHomeStatus not available");
            return 0;
        }

        /**
         * This null makes ImcManager.getAppHttpHeaders return an empty table.
         */
        public Hashtable getAppHttpHeaders(long udptr) {
            Log.e(logTag, "getAppHttpHeaders not available");
            return null;
        }

        public boolean setAppHttpHeaders(long udptr, Hashtable<String, String> headers) {
            Log.e(logTag, "setAppHttpHeaders not available");
            return false;
        }

        public void setSurfaceViewSize(long udptr, int uiWidth, int uiHeight) {
            Log.e(logTag, "setSurfaceViewSize not available");
        }

        public void resetSubtitleParameter(long udptr) {
            Log.e(logTag, "resetSubtitleParameter not available");
        }

        public void setSubtitleFontBackgroundColor(long udptr, int uiColor) {
            Log.e(logTag, "setSubtitleFontBackgroundColor not available");
        }

        public void setSubtitleFontBackgroundOpacity(long udptr, int uiOpacity) {
            Log.e(logTag, "setSubtitleFontBackgroundOpacity not available");
        }

        public void setSubtitleFontBold(long udptr, boolean boolIsBold) {
            Log.e(logTag, "setSubtitleFontBold not available");
        }

        public void setSubtitleFontColor(long udptr, int uiColor) {
            Log.e(logTag, "setSubtitleFontColor not available");
        }

        public void setSubtitleFontEdgeColor(long udptr, int uiColor) {
            Log.e(logTag, "setSubtitleFontEdgeColor not available");
        }

        public void setSubtitleFontEdgeOpacity(long udptr, int uiEdgeOpacity) {
            Log.e(logTag, "setSubtitleFontEdgeOpacity not available");
        }

        public void setSubtitleFontEdgeType(long udptr, int uiEdgeType) {
            Log.e(logTag, "setSubtitleFontEdgeType not available");
        }

        public void setSubtitleFontItalic(long udptr, boolean boolIsItalic) {
            Log.e(logTag, "setSubtitleFontItalic not available");
        }

        public void setSubtitleFontName(long udptr, String pszFontName) {
            Log.e(logTag, "setSubtitleFontName not available");
        }

        public void setSubtitleFontOpacity(long udptr, int uiOpacity) {
            Log.e(logTag, "setSubtitleFontOpacity not available");
        }

        public void setSubtitleFontSizeScale(long udptr, int uiScale) {
            Log.e(logTag, "setSubtitleFontSizeScale not available");
        }

        public void setSubtitleFontUnderline(long udptr, boolean boolIsUnderline) {
            Log.e(logTag, "setSubtitleFontUnderline not available");
        }

        public void setSubtitleWindowBackgroundColor(long udptr, int uiColor) {
            Log.e(logTag, "setSubtitleWindowBackgroundColor not available");
        }

        public void setSubtitleWindowBackgroundOpacity(long udptr, int uiOpacity) {
            Log.e(logTag, "setSubtitleWindowBackgroundOpacity not available");
        }

        public void updateCastMetaData(String json) {
            castMgr.updateCastMetaData(json);
        }

    }

    /**
     * Native router. Commands that change state are wrapped in tasks and posted to the handler
     * thread, so they run one at a time in call order and return 0 at once whatever the native
     * outcome. Queries call native methods directly on the caller's thread. The private
     * constructor limits creation to ImcManager.
     */
    class ImcManagerToUMC implements ImcRouterIF {
        /**
         * The outer manager, reachable by the tasks that receive this router.
         */
        final ImcManager manager = ImcManager.this;

        private ImcManagerToUMC() {
        }

        /**
         * Native bindings used by the posted tasks and the direct getters; udptr is the native
         * manager handle.
         */
        final native int umcPrepareMedia(long udptr, int mode, String uid, String token);
        final native int umcSetIntProperty(long udptr, String key, int value);
        final native int umcSetBoolProperty(long udptr, String key, boolean value);
        final native int umcSetFloatProperty(long udptr, String key, float value);
        final native int umcSetSTSToken(long udptr, String token);
        private native String umcGetSTSToken(long udptr);
        private native String umcGetSessionUid(long udptr);
        final native int umcPreload(long udptr);
        final native int umcStart(long udptr);
        final native int umcPlay(long udptr);
        final native int umcSeek(long udptr, int time);
        final native int umcPause(long udptr);
        final native int umcResume(long udptr);
        final native int umcStop(long udptr);
        final native int umcCancel(long udptr);
        final native int umcReset(long udptr);
        final native int umcRelease(long udptr);
        private native int umcGetVideoDuration(long udptr);
        private native int umcGetVideoPosition(long udptr);
        private native String[] umcGetAudioTracks(long udptr);
        final native void umcSetBookmark(long udptr, String bookmarkId, int time);
        private native int umcGetBookmark(long udptr, String bookmarkId);
        private native int umcGetAllBookmark(long udptr, Map<String, Integer> bookmarks);
        final native void umcDeleteAllBookmarks(long udptr);
        private native long umcGetDownloadedSize(long udptr);
        private native long umcGetMediaSize(long udptr);
        private native int umcGetBandWidth(long udptr);
        private native int umcGetBitrate(long udptr);
        private native boolean umcGetCC(long udptr);
        private native Map<String, Object> umcGetAllProperties(long udptr);
        final native void umcNextProgram(long udptr);
        final native void umcPrevProgram(long udptr);
        final native void umcLiveNow(long udptr);
        private native boolean umcRewindEnabled(long udptr);
        private native boolean umcForwardEnabled(long udptr);
        private native boolean umcTimeShiftEnabled(long udptr);
        private native int umcSetPlaySpeed(long udptr, float speed);
        final native void umcAddToFavorite(long udptr, String profile, String srcAssetUId);
        final native void umcRemoveFromFavorite(long udptr, String profile, String srcAssetUId);
        private native String[] umcGetSubtitles(long udptr);
        final native void umcSetAudio(long udptr, String audio);
        final native void umcSetSubtitle(long udptr, String subtitle);
        private native String umcGetCurrentAudio(long udptr);
        private native String umcGetCurrentSubtitle(long udptr);
        final native void umcSetLogLevel(int logLevel);
        private native int[] umcGetBandwidthList(long udptr);
        final native int umcSetTuneToLive(long udptr, boolean fromLive);
        final native int umcSetCC(long udptr, boolean cc);
        final native int umcSetSubtitleState(long udptr, boolean subtitleState);
        final native int umcSetMaxBandwidth(long udptr, int maxBW);
        private native ImcProgInfo umcGetProgramInfo(long udptr);
        final native int umcSetHomeStatus(long udptr, int statusIsHome);

        private native Hashtable umcGetAppHttpHeaders(long udptr);
        private native boolean umcSetAppHttpHeaders(long udptr, Hashtable<String, String> headers);

        final native void umcSetSurfaceViewSize(long udptr, int uiWidth, int uiHeight);
        final native void umcResetSubtitleParameter(long udptr);
        final native void umcSetSubtitleFontBackgroundColor(long udptr, int uiColor);
        final native void umcSetSubtitleFontBackgroundOpacity(long udptr, int uiOpacity);
        final native void umcSetSubtitleFontBold(long udptr, boolean boolIsBold);
        final native void umcSetSubtitleFontColor(long udptr, int uiColor);
        final native void umcSetSubtitleFontEdgeColor(long udptr, int uiColor);
        final native void umcSetSubtitleFontEdgeOpacity(long udptr, int uiEdgeOpacity);
        final native void umcSetSubtitleFontEdgeType(long udptr, int uiEdgeType);
        final native void umcSetSubtitleFontItalic(long udptr, boolean boolIsItalic);
        final native void umcSetSubtitleFontName(long udptr, String pszFontName);
        final native void umcSetSubtitleFontOpacity(long udptr, int uiOpacity);
        final native void umcSetSubtitleFontSizeScale(long udptr, int uiScale);
        final native void umcSetSubtitleFontUnderline(long udptr, boolean boolIsUnderline);
        final native void umcSetSubtitleWindowBackgroundColor(long udptr, int uiColor);
        final native void umcSetSubtitleWindowBackgroundOpacity(long udptr, int uiOpacity);

        public native long CreateUMCManager(long umc_config_instance);
        public native int InitializeUMCManager(long instance, boolean forceReg);
        public native void nativeSurfaceCreated(long inst, Object surface);
        public native void sdkInit();

        public void updateCastMetaData(String json) {
            // Only logs; cast metadata is handled by the cast router alone.
            Log.d(TAG, "updateCastMetaData is not available");
        }
        
        public int prepareMedia(long udptr, int mode, String uid, String token, String url) {
          // Returns 0 before the task runs, so the status says nothing about whether preparation
          // works.
          postToHandler(new PrepareMediaTask(this, url, udptr, mode, uid, token));
          return 0;
        }

        public int setBoolProperty(long udptr, String key, boolean value) {
          postToHandler(new SetBoolPropertyTask(this, udptr, key, value));
          return 0;
        }

        public int setIntProperty(long udptr, String key, int value) {
          // This task takes value and key before udptr, unlike the other property tasks.
          postToHandler(new SetIntPropertyTask(this, value, key, udptr));
          return 0;
        }

        public int setFloatProperty(long udptr, String key, float value) {            
          postToHandler(new SetFloatPropertyTask(this, udptr, key, value));
          return 0;
        }
        
        public int setSTSToken(long udptr, String token) {
          postToHandler(new SetSTSTokenTask(this, udptr, token));
          return 0;
        }

        public String getSTSToken(long udptr) {
          // Getters run synchronously and can run before earlier queued setters; setSTSToken
          // followed at once by getSTSToken may still return the old token.
          return umcGetSTSToken(udptr);
        }
        
        public int setSessionUid(long udptr, String uid) {
          // The session uid cannot be set on the native path; onStarted replays it only after the
          // router has been rebuilt.
          Log.e(TAG, "setSessionUID not available"); 
          return 0;
        }

        public String getSessionUid(long udptr) {
          return umcGetSessionUid(udptr);
        }

        public int preload(long udptr) {
          postToHandler(new PreloadTask(this, udptr));
          return 0;
        }

        public int start(long udptr) {
          postToHandler(new UmcStartTask(this, udptr));
          return 0;
        }

        public int play(long udptr) {
          postToHandler(new UmcPlayTask(this, udptr));
          return 0;
        }

        public int seek(long udptr, int time) {
          postToHandler(new UmcSeekTask(this, udptr, time));
          return 0;
        }

        public int pause(long udptr) {
          postToHandler(new PauseTask(this, udptr));
          return 0;
        }

        public int resume(long udptr) {
          postToHandler(new ResumeTask(this, udptr));
          return 0;
        }

        public int stop(long udptr) {
          postToHandler(new StopTask(this, udptr));
          return 0;
        }

        public int cancel(long udptr) {
          postToHandler(new CancelTask(this, udptr));
          return 0;
        }
        
        public int reset(long udptr) {
          postToHandler(new ResetTask(this, udptr));
          return 0;
        }

        public int release(long udptr) {
          postToHandler(new ReleaseTask(this, udptr));
          return 0;
        }

        public int getVideoDuration(long udptr) {
          // Returns 0 until mPlayStarted is set, without touching native code.
          if (!mPlayStarted)
            return 0;

          return umcGetVideoDuration(udptr);
        }

        public int getVideoPosition(long udptr) {
          if (!mPlayStarted)
            return 0;

          return umcGetVideoPosition(udptr);
        }

        public String[] getAudioTracks(long udptr) {
          return umcGetAudioTracks(udptr);
        }

        public Integer[] getBandwidthList(long udptr) {
            // Boxes the native int array into Integers in the same order. For example [500000,
            // 1500000] becomes {500000, 1500000}, and a null native result becomes an empty array.
            Integer[] ret = new Integer[0];
            
            int[] intBandwidthList = umcGetBandwidthList(udptr);
            if (intBandwidthList != null) {
              ImcLog.logDebug(udptr, TAG, "getBandwidthList streamCount= ", String.valueOf(intBandwidthList.length));
              ret = new Integer[intBandwidthList.length];
              for(int i = 0; i < intBandwidthList.length; i++) {
                      ret[i] = intBandwidthList[i];
              }
            }
            
            return ret;
        }

        public void setBookmark(long udptr, String bookmarkId, int position) {
          // Queued like the other writers, so an immediate getBookmark may not see it yet.
          postToHandler(new SetBookmarkTask(this, udptr, bookmarkId, position));
        }

        public int getBookmark(long udptr, String bookmarkId) {
          return umcGetBookmark(udptr, bookmarkId);
        }

        public int getAllBookmark(long udptr, Map<String, Integer> bookmarks) {
          return umcGetAllBookmark(udptr, bookmarks);
        }

        public void deleteAllBookmarks(long udptr) {
          postToHandler(new DeleteAllBookmarksTask(this, udptr));
        }

        public long getDownloadedSize(long udptr) {
          return umcGetDownloadedSize(udptr);
        }

        public long getMediaSize(long udptr) {
          return umcGetMediaSize(udptr);
        }

        public int getBandWidth(long udptr) {
          return umcGetBandWidth(udptr);
        }

        public int getBitrate(long udptr) {
          return umcGetBitrate(udptr);
        }

        public boolean getCC(long udptr) {
          return umcGetCC(udptr);
        }

        public Map<String, Object> getAllProperties(long udptr) {
          return umcGetAllProperties(udptr);
        }

        public int setAllProperties(long udptr, Map<String, Object> properties) {
          // Saved properties cannot be restored into the native manager; only the cast router
          // applies them.
          Log.d(TAG, "setAllProperties unavailable");
          return 0;
        }

        public void nextProgram(long udptr) {
          postToHandler(new NextProgramTask(this, udptr));
        }

        public void prevProgram(long udptr) {
          postToHandler(new PrevProgramTask(this, udptr));
        }

        public void liveNow(long udptr) {
          postToHandler(new LiveNowTask(this, udptr));
        }

        public boolean rewindEnabled(long udptr) {
          return umcRewindEnabled(udptr);
        }

        public boolean forwardEnabled(long udptr) {
          return umcForwardEnabled(udptr);
        }

        public boolean timeShiftEnabled(long udptr) {
          return umcTimeShiftEnabled(udptr);
        }

        public int setPlaySpeed(long udptr, float speed) {
          // Unlike most commands, play speed goes straight to native code and returns the real
          // status.
          return umcSetPlaySpeed(udptr, speed);
        }

        public void addToFavorite(long udptr, String profile, String srcAssetUId) {
          postToHandler(new AddToFavoriteTask(this, udptr, profile, srcAssetUId));
        }

        public void removeFromFavorite(long udptr, String profile, String srcAssetUId) {
          postToHandler(new RemoveFromFavoriteTask(this, udptr, profile, srcAssetUId));
        }

        public String[] getSubtitles(long udptr) {
            return umcGetSubtitles(udptr);
        }

        public void setAudio(long udptr, String audio) {
            postToHandler(new SetAudioTask(this, udptr, audio));
        }

        public void setSubtitle(long udptr, String subtitle) {
            postToHandler(new SetSubtitleTask(this, udptr, subtitle));
        }

        public String getCurrentAudio(long udptr) {
            return umcGetCurrentAudio(udptr);
        }

        public String getCurrentSubtitle(long udptr) {
            return umcGetCurrentSubtitle(udptr);
        }

        public void setLogLevel(final int logLevel) {
            // The level is applied on the handler thread after any work queued before it.
            postToHandler(new SetLogLevelTask(this, logLevel));
        }

        public int SetTuneToLive(long udptr, boolean tuneToLive) {
            postToHandler(new SetTuneToLiveTask(this, udptr, tuneToLive));
            return 0;
        }

        public int SetCC(long udptr, boolean cc) {
            postToHandler(new SetCCTask(this, udptr, cc));
            return 0;
        }

        public int SetSubtitleState(long udptr, boolean subtitleState) {
            postToHandler(new SetSubtitleStateTask(this, udptr, subtitleState));
            return 0;
        }

        public int SetMaxBandwidth(long udptr, int uiMaxBandWith) {
            postToHandler(new SetMaxBandwidthTask(this, udptr, uiMaxBandWith));
            return 0;
        }

        public ImcProgInfo getProgramInfo(long udptr) {
            return umcGetProgramInfo(udptr);
        }

        public int setHomeStatus(long udptr, int statusIsHome) {
            postToHandler(new SetHomeStatusTask(this, udptr, statusIsHome));
            return 0;
        }

        public Hashtable getAppHttpHeaders(long udptr) {
            return umcGetAppHttpHeaders(udptr);
        }

        public boolean setAppHttpHeaders(long udptr, Hashtable<String, String> headers) {
            // Header updates are synchronous and return the native result.
            return umcSetAppHttpHeaders(udptr, headers);
        }

        public void setSurfaceViewSize(long udptr, int uiWidth, int uiHeight) {
            postToHandler(new SetSurfaceViewSizeTask(this, udptr, uiWidth, uiHeight));
        }

        public void resetSubtitleParameter(long udptr) {
            postToHandler(new ResetSubtitleParameterTask(this, udptr));
        }

        /**
         * Each subtitle style setter queues its own task, so a series of setters is applied in
         * call order.
         */
        public void setSubtitleFontBackgroundColor(long udptr, int uiColor) {
            postToHandler(new SetSubtitleFontBackgroundColorTask(this, udptr, uiColor));
        }

        public void setSubtitleFontBackgroundOpacity(long udptr, int uiOpacity) {
            postToHandler(new SetSubtitleFontBackgroundOpacityTask(this, udptr, uiOpacity));
        }

        public void setSubtitleFontBold(long udptr, boolean boolIsBold) {
            postToHandler(new SetSubtitleFontBoldTask(this, udptr, boolIsBold));
        }

        public void setSubtitleFontColor(long udptr, int uiColor) {
            postToHandler(new SetSubtitleFontColorTask(this, udptr, uiColor));
        }

        public void setSubtitleFontEdgeColor(long udptr, int uiColor) {
            postToHandler(new SetSubtitleFontEdgeColorTask(this, udptr, uiColor));
        }

        public void setSubtitleFontEdgeOpacity(long udptr, int uiEdgeOpacity) {
            postToHandler(new SetSubtitleFontEdgeOpacityTask(this, udptr, uiEdgeOpacity));
        }

        public void setSubtitleFontEdgeType(long udptr, int uiEdgeType) {
            postToHandler(new SetSubtitleFontEdgeTypeTask(this, udptr, uiEdgeType));
        }

        public void setSubtitleFontItalic(long udptr, boolean boolIsItalic) {
            postToHandler(new SetSubtitleFontItalicTask(this, udptr, boolIsItalic));
        }

        public void setSubtitleFontName(long udptr, String pszFontName) {
            postToHandler(new SetSubtitleFontNameTask(this, udptr, pszFontName));
        }

        public void setSubtitleFontOpacity(long udptr, int uiOpacity) {
            postToHandler(new SetSubtitleFontOpacityTask(this, udptr, uiOpacity));
        }

        public void setSubtitleFontSizeScale(long udptr, int uiScale) {
            postToHandler(new SetSubtitleFontSizeScaleTask(this, udptr, uiScale));
        }

        public void setSubtitleFontUnderline(long udptr, boolean boolIsUnderline) {
            postToHandler(new SetSubtitleFontUnderlineTask(this, udptr, boolIsUnderline));
        }

        public void setSubtitleWindowBackgroundColor(long udptr, int uiColor) {
            postToHandler(new SetSubtitleWindowBackgroundColorTask(this, udptr, uiColor));
        }

        public void setSubtitleWindowBackgroundOpacity(long udptr, int uiOpacity) {
            postToHandler(new SetSubtitleWindowBackgroundOpacityTask(this, udptr, uiOpacity));
        }
    }

    static {
      // Runs at class initialization, after the property set above. It marks the native helper as
      // running in SDK mode and loads three native libraries, the shared C++ runtime first so the
      // others can link against it. A load failure is logged and swallowed, so the class still
      // loads and the first native call then throws UnsatisfiedLinkError.
      NativeHelper.setIsSdk(true);
      try {
         System.loadLibrary("c++_shared");
         System.loadLibrary("ericssonnative");
         System.loadLibrary("ericssondrm");
      } catch(UnsatisfiedLinkError e) {
        Log.e(TAG, "Not able to load library :" + e.getMessage());
      } catch (Exception ex) {
        Log.e(TAG, "Exception raised: " + ex.getMessage());
      }
    }
}
