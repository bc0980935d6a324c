package launcher;

import com.cytetor.android.imc.IMCConf;
import com.cytetor.android.imc.ImcManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The playback engine as far as the app needs it to start: it hands out a configuration handle
 * and a manager handle. Every other native keeps Robolectric's default answer (0, false, null),
 * which the app reads as success or "no data".
 */
public class ImcEngine {

    @Implements(IMCConf.class)
    public static class Conf {
        @Implementation
        protected long initUMCConf(String reqUrl, String ownerUid, String userToken) {
            return 1;
        }
    }

    @Implements(ImcManager.class)
    public static class Manager {
        /** The manager last created, through which a test plays the engine's callbacks. */
        public static ImcManager last;

        @RealObject
        private ImcManager realManager;

        @Implementation
        protected long CreateUMCManager(long umcConfigInstance) {
            last = realManager;
            return umcConfigInstance;
        }
    }
}
