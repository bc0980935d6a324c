/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.ads

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import java.util.UUID

/** The settings of an ad break; from a scheduled item, its current source is the tag. */
internal open class AdBreakBase(
    override val id: String,
    override val position: String,
    override val skippableAfter: Double?,
    override val tag: AdTag,
    override val fallbackTags: Array<AdTag>,
    override val replaceContentDuration: Double?,
) : ImaAdBreakConfig {
    constructor(item: ScheduledAdItem, type: AdTagType) : this(
        id = UUID.randomUUID().toString(),
        position = item.adItem.position,
        skippableAfter = null,
        tag = AdTag(item.adItem.sources[item.sourceIndex].tag, type),
        fallbackTags = item.adItem.sources.drop(item.sourceIndex + 1).map { AdTag(it.tag, type) }.toTypedArray(),
        replaceContentDuration = null,
    )
}
