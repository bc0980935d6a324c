/*
 * Drives a remote Cast receiver through custom namespace messages and the RemoteMediaClient. start
 * subscribes to CastStarted, to internal player-state events, to incoming receiver messages and to
 * media client status callbacks. stop removes them and resets the playlist aggregator. Incoming
 * JSON is parsed into private cast events and emitted on castEventEmitter; player-state events
 * come back through onPlayerState, which keeps the local copy that seek reads. Outgoing method
 * calls and receiver config are serialized and posted to the main handler. They are sent only when
 * a session is connected and a namespace exists.
 */
package com.bitmovin.player.casting

import android.os.Handler
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.casting.data.RemoteControlCustomData
import com.bitmovin.player.casting.data.RemoteControlMessage
import com.bitmovin.player.casting.data.RemoteControlMethodCallMessageData
import com.bitmovin.player.casting.data.callback.CastCallbackMessage
import com.bitmovin.player.casting.data.callback.CastEventCallback
import com.bitmovin.player.casting.data.callback.CastMethodCallback
import com.bitmovin.player.casting.data.callback.RemoteReceiverEventClassMapper
import com.bitmovin.player.event.CastEventBus
import com.bitmovin.player.event.InternalEventEmitter
import com.bitmovin.player.event.PrivateCastEvent
import com.bitmovin.player.json.JsonConverter
import com.bitmovin.player.playback.BasePlayer
import com.bitmovin.player.playback.PlayerSession
import com.bitmovin.player.util.TimeUtils
import com.bitmovin.player.util.extensions.isSessionConnected
import com.bitmovin.player.util.extensions.runOnHandler
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.gson.JsonSyntaxException

