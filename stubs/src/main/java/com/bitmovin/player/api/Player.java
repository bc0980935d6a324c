/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface Player {
    /**
     * Hands out a PlainPlayer whatever the config, and it plays nothing, whereas the SDK's
     * Player.create builds a working player.
     */
    static Player create(Context context, PlayerConfig playerConfig) {
        return new PlainPlayer(context, playerConfig);
    }

    PlayerConfig getConfig();

    void load(SourceConfig sourceConfig);

    void unload();

    void destroy();

    Source getSource();

    void play();

    void pause();

    void mute();

    void unmute();

    boolean isPlaying();

    boolean isPaused();

    boolean isLive();

    boolean isMuted();

    boolean isCasting();

    void seek(double time);

    void timeShift(double offset);

    double getTimeShift();

    double getMaxTimeShift();

    double getDuration();

    double getCurrentTime();

    AudioTrack getAudio();

    List<AudioTrack> getAvailableAudio();

    void setAudio(String trackId);

    SubtitleTrack getSubtitle();

    List<SubtitleTrack> getAvailableSubtitles();

    void setSubtitle(String trackId);

    void setMaxSelectableVideoBitrate(int bitrate);

    void setSurface(Surface surface);

    void setSurface(SurfaceHolder surfaceHolder);

    <E extends Event> void on(Class<E> eventClass, EventListener<? super E> listener);

    <E extends Event> void off(Class<E> eventClass, EventListener<? super E> listener);

    void on(KClass<? extends Event> eventClass, Function1<? super Event, Unit> action);

    void off(KClass<? extends Event> eventClass, Function1<? super Event, Unit> action);
}
