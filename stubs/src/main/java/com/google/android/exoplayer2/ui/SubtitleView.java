// Stand-in for the playback engine's subtitle view: shows the cues it is given as plain text.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.exoplayer2.text.TextOutput;

import java.util.List;

public final class SubtitleView extends TextView implements TextOutput {
    private static final float DEFAULT_TEXT_SIZE_SP = 20f;

    public SubtitleView(Context context) {
        super(context);
    }

    @Override
    public void onCues(final List<CharSequence> cues) {
        post(() -> setText(cues == null ? "" : TextUtils.join("\n", cues)));
    }

    public void setUserDefaultStyle() {
        // Fixed white text with a black shadow, where the engine reads the user's system caption
        // style.
        setTextColor(0xFFFFFFFF);
        setShadowLayer(2f, 1f, 1f, 0xFF000000);
    }

    public void setUserDefaultTextSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP);
    }
}
