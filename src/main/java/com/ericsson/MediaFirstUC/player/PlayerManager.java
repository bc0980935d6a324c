/*
 * Keeps one process-wide manager that builds a main player and optional picture-in-picture (pip)
 * players from an integer type code, then forwards playback, track, subtitle, DRM and
 * network-retry requests to whichever player the caller passes in. Most forwarding methods catch
 * what the player throws, including the NullPointerException from a null player, and turn it into
 * a status of 1, an empty string, false, zero or null. The manager owns the listener list and the
 * HTTP header map. Listeners are attached to each new main player, and headers are created by
 * createPlayer, pushed by setDataSource and dropped when the main player is released. createPlayer
 * releases any current main player before building the next, and releasePlayer clears the main
 * reference so a later call starts fresh.
 */
package com.ericsson.MediaFirstUC.player;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;

import com.ericsson.MediaFirstUC.mediasession.UCMediaSessionServiceHelper;
import com.ericsson.MediaFirstUC.core.Assertions;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BugReportOptions;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.diagnostics.DiagnosticsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Callers choose a player by passing a PlayerType ordinal and then pass the returned BasePlayer
 * back into every forwarding method. The manager also exposes JNI entry points that take native
 * pointers.
 */
public class PlayerManager
{
    private final String TAG = "PlayerManager";
    /**
     * Built lazily by getInstance and set back to null by deInitialize, so the next getInstance
     * after a deInitialize returns a fresh manager with empty listener and property collections.
     */
    private static PlayerManager instance = null;

    /**
     * Serialises the null check and the construction in getInstance so that two threads calling it
     * together build only one manager.
     */
    private static final Object instanceLock = new Object();

    /**
     * The single main player. createPlayer replaces it, and releasePlayer sets it to null once it
     * is the player being released. Pip players are never stored here.
     */
    private BasePlayer mediaPlayer;
    /**
     * Starts true and tracks only the main player. It becomes false after createPlayer builds a
     * known type, and true again once a release of the main player has been attempted. While it is
     * true, releasePlayer skips every non-pip player.
     */
    private boolean isPlayerReleased = true;
    /**
     * Outlives player replacement, so listeners added before createPlayer are attached to each
     * main player it builds. The contains check in addListener keeps duplicates out.
     */
    private final List<PlayerListener> listeners;
    /**
     * Live pip players. Its size is compared with getMaximumPipCount before a new pip is built,
     * and releasePlayer removes a pip from it when the pip is actually released.
     */
    private final List<PipPositionSetter> pipList;
    /**
     * Null until createPlayer runs, and set back to null by every main player release. setHttpHeaders
     * fails while it is null.
     */
    private Map<String, String> appHttpHeaders;
    /**
     * Integer properties keyed by name. Nothing in this class clears it, so values survive player
     * releases and are read back through getIntProperty and isOffline.
     */
    private final Map<String, Integer> umcIntProperties;
    private Activity mMainActivity;
    /**
     * Holds the ordinal of the type that was requested, not the class that was built. An EXOPLAYER
     * request on a low-power device builds an SelririxPlayer but still records EXOPLAYER.
     */
    private int mPlayerType = PlayerType.UMC_PLAYER_UNKNOWN.ordinal();

    /**
     * Callers pass these as ordinals, so the integer codes follow declaration order:
     * NATIVE_MEDIAPLAYER is 0, EXOPLAYER 1, TELVINEX 2, TVSTACK 3, TVINPUT 4, SELRIRIX 5, BITMOVIN
     * 6 and UNKNOWN 7. Reordering or inserting constants changes the codes that callers depend on.
     * No branch in createPlayer or createPipPlayer handles NATIVE_MEDIAPLAYER, so code 0 returns
     * null.
     */
    public enum PlayerType
    {
        UMC_PLAYER_NATIVE_MEDIAPLAYER,
        UMC_PLAYER_EXOPLAYER,
        UMC_PLAYER_TELVINEX,
        UMC_PLAYER_TVSTACK,
        UMC_PLAYER_TVINPUT,
        UMC_PLAYER_SELRIRIX,
        UMC_PLAYER_BITMOVIN,
        UMC_PLAYER_UNKNOWN;
    }

    /**
     * The reference is read after the synchronized block ends, so a concurrent deInitialize that
     * nulls instance could make this return null.
     */
    public static PlayerManager getInstance()
    {
        synchronized (instanceLock)
        {
            if (instance == null)
            {
                instance = new PlayerManager();
            }
        }

        return instance;
    }

    /**
     * A new listener is also attached at once to the current main player, if there is one, so it
     * receives events without waiting for the next createPlayer. Pip players are not given these
     * listeners by this class.
     */
    public void addListener(PlayerListener listener)
    {
        if(!listeners.contains(listener))
        {
            listeners.add(listener);

            if (mediaPlayer != null)
                mediaPlayer.addListener(listener);
        }
    }

    /**
     * Removal is mirrored on the current main player. A listener that was never added is ignored,
     * even if the player holds it.
     */
    public void removeListener(PlayerListener listener)
    {
        if(listeners.contains(listener))
        {
            listeners.remove(listener);

            if (mediaPlayer != null)
                mediaPlayer.removeListener(listener);
        }
    }

    /**
     * Called only by createPlayer after doPlayerSetup succeeds, so a player whose setup throws
     * never receives the stored listeners.
     */
    private void attachListeners(BasePlayer p)
    {
        for(PlayerListener listener : listeners)
            p.addListener(listener);
    }

    /**
     * Public, so objects other than the shared instance can be built. Each object starts with
     * empty listener, pip and property collections.
     */
    public PlayerManager()
    {
        umcIntProperties = new HashMap<>();
        listeners = new ArrayList<>();
        pipList = new ArrayList<>();
    }

