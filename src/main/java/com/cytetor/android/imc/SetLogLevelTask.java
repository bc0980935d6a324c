/*
 * Runnable that sets the native log level; it needs no instance handle and runs without checking
 * the manager's instance.
 */
package com.cytetor.android.imc;

class SetLogLevelTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final int logLevel;

    SetLogLevelTask(ImcManager.ImcManagerToUMC umc, int logLevel) {
        this.umc = umc;
        this.logLevel = logLevel;
    }

    @Override
    public void run() {
        umc.umcSetLogLevel(logLevel);
    }
}
