/*
 * Mirrors the qualities a cast receiver offers for one media type, starting from a default
 * quality. start registers listeners on the CastClient and the event bus, and stop removes them. A
 * cast stop or a source unload returns all state to defaults through reset. The first ready player
 * state sends a message carrying sessionId, and so does every session event. Subclasses pass new
 * quality arrays to updateQualities, which compares them by id with the stored list and emits a
 * Ready event when anything changed.
 */
package com.bitmovin.player.tracks;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.casting.CastClient;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.event.CastEventListener;
import com.bitmovin.player.event.CastEventTypes;
import com.bitmovin.player.event.InternalEventEmitter;
import com.bitmovin.player.event.InternalEventListener;
import com.bitmovin.player.event.PrivateCastEvent;
import com.bitmovin.player.playback.BasePlayer;
import com.bitmovin.player.playback.Controllable;
import com.bitmovin.player.playback.PlayerSession;
import com.bitmovin.player.util.HandlerExecutor.MainThreadRunner;
import com.bitmovin.player.util.HandlerExecutor.LabelUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.Validate;

public abstract class BaseCastQualitySelector<E extends Quality> extends BasePlayer implements Controllable {
  protected List<E> qualities;
  protected E currentQuality;
  private final E defaultQuality;
  protected CastClient castController;
  protected InternalEventEmitter<Event, InternalEventListener> eventBus;
  protected PlayerSession playerContext;
  /**
   * Set by the first ready player state. reset clears it, so the next ready state sends the
   * message again.
   */
  protected boolean castReady = false;
  protected PlayerState playerState;
  private final String sessionId;

  public BaseCastQualitySelector(String sessionId, E defaultQuality, CastClient castController, InternalEventEmitter<Event, InternalEventListener> eventBus, PlayerSession playerContext) {
    Validate.notNull(sessionId);
    Validate.notNull(defaultQuality);

    this.castController = castController;
    this.eventBus = eventBus;
    this.playerContext = playerContext;
    this.sessionId = sessionId;
    this.defaultQuality = defaultQuality;
    qualities = new ArrayList<>();
    // reset reads defaultQuality, so it must run after the assignments above; the list then starts
    // empty and currentQuality holds defaultQuality.
    reset();
  }

  protected void reset() {
    qualities.clear();
    currentQuality = defaultQuality;
    castReady = false;
    playerState = null;
  }

  @Override
  public void start() {
    super.start();
    castController.addListener(PrivateCastEvent.PlayerState.class, playerStateListener);
    castController.addListener(CastEventTypes.SessionEvent.class, sessionListener);
    eventBus.on(PlayerEvent.CastStopped.class, castStoppedListener);
    eventBus.on(SourceEvent.Unloaded.class, unloadedListener);
  }

  @Override
  public void stop() {
    castController.removeListener(playerStateListener);
    castController.removeListener(sessionListener);
    eventBus.off(castStoppedListener);
    eventBus.off(unloadedListener);
    super.stop();
  }

  private final EventListener<PlayerEvent.CastStopped> castStoppedListener = e -> onCastStopped(e);

  private void onCastStopped(PlayerEvent.CastStopped event) {
    reset();
  }

  private final EventListener<SourceEvent.Unloaded> unloadedListener = e -> onUnloaded(e);

  private void onUnloaded(SourceEvent.Unloaded event) {
    reset();
  }


  private final CastEventListener<PrivateCastEvent.PlayerState> playerStateListener = new CastEventListener<PrivateCastEvent.PlayerState>() {
    @Override
    public void onEvent(PrivateCastEvent.PlayerState event) {
      PlayerState state = event.getPlayerState();
      // An event without a player state leaves the last known state in place.
      if (state == null) {
        return;
      }

      playerState = state;

      // Sends at most once per reset; later ready states only update playerState.
      if (!castReady && state.isReady()) {
        castReady = true;
        castController.sendMessage(sessionId);
      }
    }
  };


  private final CastEventListener<CastEventTypes.SessionEvent> sessionListener = new CastEventListener<CastEventTypes.SessionEvent>() {
    @Override
    public void onEvent(CastEventTypes.SessionEvent sessionEvent) {
      // Unlike the player state path, this sends on every session event, with no ready check.
      castController.sendMessage(sessionId);
    }
  };


  /**
   * Null elements are skipped. Incoming ids that are already stored keep their stored entry,
   * stored ids that are absent are removed, and new ids are relabelled and appended. A relabelled
   * item also replaces its slot in the array passed in.
   */
  protected void updateQualities(E[] qualities) {
    ArrayList<E> unsetQualities = new ArrayList<E>(this.qualities);
    ArrayList<E> missingQualities = new ArrayList<E>();

    for (int i = 0; i < qualities.length; ++i) {
      if (qualities[i] == null) {
        continue;
      }

      E quality = qualities[i];

      // A match takes the stored entry out of unsetQualities, so whatever remains after the loop
      // is no longer offered. Example: stored ids a,b and incoming b,c leave a to remove and c to
      // add.
      if (removeQualityById(unsetQualities, quality)) {
        continue;
      }

      String label = LabelUtils.createLabel(playerContext.getConfig(), quality);
      if (!label.equals(quality.getLabel())) {
        qualities[i] = withLabel(quality, label);
      }

      missingQualities.add(qualities[i]);
    }

    // No Ready event when the set of ids is unchanged.
    if (missingQualities.size() == 0 && unsetQualities.size() == 0) {
      return;
    }

    for (E q : unsetQualities) {
      this.qualities.remove(q);
    }

    for (E t : missingQualities) {
      this.qualities.add(t);
    }

    eventBus.emit(new PlayerEvent.Ready());
  }

  protected E findQuality(final String qualityId) {
    // auto maps to the default quality, not to a stored entry; an unknown id yields null.
    if (MainThreadRunner.areEqual(qualityId, "auto")) {
      return defaultQuality;
    }

    for (E q : qualities) {
      if (MainThreadRunner.areEqual(q.getId(), qualityId)) {
        return q;
      }
    }
    return null;
  }

  /**
   * Removes only the first entry with the same id and reports whether one was found.
   */
  protected static <T extends Quality> boolean removeQualityById(List<T> list, T quality) {
    Iterator<T> iterator = list.iterator();
    while (iterator.hasNext()) {
      T q = iterator.next();
      if (MainThreadRunner.areEqual(quality.getId(), q.getId())) {
        iterator.remove();
        return true;
      }
    }
    return false;
  }

  protected abstract E withLabel(E quality, String label);
}
