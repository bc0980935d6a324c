/*
 * Runs the media session service under Robolectric with the core shadowed. It checks that the
 * session follows a real player and what the media keys do. The first test starts an
 * ExoPlayer-type player through the player manager and polls until a controller on the service's
 * session token reports playing, then checks which keys count as media keys. The second test calls
 * the session callback directly before any player exists and reads what reached the core.
 */
package com.ericsson.MediaFirstUC.mediasession;

import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.ericsson.MediaFirstUC.core.UCActivity;
import com.ericsson.MediaFirstUC.player.BasePlayer;
import com.ericsson.MediaFirstUC.player.PlayerManager;

import launcher.UcCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UcCore.Player.class, UcCore.Helper.class, UcCore.Activity.class, UcCore.Network.class})
public class UCMediaSessionServiceTest {
    @Test
    public void sessionFollowsThePlayerAndTakesTheMediaKeys() throws Exception {
        UcCore.host();
        UCActivity activity = Robolectric.buildActivity(UCActivity.class).setup().get();
        PlayerManager manager = PlayerManager.getInstance();
        // Core pointer 9, not live, with a local stream address; the session state is only read
        // later, by polling.
        BasePlayer player = manager.createPlayer(9, PlayerManager.PlayerType.UMC_PLAYER_EXOPLAYER.ordinal(), null);
        manager.setIntProperty(player, "UMC_PROPERTY_IS_LIVE", 0);
        manager.setDataSource(player, "http://localhost:8080/a.mpd");
        manager.startPlayback(player);
        MediaControllerCompat controller = null;
        // The player works on its own thread: wait, at most 10 s, until the session says playing.
        for (int i = 0; i < 200 && (controller == null || controller.getPlaybackState() == null
                || controller.getPlaybackState().getState() != PlaybackStateCompat.STATE_PLAYING); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // The token may be missing on early passes, so the controller is made on the first
            // pass that has it.
            if (controller == null && UcCore.mediaSessionService.getSessionToken() != null) {
                controller = new MediaControllerCompat(activity, UcCore.mediaSessionService.getSessionToken());
            }
        }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
        // While the session is active, the page's web view leaves the play and pause keys to it.
        assertTrue(UCMediaSessionServiceHelper.getInstance().isMediaKey(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        // The D-pad centre key is not taken, so the web view keeps it.
        assertFalse(UCMediaSessionServiceHelper.getInstance().isMediaKey(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
    }

    @Test
    public void mediaKeysBeforeAnyPlayerReachTheCoreAndSeekNowhere() throws Exception {
        UcCore.host();
        Robolectric.buildActivity(UCActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The callback is an inner class, so it is made from the service instance that the
        // shadowed core holds.
        UCMediaSessionService.MediaSessionCallback keys = UcCore.mediaSessionService.new MediaSessionCallback();
        // Clears earlier core calls so only the key handling is compared.
        UcCore.drain();
        keys.onPlay();
        keys.onSeekTo(5000);
        // Play reaches the page as webPlay(); the seek, with no player, adds nothing.
        assertEquals(Collections.singletonList("webPlay()"), UcCore.drain());
    }
}
