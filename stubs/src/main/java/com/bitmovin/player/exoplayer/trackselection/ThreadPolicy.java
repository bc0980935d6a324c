/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.exoplayer.trackselection;

import com.bitmovin.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.bitmovin.android.exoplayer2.trackselection.MappingTrackSelector;

/** The engine track selector: the tracks each renderer can play and the selection settings. */
public class ThreadPolicy {
    private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    private DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.ParametersBuilder().build();

    public MappingTrackSelector.MappedTrackInfo getCurrentMappedTrackInfo() {
        return mappedTrackInfo;
    }

    /** Set by the engine when the tracks of the loaded media are known. */
    public void setCurrentMappedTrackInfo(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        this.mappedTrackInfo = mappedTrackInfo;
    }

    public DefaultTrackSelector.Parameters getParameters() {
        return parameters;
    }

    public DefaultTrackSelector.ParametersBuilder buildUponParameters() {
        return parameters.buildUpon();
    }

    public void setParameters(DefaultTrackSelector.ParametersBuilder builder) {
        parameters = builder.build();
    }
}
