/*
 * A WebView that forwards each non-media key to the web app through KeyEventDispatchTask while
 * still passing the key to normal WebView handling. The exception is back release. Media keys are
 * left to the media session helper. Page-load starts are reported to the creating activity when
 * that activity implements PageLoadingListener.
 */
package com.ericsson.MediaFirstUC.web;

import android.app.Activity;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import com.ericsson.MediaFirstUC.mediasession.UCMediaSessionServiceHelper;
import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.BaseActivity;

public class MediaWebView extends WebView {
	
	private final String TAG = "UCWebView";
	private String currentUrl = null;
	private String pendingUrl = null;
			
	private PageLoadingListener pageListener;

	public MediaWebView(Activity activity) {
		super(activity);
		// Only this constructor sets a listener; a view built with attributes has none, so
		// notifyPageLoading does nothing for it.
		if(activity instanceof PageLoadingListener) {
            pageListener = (PageLoadingListener)activity;
		}
	}

	public MediaWebView(BaseActivity baseActivity, AttributeSet attrs) {
		super(baseActivity, attrs);
	}


	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		InputConnection ic = super.onCreateInputConnection(outAttrs);
		// On devices whose brand matches Amazon ignoring case, the keyboard action becomes Done.
		// It is set after super, so it overrides what the WebView filled in.
		if(Build.BRAND.compareToIgnoreCase("Amazon")==0)
		{
			outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
		}
		return ic;
	}
	
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// With no activity there is no UI thread to post the key to, so the event is reported as
		// not handled.
		if(AppRuntime.getActivity() == null)
		{
			Log.e(TAG, "dispatchKeyEvent called with null MainActivity");
			return false;
		}
		UCMediaSessionServiceHelper mediaSessionHelper = UCMediaSessionServiceHelper.getInstance();

		if(mediaSessionHelper.isMediaKey(event))
		{
			Log.d(TAG, "Playback commands are handled by UCMediaSessionService");
			// Returning false leaves media keys unhandled here, so they go on to other handlers.
			return false;
		}
		
		// Both the down and the up event of each key are forwarded to the page, before the default
		// handling below.
		AppRuntime.getActivity().runOnUiThread(new KeyEventDispatchTask(this, event));
		// A back release is reported as unhandled and skips the WebView's default handling; the
		// back key-down still goes to super.
		if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				return false;
		} else {
				return super.dispatchKeyEvent(event);	
		}
	}
	
	public void notifyPageLoading(String url) {
		if(pageListener != null) {
			pageListener.onPageLoading(url);
		}
	}
}
