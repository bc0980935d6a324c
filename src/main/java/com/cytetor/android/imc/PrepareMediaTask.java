/*
 * Prepares media through the umc bridge with the handle, source type, source URL and license URL
 * when the manager's instance is valid. A nonzero status is only logged, and an invalid instance
 * is reported to the listener.
 */
package com.cytetor.android.imc;

import com.cytetor.android.imc.ImcManager.ImcManagerToUMC;

class PrepareMediaTask implements Runnable{
	final ImcManagerToUMC umc;
	final String token;
	final long handle;
	final int sourceType;
	final String sourceUrl;
	final String licenseUrl;
	PrepareMediaTask(ImcManagerToUMC umc, String token, long handle, int sourceType, String sourceUrl, String licenseUrl){
		this.umc = umc;
		this.token = token;
		this.handle = handle;
		this.sourceType = sourceType;
		this.sourceUrl = sourceUrl;
		this.licenseUrl = licenseUrl;
	}

	public void run()
	{
		if(umc.manager.isValidInstance()){

			// The token is stored before prepareMedia so that the config holds it when preparation
			// starts. A null, empty or whitespace-only token such as "  " is skipped, which leaves
			// the previous app token in place.
			if((umc.manager.imcCfg != null) && (token != null) &&
					(!token.trim().isEmpty())){
				ImcLog.logDebug(handle, "ImcManager", "Setting appToken to ",token);
				umc.manager.imcCfg.setAppToken(token);
			}
			int ret = umc.umcPrepareMedia(handle, sourceType, sourceUrl, licenseUrl);
			if (ret != 0){
				ImcLog.logError(handle, "ImcManager",
						"UMCManager_prepareMedia failed: status", Integer.toString(ret));
			}
		}
		else
		{
			umc.manager.listener.onError(ImcConstants.IMC_STATUS_FAILURE,"umcInstance is not valid inside createPlayer");
		}
	}
}
