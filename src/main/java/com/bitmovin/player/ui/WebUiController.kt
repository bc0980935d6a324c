/*
 * Hosts the player's web UI in a transparent WebView added to the PlayerView and forwards player
 * and view events to the page as fireEvent JavaScript calls. A handler lambda is built once for
 * each event class in two maps. GUI handlers are attached to the player and view handlers to the
 * PlayerView, and both are detached later using the same instances. Events are queued until the
 * page calls uiReady through the JavaScript bridge and are then flushed in order. Each setPlayer
 * swaps the listeners, resets readiness and reloads the page. The page reports control offsets
 * through setUiSizes, which uiTop and uiBottom turn into view coordinates.
 */
package com.bitmovin.player.ui

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.json.JsonConverter
import com.bitmovin.player.util.AndroidVersion
import com.bitmovin.player.util.JsBridgeHelper
import com.bitmovin.player.util.WebViewHelperProvider
import com.bitmovin.player.util.helpers.MainThreadRunner
import com.google.android.gms.cast.framework.CastContext
import java.util.ArrayList
import java.util.Collections
import kotlin.reflect.KClass

internal class WebUiController (private val playerView : PlayerView) : WebUiCallback {
    private var player : Player? = null

    // Offsets of the UI controls, reported by the web UI via setUiSizes
    private var uiTopOffset = 0.0
    private var uiBottomOffset = 0.0

    /**
     * Example: with the WebView's top at 0 and a reported top offset of 48, this gives 48.0. It
     * gives 0.0 once the WebView is released.
     */
    val uiTop: Double
        get() {
            return webView?.let {
                it.top + uiTopOffset
            } ?: 0.0
        }

    /**
     * Measured up from the WebView's bottom edge: top 0, height 1080 and offset 100 give 980.0.
     */
    val uiBottom: Double
        get() {
            return webView?.let {
                it.top + it.height - uiBottomOffset
            } ?: 0.0
        }

    private var webView : WebView?
    private var jsBridge : JavascriptBridge? = null
    private val webViewHelper = WebViewHelperProvider.getWebViewHelper()

    private var playerUiJs = ""
    private var playerUiCss = ""
    private var supplementalPlayerUiCss = ""

    /**
     * on and off are given the same lambda instances, so these maps are what make detaching
     * possible.
     */
    private val guiEventHandlers = HashMap<KClass<out Event>, (Event) -> Unit>()
    private val viewEventHandlers = HashMap<KClass<out Event>, (Event) -> Unit>()
    /**
     * queueOrEmit appends to this list and flushEventCue drains it from the front, which preserves
     * emission order.
     */
    private val eventCue = Collections.synchronizedList(ArrayList<Event>())

    private var isUiReady = false
    val isVisible: Boolean
        get() = webView?.visibility == View.VISIBLE

    init{
        webView = webViewHelper.createWebView(playerView.context)
        webView?.let {
            it.background = null
            it.setBackgroundColor(Color.TRANSPARENT)
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            playerView.addView(it)
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
        }

        // Handlers must exist before the view listeners are attached; setPlayer then attaches the
        // GUI listeners and loads the page.
        registerEventHandlers()
        attachViewListeners()
        setPlayer(playerView.player)
    }

    fun requestUiSizes() {
        evaluateJs("requestUiSizes();")
    }

    override fun onUnsupportedUiVersionDetected() {
        // The exception is posted to the view's handler, so it is thrown there rather than on the
        // calling thread.
        playerView.post{ throwUnsupportedUi() }
    }

    override fun setUiSizes(top: Double, bottom: Double) {
        uiTopOffset = top
        uiBottomOffset = bottom
    }

    override fun uiReady() {
        isUiReady = true
        // Queued events are flushed before sizes are requested; both go through evaluateJs, so the
        // page sees them in that order.
        flushEventCue()
        requestUiSizes()
    }

    /**
     * Accepts new players to attach to the player ui.
     * If *player* is null, any attached event listeners are removed, but the UI remains visible.
     */
    fun setPlayer(updatedPlayer : Player?) {
        if (player == updatedPlayer) {
            // Eventlisteners are already attached, there is no need to repeat
            return
        }

        detachGuiListeners()
        player = updatedPlayer
        // The UI page is reloaded below, so events are queued until it reports ready again.
        isUiReady = false

        if (player != null) {
            attachGuiListeners()

            // Tell the UI about an already running cast session
            if (updatedPlayer?.isCasting == true) {
                // This only runs when the player is already casting as it is attached. Later cast
                // starts arrive through the registered CastStarted handler.
                var castdevice = CastContext.getSharedInstance(playerView.context).sessionManager.currentCastSession?.castDevice
                // isUiReady was just cleared, so this event is queued and sent once the reloaded
                // page reports ready.
                queueOrEmit(PlayerEvent.CastStarted(castdevice?.friendlyName ?: "remote device"))
            }
        }

        // This also runs when the new player is null. The page then reloads with the previously
        // stored URLs, and the Android bridge is removed.
        loadPlayerUi()
    }

