/*
 * When started, calls NativeHelper.finishActivity on this separate thread.
 */
package com.ericsson.MediaFirstUC.core;

final class FinishActivityThread extends Thread {

	@Override
	public void run() {
		NativeHelper.finishActivity();
	}
}
