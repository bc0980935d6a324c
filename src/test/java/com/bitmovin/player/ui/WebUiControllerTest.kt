/*
 * Checks that WebUiController, attached to a PlayerView in a Robolectric activity, loads the
 * bundled player-ui.html with the configured UI file URLs as query parameters. It also checks that
 * the controller can hide its WebView and that release removes the WebView from the view.
 */
package com.bitmovin.player.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebUiControllerTest {
    @Test
    fun theUiPageLoadsWithTheConfiguredFilesAndLeavesWithTheController() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val config = PlayerConfig("player-key")
        config.styleConfig.playerUiJs = "https://ui.example/ui.js"
        // This value is not a URL. The expected page URL has an empty uicss, while the ui.js URL
        // appears percent-encoded.
        config.styleConfig.playerUiCss = "no url"
        val playerView = PlayerView(activity, Player.create(activity, config))
        activity.setContentView(playerView)
        val controller = WebUiController(playerView)
        // The WebView is expected to be the view's first child.
        val webView = playerView.getChildAt(0) as WebView
        // Idling the main looper lets the page load be recorded before lastLoadedUrl is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            "file:///android_asset/player-ui.html?uicss=&uijs=https%3A%2F%2Fui.example%2Fui.js&supplementaluicss=",
            shadowOf(webView).lastLoadedUrl,
        )
        controller.setVisible(false)
        assertEquals(View.GONE, webView.visibility)
        assertFalse(controller.isVisible)

        controller.release()
        // After release(), the view must have no children.
        assertEquals(0, playerView.childCount)
    }
}
