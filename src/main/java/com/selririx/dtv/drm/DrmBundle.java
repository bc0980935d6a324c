package com.selririx.dtv.drm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Used for marshalling and unmarshalling between client and server,
 * binder layer.
 */
public class DrmBundle implements Parcelable {
	/**
	 * Default init flag.
	 */
	public static final int kDRM_NORMAL_INIT_DEVICE = 0;
	/**
	 * Flag set if this is first boot after factory reset.
	 */
	public static final int kDRM_FIRST_BOOT_INIT_DEVICE = 1;
	/**
	 * Set this flag during DRM initialization if marlin functionalities are not
	 * needed.
	 */
	public static final int kDRM_NO_MARLIN_INIT_DEVICE = 2;
	/**
	 * Marshalling interface for the DrmBundle class, used for client - server
	 * communication.
	 */
	public static final Parcelable.Creator<DrmBundle> CREATOR = new Parcelable.Creator<DrmBundle>() {
		public DrmBundle createFromParcel(Parcel source) {
			// The flags argument is ignored; the new bundle holds 0 (kDRM_NORMAL_INIT_DEVICE)
			// until the read overwrites it.
			return (new DrmBundle()).readFromParcel(source, 0);
		}

		public DrmBundle[] newArray(int size) {
			return new DrmBundle[size];
		}
	};
	/**
	 * Reference to bundle factory flag.
	 */
	private int mFactoryFlag;

	/**
	 * Default constructor for DrmBundle class.
	 */
	public DrmBundle() {
	}

	/**
	 * Constructor for DrmBundle class.
	 *
	 * @param factoryFlag
	 */
	public DrmBundle(int factoryFlag) {
		// Stored as given, with no check against the kDRM_* constants, so unknown values pass
		// through.
		mFactoryFlag = factoryFlag;
	}

	/**
	 * Retrieves the factory flag.
	 *
	 * @return mFactoryFlag
	 */
	public int getFactoryFlag() {
		return mFactoryFlag;
	}

	/**
	 * Describes the contents of the bundle; none are special.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Used for marshalling.
	 *
	 * @param dest
	 * @param flags
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The only marshalled field; readFromParcel must read exactly one int to keep the parcel
		// aligned with the writer.
		dest.writeInt(mFactoryFlag);
	}

	/**
	 * Used for unmarshalling.
	 *
	 * @param src
	 * @param flags
	 * @return
	 */
	public DrmBundle readFromParcel(Parcel src, int flags) {
		mFactoryFlag = src.readInt();
		return this;
	}
}
