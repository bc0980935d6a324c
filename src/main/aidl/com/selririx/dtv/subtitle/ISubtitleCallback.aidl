package com.selririx.dtv.subtitle;

import com.selririx.dtv.subtitle.SubtitleType;

interface ISubtitleCallback {
    void updateTrackCount(in SubtitleType type, int count);
}
