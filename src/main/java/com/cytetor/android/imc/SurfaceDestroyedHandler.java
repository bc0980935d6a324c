/*
 * Logs a destroyed surface when the manager's instance is valid, and otherwise reports a failure
 * to the listener.
 */
package com.cytetor.android.imc;

class SurfaceDestroyedHandler implements Runnable {

	final ImcManager manager;

	SurfaceDestroyedHandler(ImcManager manager){
		this.manager = manager;
	}

	public void run() {
		if(manager.isValidInstance()){	
			ImcLog.logInfo(manager.umcInstance, "ImcManager","surfaceDestroyed",null);
		}
		else		
		{
			manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"umcInstance is not valid inside surfaceDestroyed");
		}
	}
}
