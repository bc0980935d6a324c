/*
 * Resolves deficiency codes to Android string resources and fills in their placeholders. Two
 * tables map the value of each error or warning code to a resource ID. getMessage chooses the
 * table by whether the code is an ErrorCode or a WarningCode, loads the string from the given
 * Context and substitutes the replacement arguments in order.
 */
package com.bitmovin.player.deficiency

import android.content.Context
import com.bitmovin.player.R
import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.ErrorCode
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.WarningCode

internal object DeficiencyMessages {
    /**
     * The keys are code values, not the codes themselves, and player, source and offline codes
     * share one map; if two codes had equal values, mapOf would keep only the last pair.
     */
    private val ERROR_MESSAGE_IDS = mapOf(
        // Player errors
        PlayerErrorCode.General.value to R.string.player_general_error,
        PlayerErrorCode.LicenseKeyNotFound.value to R.string.license_key_not_found,
        PlayerErrorCode.LicenseAuthenticationFailed.value to R.string.license_authentication_failed,
        // Source errors
        SourceErrorCode.General.value to R.string.source_general_error,
        SourceErrorCode.DrmGeneral.value to R.string.drm_general,
        SourceErrorCode.DrmUnsupported.value to R.string.drm_unsupported,
        SourceErrorCode.DrmRequestFailed.value to R.string.drm_request_failed,
        SourceErrorCode.DrmKeyExpired.value to R.string.drm_key_expired,
        // Offline errors
        OfflineErrorCode.General.value to R.string.offline_general_error,
        OfflineErrorCode.DownloadFailed.value to R.string.offline_download_failed,
        OfflineErrorCode.InsufficientStorage.value to R.string.offline_insufficient_storage,
        OfflineErrorCode.FileAccessDenied.value to R.string.file_access_denied,
        OfflineErrorCode.FolderLocked.value to R.string.folder_locked,
        OfflineErrorCode.DeadLock.value to R.string.dead_lock,
        OfflineErrorCode.NoOptionsAvailable.value to R.string.no_options_available
    )

    /**
     * A warning code missing from this table resolves to an empty message rather than failing.
     */
    private val WARNING_MESSAGE_IDS = mapOf(
        // Player warnings
        PlayerWarningCode.General.value to R.string.player_general_warning,
        // Source warnings
        SourceWarningCode.UnsupportedCodecOrFormat.value to R.string.unsupported_codec_or_format,
        SourceWarningCode.ThumbnailLoadingFailed.value to R.string.thumbnail_loading_failed,
        SourceWarningCode.ThumbnailParsingFailed.value to R.string.thumbnail_parsing_failed,
        SourceWarningCode.SubtitleLoadingFailed.value to R.string.subtitle_loading_failed,
        SourceWarningCode.SubtitleParsingFailed.value to R.string.subtitle_parsing_failed,
        SourceWarningCode.MetadataParsingFailed.value to R.string.metadata_parsing_failed,
        SourceWarningCode.DrmSecurityLevelEnforcementFailed.value to
            R.string.drm_security_level_enforcement_failed,
        // Offline warnings
        OfflineWarningCode.General.value to R.string.offline_general_warning
    )

    fun getMessage(context: Context, deficiencyCode: DeficiencyCode, vararg replacements: String): String {
        // A code that matches neither table, or neither interface, returns an empty string early
        // without touching the context.
        val stringId = when (deficiencyCode) {
            is ErrorCode -> ERROR_MESSAGE_IDS[deficiencyCode.value]
            is WarningCode -> WARNING_MESSAGE_IDS[deficiencyCode.value]
            else -> null
        } ?: return ""
        return formatMessage(context, stringId, replacements.toList())
    }

    private fun formatMessage(context: Context, resourceId: Int, args: List<String>): String {
        var message = context.getString(resourceId)
        // Argument i replaces every "{{i}}"; for example, "Load of {{0}} failed: {{1}}" with
        // ["subs.vtt", "404"] gives "Load of subs.vtt failed: 404". Surplus arguments are ignored
        // and unmatched placeholders stay literal. Because replacement is sequential, an argument
        // that itself contains "{{1}}" is rewritten when index 1 is processed.
        for ((i, arg) in args.withIndex()) {
            message = message.replace("{{$i}}", arg)
        }
        return message
    }
}
