/*
 * Calls umcStart on the handle through the umc bridge when the manager's instance is valid. A
 * nonzero status is only logged, and an invalid instance is reported to the listener.
 */
package com.cytetor.android.imc;

import com.cytetor.android.imc.ImcManager.ImcManagerToUMC;

class UmcStartTask implements Runnable{
	final ImcManagerToUMC umc;
	final long handle;

	UmcStartTask(ImcManagerToUMC umc, long handle){
		this.umc = umc;
		this.handle = handle;
	}

	public void run()
	{
		if(umc.manager.isValidInstance()){
			int ret = umc.umcStart(handle);
			if (ret != 0){
				ImcLog.logError(handle, "ImcManager",
						"start failed: status", Integer.toString(ret));
			}
		}
		else
		{
			umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"umcInstance is not valid inside start");
		}
	}
}
