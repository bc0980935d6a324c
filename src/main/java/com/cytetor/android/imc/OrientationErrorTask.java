/*
 * Reports a fixed failure through manager.listener when an orientation request has no activity to
 * apply it to.
 */
package com.cytetor.android.imc;

class OrientationErrorTask implements Runnable{
	final ImcManager manager;
	OrientationErrorTask(ImcManager manager){
		this.manager = manager;		
	}

	public void run()
	{
		manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE, "setOrientation() failed, activity is null");	    
	}
}
