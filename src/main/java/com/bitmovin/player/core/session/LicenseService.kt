/*
 * Validates the player license once per reset call. A coroutine in the provided scope builds
 * request data from the PlayerSession, waits, posts the data as JSON through the HttpClient and
 * parses the reply into a LicenseCallResponse. handleResponse turns that reply into state: either
 * Granted plus a LicenseValidated event carrying the analytics key, or Denied plus a
 * LicenseAuthenticationFailed error from the DeficiencyReporter. licenseState starts as Pending
 * and is read through getSession, and dispose cancels the shared scope.
 */
package com.bitmovin.player.core.session

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.LicenseData
import com.bitmovin.player.playback.ContentType
import com.bitmovin.player.playback.HttpClient
import com.bitmovin.player.playback.LoadResult
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.deficiency.DeficiencyReporter
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.InternalEventListener
import com.bitmovin.player.json.JsonConverter
import com.bitmovin.player.util.ScopeProvider
import com.bitmovin.player.util.TimeUtils
import java.net.URL
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Service that validates the player license.
 *
 * @param scopeProvider A [ScopeProvider] that acts as a `CoroutineScope` provider.
 */
internal class LicenseService(
    scopeProvider: ScopeProvider,
    private val eventEmitter: InternalEventEmitter<Event, InternalEventListener>,
    private val configService: PlayerSession,
    private val deficiencyService: DeficiencyReporter,
    private val httpService: HttpClient,
) : SessionHolder {
    /**
     * CoroutineScope used for the license request.
     */
    private val scope: CoroutineScope = scopeProvider.createScope()

    /**
     * Represents the current state of the license.
     */
    private var licenseState: Session2 = Session2.Pending

    /**
     * Stays Pending until a launched reset coroutine has handled a response, so a caller can still
     * see Pending right after reset returns.
     */
    override fun getSession(): Session2 = licenseState

    /**
     * Sends the license request after the configured delay and handles its result.
     */
    override fun reset() {
        // Runs asynchronously. Each call launches its own request, so two calls send two requests
        // and whichever response is handled last decides the final state.
        scope.launch {
            val callData = BaseVoiceRecognizer().apply {
                setSourceTitle(configService.sourceTitle)
                setUserAgent(configService.userAgent)
                setSourceUri(configService.sourceUri)
            }

            val timeToStart = TimeUtils.toMillis(configService.startTime)
            // Waits for the smaller of the configured licensing delay and the start time from
            // TimeUtils.toMillis; for example, a delay of 5000 and a start time of 2000 gives a
            // 2000 ms wait.
            val licenseDelay = min(configService.playerConfig.licensingConfig.delay.toLong(), timeToStart)
            delay(licenseDelay)
            when (val licenseRequestResult = sendLicenseRequest(callData)) {
                is LoadResult.Success -> {
                    // A success body is parsed from JSON into a LicenseCallResponse, whose fields
                    // decide grant or denial in handleResponse.
                    val callback: LicenseCallResponse =
                        JsonConverter.instance.fromJson(licenseRequestResult.message, LicenseCallResponse::class.java)
                    handleResponse(callback)
                }
                is LoadResult.Failure -> {
                    // A failure follows the same path as a parsed reply, carrying only the failure
                    // message, or an empty string when that message is null.
                    handleResponse(LicenseCallResponse(message = licenseRequestResult.message ?: ""))
                }
            }
        }
    }

    override fun dispose() {
        // Cancels every coroutine in this scope, including a reset that is still waiting in its
        // delay.
        scope.cancel()
    }

    /**
     * Function that sends a request and returns a [LoadResult]. Any error results in a failed [LoadResult].
     */
    private suspend fun sendLicenseRequest(licenseCallData: BaseVoiceRecognizer): LoadResult {
        // Any Throwable from building the URL, converting the payload or posting is logged and
        // turned into a Failure created without a message argument.
        return try {
            val payload: String = JsonConverter.instance.toJson(licenseCallData)
            return httpService.post(
                URL(configService.licenseKey),
                ContentType.Json,
                body = payload,
                timeout = configService.playlistPosition.toLong(),
            )
        } catch (error: Throwable) {
            logger.warn("Could not send license request. Cause: ", error)
            LoadResult.Failure()
        }
    }

    /**
     * Function that handles state changes and emits events based on the response.
     */
    private fun handleResponse(response: LicenseCallResponse) {
        // The state is set before the event is emitted, so a listener that calls getSession sees
        // Granted.
        if (response.isGranted) {
            licenseState = Session2.Granted
            val data = LicenseData(
                AnalyticsLicenseData(
                    response.analyticsKey,
                ),
            )
            eventEmitter.emit(PlayerEvent.LicenseValidated(data))
        } else {
            licenseState = Session2.Denied
            // A null message is reported as an empty string, and no cause is passed.
            deficiencyService.emitError(
                PlayerErrorCode.LicenseAuthenticationFailed,
                null,
                response.message ?: "",
            )
        }
    }

    /**
     * Function that grants the session.
     */
    private fun grant() {
        licenseState = Session2.Granted
        eventEmitter.emit(PlayerEvent.LicenseValidated(LicenseData(AnalyticsLicenseData(null))))
    }
}
