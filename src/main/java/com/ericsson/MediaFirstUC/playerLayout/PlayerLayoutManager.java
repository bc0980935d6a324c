/*
 * Keeps a single manager per process that places the video surface for the active player type.
 * Handlers are registered under an integer id that lookups match against the PlayerType ordinal,
 * and each handler says whether it needs a local surface. initLayout selects the current handler
 * and does one of three things: posts a setup or teardown task to the UI thread, or hands the
 * handler the Surface already stored. LayoutSurfaceCallback completes the setup path by storing
 * the Surface when it changes and attaching it to the current handler. Every mutable field is
 * guarded by instanceLock, which the setup and teardown tasks also take. A second map holds
 * picture-in-picture handlers by z-order.
 */
package com.ericsson.MediaFirstUC.playerLayout;

import android.app.Activity;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.ericsson.MediaFirstUC.core.Assertions;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.core.ResourceGetter;
import com.ericsson.MediaFirstUC.player.PlayerManager;
import com.ericsson.MediaFirstUC.views.AspectRatioSurfaceView;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the preparation and cleanup of the player layout.
 *
 */
public class PlayerLayoutManager 
{

    private final static String TAG = "PlayerLayoutManager";

    private static PlayerLayoutManager instance = null;
    /**
     * Guards instance creation and all fields below; package tasks running on the UI thread
     * synchronize on it too.
     */
    protected final static Object instanceLock = new Object();

    /**
     * Created lazily by LayoutSetupThread and reused by later setups.
     */
    protected AspectRatioSurfaceView videoSurfaceView;
    /**
     * Keyed by z-order; its size is capped by PlayerManager's maximum pip count.
     */
    private Map<Integer,LayoutHandler> pipSurfaceCreatorMap = new HashMap<Integer,LayoutHandler>();

    /**
     * Chosen by initLayout and read by the surface callback, so it must only change under the
     * lock.
     */
    protected LayoutHandler currentSurfaceCreator;

    protected PlayerManager.PlayerType mCurrentPlayerType = PlayerManager.PlayerType.UMC_PLAYER_UNKNOWN;

    /**
     * Keys come from getLayoutId() and lookups use PlayerType.ordinal(), so a handler's id must
     * equal its player type's ordinal.
     */
    protected final Map<Integer,LayoutHandler> surfaceCreatorMap = new HashMap<Integer,LayoutHandler>();

    /**
     * The last Surface reported by surfaceChanged; null before the first report and after
     * surfaceDestroyed.
     */
    protected Surface surfaceObject = null;

    /**
     * Non-null from setup until teardown; initLayout treats it as the sign that a surface view is
     * present.
     */
    LayoutSurfaceCallback surfaceCallback = null;
    // True from posting a setup task until the next teardown is posted, so setup is posted once.
    private boolean setupPosted = false;
    // Implemented in native code
    public native void createNativeSurface(int instanceId, int instanceType, Surface surface,
                                           int streamingMode, int videoHeight, int videoWidth);
    public native void destroyNativeSurface(int instanceId, int instanceType);

    protected PlayerLayoutManager()
    {
    }

    /**
     *  Returns an instance to the PlayerLayoutManger
     */
    public static PlayerLayoutManager getInstance()
    {
        synchronized(instanceLock){
            if( instance == null ) {
                // The subclass is fixed on the first call; later calls return that same object.
                if ( NativeHelper.isSdk() == true ) {
                    instance = new PlayerLayoutManagerSdk();
                }else {
                    instance = new PlayerLayoutManager();
                }
            }
        }

        return instance;
    }
    /**
     *  Releases the current playLayoutManager instance
     */
    public static void releasePlayerLayoutInstance(){
        // The next getInstance builds a fresh manager with empty handler maps.
        instance = null;
    }

