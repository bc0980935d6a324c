package com.selririx.dtv.mount;

/**
 * @ingroup CustomMountControlListener custom implementation CustomMountControlListener
 */
public interface CustomMountControlListener {

    /**
     * Interface definition for a callback to be invoked when state changed
     *
     * @param storageDevice TS record storage
     */
    void onStateChanged(StorageDevice storageDevice);

    /**
     * Interface definition for a callback to be invoked when restore completed
     *
     * @param storageDevice TS record storage
     * @param result operation result
     */
    void onRestoreComplete(StorageDevice storageDevice, int result);

    /**
     * Interface definition for a callback to be invoked when initialize completed
     *
     * @param storageDevice TS record storage
     * @param result operation result
     */
    void onInitializeComplete(StorageDevice storageDevice, int result);

    /**
     * Interface definition for a callback to be invoked when deletion of all
     * PVR contents completed
     *
     * @param storageDevice TS record storage
     * @param result operation result
     */
    void onDeleteAllPvrContentsComplete(StorageDevice storageDevice, int result);

}
