/*
 * Callback interface the player layer uses to report back to the app: method success, errors,
 * initialization and play readiness, state and info changes, bitrate and media-type changes,
 * markers, tokens, device registration and surface creation.
 */
package com.cytetor.android.imc;

import android.view.SurfaceView;

public interface ImcManagerListener {
    void	onSuccess(String methodName);
    void	onError(int errorCode, String msg);
    /**
     * Overload of the error callback that carries an extra string payload along with the code and
     * message.
     */
    void onError(int errorCode, String msg, String strData);

    void	onInitCompleted();
    void	onPlayReady();
    void onStateChanged(int newState);
    void onInfo(int infoCode, Object data1, Object data2);
    void onUserMediaCallError(int npErrorCode, String npErrorMsg);

    void onBitrateChanged(int newValue);
    void onMediaTypeChanged(int newValue);
    void onMarkerFound(String strBlock);
    void	onOutOfHomeBlockedChanged(boolean bBlocked);

    void onMdsToken(String mdsToken, long mdsTokenExpTime);
    void onMdsTokenError(int errorCode, String msg);

    void onRecordPlaybackTuneData(String tuneData);

    void onDeviceRegistered();
    void onSurfaceViewCreated(SurfaceView surfaceView);
}
