/*
 * Defines the JSON body of an impression POST; Gson writes each field under its serialized name,
 * plus a constant type.
 */
package com.bitmovin.player.impression

import com.google.gson.annotations.SerializedName

internal class ImpressionRequest(
	@SerializedName("version") val version: String,
	@SerializedName("domain") val domain: String,
	@SerializedName("key") val key: String,
	@SerializedName("timestamp") val timestamp: Long?,
	@SerializedName("platform") val platform: String,
	@Transient val isSuppressed: Boolean
) {
	/**
	 * Always "android"; isSuppressed is transient, so Gson leaves it out of the body.
	 */
	@SerializedName("type") private val type = "android"
}
