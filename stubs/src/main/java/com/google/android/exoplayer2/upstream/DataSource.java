// Stand-in for the playback engine's data source; the engine stand-in reads no media, so only the factory type is used.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
