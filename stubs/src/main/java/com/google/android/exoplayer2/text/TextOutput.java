// Stand-in for the playback engine's subtitle output: receives the text of the cues to show.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {
    void onCues(List<CharSequence> cues);
}
