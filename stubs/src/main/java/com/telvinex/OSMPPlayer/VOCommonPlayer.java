// Stand-in for the media player SDK's player interface, the members the player code calls.
package com.telvinex.OSMPPlayer;

import android.graphics.Rect;
import android.view.View;

import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_PLAYER_ENGINE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_RETURN_CODE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FLAG;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_SRC_FORMAT;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_ZOOM_MODE;

public interface VOCommonPlayer extends VOCommonPlayerAssetSelection {
    VO_OSMP_RETURN_CODE init(VO_OSMP_PLAYER_ENGINE engineType, VOOSMPInitParam initParam);

    VO_OSMP_RETURN_CODE setView(View view);

    VO_OSMP_RETURN_CODE setSurfaceChangeFinished();

    VO_OSMP_RETURN_CODE setOnEventListener(VOCommonPlayerListener listener);

    VO_OSMP_RETURN_CODE setLicenseContent(byte[] data);

    VO_OSMP_RETURN_CODE setDeviceCapabilityByFile(String filePath);

    VO_OSMP_RETURN_CODE setDRMLibrary(String libName, String libApiName);

    VO_OSMP_RETURN_CODE addConfiguration(String configuration);

    VO_OSMP_RETURN_CODE setHTTPHeader(String headerName, String headerValue);

    VO_OSMP_RETURN_CODE setZoomMode(VO_OSMP_ZOOM_MODE mode, Rect rect);

    VO_OSMP_RETURN_CODE setInitialBitrate(int bitrate);

    VO_OSMP_RETURN_CODE setBitrateThreshold(int upper, int lower);

    VO_OSMP_RETURN_CODE enableVOAdaptivePlayback(boolean enable);

    VO_OSMP_RETURN_CODE enableAudioOnlyAdaptation(boolean enable);

    VO_OSMP_RETURN_CODE enableAntiMirror(boolean enable);

    VO_OSMP_RETURN_CODE enableLiveStreamingDVRPosition(boolean enable);

    VO_OSMP_RETURN_CODE open(String url, VO_OSMP_SRC_FLAG flag, VO_OSMP_SRC_FORMAT format, VOOSMPOpenParam openParam);

    VO_OSMP_RETURN_CODE start();

    VO_OSMP_RETURN_CODE pause();

    VO_OSMP_RETURN_CODE stop();

    VO_OSMP_RETURN_CODE close();

    VO_OSMP_RETURN_CODE destroy();

    VO_OSMP_STATE getPlayerState();

    long setPosition(long msec);

    long getPosition();

    long getDuration();

    long getMinPosition();

    long getMaxPosition();

    VO_OSMP_RETURN_CODE mute();

    VO_OSMP_RETURN_CODE unmute();

    VO_OSMP_RETURN_CODE enableSubtitle(boolean enable);

    VO_OSMP_RETURN_CODE resetSubtitleParameter();

    VO_OSMP_RETURN_CODE setSubtitleFontColor(int color);

    VO_OSMP_RETURN_CODE setSubtitleFontOpacity(int alpha);

    VO_OSMP_RETURN_CODE setSubtitleFontSizeScale(int scale);

    VO_OSMP_RETURN_CODE setSubtitleFontBackgroundColor(int color);

    VO_OSMP_RETURN_CODE setSubtitleFontBackgroundOpacity(int alpha);

    VO_OSMP_RETURN_CODE setSubtitleWindowBackgroundColor(int color);

    VO_OSMP_RETURN_CODE setSubtitleWindowBackgroundOpacity(int alpha);

    VO_OSMP_RETURN_CODE setSubtitleFontItalic(boolean enable);

    VO_OSMP_RETURN_CODE setSubtitleFontBold(boolean enable);

    VO_OSMP_RETURN_CODE setSubtitleFontUnderline(boolean enable);

    VO_OSMP_RETURN_CODE setSubtitleFontName(String name);

    VO_OSMP_RETURN_CODE setSubtitleFontEdgeType(int type);

    VO_OSMP_RETURN_CODE setSubtitleFontEdgeColor(int color);

    VO_OSMP_RETURN_CODE setSubtitleFontEdgeOpacity(int alpha);
}
