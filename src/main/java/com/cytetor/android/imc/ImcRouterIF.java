/*
 * Package-private contract for the native player bridge. Nearly every method takes the long handle
 * of one player instance as its first argument and forwards a property, a subtitle style, a
 * playback command or a query to it. Setters and commands mostly return an int status. In the task
 * classes shown, a nonzero status from a bridge call is logged as a failure. setLogLevel and
 * updateCastMetaData are the only methods without an instance handle, so they act outside any one
 * player.
 */
package com.cytetor.android.imc;

import java.util.Hashtable;
import java.util.Map;

interface ImcRouterIF {
    void setLogLevel(int level);

    /**
     * Typed property setters are keyed by property name, and each returns a status code.
     */
    int setBoolProperty(long umcInstance, String key, boolean b);
    int setIntProperty(long umcInstance, String key, int v);
    int setFloatProperty(long umcInstance, String key, float v);
    /**
     * Bulk setter that takes a name-to-value map whose values are boxed Objects of mixed types.
     */
    int setAllProperties(long umcInstance, Map<String, Object> props);
    /**
     * Unlike the other setters, this returns a boolean rather than an int status.
     */
    boolean setAppHttpHeaders(long umcInstance, Hashtable<String, String> hashtable);

    void setAudio(long umcInstance, String lang);
    void setSubtitle(long umcInstance, String locateSubTitleLanguage);
    void setSubtitleFontName(long umcInstance, String fontName);
    void setSubtitleFontSizeScale(long umcInstance, int sizeScale);
    /**
     * The colour and style setters return void, so a value the native layer rejects gives no
     * status back to the caller.
     */
    void setSubtitleFontColor(long umcInstance, int argb);
    void setSubtitleFontBold(long umcInstance, boolean bold);
    void setSubtitleFontItalic(long umcInstance, boolean italic);
    void setSubtitleFontUnderline(long umcInstance, boolean under);
    void setSubtitleFontOpacity(long umcInstance, int opacity);
    void setSubtitleFontEdgeType(long umcInstance, int type);
    void setSubtitleFontEdgeColor(long umcInstance, int argb);
    void setSubtitleFontEdgeOpacity(long umcInstance, int opacity);
    void setSubtitleFontBackgroundColor(long umcInstance, int argb);
    void setSubtitleFontBackgroundOpacity(long umcInstance, int opacity);
    void setSubtitleWindowBackgroundColor(long umcInstance, int argb);
    void setSubtitleWindowBackgroundOpacity(long umcInstance, int opacity);
    int setSTSToken(long umcInstance, String sts);
    void updateCastMetaData(String strJson);

    void resetSubtitleParameter(long umcInstance);
    void setSurfaceViewSize(long umcInstance, int width, int height);

    /**
     * Playback lifecycle commands; each returns an int status.
     */
    int preload(long umcInstance);
    /**
     * Prepares a media source from a type code, a URL, and DRM type and data strings.
     */
    int prepareMedia(long umcInstance, int type, String url, String drmType, String drmData);
    int start(long umcInstance);
    int stop(long umcInstance);
    int pause(long umcInstance);
    int resume(long umcInstance);
    int play(long umcInstance);
    int setPlaySpeed(long umcInstance, float speed);
    int seek(long umcInstance, int msec);
    int cancel(long umcInstance);
    int reset(long umcInstance);
    int release(long umcInstance);
    int getBandWidth(long umcInstance);
    /**
     * These four setters start with a capital Set, unlike the rest, and implementers must match
     * those names exactly.
     */
    int SetSubtitleState(long umcInstance, boolean b);
    int SetMaxBandwidth(long umcInstance, int i);
    int SetCC(long umcInstance, boolean b);
    int SetTuneToLive(long umcInstance, boolean b);
    int setHomeStatus(long umcInstance, int b);
    /**
     * Returns a boxed Integer array rather than an int[].
     */
    Integer[] getBandwidthList(long umcInstance);
    int getBitrate(long umcInstance);
    String getSTSToken(long umcInstance);

    /**
     * These queries return the requested value itself rather than a status code.
     */
    Map<String, Object> getAllProperties(long umcInstance);
    String[] getSubtitles(long umcInstance);
    String[] getAudioTracks(long umcInstance);
    String getCurrentAudio(long umcInstance);
    String getCurrentSubtitle(long umcInstance);

    int getVideoDuration(long umcInstance);
    int getVideoPosition(long umcInstance);
    boolean getCC(long umcInstance);
    /**
     * Returns a raw Hashtable while setAppHttpHeaders takes Hashtable<String, String>, so reading
     * it back as strings needs an unchecked cast.
     */
    Hashtable getAppHttpHeaders(long umcInstance);

    String getSessionUid(long umcInstance);
    int setSessionUid(long umcInstance, String uid);

    ImcProgInfo getProgramInfo(long umcInstance);
    long getMediaSize(long umcInstance);
    long getDownloadedSize(long umcInstance);

    void liveNow(long umcInstance);
    void nextProgram(long umcInstance);
    void prevProgram(long umcInstance);
    boolean forwardEnabled(long umcInstance);
    boolean rewindEnabled(long umcInstance);
    boolean timeShiftEnabled(long umcInstance);

    void deleteAllBookmarks(long umcInstance);
    /**
     * Takes a caller-supplied String-to-Integer map that an implementation can fill, and returns
     * an int.
     */
    int getAllBookmark(long umcInstance, Map<String, Integer> marker);
    int getBookmark(long umcInstance, String name);
    /**
     * Stores an int position under a name; getBookmark reads it back using the same name.
     */
    void setBookmark(long umcInstance, String name, int curPos);

    /**
     * Favorites are addressed by a guid and name pair, and removeFromFavorite takes the same pair.
     */
    void addToFavorite(long umcInstance, String guid, String name);
    void removeFromFavorite(long umcInstance, String guid, String name);
}
