/*
 * Runnable that passes an int home status to the native layer for a captured instance handle. If
 * the manager's instance is invalid at run time, the listener receives a failure. Otherwise a
 * nonzero status is logged and nothing further happens.
 */
package com.cytetor.android.imc;

class SetHomeStatusTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final int homeStatus;

    SetHomeStatusTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, int homeStatus) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.homeStatus = homeStatus;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            int status = umc.umcSetHomeStatus(instanceHandle, homeStatus);
            if (status != 0)
                ImcLog.logError(instanceHandle, "ImcManager", "setHomeStatus failed: status",
                        Integer.toString(status));
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside setHomeStatus");
        }
    }
}
