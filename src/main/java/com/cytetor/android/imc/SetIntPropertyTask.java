/*
 * Runnable that sets one named int property on a captured instance handle. An invalid instance at
 * run time becomes a listener failure, and a nonzero status is only logged.
 */
package com.cytetor.android.imc;

class SetIntPropertyTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final int value;
    final String propertyName;
    final long instanceHandle;

    SetIntPropertyTask(ImcManager.ImcManagerToUMC umc, int value, String propertyName,
            long instanceHandle) {
        this.umc = umc;
        this.value = value;
        this.propertyName = propertyName;
        this.instanceHandle = instanceHandle;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            int v = value;
            // Only names in IMC_PROPERTIES are converted by the manager; any other name sends the
            // caller's value as is.
            if (ImcManager.IMC_PROPERTIES.contains(propertyName)) {
                v = umc.manager.convertPropertyValue(propertyName, value);
            }

            // This stores the unconverted value, so the manager's player type keeps the caller's
            // code even when the native layer receives a converted one.
            if (propertyName.equals("IMC_PROPERTY_PLAYER"))
                umc.manager.playerTypeForCast = value;

            int status = umc.umcSetIntProperty(instanceHandle, propertyName, v);
            if (status != 0)
                ImcLog.logError(instanceHandle, "ImcManager", "failure in umcSetIntProperty: status",
                        Integer.toString(status));
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is not valid inside setProperty");
        }
    }
}
