/*
 * Lists service state-change error codes, each with a fixed numeric value, and converts received
 * ints back into constants through a map built once when the enum loads. Numeric values and
 * ordinals differ: DRM_LIBRARY_ERROR has value 10 but ordinal 4. getFromInt uses the value, while
 * the parcel methods use the ordinal.
 */
package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * ServiceStateChangeError enum
 *
 */

public enum ServiceStateChangeError implements Parcelable {
	OK(0),
	UNKNOWN_ERROR(1),
	GENERAL_ERROR(2),
	SERVICE_PAUSE_ERROR(3),
	DRM_LIBRARY_ERROR(10),
	SYSTEM_DRM_LIBRARY(11),
	STATUS_DRM_LIBRARY_NO_DATA(12),
	STATUS_DRM_LIBRARY_SERVER_ERROR(13),
	SUBCRIPTION_ERROR(14),
	NO_LICENSE_ERROR(15),
	NO_CERTIFICATION_ERROR(16),
	STATUS_DRM_LIBRARY_HTTP_ERROR(17),
	DRM_LIBRARY_SAC_ERROR(18),
	DRM_LIBRARY_PROTOCOL_ERROR(19),
	DRM_LIBRARY_VERIFY_ERROR(20),
	NO_LICENSE_KW_ERROR(21),
	NO_LICENSE_TIER_ERROR(22),
	NO_LICENSE_TIME_ERROR(23),

	;

	private static final Map<Integer, ServiceStateChangeError> errorMap = new HashMap<Integer, ServiceStateChangeError>();

	private int mValue = 0;

	private ServiceStateChangeError(int value){
		mValue = value;
	}

	static {
		ServiceStateChangeError[] errorList = ServiceStateChangeError.values();
		for (ServiceStateChangeError entity : errorList) {
			errorMap.put(entity.mValue, entity);
		}
	}
	/**
	 * Looks up value by numeric code. Codes with no constant, such as 4 to 9, return UNKNOWN_ERROR
	 * rather than null.
	 */
	public static ServiceStateChangeError getFromInt(int value) {
		ServiceStateChangeError entity = errorMap.get(value);
		return entity == null?UNKNOWN_ERROR:entity;
	}

	public int getValue(){
		return mValue;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.ordinal());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ServiceStateChangeError> CREATOR = new Parcelable.Creator<ServiceStateChangeError>() {
		public ServiceStateChangeError createFromParcel(Parcel in) {
			// Reads an ordinal as written by writeToParcel; a value outside 0 to 17 throws
			// ArrayIndexOutOfBoundsException.
			return values()[in.readInt()];
		}


		public ServiceStateChangeError[] newArray(int size) {
			return new ServiceStateChangeError[size];
		}
	};

}