    fun setVisible(visible: Boolean) {
        webView?.let {
            MainThreadRunner.runOnHandler(it.handler, Runnable {
                it.visibility = if (visible) View.VISIBLE else View.GONE
            })
        }
    }

    fun setCustomMessageHandler(customMessageHandler: CustomMessageHandler?) {
        webView?.let {
            // A null handler, or one without an interface, only removes any previously attached
            // BMPCustomMessageHandler.
            attachJavascriptInterface(it, customMessageHandler?.javascriptInterface, "BMPCustomMessageHandler")

            customMessageHandler?.javascriptInterface?.let { _ ->
                customMessageHandler.setWebView(it)
            }
        }
    }

    fun release() {
        // Listeners are detached before the WebView is destroyed, so no handler queues or emits to
        // a WebView that is being torn down.
        detachGuiListeners()
        detachViewListeners()

        isUiReady = false
        webView?.let {
            playerView.removeView(it)
            it.destroy()
            webView = null
        }

        jsBridge?.dispose()
        jsBridge = null

        playerUiJs = ""
        playerUiCss = ""
        supplementalPlayerUiCss = ""
    }

    // --------------------------------------------------------------------------
    // Private Methods
    // --------------------------------------------------------------------------

    /**
     * Throws an exception telling that the used player UI version is not supported.
     */
    private fun throwUnsupportedUi() {
        throw IllegalStateException("Unsupported Bitmovin Player UI used. Please use any Bitmovin Player UI 3.x.")
    }

