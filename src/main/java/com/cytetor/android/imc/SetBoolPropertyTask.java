/*
 * Runnable that sets one boolean property on the instance named by the handle. The handle, name
 * and value are captured in the constructor, so the call made when the task runs uses exactly
 * those values, however long it waits.
 */
package com.cytetor.android.imc;

/**
 * Boolean values skip the IMC_PROPERTIES conversion that SetIntPropertyTask applies. A non-zero
 * status is only logged; an invalid instance reports onError 100.
 */
class SetBoolPropertyTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final String propertyName;
    final boolean value;

    SetBoolPropertyTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, String propertyName,
            boolean value) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.propertyName = propertyName;
        this.value = value;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            // The handle and property name are passed on as given. Only a status of 0 counts as
            // success.
            int status = umc.umcSetBoolProperty(instanceHandle, propertyName, value);
            if (status != 0)
                ImcLog.logError(instanceHandle, "ImcManager",
                        "failure in umcSetBoolProperty: status", Integer.toString(status));
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside setProperty");
        }
    }
}
