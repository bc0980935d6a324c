/*
 * Tracks which remote queue item is current and turns each change into an active-source update on
 * the sources manager. While the sources mapping is not valid, a change is only flagged as
 * pending. Once the mapping becomes valid, onMappingChanged applies it using the stored item id.
 * The mapping-changed listener is registered in init. reset clears the flag, the id and the
 * selected index.
 */
package com.bitmovin.player.casting

import com.bitmovin.player.playback.SourceInternal
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.properties.Delegates

internal class CastPlaylistState(
    private val castSourcesMapper: CastSourcesMapper,
    private val castSourcesManager: CastSourcesManager
) : PlaylistStateAggregator {

    private var pendingSourceChange: Boolean = false

    /**
     * The observer runs on every assignment, even with an unchanged value. An unchanged id with a
     * valid mapping clears the pending flag. Any assignment while the mapping is invalid marks a
     * change as pending.
     */
    private var currentItemId: Int? by Delegates.observable<Int?>(null) { _, oldValue, newValue ->
        val mappingReady = castSourcesMapper.hasValidMapping()

        if (oldValue != newValue && mappingReady) {
            // Playback was moved to a new source, notify listeners
            pendingSourceChange = false
            // A null item id is looked up as -1, the same fallback currentSource uses.
            castSourcesManager.setActiveSource(castSourcesMapper.getSource(newValue ?: -1))
        } else {
            // Remember the change until the mapping is ready
            pendingSourceChange = !mappingReady
        }
    }

    private var selectedIndex = -1

    init {
        // call onMappingChanged whenever the cast sources mapping changes
        castSourcesMapper.addMappingChangedListener(::onMappingChanged)
    }

    fun onMappingChanged() {
        // This only replays a change recorded while the mapping was invalid, and it resolves that
        // change through the latest stored currentItemId.
        if (castSourcesMapper.hasValidMapping() && pendingSourceChange) {
            pendingSourceChange = false
            castSourcesManager.setActiveSource(currentSource)
        }
    }

    override fun reset() {
        pendingSourceChange = false
        currentItemId = null
        selectedIndex = -1
    }

    override fun updateFromClient(client: RemoteMediaClient?) {
        // Handle change in currentItemId
        currentItemId = client?.mediaStatus?.currentItemId
    }

    internal val currentSource: SourceInternal
        get() = castSourcesMapper.getSource(currentItemId ?: -1)
}