    private fun loadPlayerUi() {
        // Take the css and js from the style config, if they are valid
        player?.let {
            // Only values that pass WebUiUtil.isValidUrl replace the stored ones; a failing entry
            // keeps the value a previous player supplied.
            it.config.styleConfig.playerUiCss.takeIf { css -> WebUiUtil.isValidUrl(css) }?.let { css -> playerUiCss = css }
            it.config.styleConfig.supplementalPlayerUiCss.takeIf { css -> WebUiUtil.isValidUrl(css) }?.let { css -> supplementalPlayerUiCss = css }
            it.config.styleConfig.playerUiJs.takeIf { js -> WebUiUtil.isValidUrl(js) }?.let { js -> playerUiJs = js }
        }

        webView?.let {
            // Each URL is encoded with MainThreadRunner.encode before being appended as a query
            // parameter of the bundled page.
            val uiHtmlURL = "file:///android_asset/player-ui.html"
                    .plus("?uicss=".plus(MainThreadRunner.encode(playerUiCss)))
                    .plus("&uijs=".plus(MainThreadRunner.encode(playerUiJs)))
                    .plus("&supplementaluicss=".plus(MainThreadRunner.encode(supplementalPlayerUiCss)))

            // Use software rendering on old Android versions
            if (AndroidVersion.getSdkInt() <= 17) {
                it.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // Injected interfaces appear only after the next page load, so the bridge is installed
            // before loadUrl. The call also disposes the previous Android bridge.
            attachJavascriptInterface(it, createJsBridge(), "Android")

            MainThreadRunner.runOnHandler(it.handler, Runnable {
                it.loadUrl(uiHtmlURL)
            })
        }
    }

    private fun registerEventHandlers() {
        guiEventHandlers.clear()

        // Entries set below replace any default forwarding handler that exists for the same class.
        registerListeners(guiEventHandlers, WebUiUtil.getGuiEvents())

        // Cast and ad events get special handling
        guiEventHandlers[PlayerEvent.CastStarted::class] = {event ->
            // Fall back to a generic device name if none is known
            var deviceNamePayload = event as PlayerEvent.CastStarted
            if (deviceNamePayload.deviceName == null) {
                deviceNamePayload = PlayerEvent.CastStarted("remote device")
                // The replacement carries over the original event's timestamp.
                deviceNamePayload.timestamp = event.timestamp
            }
            queueOrEmit(deviceNamePayload)
            queueOrEmit(PlayerEvent.Ready())
        }

        guiEventHandlers[PlayerEvent.CastStopped::class] = {event ->
            queueOrEmit(event)
            queueOrEmit(PlayerEvent.Ready())
        }

        guiEventHandlers[PlayerEvent.CastWaitingForDevice::class] = {event ->
            // Fall back to a generic device name if the payload has none
            var deviceNamePayload = event as PlayerEvent.CastWaitingForDevice
            if (deviceNamePayload.castPayload.deviceName == null) {
                // Copies are emitted, the original event stays as is; the timestamp is carried over
                deviceNamePayload = deviceNamePayload.copy(deviceNamePayload.castPayload.copy(deviceName = "remote device"))
                deviceNamePayload.timestamp = event.timestamp
            }

            queueOrEmit(deviceNamePayload)
        }

        // The UI is hidden while an ad break is playing
        guiEventHandlers[PlayerEvent.AdBreakStarted::class] = {
            webView?.visibility = View.INVISIBLE
            queueOrEmit(it)
        }

        guiEventHandlers[PlayerEvent.AdBreakFinished::class] = {
            webView?.visibility = View.VISIBLE
            queueOrEmit(it)
        }

        viewEventHandlers.clear()
        registerListeners(viewEventHandlers, WebUiUtil.getViewEvents())
    }

    private fun registerListeners(map: MutableMap<KClass<out Event>, (Event) -> Unit>, listeners: List<KClass<out Event>>) {
        for (event in listeners) {
            // Each class gets its own lambda that only forwards the event to queueOrEmit.
            map[event] = {
                queueOrEmit(it)
            }
        }
    }

    private fun attachViewListeners() {
        for ((eventClass, listener) in viewEventHandlers) {
            playerView.on(eventClass, listener)
        }
    }

    private fun detachViewListeners() {
        for ((eventClass, listener) in viewEventHandlers) {
            playerView.off(eventClass, listener)
        }
    }

    private fun attachGuiListeners() {
        // With no player attached, nothing is registered; the map stays intact for the next
        // player.
        player?.let {
            for ((eventClass, listener) in guiEventHandlers) {
               it.on(eventClass, listener)
            }
        }
    }

    private fun detachGuiListeners() {
        player?.let {
            for ((eventClass, listener) in guiEventHandlers) {
               it.off(eventClass, listener)
            }
        }
    }

    private fun attachJavascriptInterface(webView: WebView, jsInterface: Any?, interfaceName: String) {
        // Any interface under this name is removed first, so re-attaching replaces it instead of
        // adding a second one.
        webView.removeJavascriptInterface(interfaceName)

        if (jsInterface == null || jsInterface is JavascriptBridge) {
            // Only the Android slot tracks jsBridge. A null interface or a JavascriptBridge there
            // disposes the old bridge and stores the new one or null.
            if (interfaceName.equals("Android")) {
                // Dispose the previous bridge before replacing it
                jsBridge?.dispose()
                jsBridge = jsInterface as? JavascriptBridge
            }
        }

        // A null interface is not attached
        if (null == jsInterface) {
            return
        }

        webView.addJavascriptInterface(jsInterface, interfaceName)
    }

    private fun createJsBridge() : JavascriptBridge? {
        // Returns null when no player is attached, which leaves the Android interface removed.
        return player?.let { JavascriptBridge(it, playerView, this, it, JsBridgeHelper()) }
    }

    private fun queueOrEmit(event: Event) {
        // The event is emitted directly only when the page is ready and nothing is queued.
        // Otherwise it is appended, so a new event never overtakes queued ones.
        if (isUiReady && eventCue.size <= 0) {
            emitEventToGui(event)
        }
        else {
            eventCue.add(event)
        }
    }

    private fun flushEventCue() {
        // Does nothing before uiReady. Draining from index 0 sends events in the order they were
        // queued.
        if (isUiReady){
            while (eventCue.size > 0) {
                eventCue.removeAt(0).let{
                    emitEventToGui(it)
                }
            }
        }
    }

    private fun emitEventToGui(event: Event) {
        val eventStringName = WebUiUtil.getEventName(event)
        // The JSON is encoded before it is placed between single quotes, so the page receives the
        // encoded form.
        val eventStringObject = MainThreadRunner.encode(JsonConverter.getSerializer().toJson(event))
        // Both arguments are passed to the js function as quoted strings
        val args =  "'" + eventStringName + "', " + "'" + eventStringObject + "');"
        val calledJsString = "fireEvent(" + args
        evaluateJs(calledJsString)
        WebUiUtil.getLogger().debug("emitEventToGui. calling: " + calledJsString + " with: " + JsonConverter.getSerializer().toJson(event))
    }

    private fun evaluateJs(js: String) {
        webView?.let {
            // If the WebView has no handler, for example while it is not attached to a window, the
            // script is dropped without logging.
            it.handler?.let { handler ->
                MainThreadRunner.runOnHandler(handler, Runnable {
                    // The webView might have been released in the meantime
                    val wv = webView
                    if (wv == null) {
                        WebUiUtil.getLogger().debug("sendJsToWebView. webView is null, so the js can not be send")
                        return@Runnable
                    }

                    // evaluateJavascript exists from API 19; older versions run the script as a
                    // javascript: URL instead.
                    if (AndroidVersion.getSdkInt() >= 19) {
                        wv.evaluateJavascript(js, null)
                    }
                    else {
                        wv.loadUrl("javascript:" + js)
                    }
                })
            }
        }
    }
}
