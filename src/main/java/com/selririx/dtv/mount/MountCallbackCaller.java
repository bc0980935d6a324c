/*
 * Turns an integer event code plus arguments into one method call on an IMountCallback listener.
 * onCallbackCall reads the code from params[0] and casts params[1] to the StorageDevice concerned.
 * For the three end-of-operation events it also reads params[2] as an Integer result. It then
 * calls the single callback method that matches the code.
 */
package com.selririx.dtv.mount;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;

public class MountCallbackCaller extends CallbackCaller<IMountCallback> {

	/**
	 * Event codes expected in params[0]. Each value selects exactly one case of the switch in
	 * onCallbackCall, so the values must stay distinct.
	 */
	public static final int MOUNT_DEVICE_ATTACHED = 0;
	public static final int MOUNT_DEVICE_DEATTACHED = 1;
	public static final int MOUNT_BANCHMARK_DONE = 2;
	public static final int MOUNT_BANCHMARK_FAILED = 3;
	public static final int MOUNT_DEFALT_STORAGE_DEVICE_CHANGED = 4;
	public static final int MOUNT_ON_INITIALIZE_END = 5;
	public static final int MOUNT_ON_RESTORE_END = 6;
	public static final int MOUNT_ON_DELETE_ALL_END = 7;
	public static final int MOUNT_ON_STATE_CHANGED = 8;

	@Override
	protected void onCallbackCall(IMountCallback callback, Object... params)
			throws RemoteException
	{
		// Unboxing params[0] throws NullPointerException if it is null. A code outside 0..8
		// matches no case, so no callback is made. A missing params[1] throws
		// ArrayIndexOutOfBoundsException.
		switch ((Integer) params[0]) {
			case MOUNT_DEVICE_ATTACHED:
				callback.onDeviceAttached((StorageDevice) params[1]);
				break;
			case MOUNT_DEVICE_DEATTACHED:
				callback.onDeviceDetached((StorageDevice) params[1]);
				break;
			case MOUNT_BANCHMARK_DONE:
				callback.onBenchmarkDone((StorageDevice) params[1]);
				break;
			case MOUNT_BANCHMARK_FAILED:
				callback.onBenchmarkFailed((StorageDevice) params[1]);
				break;
			case MOUNT_DEFALT_STORAGE_DEVICE_CHANGED:
				callback.onDefaultStorageSet((StorageDevice) params[1]);
				break;
			// Codes 5 to 7 need a third element, an Integer, which is passed on as the callback's
			// second argument.
			case MOUNT_ON_INITIALIZE_END:
				callback.onInitializeEnd((StorageDevice) params[1], (Integer)params[2]);
				break;
			case MOUNT_ON_RESTORE_END:
				callback.onRestoreEnd((StorageDevice) params[1], (Integer)params[2]);
				break;
			case MOUNT_ON_DELETE_ALL_END:
				callback.onDeleteAllPvrContentsEnd((StorageDevice) params[1], (Integer)params[2]);
				break;
			case MOUNT_ON_STATE_CHANGED:
				callback.onStateChanged((StorageDevice) params[1]);
				break;
		}
	}
}
