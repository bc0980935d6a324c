package com.ericsson.MediaFirstUC.voice;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.BaseActivity;
import com.ericsson.MediaFirstUC.core.NativeHelper;

// Factory service to return the appropriate voice recognizer based on the vendor
public class VoiceRecognizerFactory {

	private final static String TAG = "VoiceRecognizer";
	private static BaseVoiceRecognizer recognizer = null;

	/**
	 * Protected so instances come only from subclasses; callers use the static getRecognizer.
	 */
	protected VoiceRecognizerFactory() {

	}

	/**
	 * The first call fixes the recognizer for the life of the process, and later changes to the
	 * provider type are not seen. Any provider other than Nuance or Baidu gets the Nuance
	 * recognizer.
	 */
	public static Recognizer getRecognizer() {
		if (recognizer == null) {
			// Check if different vendors should handle it.
			if (BaseActivity.getVoiceProviderType().equals(
					BaseVoiceRecognizer.VendorType.Nuance.name())) {
				Log.d(TAG, "Instantiating NuanceRecognizer");
				recognizer = new NuanceVoiceRecognizer();
			} else if (BaseActivity.getVoiceProviderType().equals(
					BaseVoiceRecognizer.VendorType.Baidu.name())) {
				// a configured value of 1 selects the SDK recognizer
				if (NativeHelper.getConfigurationInteger(31, 13) == 1) {
					Log.d(TAG, "Instantiating CHNVoiceSDKRecognizer");
					recognizer = new CHNVoiceSdkRecognizer();
				} else {
					Log.d(TAG, "Instantiating CHNVoicePASRRecognizer");
					recognizer = new CHNVoicePasrRecognizer();
				}
			} else {
				Log.d(TAG, "Instantiating NuanceRecognizer");
				recognizer = new NuanceVoiceRecognizer();
			}
		}

		return recognizer;
	}

}
