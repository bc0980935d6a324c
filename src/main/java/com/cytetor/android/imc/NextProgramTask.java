/*
 * Runs umcNextProgram for the captured handle. Validity is checked when the task runs, and an
 * invalid instance reports IMC_STATUS_FAILURE to the listener.
 */
package com.cytetor.android.imc;

import com.cytetor.android.imc.ImcManager.ImcManagerToUMC;

class NextProgramTask implements Runnable{
	final ImcManagerToUMC umc;
	final long handle;

	NextProgramTask(ImcManagerToUMC umc, long handle){
		this.umc = umc;
		this.handle = handle;
	}

	public void run()
	{
		if(umc.manager.isValidInstance() ){
			umc.umcNextProgram(handle);
		}
		else
		{
			umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"umcInstance is not valid inside nextProgram");
		}
	}
}