internal class ReceiverMessageCastPlayer(
    private val castContext: CastContext,
    private val mainHandler: Handler,
    private val playlistStateAggregator: PlaylistStateAggregator,
    private val eventEmitter: InternalEventEmitter<Event, PrivateCastEvent>,
    private val castEventEmitter: InternalEventEmitter<Event, PrivateCastEvent>,
    private val configService: PlayerSession,
    private val castSourcesMapper: CastSourcesMapper,
    private val castSourcesManager: CastSourcesManager
) : BasePlayer(),
    CastClient,
    EventEmitter<Event> by castEventEmitter,
    CastEventBus<PrivateCastEvent> by castEventEmitter {

    /**
     * Set when a seek jumps to another queue item, so that the play/pause state
     * can be restored once the remote player is ready again.
     */
    private var pendingPlayback = false

    /** Whether to resume playback after async seek is completed */
    private var resumeAfterSeek = false

    /** Local copy of PlayerState for controlling play state of queued remote media items */
    private var playerState: PlayerState = PlayerState()

    /**
     * The device and namespace arguments are ignored, and only the raw payload is parsed.
     */
    private val messageReceivedCallback = Cast.MessageReceivedCallback { _, _, message ->
        handleCastMessage(message)
    }

    /**
     * Both status and queue changes make the aggregator re-read the current item id from the
     * client. Updates arriving after the connection is lost are ignored.
     */
    private val remoteMediaCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            if (!isCastConnected) return
            playlistStateAggregator.updateFromClient(castContext.remoteClientOf())
        }

        override fun onQueueStatusUpdated() {
            if (!isCastConnected) return
            playlistStateAggregator.updateFromClient(castContext.remoteClientOf())
        }
    }

    override fun start() {
        super.start()
        castEventEmitter.start()
        eventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        castEventEmitter.subscribe(PrivateCastEvent.PlayerState::class, ::onPlayerState)
        BitmovinCastManager.getInstance().addMessageReceivedCallback(messageReceivedCallback)
        // If no session exists yet, nothing is registered here; onCastStarted registers the
        // callback once casting begins.
        mainHandler.runOnHandler {
            castContext.sessionManager.currentCastSession
                ?.remoteMediaClient
                ?.registerCallback(remoteMediaCallback)
        }
    }

    override fun stop() {
        BitmovinCastManager.getInstance().removeMessageReceivedCallback(messageReceivedCallback)
        eventEmitter.off(::onCastStarted)
        castEventEmitter.unsubscribe(::onPlayerState)
        castEventEmitter.stop()
        mainHandler.runOnHandler {
            castContext.sessionManager.currentCastSession
                ?.remoteMediaClient
                ?.unregisterCallback(remoteMediaCallback)
        }
        // This clears the tracked item id and any pending source change, so a later start begins
        // with no current item.
        playlistStateAggregator.reset()
        super.stop()
    }

    private fun handleCastMessage(message: String) {
        // Only malformed JSON is caught; such a message is logged and dropped.
        val parsedMessage: CastCallbackMessage = try {
            JsonConverter.instance.fromJson(message, CastCallbackMessage::class.java)
        } catch (e: JsonSyntaxException) {
            castLogger.debug("unexpected custom cast messageReceivedCallback")
            return
        }

        when (parsedMessage.type) {
            // Player State update
            0 -> {
                // The state is not stored here. It is re-emitted so that onPlayerState, subscribed
                // in start, and any other subscriber receive it through the same bus.
                val playerState = (parsedMessage.data as PlayerState?)
                playerState?.let {
                    emitPlayerState(it)
                }
            }

            // Forwarded event
            1 -> {
                val message = parsedMessage.data as CastEventCallback<PrivateCastEvent>
                castEventEmitter.emit(message.event)
            }

            // Receiver event
            2 -> {
                val message = parsedMessage.data as CastMethodCallback<*>
                val remoteReceiverEvent = message.method

                // The mapper is keyed by the method name; an unknown name yields null.
                val receiverEventClass = remoteReceiverEvent.name.let { RemoteReceiverEventClassMapper.eventClasses[it] }

                // The event is built by reflection through a one-argument constructor of the
                // mapped data type. With an unknown name the constructor is null, and casting null
                // to the non-null PrivateCastEvent throws. That case is caught too, and the
                // message is dropped.
                val remoteEvent = try {
                    val receiverEventConstructor = receiverEventClass
                        ?.eventClass
                        ?.getConstructor(receiverEventClass.dataType)
                    receiverEventConstructor?.newInstance(message.data) as PrivateCastEvent
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return
                }
                castEventEmitter.emit(remoteEvent)
            }
            else -> castLogger.debug("Could not detect messageReceivedCallback type: ${parsedMessage.type}")
        }
    }

    /**
     * Type 1 marks a method call. The JSON is built on the caller's thread, and only the send is
     * posted to the main handler.
     */
    override fun callRemoteMethod(name: String?, vararg arguments: Any?) {
        val remoteMethodCallMessageData = RemoteControlMethodCallMessageData(name, arguments)
        val message = RemoteControlMessage(1, remoteMethodCallMessageData)
        sendMessage(JsonConverter.instance.toJson(message))
    }

    /**
     * The message is silently dropped when no session is connected or the cast manager has no
     * namespace.
     */
    private fun sendMessage(message: String) {
        mainHandler.runOnHandler {
            val castSession = castContext.sessionManager.currentCastSession
            if (!castSession.isSessionConnected()) return@runOnHandler

            val messageNamespace = BitmovinCastManager.getInstance().messageNamespace
            if (messageNamespace == null) return@runOnHandler

            castSession.sendMessage(messageNamespace, message)
        }
    }

    /**
     * Nothing is sent unless remote control is enabled. Type 2 carries the remote control config
     * tagged customReceiverConfig.
     */
    override fun sendCustomReceiverConfig() {
        val remoteControlEnabled = configService.isRemoteControlEnabled()
        if (!remoteControlEnabled) return
        val remoteControlCustomData = RemoteControlCustomData(
            "customReceiverConfig",
            configService.playerConfig.remoteControlConfig
        )
        val message = RemoteControlMessage(2, remoteControlCustomData)
        sendMessage(JsonConverter.instance.toJson(message))
    }

    override fun seek(to: Source, time: Double) {
        // Negative times are clamped before conversion, so -3.5 s becomes a position of 0 ms.
        val positionInMillis = TimeUtils.secondsToMillis(time.coerceAtLeast(0.0))

        mainHandler.runOnHandler {
            val castSession = castContext.sessionManager.currentCastSession
                ?.takeIf { it.isConnected }
                ?: return@runOnHandler

            val remoteMediaClient = castSession.remoteMediaClient
                ?: return@runOnHandler

            // Null means the source has no remote queue item in the current mapping, so the seek
            // is skipped.
            val queueIndex = castSourcesMapper.getItemId(to)

            if (queueIndex == null) {
                castLogger.warn("Seeking on the remote player is not possible, as the playlist state is inconsistent")
                return@runOnHandler
            }

            // The check is by identity: the same source object seeks within the playing item. Any
            // other source jumps the queue, and whether it was playing is recorded so
            // onPlayerState can restore play or pause once the new item is ready.
            if (castSourcesManager.getActiveSource() === to) {
                remoteMediaClient.seek(MediaSeekOptions.Builder().setPosition(positionInMillis).build())
            } else {
                pendingPlayback = true
                resumeAfterSeek = playerState.isPlaying
                // A null custom data argument sends no extra data with the jump.
                remoteMediaClient.queueJumpToItem(queueIndex, positionInMillis, null)
            }
        }
    }

    private fun emitPlayerState(state: PlayerState) {
        castEventEmitter.emit(PrivateCastEvent.PlayerState(state))
    }

    private fun onPlayerState(state: PrivateCastEvent.PlayerState) {
        val newPlayerState = state.playerState

        // Requires the stored state to be not ready and the incoming state to be ready. After a
        // jump it therefore fires once the new item has finished loading, not on a stale update.
        if (pendingPlayback && !playerState.isReady && newPlayerState.isReady) {
            pendingPlayback = false
            // If no client is available, pendingPlayback is still cleared, so the play/pause state
            // is not restored later.
            castContext.remoteClientOf()?.also {
                if (resumeAfterSeek) it.play() else it.pause()
            }
        }

        // The state is stored after the check so the readiness comparison above sees the previous
        // state.
        playerState = newPlayerState
    }

    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        // Unregistering first keeps the callback from being added twice to a client it was already
        // registered on in start.
        val client = castContext.remoteClientOf()?.also {
            it.unregisterCallback(remoteMediaCallback)
            it.registerCallback(remoteMediaCallback)
        }
        // The aggregator reads the current item right away instead of waiting for the first status
        // update.
        playlistStateAggregator.updateFromClient(client)
    }
}
