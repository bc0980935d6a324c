package com.ericsson.MediaFirstUC.diagnostics;

/**
 * class to fetch diagnostics data in a separate thread in order not to block
 * the UI/rendering thread
 */
class DiagnosticsFetchThread extends Thread {

    final OverlayHandler mHandler;

    DiagnosticsFetchThread(OverlayHandler instance) {
        super();
        mHandler = instance;
    }

    /**
     * Always posts message 0, even on failure, so the update and refresh cycle continues.
     */
    @Override
    public void run() {
        String txt = "";
        try {
            txt = DiagnosticsManager.getInstance().getDiagnosticsText();
        } catch (Exception e) {
            e.printStackTrace();
            // Replaces any partial text so the overlay shows a fixed error line.
            txt = "Diagnostics Error";
        } finally {
            // message 0 updates the displayed diagnostics text
            mHandler.sendMessage(mHandler.obtainMessage(0, txt));
        }
    }
}
