/*
 * Declares adding and removing batches of sources given as lists.
 */
package com.bitmovin.player.playback;

import java.util.List;

public interface SourceListController extends Controllable {
    void addSources(List<? extends SourceInternal> sources);
    void removeSources(List<? extends SourceInternal> sources);
}
