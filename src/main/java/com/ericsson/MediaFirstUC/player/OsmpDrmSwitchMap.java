/*
 * Holds two int tables indexed by enum ordinal, one for playback states and one for DRM
 * technologies. Each maps selected constants to case numbers 1, 2 and 3, so switch code can branch
 * on an int; constants that are not listed keep the default 0. Both tables are filled once, in the
 * static initializer, when the class loads. Each assignment is wrapped so that a NoSuchFieldError
 * from a library without that constant leaves its slot at 0 instead of failing class loading.
 */
package com.ericsson.MediaFirstUC.player;

import com.insidesecure.drm.agent.downloadable.custodian.android.DRMTechnology;
import com.telvinex.OSMPPlayer.VOOSMPType;

class OsmpDrmSwitchMap {
    static final int $SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[] =
        new int[VOOSMPType.VO_OSMP_STATE.values().length];
    static final int $SwitchMap$com$insidesecure$drm$agent$downloadable$custodian$android$DRMTechnology[];

    static {
        try {
            $SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_PLAYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$com$telvinex$OSMPPlayer$VOOSMPType$VO_OSMP_STATE[VOOSMPType.VO_OSMP_STATE.VO_OSMP_STATE_STOPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) { }
        $SwitchMap$com$insidesecure$drm$agent$downloadable$custodian$android$DRMTechnology =
            new int[DRMTechnology.values().length];
        try {
            $SwitchMap$com$insidesecure$drm$agent$downloadable$custodian$android$DRMTechnology[DRMTechnology.PLAYREADY.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$com$insidesecure$drm$agent$downloadable$custodian$android$DRMTechnology[DRMTechnology.WIDEVINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$com$insidesecure$drm$agent$downloadable$custodian$android$DRMTechnology[DRMTechnology.HLS_AES_128_CBC.ordinal()] = 3;
        } catch (NoSuchFieldError e) { }
    }
}
