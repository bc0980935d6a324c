/*
 * Builds the IMA form of an ad break from a full ImaAdBreakConfig, from just an id, position and
 * tag, or from a ScheduledAdItem. The shared fields go to AdBreakBase, while this class keeps the
 * schedule time, the ads list and the current fallback index. Each secondary constructor calls the
 * primary one, which fills in the defaults.
 */
package com.bitmovin.player.ads

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig

internal class ImaAdBreakImpl(
    id: String,
    override val scheduleTime: Double,
    replaceContentDuration: Double?,
    fallbackTags: Array<AdTag>,
    position: String,
    skippableAfter: Double?,
    tag: AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<Ad> = ArrayList()
) : AdBreakBase(
    id = id,
    position = position,
    skippableAfter = skippableAfter,
    tag = tag,
    fallbackTags = fallbackTags,
    replaceContentDuration = replaceContentDuration
), ImaAdBreak {

    internal constructor(imaAdBreakConfig: ImaAdBreakConfig, scheduleTime: Double, fallbackIndex: Int?) : this(
        id = imaAdBreakConfig.id,
        scheduleTime = scheduleTime,
        replaceContentDuration = imaAdBreakConfig.replaceContentDuration,
        fallbackTags = imaAdBreakConfig.fallbackTags,
        position = imaAdBreakConfig.position,
        skippableAfter = imaAdBreakConfig.skippableAfter,
        tag = imaAdBreakConfig.tag,
        currentFallbackIndex = fallbackIndex
    )

    /**
     * Builds a break with no fallback tags, no replace-content duration, no skippableAfter and a
     * null fallback index.
     */
    internal constructor(
        id: String,
        scheduleTime: Double,
        position: String,
        tag: AdTag
    ) : this(
        id = id,
        scheduleTime = scheduleTime,
        replaceContentDuration = null,
        fallbackTags = arrayOf(),
        position = position,
        skippableAfter = null,
        tag = tag,
        currentFallbackIndex = null
    )

    /**
     * The schedule time is resolved by the item. The fallback index comes from
     * calculateFallbackIndex, and the remaining fields come from AdBreakBase built from the item
     * and tag type.
     */
    internal constructor(
        scheduledAdItem: ScheduledAdItem,
        scheduleTime: Double,
        type: AdTagType
    ) : this(
        AdBreakBase(scheduledAdItem, type),
        scheduledAdItem.resolveAdBreakTime(scheduleTime),
        calculateFallbackIndex(scheduledAdItem)
    )

    companion object {

        private fun calculateFallbackIndex(item: ScheduledAdItem): Int? {
            // Shifts sourceIndex down by one: 0 yields null and 3 yields 2.
            return when (item.sourceIndex) {
                0 -> null
                else -> item.sourceIndex - 1
            }
        }
    }
}
