/*
 * Surface holder callback that turns each surface lifecycle event into a task posted through the
 * manager, so the work happens in the posted task rather than inside the callback. Only the
 * created event passes the holder on, and the changed event drops the format and size.
 */
package com.cytetor.android.imc;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {
    final ImcManager manager;

    SurfaceCallback(ImcManager manager) {
        this.manager = manager;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        manager.postToHandler(new SurfaceCreatedTask(this, holder));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        manager.postToHandler(new SurfaceDestroyedTask(this));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        manager.postToHandler(new SurfaceChangedTask(this));
    }
}