    /**
     * Register LayoutHandler for ID.
     * @return void
     * @param layoutHandler
     *                      Registered layout handler
     */
    public void registerLayoutHandler( LayoutHandler layoutHandler ){
        if(layoutHandler == null){
            Log.e(TAG, "Unable to register handler!");
            return;
        }
        synchronized(instanceLock){
            // A second handler with the same id replaces the first.
            surfaceCreatorMap.put(layoutHandler.getLayoutId(),layoutHandler);
        }
    }

    /**
     * Gets the video surface view.
     * @return the video surface view.
     */
    public SurfaceView getVideoSurfaceView(){
        SurfaceView res = null;
        synchronized(instanceLock){
            res = videoSurfaceView;
        }
        return res;
    }

    /**
     * Check if LayoutHandler is registered for particular player.
     * @return true if LayoutHandler is registered, false otherwise.
     * @param player
     *                      PlayerType to be checked
     */
    public boolean isRegisteredLayoutHandler( PlayerManager.PlayerType player )
    {
        boolean res = false;
        synchronized(instanceLock){
            LayoutHandler currentHandler = surfaceCreatorMap.get( player.ordinal() );
            res = currentHandler != null;
        }
        return res;
    }

    /**
     * Gets the currently active playertype
     * @return The player type of the current active player
     */
    public PlayerManager.PlayerType getCurrentPlayerType(){

        synchronized(instanceLock){
            return mCurrentPlayerType;
        }
    }
    /**
     * Sets the currently active playertype
     * @return true
     */
    public boolean setCurrentPlayerType(PlayerManager.PlayerType type){
        // The result is true on every path.
        boolean res = false;
        synchronized(instanceLock){
            Log.i(TAG, "playerID: " + type.ordinal());
            mCurrentPlayerType = type;
            res = true;
        }
        return res;
    }

    /**
     * Initialize layout for the current player type
     * @return void
     */
    public void initLayout()
    {
        synchronized(instanceLock) {
            //get current LayoutHandler
            currentSurfaceCreator = surfaceCreatorMap.get(mCurrentPlayerType.ordinal());

            // Null when no handler is registered under the current type's ordinal; nothing else
            // happens in that case.
            if(currentSurfaceCreator != null)
            {
                try {
                    final RelativeLayout layout = (RelativeLayout) ResourceGetter.getInstance().getVideoFrameView();
                    //Surface view teardown
                    if( !currentSurfaceCreator.needsSurface() && surfaceCallback != null )
                    {
                        Activity activity = AppRuntime.getActivity();
                        // Posted when the new handler needs no surface but a callback remains from
                        // an earlier one; surfaceCallback stays non-null until the UI thread runs
                        // the task.
                        activity.runOnUiThread(new LayoutTeardownThread(this,layout));
                        setupPosted = false;
                    }
                    //Surface view preparation
                    if( currentSurfaceCreator.needsSurface() && surfaceCallback == null && !setupPosted )
                    {
                        Activity activity = AppRuntime.getActivity();
                        // surfaceCallback stays null until the UI thread runs this task, so
                        // setupPosted stops a second initLayout from posting another setup in
                        // between, which would then hit the null-check throw.
                        activity.runOnUiThread(new LayoutSetupThread(this,layout));
                        setupPosted = true;
                    }
                    else
                    {
                        // If surface holder is already set just attach the layout
                        if (currentSurfaceCreator.needsSurface() && surfaceObject == null) {
                            // Also reached while a posted setup is still pending or before
                            // surfaceChanged has fired; the callback attaches the surface to the
                            // handler once it arrives.
                            Log.e(TAG,"Failed to init layout! Surface is null ");
                        } else {
                            // Reached when the surface already exists or the handler needs none;
                            // the latter receives whatever surfaceObject currently holds.
                            currentSurfaceCreator.attachSurface(layout, surfaceObject);
                        }
                    }
                } catch (NullPointerException npe) {
                    // Catches a NullPointerException from anywhere in the try block;
                    // currentSurfaceCreator keeps its new value.
                    Log.i(TAG, "Failed to get VideoFrameView from ResourceGetter. e=" + npe.getMessage());
                }
            }
            else
            {
                Log.i(TAG, "currentSurfaceCreator is null, skipping initLayout");
            }
        }
    }

