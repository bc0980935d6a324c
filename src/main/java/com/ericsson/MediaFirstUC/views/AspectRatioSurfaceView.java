/*
 * Sizes a SurfaceView to a requested width-to-height ratio, letterboxing it inside the space its
 * parent offers. onMeasure first takes the default measurement and shrinks one dimension to match
 * the ratio. In full screen it trims one pixel when the result equals the display size, then
 * re-measures with exact specs. setAspectRatio and resetAspectRatio change the ratio and request a
 * new layout.
 */
package com.ericsson.MediaFirstUC.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;

import com.ericsson.MediaFirstUC.core.AppRuntime;

public final class AspectRatioSurfaceView extends SurfaceView {
	private static final String TAG = "AspectRatioSurfaceView";

	/**
	 * A ratio of zero or below, such as this -1 default, turns the fitting off, and the view keeps
	 * its default measured size.
	 */
	private float aspectRatio = -1.0f;
	private DisplayMetrics screenMetrics = null;
	
	private static final float ASPECT_TOLERANCE = 0.001f;

	public AspectRatioSurfaceView(Context context) {
		super(context);
	}

	public AspectRatioSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AspectRatioSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public AspectRatioSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void setAspectRatio(float newAspectRatio) {
		Log.d(TAG, "setAspectRatio: aspectRatio=" + newAspectRatio + " this.aspectRatio=" + this.aspectRatio);

		// Layout is requested only on a real change, so setting the same ratio again does nothing.
		if (this.aspectRatio != newAspectRatio) {
			this.aspectRatio = newAspectRatio;
			Log.d(TAG, "setAspectRatio: call requestLayout()");
			requestLayout();
		}
	}

	public void resetAspectRatio() {
		Log.d(TAG, "resetAspectRatio");

		this.aspectRatio = -1.0f;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();

		float screenAspectRatio = (float) width / (float) height;

		Log.d(TAG, "onMeasure: width=" + width + " height=" + height + " screenAspectRatio=" + screenAspectRatio);

		// Example for a 1920x1080 area (ratio about 1.778): a ratio of 2.0 gives height round(1920
		// / 2.0) = 960, and a ratio of 1.333 gives width round(1080 * 1.333) = 1440.
		if ((aspectRatio > 0) && (Math.abs(aspectRatio - screenAspectRatio) > ASPECT_TOLERANCE)) {
			if (aspectRatio > screenAspectRatio ) {
				// Video is wider than the window
				height = Math.round((float) width / aspectRatio);
				Log.d(TAG, "onMeasure: new height=" + height);
			} else {
				// Video is narrower than the window
				width = Math.round((float) height * aspectRatio);
				Log.d(TAG, "onMeasure: new width=" + width);
			}
		}
			// in FS, make the surface size 1 pixel smaller
			if (AppRuntime.isFullScreen()) { 
			
					//null on first run, 
				if ( screenMetrics == null )
				{
					// The display metrics are read on the first full-screen measure and reused on
					// every later one.
					screenMetrics = new DisplayMetrics();
					this.getDisplay().getMetrics(screenMetrics);					
				}
				if ((width  == screenMetrics.widthPixels) &&
						(height  == screenMetrics.heightPixels)) {
					// the view size is the same as the display size,
					width--;	
					Log.d(TAG, "Shrinking full screen surface to: " + width + "x" + height);					
				}				
			}
		
		// Measuring again with EXACTLY specs makes the adjusted width and height the final
		// measured size.
		super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}
}
