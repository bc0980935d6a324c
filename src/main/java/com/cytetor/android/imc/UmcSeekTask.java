/*
 * Seeks the player behind the handle to the given position through the umc bridge when the
 * manager's instance is valid. The position is passed unchanged. A nonzero status is only logged,
 * and an invalid instance is reported to the listener.
 */
package com.cytetor.android.imc;

import com.cytetor.android.imc.ImcManager.ImcManagerToUMC;

class UmcSeekTask implements Runnable{
	final ImcManagerToUMC umc;
	final long handle;
	final int position;

	UmcSeekTask(ImcManagerToUMC umc, long handle, int position){
		this.umc = umc;
		this.handle = handle;
		this.position = position;
	}

	public void run()
	{
		if(umc.manager.isValidInstance()){
			int ret = umc.umcSeek(handle, position);
			if (ret != 0){
				ImcLog.logError(handle, "ImcManager",
						"seek failed: status", Integer.toString(ret));
			}
		}
		else
		{
			umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"umcInstance is not valid inside seek");
		}
	}
}
