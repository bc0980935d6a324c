// Stand-in for the playback engine's track selection: the chosen tracks of one track group.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

public interface TrackSelection {

    interface Factory {
        TrackSelection createTrackSelection(TrackGroup group, int... tracks);
    }

    TrackGroup getTrackGroup();

    int length();

    Format getFormat(int index);

    int indexOf(int indexInTrackGroup);

    Format getSelectedFormat();

    int getSelectedIndex();

    int getSelectionReason();

    void updateSelectedTrack(long bufferedDurationUs);
}
