/*
 * Runnable that hands an STS token string to the native layer for a captured instance handle. If
 * the manager's instance is invalid when the task executes, the listener receives a failure.
 * Otherwise a nonzero return status is logged and not reported further.
 */
package com.cytetor.android.imc;

class SetSTSTokenTask implements Runnable {

    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final String stsToken;

    SetSTSTokenTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, String stsToken) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.stsToken = stsToken;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            int status = umc.umcSetSTSToken(instanceHandle, stsToken);
            if (status != 0)
                ImcLog.logError(instanceHandle, "ImcManager", "UMCManager_setSTSToken failed: status",
                        Integer.toString(status));
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside setInt Property");
        }
    }
}
