package com.ericsson.MediaFirstUC.views;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Position 0 is the placeholder, so only picks from 1 on change the URL.
 */
class UrlSpinnerListener implements AdapterView.OnItemSelectedListener {
	final DebugButtonListener owner;
	final ArrayList urls;
	
	UrlSpinnerListener(DebugButtonListener newOwner, ArrayList newUrls)
	{
		owner = newOwner;
		urls = newUrls;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		String URL = "http://"+(String)urls.get(pos);
		if (pos != 0)
			owner.debugView.ChangeURL(URL);
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {			
	}
}
