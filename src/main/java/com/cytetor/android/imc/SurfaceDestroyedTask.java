/*
 * Logs a destroyed surface when the callback's manager instance is valid, and otherwise reports a
 * failure to the listener.
 */
package com.cytetor.android.imc;

class SurfaceDestroyedTask implements Runnable {
	final SurfaceCallback callback;

	SurfaceDestroyedTask(SurfaceCallback callback){
		this.callback = callback;
	}

	public void run()
	{
		if(callback.manager.isValidInstance()){
			ImcLog.logInfo(callback.manager.umcInstance, "ImcManager", "surfaceDestroyed", null);
		}
		else
		{
			callback.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"umcInstance is not valid inside surfaceDestroyed");
		}
	}
}