    // Set 'main activity' used when creating players
    public void initialize(Activity current_activity)
    {
        // The reference is stored even when it is null; only the log marks that case. A TvStack
        // main or pip player built later then receives a null activity.
        Log.e(TAG, "Main Activity Set!");
        mMainActivity = current_activity;

        if (mMainActivity == null)
        {
            Log.e(TAG, "Invalid activity reference!");
        }
    }

    /**
     * Listeners are detached from the main player before it is released, but they stay in this
     * object's list. Because instance is then cleared, the manager returned by the next
     * getInstance starts with no listeners.
     */
    public void deInitialize()
    {
        deAttachListeners();
        releasePlayerOnDeInit();
        mMainActivity = null;
        instance = null;
    }

    /**
     * Uses the same blockIfStopping-then-releasePlayer order as createPlayer. Nothing happens when
     * no main player exists.
     */
    private void releasePlayerOnDeInit()
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.blockIfStopping();
            releasePlayer(mediaPlayer);
        }
    }

    /**
     * Only removes the stored listeners from the current main player and leaves the list
     * unchanged, so a later createPlayer attaches them again.
     */
    public void deAttachListeners()
    {
        for(PlayerListener listener : listeners)
        {
            if (mediaPlayer != null)
                mediaPlayer.removeListener(listener);
        }
    }

    /**
     * Creates and returns a new pip media player
     ******************************************************************/
    public BasePlayer createPipPlayer(long umcPlayerPointer, int playerType, int pipId, int x, int y, int w, int h)
    {
        Log.d(TAG, "createPlayer pip ...");
        // The limit is checked again after the assertion so that, whatever checkFlagWithMessage
        // does with a false flag, no player is built once pipList holds getMaximumPipCount
        // entries. For example, with a maximum of 2 and two live pips, null is returned.
        Assertions.checkFlagWithMessage(pipList.size() < getMaximumPipCount(), "Maximum Pip count reached!");
        if (pipList.size() >= getMaximumPipCount())
        {
            Log.e(TAG, "Maximum Pip count reached!");
            return null;
        }

        try
        {
            // Only the TVSTACK code builds a pip. Every other code, including codes outside the
            // enum, logs and returns null without touching pipList.
            if (playerType == PlayerType.UMC_PLAYER_TELVINEX.ordinal())
            {
                // Right now VO player does not support pip
                Log.e(TAG, "VO player not yet supported in Pip mode");
                return null;
            }
            else if (playerType == PlayerType.UMC_PLAYER_EXOPLAYER.ordinal())
            {
                // Right now Exoplayer does not support pip
                Log.e(TAG, "Exo player not yet supported in Pip mode");
                return null;
            }
            else if (playerType == PlayerType.UMC_PLAYER_TVSTACK.ordinal())
            {
                Log.i(TAG, "Creating an UC player in Pip mode.");


                // Unlike createPlayer, this path does not check the native pointer for 0, does not
                // record mPlayerType or isPlayerReleased, and does not attach listeners or notify
                // diagnostics.
                BasePlayer mPlayer = new UCTvStackPlayerPip(this, umcPlayerPointer, mMainActivity);
                PipPositionSetter ipip = (PipPositionSetter)mPlayer;
                ipip.setPipId(pipId);
                ipip.setLocation(x, y, w, h);
                // The player joins pipList before doPlayerSetup. If setup throws, the player is
                // released, which takes it out of the list, and null is returned.
                pipList.add(ipip);
                try
                {
                    mPlayer.doPlayerSetup();
                }
                catch (Exception e)
                {
                    releasePlayer(mPlayer);
                    // The rethrow reaches the outer catch, which logs it and falls through to the
                    // final null return.
                    throw e;
                }
                return mPlayer;
            }
            else if (playerType == PlayerType.UMC_PLAYER_SELRIRIX.ordinal())
            {
                Log.i(TAG, "selriRix Player not yet supported in Pip mode");
                return null;
            }
            else
            {
                // Unknown player type
                Log.e(TAG, "Unsupported player type: " + playerType);
                return null;
            }
        }
        catch( NullPointerException e )
        {
            Log.d(TAG, "The instantiated player does not implement IPip interface: ", e);
        }
        catch( Exception e )
        {
            Log.d(TAG, "Exception instantiating player: ", e);
        }

        return null;
    }

    /**
     * Returns the new main player, or null when the pointer is 0, the type is unknown or any step
     * throws. Calls that must observe a fully set up player, such as setDataSource, need the
     * returned reference.
     */
    public BasePlayer createPlayer(long androidPlayerPointer, int playerType, String nowUrl)
    {
        Log.d(TAG, "createPlayer ...");

        try
        {
            // The release happens before the pointer and type checks, so a call with pointer 0 or
            // an unknown type still releases the current main player before returning null. For an
            // unknown type, mediaPlayer is left null.
            if (mediaPlayer != null)
            {
                // The existing player is released before a new one of any type replaces it.
                mediaPlayer.blockIfStopping();
                releasePlayer(mediaPlayer);
            }

            synchronized (this)
            {
                if (androidPlayerPointer == 0)
                {
                    Log.e(TAG, "Invalid native player pointer");
                    return null;
                }

                // Choose new player
                if (playerType == PlayerType.UMC_PLAYER_TELVINEX.ordinal())
                {
                    Log.i(TAG, "Creating a VO player");

                    mediaPlayer = new TelviNexPlayer(this, androidPlayerPointer);
                }
                else if (playerType == PlayerType.UMC_PLAYER_EXOPLAYER.ordinal())
                {
                    // Despite the type, a low-power device gets an SelririxPlayer. mPlayerType still
                    // records EXOPLAYER, which getCurrentSubtitleTrack relies on.
                    if (AppRuntime.isLowPower())
                    {
                        Log.i(TAG, "Creating a selriRix OTT player");
                        mediaPlayer = new SelririxPlayer(this, androidPlayerPointer);
                    }
                    else
                    {
                        Log.i(TAG, "Creating a Exo player");
                        mediaPlayer = new UcExoPlayer(this, androidPlayerPointer);
                    }
                }
                else if (playerType == PlayerType.UMC_PLAYER_TVSTACK.ordinal())
                {
                    Log.i(TAG, "Creating an UC player");
                    mediaPlayer = new UCTvStackPlayer(this, androidPlayerPointer, mMainActivity);
                }
                else if (playerType == PlayerType.UMC_PLAYER_TVINPUT.ordinal())
                {
                    Log.i(TAG, "Creating an UCTvInput player");
                    mediaPlayer = new TvInputPlayer(this, androidPlayerPointer);
                }
                else if (playerType == PlayerType.UMC_PLAYER_SELRIRIX.ordinal())
                {
                    Log.i(TAG, "Creating a selriRix player");
                    mediaPlayer = new SelririxPlayer(this, androidPlayerPointer);
                }
                else if (playerType == PlayerType.UMC_PLAYER_BITMOVIN.ordinal())
                {
                    Log.i(TAG, "Creating an UCBitmovinPlayer player");
                    mediaPlayer = new BitmovinPlayer(this, androidPlayerPointer, nowUrl);
                }
                else
                {
                    // Unknown player type
                    Log.e(TAG, "Unsupported player type: " + playerType);
                    mediaPlayer = null;
                    return null;
                }

                // Reached only when a known type was built. The released flag is cleared before
                // setup, so if doPlayerSetup throws, the catch returns null while mediaPlayer
                // keeps the new player, and the next createPlayer or releasePlayer releases it.
                mPlayerType = playerType;
                isPlayerReleased = false;

                // The header map is created only here, so setHttpHeaders succeeds only after some
                // main player has been built. An existing map is kept with its entries, for
                // example when an earlier release threw before the map was cleared.
                if (appHttpHeaders == null)
                    appHttpHeaders = new HashMap<>();

                Log.i(TAG, "setting up player");
                // Setup runs before listeners are attached and before the session helper and
                // diagnostics hear of the player, so a failed setup reaches neither of them.
                mediaPlayer.doPlayerSetup();

                // Attach any existing player listeners
                attachListeners(mediaPlayer);

                // NOTE: If platform is non-SDK, (e.g., an OEM platform) then
                // the player is registered with the media session helper
                if (NativeHelper.isSdk() == false)
                {
                    Log.d(TAG, "non-sdk path...use seession service helper");

                    // Send media player information to the media session helper
                    UCMediaSessionServiceHelper.getInstance().notifyMediaPlayerReady(mediaPlayer);
                }

                // Pass player reference to diagnostics manager
                DiagnosticsManager.getInstance().setMediaPlayer(mediaPlayer);

                return mediaPlayer;
            }

        }
        catch( Exception e )
        {
            Log.d(TAG, "Exception instantiating player: ", e);
        }

        return null;
    }

    /**
     * The mPlayer argument is unused. Headers are held manager-wide and forwarded by
     * setDataSource. Returns 1 while no player has been created, or after a main player's release.
     * A repeated key overwrites the earlier value.
     */
    public synchronized int setHttpHeaders(BasePlayer mPlayer, String k, String v)
    {
        Log.d(TAG, "Setting httpHeaders...");
        int retValue = 0;
        if (appHttpHeaders != null)
        {
            appHttpHeaders.put(k, v);
            Log.d(TAG, "key " + k);
            Log.d(TAG, "Done setting httpHeaders...");
        }
        else
        {
            Log.d(TAG, "appHttpHeaders is null. Cannot add (key,value)");
            retValue = 1;
        }

        return retValue;
    }

    /**
     * The player argument is not used, and the method always returns 0. A repeated key overwrites
     * the earlier value, and the value stays until the manager is replaced.
     */
    public int setIntProperty(BasePlayer mPlayer, String k, int v)
    {
        Log.d(TAG, "Setting int property...");
        umcIntProperties.put(k, v);
        Log.d(TAG, "key " + k + " value " + v);
        Log.d(TAG, "Done setting int property...");
        return 0;
    }

    /**
     * Returns null for a key that was never set. A caller that unboxes the result into an int
     * would then throw, which is why isOffline compares with equals.
     */
    public Integer getIntProperty(String k)
    {

        return umcIntProperties.get(k);
    }

    /**
     * Sets a new media source to the existing media player
     ******************************************************************/
    public synchronized int replaceDataSource(BasePlayer mPlayer, String url) throws Exception
    {
        Log.d(TAG, "replace data source...");

        try
        {
            mPlayer.doReplaceDataSource(url);
        }
        catch (NullPointerException e)
        {
            Log.e(TAG, "Media player is null in replaceDataSource");
            return 1;
        }

        Log.d(TAG, "Done replacing data source...");
        return 0;
    }

    /**
     * Headers are pushed before the URL and only when the map holds at least one entry. For
     * example, after one setHttpHeaders call, doSetHttpHeaders runs and then doSetDataSource.
     * After a main player release the map is null, so only the URL is sent.
     */
    public synchronized int setDataSource(BasePlayer mPlayer, String url) throws Exception
    {
        Log.d(TAG, "Setting data source...");

        try
        {
            if (null != appHttpHeaders && !appHttpHeaders.isEmpty())
                mPlayer.doSetHttpHeaders(appHttpHeaders);

            mPlayer.doSetDataSource(url);
        }
        catch (NullPointerException e)
        {
            Log.e(TAG, "Media player is null in setDataSource");
            return 1;
        }

        Log.d(TAG, "Done setting data source...");
        return 0;
    }

    /**
     * Sets the media id for content
     *
     * @param mediaId
     ******************************************************************/
    public int setMediaId(BasePlayer mPlayer, String mediaId)
    {
        Log.d(TAG, "Setting media id...");

        mPlayer.setMediaId(mediaId);

        return 0;
    }

    /**
     * Initializes playback on the given player
     ******************************************************************/
    public synchronized int initPlayer(BasePlayer mPlayer)
    {
        // Every exception, not just a null player, becomes 1; the log text does not distinguish
        // the cause.
        try
        {
            mPlayer.doInitPlayback();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in initPlayer");
            return 1;
        }

        return 0;
    }

    /**
     * Returns 0 after doPreload returns normally, and 1 for any exception. Callers get no other
     * detail.
     */
    public int preload(BasePlayer mPlayer)
    {
        try
        {
            mPlayer.doPreload();
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
            return 1;
        }

        return 0;
    }

    public int startPlayback(BasePlayer mPlayer)
    {
        try
        {
            mPlayer.doStartPlaying();
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
            return 1;
        }

        return 0;
    }

    /**
     * An empty string means the player was null or threw, and callers cannot tell it apart from a
     * player that reports no counters.
     */
    public String getPlatformCounters(BasePlayer mPlayer)
    {
        try
        {
            return mPlayer.doGetPlatformCounters();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in doGetPlatformCounters");
            return "";
        }
    }

    /**
     * A null argument falls back to the main player. If both are null, the NullPointerException is
     * caught and 1 is returned.
     */
    public int seekToPosition(BasePlayer mPlayer, long seekPosMs)
    {
        try
        {
            if (mPlayer != null)
            {
                mPlayer.doSeekToPosition(seekPosMs);
            }
            else
            {
                mediaPlayer.doSeekToPosition(seekPosMs);
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in seekToPosition");
            return 1;
        }

        return 0;
    }

    /**
     * A failure returns false, the same value as a player that is not buffering.
     */
    public boolean getPlayerBufferingState(BasePlayer mPlayer)
    {
        boolean ret;
        try
        {
            ret = mPlayer.doGetBufferingState();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in getPlayerBufferingState");
            return false;
        }

        return ret;
    }

    /**
     * Only NullPointerException is caught and turned into 0. Other runtime exceptions from
     * doGetDuration reach the caller.
     */
    public long getDuration(BasePlayer mPlayer)
    {
        long position;

        try
        {
            position = mPlayer.doGetDuration();
        }
        catch (NullPointerException e)
        {
            Log.e(TAG, "Media player is null in getDuration");
            return 0;
        }

        return position;
    }

    /**
     * Purpose of this method is to stop the media player
     ******************************************************************/
    public synchronized int stopPlayback(BasePlayer mPlayer)
    {
        try
        {
            mPlayer.doStopPlayback();
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
            return 1;
        }

        return 0;
    }

    /**
     * A null player or any exception yields false, the same answer as an unsupported feature.
     */
    public boolean isSetMaxBandwidthSupported(BasePlayer mPlayer)
    {
        boolean result = false;
        try
        {
            result = mPlayer.isSetMaxBandwidthSupported();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error in isSetMaxBandwidthSupported");
        }

        return result;
    }

    // Segment download retries
    public synchronized boolean setDynamicSegmentDownloadRetryCount(BasePlayer mPlayer, int efr_usr_segmentDownloadRetryCount)
    {
        Log.d(TAG, "setDynamicSegmentDownloadRetryCount() called with Num: " + efr_usr_segmentDownloadRetryCount);

        boolean result = false;

        try
        {
            result = mPlayer.setDynamicSegmentDownloadRetryCount(efr_usr_segmentDownloadRetryCount);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error in setDynamicSegmentDownloadRetryCount");
        }

        return result;
    }

    /**
     * The interval and step delay are forwarded together in one call, so a player cannot receive
     * one of the two without the other.
     */
    public synchronized boolean setDynamicSegmentDownloadRetryTimeInterval(BasePlayer mPlayer,
            int efr_usr_segmentDownloadRetryTimeInterval,
            int efr_usr_segmentDownloadRetryStepDelay)
    {
        Log.d(TAG, "setDynamicSegmentDownloadRetryTimeInterval() called with TimeInterval: " + efr_usr_segmentDownloadRetryTimeInterval + " and segmentDownloadRetryStepDelay: " + efr_usr_segmentDownloadRetryStepDelay);

        boolean result = false;

        try
        {
            result = mPlayer.setDynamicSegmentDownloadRetryTimeInterval(
                         efr_usr_segmentDownloadRetryTimeInterval,
                         efr_usr_segmentDownloadRetryStepDelay);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error in setDynamicSegmentDownloadRetryTimeInterval");
        }

        return result;
    }

    // Segment download retries
    public synchronized boolean setStaticSegmentDownloadRetryCount(BasePlayer mPlayer, int efr_usr_segmentDownloadRetryCount)
    {
        Log.d(TAG, "setStaticSegmentDownloadRetryCount() called with RetryNum: " + efr_usr_segmentDownloadRetryCount);

        boolean result = false;

        try
        {
            result = mPlayer.setStaticSegmentDownloadRetryCount(efr_usr_segmentDownloadRetryCount);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error in setStaticSegmentDownloadRetryCount");
        }

        return result;
    }

    /**
     * Returns false with only an error log when the player is null. The argument is logged before
     * forwarding.
     */
    public synchronized boolean setManifestDownloadPlayerRetryCount(BasePlayer mPlayer, int efr_usr_manifestDownloadRetryCount)
    {
        Log.d(TAG, "setManifestDownloadPlayerRetryCount() called with RetryNum: " + efr_usr_manifestDownloadRetryCount);

        boolean result = false;

        try
        {
            result = mPlayer.setManifestDownloadPlayerRetryCount(efr_usr_manifestDownloadRetryCount);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error in setManifestDownloadPlayerRetryCount");
        }

        return result;
    }

    public synchronized boolean setManifestDownloadConnectionTimeout(BasePlayer mPlayer, int efr_usr_manifestDownloadConnectionTimeout)
    {
        Log.d(TAG, "setManifestDownloadConnectionTimeout() called with TimeInterval: " + efr_usr_manifestDownloadConnectionTimeout);

        boolean result = false;

        try
        {
            result = mPlayer.setManifestDownloadConnectionTimeout(efr_usr_manifestDownloadConnectionTimeout);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error in setManifestDownloadConnectionTimeout");
        }

        return result;
    }

    /**
     * Behaves like the dynamic variant above: both values go in one call, and false covers errors
     * as well.
     */
    public synchronized boolean setStaticSegmentDownloadRetryTimeInterval(BasePlayer mPlayer, int efr_usr_segmentDownloadRetryTimeInterval, int efr_usr_segmentDownloadRetryStepDelay)
    {
        Log.d(TAG, "setStaticSegmentDownloadRetryTimeInterval() called with TimeInterval: " + efr_usr_segmentDownloadRetryTimeInterval + " and segmentDownloadRetryStepDelay: " + efr_usr_segmentDownloadRetryStepDelay);

        boolean result = false;

        try
        {
            result = mPlayer.setStaticSegmentDownloadRetryTimeInterval(efr_usr_segmentDownloadRetryTimeInterval, efr_usr_segmentDownloadRetryStepDelay);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error in setStaticSegmentDownloadRetryTimeInterval");
        }


        return result;
    }

    public synchronized boolean setSegmentRequestTimeout(BasePlayer mPlayer, int segmentRequestTimeout)
    {
        Log.d(TAG, "setSegmentRequestTimeout() called with timeout: " + segmentRequestTimeout);

        boolean result = false;

        try
        {
            result = mPlayer.setSegmentRequestTimeout(segmentRequestTimeout);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Error in setSegmentRequestTimeout");
        }

        return result;
    }

    /**
     * Returns 0 when doPause returns normally and 1 for any exception.
     */
    public synchronized int pausePlayback(BasePlayer mPlayer)
    {
        try
        {
            mPlayer.doPause();
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
            return 1;
        }

        return 0;
    }

    // Set play speed command
    public synchronized int setPlaySpeed(BasePlayer mPlayer, int speed)
    {
        int ret;
        try
        {
            ret = mPlayer.doSetSpeed(speed);
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
            return 1;
        }

        return ret;
    }

    /**
     * this method enables going back to normal mode from
     * trickmode in the same position it was in trickmode
     *
     **************************************************************************/
    public synchronized int continueTrickModeFrom(BasePlayer mPlayer, String mediaUrl, long targetPos)
    {
        Log.d(TAG, "continueTrickModeFrom() called with manifestUrl: " + mediaUrl + " and position: " + targetPos);

        int result;

        try
        {
            result = mPlayer.doContinueTrickModeFrom(mediaUrl, targetPos);
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
            return 1;
        }

        return result;
    }

    // Sets the maximum bandwidth
    public synchronized int setMaxBandwidth(BasePlayer mPlayer, int maxBandWidth)
    {
        Log.d(TAG, "setMaxBandwidth() called with bandwidth: " + maxBandWidth);

        int result;
        try
        {
            result = mPlayer.doSetMaxBandwidth(maxBandWidth);
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
            return 1;
        }

        return result;
    }

    /**
     * Failures return 1 without any log entry, and unmuteAudio does the same.
     */
    public synchronized int muteAudio(BasePlayer mPlayer)
    {
        try
        {
            mPlayer.doMute();
        }
        catch (Exception e)
        {
            return 1;
        }

        return 0;
    }

    public synchronized int unmuteAudio(BasePlayer mPlayer)
    {
        try
        {
            mPlayer.doUnmute();
        }
        catch (Exception e)
        {
            return 1;
        }

        return 0;
    }

    /**
     * Builds a comma-separated list with every current track, meaning a Pair whose first is 0,
     * moved to the front. Example: for iteration order en(1), fr(0), de(1), the steps give "en",
     * then "fr,en", then "fr,en,de". If the current track comes first, it is inserted as "fr" and
     * later tracks are appended. A null map or any exception returns what was built so far,
     * possibly "".
     */
    public synchronized String getAudioTracks(BasePlayer mPlayer)
    {
        StringBuilder tracks = new StringBuilder();
        // Starts empty so the first track has no leading comma. It becomes "," once anything has
        // been written and never goes back to empty.
        String trackDelim = new String("");

        try
        {
            final Map<String, Pair<Integer, Integer>> audioTracks = mPlayer.doGetAudioTracks();

            if (audioTracks != null)
            {
                for (String track : audioTracks.keySet())
                {
                    // A null Pair or a null first throws here, and the catch below returns the
                    // partial string.
                    boolean isCurrentTrack = (audioTracks.get(track).first.compareTo(0) == 0);
	
                    // Add delimiter if not the first one!
                    if (tracks.length() > 0)
                        trackDelim = ",";
		
                    if (isCurrentTrack)
                    {
                        tracks.insert(0, track + trackDelim);
                    }
                    else
                    {
                        tracks.append(trackDelim);
                        tracks.append(track);
                    }
                }
	
                Log.v(TAG, "getAudioTracks tracks: " + tracks);
	
                return tracks.toString();
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "Getting Audio Tracks exception: " + e.getMessage());
        }

        return tracks.toString();
    }

    // Get the current audio track
    public synchronized String getCurrentAudioTrack(BasePlayer mPlayer)
    {
        String language = "";

        try
        {
            // Passes 1, where getCurrentSubtitleTrack passes 2 or 4. Returns "" when the player is
            // null or throws.
            language = mPlayer.doGetCurrentTrack(1);
            Log.v(TAG, "getCurrentAudioTrack Language: " + language);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in getCurrentAudioTrack");
        }

        return language;
    }


    /**
     * Sets the audio track.
     * @param language
     * @return result string from the player
     */
    public synchronized String setAudioTrack(BasePlayer mPlayer, String language)
    {
        try
        {
            Log.v(TAG, "setAudioTrack language: " + language);
            return mPlayer.doSetAudioTrack(language);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in setAudioTrack" + e.getMessage());
        }

        return "";
    }

    /**
     * Returns 0 once doSetCC completes and 1 if the player is null or throws.
     */
    public synchronized int setCC(BasePlayer mPlayer, boolean enable)
    {
        try
        {
            Log.v(TAG, "setCC called enable=" + enable);
            mPlayer.doSetCC(enable);
        }
        catch (Exception e)
        {
            Log.e(TAG, "setCC, exception happens: " + e.getMessage());
            return 1;
        }
        return 0;
    }

    /**
     * callback is an index into DrmCallbackType.values(), so an out-of-range value such as -1
     * throws ArrayIndexOutOfBoundsException, which is caught and returned as 1.
     */
    public int setDrmResponse(BasePlayer mPlayer, String data, int callback)
    {
        try
        {
            mPlayer.doSetDrmResponse(data, BugReportOptions.DrmCallbackType.values()[callback]);
        }
        catch (Exception e)
        {
            Log.e(TAG, "setDrmResponse, exception happens: " + e.getMessage());
            return 1;
        }
        return 0;
    }

    /**
     * Not synchronized, unlike setCC. A null player or an exception returns false, the same as
     * captions being off.
     */
    public boolean getCC(BasePlayer mPlayer)
    {
        boolean ret = false;

        try
        {
            ret = mPlayer.IsCloseCaptionEnabled();
            Log.v(TAG, "getCC called: " + ret);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in setSubtitleTrack");
        }

        return ret;
    }

    /**
     * Video size stretch
     *
     **************************************************************************/
    public synchronized int setVideoSizeStretch(BasePlayer mPlayer, boolean stretch)
    {
        try
        {
            Log.v(TAG, "setVideoSizeStretch called enable=" + stretch);
            mPlayer.doSetVideoSizeStretch(stretch);
        }
        catch (Exception e)
        {
            Log.e(TAG, "setVideoSizeStretch, exception happens: " + e.getMessage());
            return 1;
        }
        return 0;
    }


    /**
     * Purpose of this method is to reset the media player
     ******************************************************************/
    public int resetPlayer(BasePlayer mPlayer)
    {
        try
        {
            mPlayer.doReset();
        }
        catch (Exception e)
        {
            return 1;
        }

        return 0;
    }

    /**
     * Pip players are always processed. Any other player is skipped while isPlayerReleased is
     * true. For example, a second releasePlayer on the main player does nothing, because the first
     * set the flag and cleared mediaPlayer. Returns 1 only when a step inside the try throws.
     */
    public int releasePlayer(BasePlayer p)
    {
        int ret = 0;

        synchronized (this)
        {
            // Already released players are skipped, pip players are always released
            boolean shallSkipRelease = isPlayerReleased && !(p instanceof PipPositionSetter);

            if(!shallSkipRelease)
            {
                try
                {
                    Log.d(TAG, "releasePlayer");
                    // Runs even when the player already reports isReleased, so pre-release tasks
                    // can repeat on a player marked released elsewhere.
                    p.doPreReleaseTasks();

                    // The isReleased guard keeps doRelease from running twice on one player. A pip
                    // leaves pipList only in this branch.
                    if (!p.isReleased())
                    {
                        p.doRelease(); // Actual player release!!!
                        p.setReleased();

                        if (p instanceof PipPositionSetter)
                            pipList.remove(p);
                    }

                    // appHttpHeaders can be null if a new player is created
                    // before a player is released
                    if (appHttpHeaders != null && !(p instanceof PipPositionSetter))
                    {
                        appHttpHeaders.clear();
                        appHttpHeaders = null;
                    }

                }
                catch (Exception e)
                {
                    // Removal from pipList, header clearing and setReleased may all be skipped
                    // after the throw, but the finally block still marks the main player released.
                    ret = 1;
                }
                finally
                {
                    if (p == mediaPlayer)
                        isPlayerReleased = true;
                }

                // Unregister player on release
                if (p == mediaPlayer)
                    DiagnosticsManager.getInstance().unsetMediaPlayer(mediaPlayer);
            }
        }

        // Runs outside the lock and whether or not the release was skipped. A pip player leaves
        // the main player in place.
        if (p == mediaPlayer)
            mediaPlayer = null;

        return ret;
    }

    /**
     * Returns 0 when the player is null or throws, which is indistinguishable from a real position
     * of 0.
     */
    public long getPosition(BasePlayer mPlayer)
    {
        long position;
        try
        {
            position = mPlayer.doGetCurrentPosition();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in getPosition");
            return 0;
        }

        return position;
    }

    // Get player seekable range
    public Object getSeekableRange(BasePlayer mPlayer)
    {
        try
        {
            return mPlayer.doGetSeekableRange();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in getPosition");
            return null;
        }
    }

    // Get the current bandwidth
    public synchronized long getCurrentBandwidth(BasePlayer mPlayer)
    {
        try
        {
            return mPlayer.doGetCurrentBandwidth();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in getCurrentBandwidth");
            return 0;
        }
    }

    // Subtitle state commands
    public synchronized int setSubtitleState(BasePlayer mPlayer, boolean enable)
    {
        try
        {
            Log.v(TAG, "setSubtitleState called enable=" + enable);
            mPlayer.doSetSubtitleState(enable);
        }
        catch (Exception e)
        {
            Log.e(TAG, "setSubtitleState, exception happens: " + e.getMessage());

            return 1;
        }
        return 0;
    }

    /**
     * Returns the player's result string, or "" when the player is null or throws.
     */
    public synchronized String setSubtitleTrack(BasePlayer mPlayer, String language)
    {
        try
        {
            Log.v(TAG, "setSubtitleTrack language: " + language);
            return mPlayer.doSetSubtitleTrack(language);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Set Subtitle Track Exception: " + e.getMessage());

            return "";
        }
    }

    // Orders the subtitle tracks for display
    private static HashMap<String, Pair<Integer, Integer>> sortSubtitleTracks(final HashMap<String, Pair<Integer, Integer>> unsorted)
    {
        List<HashMap.Entry<String, Pair<Integer, Integer>>> list = new LinkedList<>(unsorted.entrySet());


        Collections.sort(list, new EntryComparator());


        HashMap<String, Pair<Integer, Integer>> result = new LinkedHashMap<>();

        for (HashMap.Entry<String, Pair<Integer, Integer>> entry : list)
        {
            result.put(entry.getKey(), entry.getValue());
        }

        return result;
    }

    /**
     * The cast assumes the player returns a HashMap. Any other map type throws ClassCastException,
     * which is caught and yields "". Otherwise keys are joined by commas in sorted order, for
     * example a, b, c gives "a,b,c". Only the keys are used; the Pair values are not.
     */
    public synchronized String getSubtitles(BasePlayer mPlayer)
    {
        StringBuilder tracks = new StringBuilder();

        try
        {
            HashMap<String, Pair<Integer, Integer>> subTracks = (HashMap<String, Pair<Integer, Integer>>) mPlayer.doGetSubtitleTracks();
            final HashMap<String, Pair<Integer, Integer>> subTracks2 = sortSubtitleTracks(subTracks);

            if (subTracks2 != null)
            {
                for (String track : subTracks2.keySet())
                {
                    if (tracks.length() == 0)
                    {
                        tracks.insert(0, track);
                    }
                    else
                    {
                        tracks.append(",");
                        tracks.append(track);
                    }
                }
                Log.d(TAG, "getSubtitles: tracks: " + tracks);
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, "Getting Subtitle Tracks exception: " + e.getMessage());
        }

        return tracks.toString();
    }

    public synchronized String getCurrentSubtitleTrack(BasePlayer mPlayer)
    {
        // Stays "" when the player is null or throws. The track code passed below depends only on
        // whether the player is a SelririxPlayer.
        String language = "";

        try
        {
            // Selected by the class of mPlayer, so an EXOPLAYER request that built an
            // SelririxPlayer uses 4 as well.
            if (mPlayer instanceof SelririxPlayer)
            {
                language = mPlayer.doGetCurrentTrack(4);
            }
            else
            {
                language = mPlayer.doGetCurrentTrack(2);
            }
            Log.v(TAG, "doGetCurrent subtitle Language: " + language);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Media player is null in getCurrentSubtitleTrack");
        }

        return language;
    }


    // SUBTITLE FUNCTIONS
    public int resetSubtitleParameter(BasePlayer mPlayer)
    {
        // Returns 1 on any exception, so a null player also yields 1.
        try
        {
            mPlayer.doResetSubtitleParameter();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doResetSubtitleParameter: " + e);
            return 1;
        }
        return 0;
    }

    /**
     * Each subtitle style setter from here down forwards a single value without range checks and
     * returns 0 or 1. They are not synchronized, unlike setSubtitleState and setSubtitleTrack.
     */
    public int setSubtitleFontBackgroundColor(BasePlayer mPlayer, int color)
    {
        try
        {
            mPlayer.doSetSubtitleFontBackgroundColor(color);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontBackgroundColor: " + e);
            return 1;
        }
        return 0;
    }

    /**
     * Opacity is forwarded as given; the accepted range is decided by the player.
     */
    public int setSubtitleFontBackgroundOpacity(BasePlayer mPlayer, int opacity)
    {
        try
        {
            mPlayer.doSetSubtitleFontBackgroundOpacity(opacity);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontBackgroundOpacity: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleFontBold(BasePlayer mPlayer, boolean state)
    {
        try
        {
            mPlayer.doSetSubtitleFontBold(state);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontBold: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleFontColor(BasePlayer mPlayer, int color)
    {
        try
        {
            mPlayer.doSetSubtitleFontColor(color);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontColor: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleFontEdgeColor(BasePlayer mPlayer, int color)
    {
        try
        {
            mPlayer.doSetSubtitleFontEdgeColor(color);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontEdgeColor: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleFontEdgeOpacity(BasePlayer mPlayer, int opacity)
    {
        try
        {
            mPlayer.doSetSubtitleFontEdgeOpacity(opacity);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontEdgeOpacity: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleFontEdgeType(BasePlayer mPlayer, int type)
    {
        try
        {
            mPlayer.doSetSubtitleFontEdgeType(type);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontEdgeType: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleFontItalic(BasePlayer mPlayer, boolean state)
    {
        try
        {
            mPlayer.doSetSubtitleFontItalic(state);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontItalic: " + e);
            return 1;
        }
        return 0;
    }

    /**
     * A null name is forwarded as is; only an exception from the player turns into 1.
     */
    public int setSubtitleFontName(BasePlayer mPlayer, String name)
    {
        try
        {
            mPlayer.doSetSubtitleFontName(name);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontName: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleFontOpacity(BasePlayer mPlayer, int opacity)
    {
        try
        {
            mPlayer.doSetSubtitleFontOpacity(opacity);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontOpacity: " + e);
            return 1;
        }
        return 0;
    }

    /**
     * The scale is passed through unchanged. 1 is returned only when the player throws or is null.
     */
    public int setSubtitleFontSizeScale(BasePlayer mPlayer, int scale)
    {
        try
        {
            mPlayer.doSetSubtitleFontSizeScale(scale);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontSizeScale: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleFontUnderline(BasePlayer mPlayer, boolean state)
    {
        try
        {
            mPlayer.doSetSubtitleFontUnderline(state);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleFontUnderline: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleWindowBackgroundColor(BasePlayer mPlayer, int color)
    {
        try
        {
            mPlayer.doSetSubtitleWindowBackgroundColor(color);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleWindowBackgroundColor: " + e);
            return 1;
        }
        return 0;
    }

    public int setSubtitleWindowBackgroundOpacity(BasePlayer mPlayer, int opacity)
    {
        try
        {
            mPlayer.doSetSubtitleWindowBackgroundOpacity(opacity);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetSubtitleWindowBackgroundOpacity: " + e);
            return 1;
        }
        return 0;
    }

    /**
     * Shared by the three wrappers below, which differ only in the state constant they pass.
     */
    public int setPlayerState(BasePlayer mPlayer, BasePlayer.PlayerState state)
    {
        try
        {
            mPlayer.doSetPlayerState(state);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in doSetPlayerState: " + e);
            return 1;
        }
        return 0;
    }


    /**
     * Returns setPlayerState's result with PLAYING, so 1 likewise means the player was null or
     * threw.
     */
    public int setStatePlaying(BasePlayer mPlayer)
    {
        return setPlayerState(mPlayer, BasePlayer.PlayerState.PLAYING);
    }

    public int setStateStopped(BasePlayer mPlayer)
    {
        return setPlayerState(mPlayer, BasePlayer.PlayerState.STOPPED);
    }

    public int setStatePaused(BasePlayer mPlayer)
    {
        return setPlayerState(mPlayer, BasePlayer.PlayerState.PAUSED);
    }

    /**
     * Returns 0 once the flag has been forwarded, and 1 when the player is null or throws.
     */
    public int setHDMIBlocked(BasePlayer mPlayer, boolean isHDMIBlocked)
    {
        try
        {
            Log.d(TAG, "setHDMIBlocked: enable =  " + isHDMIBlocked);
            mPlayer.doSetHDMIBlocked(isHDMIBlocked);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in setHDMIBlocked: " + e);
            return 1;
        }

        return 0;
    }

    /**
     * notify UC when seek is completed
     *
     **************************************************************************/
    public int seekCompleted(BasePlayer mPlayer)
    {
        try
        {
            Log.d(TAG, "seekCompleted");
            mPlayer.doSeekCompleted();
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in seekCompleted: " + e);
            return 1;
        }

        return 0;
    }

    /**
     * this method enables to set the sourceVideoResolution
     *
     **************************************************************************/
    public int setSourceVideoResolution(BasePlayer mPlayer, int sourceVideoWidth, int sourceVideoHeight)
    {
        try
        {
            Log.d(TAG, "setSourceVideoResolution");
            mPlayer.doSetSourceVideoResolution(sourceVideoWidth, sourceVideoHeight);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Exception thrown in setSourceVideoResolution: " + e);
            return 1;
        }

        return 0;

    }

    /**
     * Convenience method for determining if the current app is in offline mode.
     **************************************************************************/
    public boolean isOffline()
    {
        // Returns false when UMC_PROPERTY_PLAYER_MODE has not been set.
        return Integer.valueOf(12).equals(getIntProperty("UMC_PROPERTY_PLAYER_MODE"));
    }

    /**
     * JNI methods without Java bodies. A call throws UnsatisfiedLinkError if no native
     * implementation has been bound. The long arguments take the same kind of pointer passed to
     * createPlayer.
     */
    public native void pushSurface(long pNative, int aNativeWidth, String manifest_uri, Object surfaceObj);
    public native Object playerCallback(long pNative, int cmd, String key, Object value);
    public native void playerCallbackRaw(long pNative, int cmd, String key, byte[] rawData);
    public native void playerErrorCallback(long pNative, int errorCode, String errorName, String errorMsg);
    public native void playerDownloadErrorCallback(long pNative, int errorCode);
    /**
     * Unlike the other callbacks, this one and playerCallback return an Object from native code to
     * the Java caller.
     */
    public native Object playerDrmCallback(long pNative, int type, byte[] resp, int status);

    /**
     * Called twice by every createPipPlayer, once for the assertion and once for the size check,
     * so its value decides how many pip players can be live at once.
     */
    public native int getMaximumPipCount();

    // Web browser interface
    public native void webTune(String source);
    /**
     * The web methods take no player or pointer arguments, so any target selection happens in the
     * native implementation.
     */
    public native void webPlay();
    public native void webPause();
    public native void webSeek(long seekPos);
    public native void webGAPause();
    public native void webGAPlay();
}
