/*
 * Shows a splash layout with a frame animation. The constructor finds the views in the hosting
 * Activity, makes the layout visible and loads the animation drawable. run(), from the Runnable
 * contract, starts the animation, and stop() hides the layout and drops both references. If a view
 * or the drawable is missing, animation stays null and both run() and stop() do nothing.
 */
package ericsson.tv.cloud.client.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cl.wom.mk.android.tv.R;

class SplashScreen implements Runnable {
	private static final String TAG = "SplashScreen";
	View splashLayout = null;
	AnimationDrawable animation = null;
	SplashScreen(Context context) {
		Activity activity = null;
		if(context instanceof Activity) {
			activity = (Activity) context;
		}

		// The context must be an Activity, otherwise activity is null and this lookup throws
		// NullPointerException.
		splashLayout = activity.findViewById(R.id.splashLayout);
		ImageView splashAnim = (ImageView) activity.findViewById(R.id.splashAnim);

		// If we couldn't find the above views, just exit
		if((splashLayout == null) || (splashAnim == null)) {
			String strLog = new String();
			if(splashLayout == null) {
				strLog = "R.id.splashLayout";
			} else if(splashAnim == null) {
				strLog = "R.id.splashAnim";
			}

			Log.e(TAG, "Internal error: SplashScreen encounters null layouts/view: " + strLog);
			return;
		}

		splashLayout.setVisibility(View.VISIBLE);
		splashAnim.setBackgroundResource(R.drawable.splash_progress_anim);
		animation = (AnimationDrawable) splashAnim.getBackground();   

		if(animation == null) {
			Log.e(TAG, "Internal error: SplashScreen animation is not found: R.drawable.splash_progress_anim");
		}
	}

	@Override
	public void run() {
		if(animation != null) {
			animation.start();
		}
	}

	/**
	 * A second call does nothing because animation has already been cleared.
	 */
	public void stop() {
		if(animation != null) {
			animation.stop();
			splashLayout.setVisibility(View.INVISIBLE);
			splashLayout = null;
			animation = null;
		}
	}
}
