/*
 * Passes an error code, message and detail to manager.listener.onError. A null message is replaced
 * with fixed text, so the listener always receives a non-null message.
 */
package com.cytetor.android.imc;

class ErrorDispatchTask implements Runnable{
	final ImcManager manager;
	final String message;
	final int errorCode;
	final String detail;

	ErrorDispatchTask(ImcManager manager, String message, int errorCode, String detail){
		this.manager = manager;
		this.message =  message;
		this.errorCode = errorCode;
		this.detail = detail;
	}

	public void run()
	{
		if (message != null) {
			manager.listener.onError(errorCode, message, detail);
		} else {
			manager.listener.onError(errorCode,
					"error message is null",detail);
		}
	}
}
