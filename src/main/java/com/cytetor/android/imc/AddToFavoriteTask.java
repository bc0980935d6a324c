/*
 * Runnable that adds a favorite key and value to the native instance behind instanceHandle,
 * checking the manager's validity when run executes rather than at construction.
 */
package com.cytetor.android.imc;

class AddToFavoriteTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;

    final long instanceHandle;
    final String favoriteKey;
    final String favoriteValue;

    AddToFavoriteTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, String favoriteKey, String favoriteValue) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.favoriteKey = favoriteKey;
        this.favoriteValue = favoriteValue;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcAddToFavorite(instanceHandle, favoriteKey, favoriteValue);
        } else {
            // The listener gets only the failure code and message, not the key or value.
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is invalid in addToFavorite");
        }
    }
}
