package com.ericsson.MediaFirstUC.diagnostics;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Singleton that shows diagnostics text in NUM_COLS columns over a parent layout. All view work is
 * posted to OverlayHandler, which runs on the thread that called initialize; that thread needs a
 * Looper.
 */
public class DiagnosticsOverlay {

    private static final String TAG = DiagnosticsOverlay.class.getSimpleName();
    private static final String DIAGNOSTICSERROR = "Diagnostics Error";
    /**
     * OverlayHandler uses these values as literals (message codes 0-3, two columns, margins 50 and
     * 80, scale 0.9), so keep both in step.
     */
    private static final int UPDATE_DIAGS = 0;
    private static final int SHOW_DIAGS = 1;
    private static final int HIDE_DIAGS = 2;
    private static final int COLLECT_DIAGS = 3;
    private static final int NUM_COLS = 2;
    private static final int MARGIN_H = 50;
    private static final int MARGIN_V = 80;
    private static final float TEXTSCALE_X = 0.9f;

    /**
     * Package-private because OverlayHandler reads and fills these fields.
     */
    FrameLayout mParentLayout = null;
    TextView[] mTextView = new TextView[NUM_COLS];
    Context mContext = null;
    private Handler mHandler = new OverlayHandler(this);
    private static DiagnosticsOverlay instance;

    /**
     * This constructor initializes the diagnostics text view with the context
     * of the FrameLayout object's holder activity
     * 
     * @param layout
     *            - the Frame layout object
     * @param context
     *            - the activity's context object
     */
    private DiagnosticsOverlay(FrameLayout layout, Context context) throws IllegalArgumentException {

        if ((context == null) || (layout == null)) {
            throw new IllegalArgumentException();
        }
        this.mContext = context;
        this.mParentLayout = layout;
        // Building the overlay also initializes the manager singleton with the same context.
        DiagnosticsManager.getInstance().initializeDiagnosticsManager(mContext);
    }

    /**
     * This method returns the singleton object of the DiagnosticsOverlay class.
     * This returns null is class is not initialized
     * 
     * @return DiagnosticsOverlay object
     */
    public static DiagnosticsOverlay getInstance() {
        if (instance == null) {
            Log.e(TAG, "Not initialized! Call 'initialize' method with valid context object");
        }
        return instance;
    }

    /**
     * This method initializes the diagnostic text view with the frame layout
     * and context objects
     * 
     * @param layout
     *            - the frame layout
     * @param context
     *            - the application context
     */
    public static void initialize(FrameLayout layout, Context context) {

        if ((context == null) || (layout == null)) {
            throw new IllegalArgumentException();
        }
        // Replaces any earlier instance, whose refresh loop and columns are released first.
        if (instance != null) {
            instance.release();
        }
        instance = new DiagnosticsOverlay(layout, context);
    }

    /**
     * This method retrieves the initialized singleton DiagnosticsOverlay object
     * and destroys the object
     */
    public static void deInit() {
        // Also drops the manager singleton; only a later initialize sets up a context for it
        // again.
        DiagnosticsManager.deInit();
        if (instance != null) {
            instance.release();
            instance = null;
        }
    }

    /**
     * Stops the refresh loop and takes the columns off the parent layout. The view work goes
     * through the handler like show and hide; once the columns are gone, a fetch still in flight
     * finds the overlay not visible and schedules no further collect.
     */
    private void release() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(() -> {
            for (int i = 0; i < NUM_COLS; ++i) {
                // Columns not created yet are null, which removeView ignores.
                mParentLayout.removeView(mTextView[i]);
                mTextView[i] = null;
            }
        });
    }

    /**
     * This method shows the diagnostic text
     */
    public void showDiagnostics() {
        // Goes through the handler, so it can be called from any thread.
        mHandler.sendEmptyMessage(SHOW_DIAGS);
    }

    /**
     * This method hides the diagnostic text
     */
    public void hideDiagnostics() {
        mHandler.sendEmptyMessage(HIDE_DIAGS);
    }

    /**
     * This method tells whether the diagnostic text is currently visible
     * 
     * @return true/false - whether the diagnostic text is visible
     */
    public boolean isDiagsVisible() {
        // False before the first show, because the views are only created when the first SHOW
        // message is handled.
        return mTextView[0] != null && mTextView[0].getVisibility() == View.VISIBLE;
    }

}