    /**
     * Deinitialize the layout and free resources allocated by surface creator
     * @return void
     */
    public void deinitLayout()
    {
        synchronized(instanceLock) {
            if(currentSurfaceCreator != null)
            {
                RelativeLayout layout = null;
                try {
                    layout = ((RelativeLayout)ResourceGetter.getInstance().getVideoFrameView());
                } catch (NullPointerException npe) {
                    Log.i(TAG, "Failed to get VideoFrameView from ResourceGetter. e=" + npe.getMessage());
                }
                // The layout stays null if the lookup failed. The surface view and callback are
                // not touched here; only the teardown in initLayout removes them.
                currentSurfaceCreator.detachLayout(layout);
            }
            else
            {
                Log.i(TAG, "currentSurfaceCreator is null, skipping deinitLayout");
            }
        }

    }

    public void registerPipLayoutHandler( int zorder, LayoutHandler handler )
    {
        if ( handler == null )
            throw new IllegalArgumentException( "Unable to register Pip layout handler! PipLayoutHandler is null!" );
        synchronized( instanceLock )
        {
            // The count cap is checked before the duplicate check, so a full map throws even for a
            // z-order already in use.
            if( pipSurfaceCreatorMap.size() >= PlayerManager.getInstance().getMaximumPipCount() )
                throw new IllegalArgumentException( "Unable to register Pip layout handler! Maximum pip player count reached!" );
            // A z-order must be unregistered before it can be reused.
            Assertions.checkFlagWithMessage( pipSurfaceCreatorMap.get( zorder ) == null,
                    "Unable to register new Pip Handler! Existing not deinitialized" );
            pipSurfaceCreatorMap.put( zorder, handler );
            RelativeLayout layout = ( RelativeLayout )ResourceGetter.getInstance().getPipFrameView();
            // Pip handlers never get a Surface from this class; they are attached with null.
            handler.attachSurface( layout, null );
        }
    }

    public void unregisterPipLayoutHandler( int zorder )
    {
        synchronized( instanceLock )
        {
            if( pipSurfaceCreatorMap.get( zorder ) == null )
            {
                Log.e( TAG, "Unable to unregister Pip layout handler! Invalid pip ID: " + zorder );
                return;
            }
            RelativeLayout layout = ( RelativeLayout )ResourceGetter.getInstance().getPipFrameView();
            // Detach runs before removal so the handler can free what it added to the pip frame.
            pipSurfaceCreatorMap.get( zorder ).detachLayout( layout );
            pipSurfaceCreatorMap.remove( zorder );
        }
    }

    /**
     * One instance per setup; it keeps the layout given to LayoutSetupThread.
     */
    class LayoutSurfaceCallback implements SurfaceHolder.Callback
    {
        //to modify UI from outside of UI thread Activity.runOnUIThread is used
        private RelativeLayout layout;

        LayoutSurfaceCallback(RelativeLayout layout){
            this.layout = layout;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Log.d(TAG,"surfaceCreated: Layout");
        }
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.d(TAG,"surfaceChanged: Layout");
            synchronized(instanceLock)
            {
                // May fire several times, for example on resize, and each call reattaches the
                // current handler to the newest Surface.
                surfaceObject = holder.getSurface();
                if(currentSurfaceCreator != null)
                {
                    currentSurfaceCreator.attachSurface(layout,surfaceObject);
                }
            }
        }
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.d(TAG,"surfaceDestroyed: Layout");
            synchronized(instanceLock)
            {
                // Only clears the stored surface. Until the next surfaceChanged, initLayout for a
                // surface-needing handler with the callback still set logs the null-surface error.
                surfaceObject = null;
            }

        }
    }



}
