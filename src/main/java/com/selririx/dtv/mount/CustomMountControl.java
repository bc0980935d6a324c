package com.selririx.dtv.mount;

import android.content.Context;
import android.os.storage.StorageManager;

import java.util.List;

/**
 * @ingroup CustomMountControl custom implementation CustomMountControl
 */
public class CustomMountControl {

    /**
     * Creates CustomMountControl.
     */
    public CustomMountControl() {
    }

    /**
     * Creates CustomMountControl.
     *
     * @param context        Android application context
     * @param storageManager This is the main class for external storage management.
     * @param basicNumber    Basic number
     * @param drmId          DRM ID.
     */
    public CustomMountControl(Context context, StorageManager storageManager, String basicNumber,
            String drmId) {
    }

    /**
     * This method notifies the CustomMountControl that context is available.
     *
     * @param context Android application context
     */
    public void setContext(Context context) {
    }

    /**
     * This method notifies the CustomMountControl that storage manager is available.
     *
     * @param storageManager This is the main class for external storage management.
     */
    public void setStorageManager(StorageManager storageManager) {
    }

    /**
     * Set basic number.
     *
     * @param basicNumber Basic number
     */
    public void setBasicNumber(String basicNumber) {
    }

    /**
     * Set DRM ID.
     *
     * @param drmId DRM ID.
     */
    public void setDrmId(String drmId) {
    }

    /**
     * Authenticate.
     *
     * @param storageDevice storage device.
     */
    public void authenticate(StorageDevice storageDevice) {
    }

    /**
     * Cancel initialization
     *
     * @param storageDevice TS record storage
     * @return 0 on success 1 on error
     */
    public int cancelInitialize(StorageDevice storageDevice) {
        // Always 0, the success code, whatever device is passed, including null.
        return 0;
    }

    /**
     * Check if restoring is needed
     *
     * @param storageDevice TS record storage
     * @return 0 on not needed 1 on needed
     */
    public int checkNeedRestore(StorageDevice storageDevice) {
        // Zero means "not needed", so callers that branch on this result never start a restore.
        return 0;
    }

    /**
     * Delete all pvr content
     *
     * @param storageDevice TS record storage
     * @return 0 on success 1 on error
     */
    public int deleteAllPvrContents(StorageDevice storageDevice) {
        // Reports success at once; onDeleteAllPvrContentsComplete is never delivered, since no
        // listener is kept.
        return 0;
    }

    /**
     * Do terminal change
     *
     * @param storageDevice TS record storage
     * @return 0 on success 1 on error
     */
    public int doTerminalChange(StorageDevice storageDevice) {
        return 0;
    }

    /**
     * Initialize storage
     *
     * @param storageDevice TS record storage
     * @param resourceDesc  resource
     * @return 0 on success 1 on error
     */
    public int initialize(StorageDevice storageDevice, String resourceDesc) {
        // Reports success at once; registerListener keeps no listener, so onInitializeComplete is
        // never delivered from here.
        return 0;
    }

    /**
     * Initialize after repairing without formating
     *
     * @param storageDevice TS record storage
     * @param resourceDesc  resource
     * @return 0 on success 1 on error
     */
    public int initializeAfterRepairingWithoutFormating(StorageDevice storageDevice, String resourceDesc) {
        return 0;
    }

    /**
     * Initialize contract
     *
     * @param storageDevice TS record storage
     * @param resourceDesc  resource
     * @return 0 on success 1 on error
     */
    public int initializeContract(StorageDevice storageDevice, String resourceDesc) {
        return 0;
    }

    /**
     * Initialize without formating
     *
     * @param storageDevice TS record storage
     * @param resourceDesc  resource
     * @return 0 on success 1 on error
     */
    public int initializeWithoutFormating(StorageDevice storageDevice, String resourceDesc) {
        return 0;
    }

    /**
     * Restore
     *
     * @param storageDevice TS record storage
     * @return 0 on success 1 on error
     */
    public int restore(StorageDevice storageDevice) {
        // Reports success at once; onRestoreComplete is never delivered, since no listener is
        // kept.
        return 0;
    }

    /**
     * Get volumes.
     *
     * @return Volume info list.
     */
    public List<VolInfo> getVolumes() {
        // Always returns null rather than an empty list, so callers must check for null before
        // iterating.
        return null;
    }


    /**
     * Get volume info.
     *
     * @param volumePath Volume Path.
     * @return Volume info.
     */
    public VolInfo getVolInfo(String volumePath) {
        // Returns null for every path, including a null path, so callers must treat null as "no
        // volume info".
        return null;
    }

    /**
     * Wait until is device mounted.
     *
     * @param devicePath Device path
     * @return True if device is mounted, false if device is not mounted.
     */
    public boolean waitUntilMounted(String devicePath) {
        // Returns true at once without blocking, so callers proceed as if the device were already
        // mounted.
        return true;
    }

    /**
     * Format path.
     *
     * @param devicePath Device path.
     * @return mount path.
     */
    public String formatPath(String devicePath) {
        // Always null, so the result must not be used as a mount path without a null check.
        return null;
    }

    /**
     * Unmount device.
     *
     * @param storageDevice TS record storage.
     * @return 0 on success 1 on error
     */
    public int unmount(StorageDevice storageDevice) {
        // Reports success (0) for any device, including null.
        return 0;
    }

    /**
     * Notify device detached.
     *
     * @param storageDevice TS record storage.
     */
    public void notifyDeviceDetached(StorageDevice storageDevice) {
    }

    /**
     * Register CustomMountControlListener.
     *
     * @param listener CustomMountControlListener.
     */
    public void registerListener(CustomMountControlListener listener) {
    }

    /**
     * Unregister CustomMountControlListener.
     */
    public void unregisterListener() {
    }

}
