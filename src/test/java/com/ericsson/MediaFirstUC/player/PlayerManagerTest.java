/*
 * Exercises the player manager under Robolectric with the core shadowed. It covers creating,
 * starting, stopping and releasing players of each type, the limit on pip players, and how the
 * video surface and aspect ratio are set. Players report to the core from their own threads, so
 * the await helper idles the main looper and polls the recorded core calls into seen until a given
 * call shows up. setUp clears the process-wide caption surface, boots the activity and drains the
 * boot-time calls, so each test sees only its own core calls.
 */
package com.ericsson.MediaFirstUC.player;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.ericsson.MediaFirstUC.core.ResourceGetter;
import com.ericsson.MediaFirstUC.core.UCActivity;

import launcher.UcCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UcCore.Player.class, UcCore.Helper.class, UcCore.Activity.class, UcCore.Network.class})
public class PlayerManagerTest {
    private PlayerManager manager;

    @Before
    public void setUp() {
        // The caption surface is kept process-wide; each test starts a fresh client.
        ReflectionHelpers.setStaticField(UCTvStackPlayer.class, "subtitleLayout", null);
        UcCore.host();
        Robolectric.buildActivity(UCActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        manager = PlayerManager.getInstance();
        UcCore.drain();
    }

    // Collects every core call drained while waiting; it is per test, as JUnit makes a new
    // instance for each test.
    private final StringBuilder seen = new StringBuilder();

    /** The players work on their own threads: waits, at most 10 s, until the core got the call. */
    private void await(String call) throws InterruptedException {
        // Up to 200 rounds of 50 ms; it also returns on time-out, leaving the asserts to fail.
        for (int i = 0; i < 200 && seen.indexOf(call) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            seen.append(UcCore.drain());
        }
    }

    @Test
    public void exoPlaybackReportsReadyStartedAndStoppedToTheCore() throws Exception {
        // Pointer 9 identifies this player in every callback line checked below.
        BasePlayer player = manager.createPlayer(9, PlayerManager.PlayerType.UMC_PLAYER_EXOPLAYER.ordinal(), null);
        assertTrue(player instanceof UcExoPlayer);
        manager.setIntProperty(player, "UMC_PROPERTY_IS_LIVE", 0);
        assertEquals(0, manager.setDataSource(player, "http://localhost:8080/a.mpd"));
        assertEquals(0, manager.startPlayback(player));
        // Waiting for the start before stopping makes sure the stop comes after playback has
        // begun.
        await("UMC_PLAYER_CB_PLAY_STARTED");
        assertEquals(0, manager.stopPlayback(player));
        await("UMC_PLAYER_CB_PLAY_STOPPED");
        String calls = seen.toString();
        assertTrue(calls, calls.contains("playerCallback(9, UMC_PLAYER_CB_PLAY_READY, null, null)"));
        assertTrue(calls, calls.contains("playerCallback(9, UMC_PLAYER_CB_PLAY_STARTED, null, null)"));
        assertTrue(calls, calls.contains("playerCallback(9, UMC_PLAYER_CB_PLAY_STOPPED, null, null)"));
    }

    @Test
    public void unknownTypeAndZeroPointerGiveNoPlayer() {
        // An unknown type and a zero pointer each give no player.
        assertNull(manager.createPlayer(9, PlayerManager.PlayerType.UMC_PLAYER_UNKNOWN.ordinal(), null));
        assertNull(manager.createPlayer(0, PlayerManager.PlayerType.UMC_PLAYER_EXOPLAYER.ordinal(), null));
    }

    @Test
    public void aPlayerOfAnotherTypeReleasesTheOldOne() throws Exception {
        BasePlayer exo = manager.createPlayer(9, PlayerManager.PlayerType.UMC_PLAYER_EXOPLAYER.ordinal(), null);
        // Creating a player of another type releases the current one.
        BasePlayer tvInput = manager.createPlayer(10, PlayerManager.PlayerType.UMC_PLAYER_TVINPUT.ordinal(), null);
        assertNotNull(tvInput);
        assertTrue(exo.isReleased());
    }

    @Test
    public void pipPlayersAreLimitedAndTheirReleaseKeepsTheMainPlayer() {
        BasePlayer main = manager.createPlayer(9, PlayerManager.PlayerType.UMC_PLAYER_TVSTACK.ordinal(), null);
        // A pip player must match the main player's type, so an ExoPlayer pip beside the TV stack
        // main player is refused.
        assertNull(manager.createPipPlayer(11, PlayerManager.PlayerType.UMC_PLAYER_EXOPLAYER.ordinal(), 1, 0, 0, 320, 180));
        BasePlayer pip = manager.createPipPlayer(11, PlayerManager.PlayerType.UMC_PLAYER_TVSTACK.ordinal(), 1, 0, 0, 320, 180);
        assertNotNull(pip);
        // The core allows one pip player at a time.
        assertNull(manager.createPipPlayer(12, PlayerManager.PlayerType.UMC_PLAYER_TVSTACK.ordinal(), 2, 0, 0, 320, 180));
        assertEquals(0, manager.releasePlayer(pip));
        // Once the first pip player is released, the next one is allowed.
        assertNotNull(manager.createPipPlayer(12, PlayerManager.PlayerType.UMC_PLAYER_TVSTACK.ordinal(), 2, 0, 0, 320, 180));
        assertFalse(main.isReleased());
        assertEquals(0, manager.releasePlayer(main));
        assertTrue(main.isReleased());
    }

    @Test
    public void releasingAPipPlayerKeepsTheMainPlayersHeaders() {
        manager.createPlayer(9, PlayerManager.PlayerType.UMC_PLAYER_TVSTACK.ordinal(), null);
        BasePlayer pip = manager.createPipPlayer(11, PlayerManager.PlayerType.UMC_PLAYER_TVSTACK.ordinal(), 1, 0, 0, 320, 180);
        assertEquals(0, manager.releasePlayer(pip));
        // After the pip player is released, setting headers with no player given still returns 0.
        assertEquals(0, manager.setHttpHeaders(null, "Authorization", "token"));
    }

    @Test
    public void twoPlayersCreatedBeforeTheUiThreadRunsSetTheSurfaceUpOnce() throws Exception {
        // A player without a surface tears any surface down first.
        manager.createPlayer(10, PlayerManager.PlayerType.UMC_PLAYER_TVINPUT.ordinal(), null);
        // Both creations run off the main thread before the main looper is idled, so the surface
        // set-up from the first is still queued when the second runs.
        Thread core = new Thread(() -> {
            manager.createPlayer(9, PlayerManager.PlayerType.UMC_PLAYER_EXOPLAYER.ordinal(), null);
            manager.createPlayer(9, PlayerManager.PlayerType.UMC_PLAYER_EXOPLAYER.ordinal(), null);
        });
        core.start();
        core.join();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup frame = (ViewGroup) ResourceGetter.getInstance().getVideoFrameView();
        // Only one surface view ends up in the video frame.
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void analogOutputGetsTheFourToThreeRatio() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // A built-in speaker as the only output device gives 4:3, about 1.333.
        shadowOf(audio).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()));
        assertEquals(4f / 3f, BasePlayer.getAspectRatio(), 0.001f);
    }
}
