/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The player that Player.create hands out: renders nothing. It keeps the calls state and emits
 * the matching events to the listeners, on the calling thread. Sources load only behind a
 * validated licence, and the licence server stand-in refuses every key, so a load emits the
 * licence error and leaves the player unloaded.
 */
class PlainPlayer implements Player {
    private final Map<Class<?>, List<Object>> listeners = new HashMap<>();
    private final PlayerConfig config;
    private Source source;
    private boolean playing;
    private boolean muted;
    private double currentTime;

    PlainPlayer(Context context, PlayerConfig config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    private void emit(Event event) {
        List<Object> list = listeners.get(event.getClass());
        if (list != null) {
            for (Object listener : new ArrayList<>(list)) {
                if (listener instanceof EventListener) {
                    ((EventListener<Event>) listener).onEvent(event);
                } else {
                    ((Function1<Event, Unit>) listener).invoke(event);
                }
            }
        }
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void load(SourceConfig sourceConfig) {
        String key = config.getKey();
        // Both branches only emit an error and source stays null, so play does nothing,
        // getDuration gives 0 and unload emits nothing, while the SDK player loads the given
        // source.
        if (key == null || key.isEmpty()) {
            emit(new PlayerEvent.Error(PlayerErrorCode.LicenseKeyNotFound, "No license key given", null));
        } else {
            emit(new PlayerEvent.Error(PlayerErrorCode.LicenseAuthenticationFailed,
                    "License key " + key + " was refused", null));
        }
    }

    @Override
    public void unload() {
        if (source != null) {
            source = null;
            playing = false;
            emit(new SourceEvent.Unloaded());
        }
    }

    @Override
    public void destroy() {
        unload();
        emit(new PlayerEvent.Destroy());
        listeners.clear();
    }

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    public void play() {
        if (source != null && !playing) {
            playing = true;
            emit(new PlayerEvent.Play(currentTime));
            emit(new PlayerEvent.Playing(currentTime));
        }
    }

    @Override
    public void pause() {
        if (playing) {
            playing = false;
            emit(new PlayerEvent.Paused(currentTime));
        }
    }

    @Override
    public void mute() {
        muted = true;
        emit(new PlayerEvent.Muted());
    }

    @Override
    public void unmute() {
        muted = false;
        emit(new PlayerEvent.Unmuted());
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isPaused() {
        return !playing;
    }

    /**
     * Fixed false even for a live stream, whereas the SDK player reports whether the loaded stream
     * is live.
     */
    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public boolean isCasting() {
        return false;
    }

    /**
     * The time is ignored and nothing is emitted, so getCurrentTime keeps its value, while the SDK
     * player moves playback to that time.
     */
    @Override
    public void seek(double time) {
    }

    @Override
    public void timeShift(double offset) {
    }

    @Override
    public double getTimeShift() {
        return 0;
    }

    @Override
    public double getMaxTimeShift() {
        return 0;
    }

    @Override
    public double getDuration() {
        return source == null ? 0 : source.getDuration();
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public AudioTrack getAudio() {
        return null;
    }

    @Override
    public List<AudioTrack> getAvailableAudio() {
        return Collections.emptyList();
    }

    /**
     * The track id is ignored here, whereas the SDK player switches to that audio track.
     */
    @Override
    public void setAudio(String trackId) {
    }

    @Override
    public SubtitleTrack getSubtitle() {
        return null;
    }

    @Override
    public List<SubtitleTrack> getAvailableSubtitles() {
        return Collections.emptyList();
    }

    /**
     * The track id is ignored here, whereas the SDK player switches to that subtitle track.
     */
    @Override
    public void setSubtitle(String trackId) {
    }

    @Override
    public void setMaxSelectableVideoBitrate(int bitrate) {
        config.getAdaptationConfig().setMaxSelectableVideoBitrate(bitrate);
    }

    /**
     * The surface is ignored, whereas the SDK player renders video onto it.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setSurface(SurfaceHolder surfaceHolder) {
    }

    @Override
    public <E extends Event> void on(Class<E> eventClass, EventListener<? super E> listener) {
        listeners.computeIfAbsent(eventClass, c -> new ArrayList<>()).add(listener);
    }

    @Override
    public <E extends Event> void off(Class<E> eventClass, EventListener<? super E> listener) {
        List<Object> list = listeners.get(eventClass);
        if (list != null) {
            list.remove(listener);
        }
    }

    @Override
    public void on(KClass<? extends Event> eventClass, Function1<? super Event, Unit> action) {
        listeners.computeIfAbsent(JvmClassMappingKt.getJavaClass(eventClass), c -> new ArrayList<>()).add(action);
    }

    @Override
    public void off(KClass<? extends Event> eventClass, Function1<? super Event, Unit> action) {
        List<Object> list = listeners.get(JvmClassMappingKt.getJavaClass(eventClass));
        if (list != null) {
            list.remove(action);
        }
    }
}
