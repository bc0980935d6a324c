/*
 * Hands the new SurfaceHolder to native code only when the instance is valid and not casting.
 * While casting, the listener gets the same invalid-instance error, and the surface is not passed.
 */
package com.cytetor.android.imc;

import android.view.SurfaceHolder;

class SurfaceCreatedTask implements Runnable {
	final SurfaceCallback callback;
	final SurfaceHolder holder;

	SurfaceCreatedTask(SurfaceCallback callback, SurfaceHolder holder){
		this.callback = callback;
		this.holder = holder;
	}

	public void run()
	{   
		if(callback.manager.isValidInstance() && !callback.manager.isCasting()){
			// Pass the SurfaceHolder to native code
			callback.manager.nativeSurfaceCreated(callback.manager.umcInstance, holder);
		}
		else
		{
			callback.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"umcInstance is not valid inside surfHolderCallback::surfaceCreated");
		}
	}
}
