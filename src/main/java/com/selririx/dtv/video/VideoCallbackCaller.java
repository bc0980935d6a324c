/*
 * Turns a raw video event into a call on one IVideoCallback. The values array carries an event
 * code, a player id and an index, and the code picks which callback method runs: VBI, resolution
 * change, aspect ratio change or AFD mode change. Only the aspect ratio and AFD events use the
 * index, converting it to a typed value first.
 */
package com.selririx.dtv.video;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.types.AFDMode;
import com.selririx.dtv.types.AspectRatio;

/**
 * Video call back caller
 *
 *
 */
class VideoCallbackCaller extends CallbackCaller<IVideoCallback> {

    /**
     *  Logger instance
     */
    protected static final Logger mLog = Logger.create(VideoCallbackCaller.class.getSimpleName());

    /**
     * AVS event vbi
     */
    private static final int AVS_EVENT_VBI = 0;

    /**
     * AVS event video resolution changed
     */
    private static final int AVS_EVENT_VIDEO_RESOLUTION_CHANGED = 1;

    /**
     * AVS event aspect ratio changed
     */
    private static final int AVS_EVENT_VIDEO_ASPECTRATIO_CHANGED = 2;

    /**
     * AVS event afd mode changed
     */
    private static final int AVS_EVENT_AFD_MODE_CHANGED = 3;

    /* (non-Javadoc)
	 * @see com.selririx.dtv.framework.CallbackCaller#onCallbackCall(android.os.IInterface, java.lang.Object)
	 */
    @Override
    protected void onCallbackCall(IVideoCallback videoCb, Object... values) throws RemoteException {
        //first value callback type
        int callBackMessage = (Integer) values[0];
        //second value player id
        int playerId = (Integer) values[1];
        //third value index
        int index = (Integer) values[2];

        // values must hold at least three Integer elements. Too few throws
        // ArrayIndexOutOfBoundsException, a non-Integer throws ClassCastException, and a null
        // throws NullPointerException during unboxing, all before any callback runs.
        switch (callBackMessage) {
        // The VBI and resolution events ignore the index and pass only the player id.
        case AVS_EVENT_VBI: {
            mLog.i("AVS_EVENT_VBI" + playerId);
            videoCb.vbiChanged(playerId);
            break;
        }
        case AVS_EVENT_VIDEO_RESOLUTION_CHANGED: {
            mLog.i("AVS_EVENT_VIDEO_RESOLUTION_CHANGED" + playerId);
            videoCb.videoResolutionChanged(playerId);
            break;
        }
        case AVS_EVENT_VIDEO_ASPECTRATIO_CHANGED: {
            mLog.i("AVS_EVENT_VIDEO_ASPECTRATIO_CHANGED" + playerId);
            // For example, values (2, 1, 3) calls aspectRatioModeChanged with player 1 and
            // AspectRatio.getFromValue(3).
            videoCb.aspectRatioModeChanged(playerId, AspectRatio.getFromValue(index));
            break;
        }
        case AVS_EVENT_AFD_MODE_CHANGED: {
            mLog.i("AVS_EVENT_AFD_MODE_CHANGED" + playerId);
            videoCb.afdModeChanged(playerId, AFDMode.getFromValue(index));
            break;
        }
        // Unknown event codes are dropped without logging or a callback call.
        default:
            break;
        }
    }

}
