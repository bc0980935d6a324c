package com.selririx.dtv.subtitle;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.subtitle.ISubtitleCallback;
import com.selririx.dtv.subtitle.SubtitleMode;
import com.selririx.dtv.subtitle.SubtitleTrack;
import com.selririx.dtv.subtitle.SubtitleType;

interface ISubtitleControl {
    int registerCallback(ISubtitleCallback callback);
    A4TVStatus unregisterCallback(int callbackId);
    int getSubtitleTrackCount(int stream_id, in SubtitleType subType);
    SubtitleTrack getSubtitleTrack(int stream_id, int index, in SubtitleType subType);
    int getCurrentSubtitleTrackIndex(int stream_id, in SubtitleType subType);
    A4TVStatus setCurrentSubtitleTrack(int stream_id, int index, in SubtitleType subType);
    A4TVStatus deselectCurrentSubtitleTrack(int stream_id, in SubtitleType subType);
    A4TVStatus setSubtitleType(in SubtitleType subType);
    SubtitleType getSubtitleType();
    A4TVStatus setSubtitleMode(in SubtitleMode subMode);
    SubtitleMode getSubtitleMode();
    A4TVStatus setFirstSubtitleLanguage(int languageCode);
    int getFirstSubtitleLanguage();
    A4TVStatus setSecondSubtitleLanguage(int languageCode);
    int getSecondSubtitleLanguage();
    A4TVStatus enableAutomaticSubtitleDisplay(boolean enable, in SubtitleType subType);
    boolean isAutomaticSubtitleDisplayEnabled(in SubtitleType subType);
    A4TVStatus resetSubtitleSettings();
    int getCloseCaptionTrackCount(int stream_id);
    int getSuperImposeTrackCount(int stream_id);
    void setDefaultSubtitleProperties(int stream_id, int backgroundColor, int backgroundOpacity, int foregroundColor, int foregroundOpacity, int edgeColor, int edgeType, double fontScale);
    A4TVStatus enableSuperimpose();
    A4TVStatus disableSuperimpose();
    boolean isEnabledSuperimpose();
    void hideSubtitlesLayer();
    void showSubtitlesLayer();
}
