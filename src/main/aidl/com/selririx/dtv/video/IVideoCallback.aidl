package com.selririx.dtv.video;

import com.selririx.dtv.types.AFDMode;
import com.selririx.dtv.types.AspectRatio;

interface IVideoCallback {
    void vbiChanged(int playerId);
    void videoResolutionChanged(int playerId);
    void aspectRatioModeChanged(int playerId, in AspectRatio aspectRatio);
    void afdModeChanged(int playerId, in AFDMode afdMode);
}
