/* Stand-in for a player SDK internal type (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.deficiency

import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.ErrorCode
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.WarningCode
import com.bitmovin.player.api.deficiency.WarningEvent

interface DeficiencyReporter {
    fun isActive(): Boolean

    fun getDeficiencyMessage(deficiencyCode: DeficiencyCode, vararg replacements: String): String

    fun emitError(errorCode: ErrorCode, data: Any?, vararg replacements: String)

    fun emitErrorEvent(errorEvent: ErrorEvent)

    fun emitWarning(warningCode: WarningCode, vararg replacements: String)

    fun emitWarningEvent(warningEvent: WarningEvent)
}
