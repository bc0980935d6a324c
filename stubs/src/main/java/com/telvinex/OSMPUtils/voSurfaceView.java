// Stand-in for the media player SDK's video surface: a surface view that keeps the aspect ratio it is given.
package com.telvinex.OSMPUtils;

import android.content.Context;
import android.view.SurfaceView;

public class voSurfaceView extends SurfaceView {
    private float aspectRatio;

    public voSurfaceView(Context context) {
        super(context);
    }

    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    /** Letterboxes the view inside the space it is given; with no ratio it takes the whole space. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (aspectRatio <= 0 || width == 0 || height == 0) {
            return;
        }
        if (width > height * aspectRatio) {
            width = Math.round(height * aspectRatio);
        } else {
            height = Math.round(width / aspectRatio);
        }
        setMeasuredDimension(width, height);
    }
}
