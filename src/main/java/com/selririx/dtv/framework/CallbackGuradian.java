package com.selririx.dtv.framework;

/**
 * Interrupts a callback thread that is still running after the wait time.
 */
public class CallbackGuradian implements Runnable {
    protected static final Logger mLog = Logger.create(CallbackGuradian.class
            .getSimpleName());

    /**
     * Milliseconds a callback thread may run before it is interrupted.
     */
    private final int WAIT_TIME = 2000;
    private final Thread mCallbackThread;

    /**
     * Constructor for CallbackGuradian class.
     *
     * @param aCallbackThread Callback thread
     */
    public CallbackGuradian(Thread aCallbackThread) {
        mCallbackThread = aCallbackThread;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(WAIT_TIME);

            if (mCallbackThread.isAlive()) {
                mLog.w("Interrupting callback thread (thread timed out after "
                        + WAIT_TIME + " msec");
                // interrupt() only sets the flag or wakes a blocking wait. A callback that ignores
                // interruption keeps running after this.
                mCallbackThread.interrupt();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
