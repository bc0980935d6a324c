package com.selririx.jni;

import com.selririx.dtv.framework.Logger;

import java.io.UnsupportedEncodingException;

public class JniUtils {

	protected final static Logger mLog = Logger
			.create(JniUtils.class.getSimpleName());

	/**
	 * Cast the passed in long value to an integer. An error is logged if the
	 * value cannot be losslessly cast.
	 *
	 * @param value The long value to to be cast.
	 * @return Integer The casted value.
	 */
	public static int safeLongToInt(long value) {
		// The cast keeps the low 32 bits: 4294967297L (2^32 + 1) becomes 1, and 2147483648L
		// becomes -2147483648. Logging the error does not stop the truncated value from being
		// returned.
		if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
			mLog.e(value + " cannot be cast to int without changing its value.");
		}

		return (int) value;
	}

	/**
	 * Retrieves raw service name byte array string from given service id and
	 * device id.
	 *
	 * @param service_id
	 * @param device_id
	 * @return Service name in byte array format.
	 */
	public static native byte[] getServiceNameNative(int service_id, int device_id);

	/**
	 * Retrieves language name string from given language code.
	 *
	 * @param language_code
	 * @return Language name string.
	 */
	public static native String getLanguageNameNative(int language_code);

	/**
	 * Retrieves raw service name UTF string from given service id and device
	 * id.
	 *
	 * @param service_id
	 * @param device_id
	 * @return Service name UTF string.
	 */
	public static String getServiceNameC(int service_id, int device_id) {

		String serviceNameUtf = null;

		// Retrieves service name byte array string from native method
		byte[] serviceNameCString = getServiceNameNative(service_id, device_id);

		// Format byte array string in UTF-8 format
		try {
			// UTF-8 is supported on every Java platform, so the catch is not expected to run. If
			// it did, null would be returned.
			serviceNameUtf = new String(serviceNameCString, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return serviceNameUtf;
	}

}
