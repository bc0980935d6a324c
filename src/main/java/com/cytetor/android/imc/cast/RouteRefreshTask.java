package com.cytetor.android.imc.cast;

/**
 * Hands a copy of the device list to the callback listener, on the cast handler thread.
 */
class RouteRefreshTask implements Runnable {
    final ImcCastManager manager;

    RouteRefreshTask(ImcCastManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.mCastDeviceList) {
            manager.mCopyCastDeviceList.clear();
            manager.mCopyCastDeviceList.addAll(manager.mCastDeviceList);
        }
        if (manager.castCbListener != null) {
            manager.castCbListener.onCastDeviceListRefresh(manager.mCopyCastDeviceList);
        }
    }
}
