/*
 * Drives the overlay from the handler's thread: code 1 adds two side-by-side text columns to the
 * parent layout the first time and shows them, code 2 hides them, code 3 starts a
 * DiagnosticsFetchThread, and that thread replies with code 0 carrying the text. Code 0 fills the
 * columns and queues the next code 3 two seconds later. The 3, 0, 3 cycle therefore repeats while
 * the first column is visible and stops at the next check after a hide.
 */
package com.ericsson.MediaFirstUC.diagnostics;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * This handler is used to display the diagnostics text, including the
 * media player diagnostics, in columns over the parent layout
 * 
 */
class OverlayHandler extends Handler {

    /**
     * The codes 0 to 3 handled below match the overlay's UPDATE, SHOW, HIDE and COLLECT constants.
     */
    final DiagnosticsOverlay mOverlay;

    OverlayHandler(DiagnosticsOverlay instance) {
        super();
        mOverlay = instance;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

        case 0: // update diagnostics
            // A fetch that returns after a hide or a release finds the overlay not visible, so it
            // neither writes text nor restarts the loop.
            if (mOverlay.isDiagsVisible()) {
                try {

                    // Splits at the first space-newline marker into at most two parts, one per
                    // column; text with no marker stays whole in txt[0].
                    String[] txt = ((String) msg.obj).split(" \n", 2);
                    // The number of lines that fit is the height minus 160, divided by the text
                    // size, e.g. (1000 - 160) / 20 = 42; a column not laid out yet gives 0 or less
                    // and skips the reflow.
                    int maxLines =
                            (int) ((mOverlay.mTextView[0].getHeight() - 160) /
                                    mOverlay.mTextView[0].getTextSize());
                    if ((maxLines > 0) && (txt.length > 0)) {
                        // The limit of maxLines + 1 pieces puts all overflow, unsplit, in
                        // txt2[maxLines].
                        String[] txt2 = txt[0].split("\n", maxLines + 1);
                        if (txt2.length > maxLines) {
                            if (txt.length > 1) {
                                // The overflow moves to the top of the second column, and the
                                // emptied last slot leaves a trailing newline in the first.
                                txt[1] = txt2[maxLines] + txt[1];
                                txt2[maxLines] = "";
                                txt[0] = String.join("\n", txt2);
                            } else {
                                // With no second part, the first maxLines lines stay left and the
                                // overflow becomes the second column.
                                txt = new String[] {
                                        String.join("\n", Arrays.copyOf(txt2, maxLines)), txt2[maxLines]
                                };
                            }
                        }
                    }
                    for (int i = 0; i < mOverlay.mTextView.length; ++i) {
                        if (i < txt.length) {
                            mOverlay.mTextView[i].setText(txt[i]);
                        } else {
                            mOverlay.mTextView[i].setText("");
                        }
                    }
                } finally {
                    // Sits in finally so the next collect is scheduled 2 s later even when the
                    // update throws. It replaces any collect still pending, so a show while the
                    // loop runs joins that loop instead of starting a second one beside it.
                    removeMessages(3);
                    sendEmptyMessageDelayed(3, 2000);
                }
            }
            break;

        case 1: // show diagnostics
            if (mOverlay.mTextView[0] == null) {
                for (int i = 0; i < mOverlay.mTextView.length; ++i) {
                    mOverlay.mTextView[i] = new TextView(mOverlay.mContext);
                    TextView txtvw = new TextView(mOverlay.mContext);
                    txtvw.setVisibility(View.INVISIBLE); // initially
                    txtvw.setBackgroundColor(Color.TRANSPARENT);
                    txtvw.setTextColor(Color.WHITE);
                    txtvw.setShadowLayer(4, 0, 0, Color.BLACK);
                    txtvw.setTextScaleX(0.9f);
                    // 100 = 50 margin left plus 50 margin right
                    int width = (mOverlay.mParentLayout.getWidth() - 100) / 2;
                    RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutParam.setMargins(50 + i * width, 80, 0, 0);
                    mOverlay.mParentLayout.addView(txtvw, layoutParam);
                    mOverlay.mTextView[i] = txtvw;
                }
            }

            for (int i = 0; i < mOverlay.mTextView.length; ++i) {
                mOverlay.mTextView[i].setVisibility(View.VISIBLE);
            }
            // Starts the first fetch at once instead of after two seconds.
            sendEmptyMessage(3);
            break;

        case 2: // hide diagnostics
            if (mOverlay.mTextView[0] != null) {
                for (int i = 0; i < mOverlay.mTextView.length; ++i) {
                    mOverlay.mTextView[i].setVisibility(View.INVISIBLE);
                }
            }
            break;

        case 3: // collect diagnostics
            if (mOverlay.isDiagsVisible()) {
                // The fetch runs off this thread, and its result comes back here as message 0.
                Thread thread = new DiagnosticsFetchThread(this);
                thread.start();
            }
            break;

        default:
        }
    }
}
