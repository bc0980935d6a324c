package com.cytetor.android.imc;

/**
 * Stores the position under the bookmark id; an invalid instance at run time skips the call and
 * reports onError 100.
 */
class SetBookmarkTask implements Runnable {
    final ImcManager.ImcManagerToUMC umc;
    final long instanceHandle;
    final String bookmarkId;
    final int position;

    SetBookmarkTask(ImcManager.ImcManagerToUMC umc, long instanceHandle, String bookmarkId, int position) {
        this.umc = umc;
        this.instanceHandle = instanceHandle;
        this.bookmarkId = bookmarkId;
        this.position = position;
    }

    @Override
    public void run() {
        if (umc.manager.isValidInstance()) {
            umc.umcSetBookmark(instanceHandle, bookmarkId, position);
        } else {
            umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,
                    "umcInstance is invalid in setBookmark");
        }
    }
}
