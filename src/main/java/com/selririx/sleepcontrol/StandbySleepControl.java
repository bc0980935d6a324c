package com.selririx.sleepcontrol;

import android.content.Context;

public class StandbySleepControl {
    private static Context mComediaServiceContext;
    private static int blockActionSentCounter = 0;

    /**
     * The context is stored in a static field, so every instance shares the context passed most
     * recently.
     */
    public StandbySleepControl(Context context) {
        mComediaServiceContext = context;
    }

    /**
	 * Prevent action to put device to sleep
	 * 
	 */
    public static void setActionBlockStandbyToSleep() {
    }

    /**
	 * Unblock action to put device to sleep
	 * 
	 */
    public static void setActionUnblockStandbyToSleep() {
    }

}
