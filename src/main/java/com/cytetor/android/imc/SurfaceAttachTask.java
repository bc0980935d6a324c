/*
 * Logs a valid instance or reports an invalid one, then registers manager.surfHolderCallback on
 * the holder. The registration happens in both cases, so surface events are still received after
 * the error.
 */
package com.cytetor.android.imc;

import android.view.SurfaceHolder;

class SurfaceAttachTask implements Runnable {
	final ImcManager manager;
	final SurfaceHolder holder;

	SurfaceAttachTask(ImcManager manager, SurfaceHolder holder){
		this.manager = manager;
		this.holder = holder;
	}

	public void run() 
	{
		if(manager.isValidInstance()){
			ImcLog.logInfo(manager.umcInstance, "ImcManager","SurfaceCreated",null);
		}	
		else
		{
			manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"umcInstance is not valid inside surfaceCreated");
		}
		holder.addCallback(manager.surfHolderCallback);
	}
}
