/*
 * Runnable that calls the manager's native initialization with the manager's instance handle and
 * force-registration flag, both read when the task runs, and logs any nonzero status.
 */
package com.cytetor.android.imc;

class InitializeTask implements Runnable {
    final ImcManager manager;

    InitializeTask(ImcManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        int status = manager.InitializeUMCManager(manager.umcInstance, manager.bForceReg);
        if (status != 0)
            ImcLog.logError(manager.umcInstance, "ImcManager", "InitializeUMCManager failed: status",
                    Integer.toString(status));
    }
}
