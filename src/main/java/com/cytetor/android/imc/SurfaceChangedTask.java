/*
 * Only logs a surface change or reports an invalid instance; no size or format data is passed on.
 */
package com.cytetor.android.imc;

class SurfaceChangedTask implements Runnable {
	final SurfaceCallback callback;

	SurfaceChangedTask(SurfaceCallback callback){
		this.callback = callback;
	}

	public void run()
	{
		if (callback.manager.isValidInstance()) {
			ImcLog.logInfo(callback.manager.umcInstance, "ImcManager", "surfaceChanged", null);
		} else
		{
			callback.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"umcInstance is not valid inside surfaceChanged");
		}
	}
}
