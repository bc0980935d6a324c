/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.event;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.WarningEvent;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.api.event.data.ImpressionData;
import com.bitmovin.player.api.event.data.LicenseData;
import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.Source;

/**
 * In the SDK, the events that carry values are Kotlin data classes compared by value. Here every
 * event except Metadata keeps Java identity equality, so two events built from equal fields are
 * not equal and hash differently.
 */
public abstract class PlayerEvent extends Event {

    public static final class Active extends PlayerEvent {
        public Active() {
        }
    }

    public static final class Inactive extends PlayerEvent {
        public Inactive() {
        }
    }

    public static final class Ready extends PlayerEvent {
        public Ready() {
        }
    }

    public static final class Play extends PlayerEvent {
        private final double time;

        public Play(double time) {
            this.time = time;
        }

        public double getTime() {
            return time;
        }
    }

    public static final class Playing extends PlayerEvent {
        private final double time;

        public Playing(double time) {
            this.time = time;
        }

        public double getTime() {
            return time;
        }
    }

    public static final class Paused extends PlayerEvent {
        private final double time;

        public Paused(double time) {
            this.time = time;
        }

        public double getTime() {
            return time;
        }
    }

    public static final class PlaybackFinished extends PlayerEvent {
        public PlaybackFinished() {
        }
    }

    public static final class Destroy extends PlayerEvent {
        public Destroy() {
        }
    }

    public static final class Muted extends PlayerEvent {
        public Muted() {
        }
    }

    public static final class Unmuted extends PlayerEvent {
        public Unmuted() {
        }
    }

    public static final class Error extends PlayerEvent implements ErrorEvent {
        private final PlayerErrorCode code;
        private final String message;
        private final Object data;

        public Error(PlayerErrorCode code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        @Override
        public PlayerErrorCode getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public Object getData() {
            return data;
        }
    }

    public static final class Warning extends PlayerEvent implements WarningEvent {
        private final PlayerWarningCode code;
        private final String message;

        public Warning(PlayerWarningCode code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public PlayerWarningCode getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    public static final class LicenseValidated extends PlayerEvent {
        private final LicenseData data;

        public LicenseValidated(LicenseData data) {
            this.data = data;
        }

        public LicenseData getData() {
            return data;
        }
    }

    public static final class Impression extends PlayerEvent {
        private final ImpressionData data;

        public Impression(ImpressionData data) {
            this.data = data;
        }

        public ImpressionData getData() {
            return data;
        }
    }

    public static final class RenderFirstFrame extends PlayerEvent {
        public RenderFirstFrame() {
        }
    }

    public static final class Seek extends PlayerEvent {
        private final SeekPosition from;
        private final SeekPosition to;

        public Seek(SeekPosition from, SeekPosition to) {
            this.from = from;
            this.to = to;
        }

        public SeekPosition getFrom() {
            return from;
        }

        public SeekPosition getTo() {
            return to;
        }
    }

    public static final class Seeked extends PlayerEvent {
        public Seeked() {
        }
    }

    public static final class TimeShift extends PlayerEvent {
        private final double position;
        private final double target;

        public TimeShift(double position, double target) {
            this.position = position;
            this.target = target;
        }

        public double getPosition() {
            return position;
        }

        public double getTarget() {
            return target;
        }
    }

    public static final class TimeShifted extends PlayerEvent {
        public TimeShifted() {
        }
    }

    public static final class StallStarted extends PlayerEvent {
        public StallStarted() {
        }
    }

    public static final class StallEnded extends PlayerEvent {
        public StallEnded() {
        }
    }

    public static final class TimeChanged extends PlayerEvent {
        private final double time;

        public TimeChanged(double time) {
            this.time = time;
        }

        public double getTime() {
            return time;
        }
    }

    public static final class DvrWindowExceeded extends PlayerEvent {
        public DvrWindowExceeded() {
        }
    }

    public static final class VideoPlaybackQualityChanged extends PlayerEvent {
        private final VideoQuality oldVideoQuality;
        private final VideoQuality newVideoQuality;

        public VideoPlaybackQualityChanged(VideoQuality oldVideoQuality, VideoQuality newVideoQuality) {
            this.oldVideoQuality = oldVideoQuality;
            this.newVideoQuality = newVideoQuality;
        }

        public VideoQuality getOldVideoQuality() {
            return oldVideoQuality;
        }

        public VideoQuality getNewVideoQuality() {
            return newVideoQuality;
        }
    }

    public static final class AudioPlaybackQualityChanged extends PlayerEvent {
        private final AudioQuality oldAudioQuality;
        private final AudioQuality newAudioQuality;

        public AudioPlaybackQualityChanged(AudioQuality oldAudioQuality, AudioQuality newAudioQuality) {
            this.oldAudioQuality = oldAudioQuality;
            this.newAudioQuality = newAudioQuality;
        }

        public AudioQuality getOldAudioQuality() {
            return oldAudioQuality;
        }

        public AudioQuality getNewAudioQuality() {
            return newAudioQuality;
        }
    }

    public static final class DroppedVideoFrames extends PlayerEvent {
        private final int droppedFrames;
        private final double elapsedTime;

        public DroppedVideoFrames(int droppedFrames, double elapsedTime) {
            this.droppedFrames = droppedFrames;
            this.elapsedTime = elapsedTime;
        }

        public int getDroppedFrames() {
            return droppedFrames;
        }

        public double getElapsedTime() {
            return elapsedTime;
        }
    }

    public static final class VideoSizeChanged extends PlayerEvent {
        private final int width;
        private final int height;
        private final float aspectRatio;

        public VideoSizeChanged(int width, int height, float aspectRatio) {
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public float getAspectRatio() {
            return aspectRatio;
        }
    }

    public static final class PlaylistTransition extends PlayerEvent {
        private final Source from;
        private final Source to;

        public PlaylistTransition(Source from, Source to) {
            this.from = from;
            this.to = to;
        }

        public Source getFrom() {
            return from;
        }

        public Source getTo() {
            return to;
        }
    }

    public static final class CueEnter extends PlayerEvent {
        private final Cue cue;

        public CueEnter(Cue cue) {
            this.cue = cue;
        }

        public Cue getCue() {
            return cue;
        }
    }

    public static final class CueExit extends PlayerEvent {
        private final Cue cue;

        public CueExit(Cue cue) {
            this.cue = cue;
        }

        public Cue getCue() {
            return cue;
        }
    }

    public static final class CastAvailable extends PlayerEvent {
        public CastAvailable() {
        }
    }

    public static final class CastStart extends PlayerEvent {
        public CastStart() {
        }
    }

    public static final class CastStarted extends PlayerEvent {
        private final String deviceName;

        public CastStarted(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceName() {
            return deviceName;
        }
    }

    public static final class CastStopping extends PlayerEvent {
        public CastStopping() {
        }
    }

    public static final class CastStopped extends PlayerEvent {
        public CastStopped() {
        }
    }

    public static final class CastPaused extends PlayerEvent {
        public CastPaused() {
        }
    }

    public static final class CastPlaying extends PlayerEvent {
        public CastPlaying() {
        }
    }

    public static final class CastPlaybackFinished extends PlayerEvent {
        public CastPlaybackFinished() {
        }
    }

    public static final class CastTimeUpdated extends PlayerEvent {
        public CastTimeUpdated() {
        }
    }

    public static final class CastWaitingForDevice extends PlayerEvent {
        private final CastPayload castPayload;

        public CastWaitingForDevice(CastPayload castPayload) {
            this.castPayload = castPayload;
        }

        public CastWaitingForDevice copy(CastPayload castPayload) {
            return new CastWaitingForDevice(castPayload);
        }

        public CastPayload getCastPayload() {
            return castPayload;
        }
    }

    public static final class VrStereoChanged extends PlayerEvent {
        private final boolean isStereo;

        public VrStereoChanged(boolean isStereo) {
            this.isStereo = isStereo;
        }

        public boolean isIsStereo() {
            return isStereo;
        }
    }

    public static final class AdScheduled extends PlayerEvent {
        private final int numberOfAds;

        public AdScheduled(int numberOfAds) {
            this.numberOfAds = numberOfAds;
        }

        public int getNumberOfAds() {
            return numberOfAds;
        }
    }

    public static final class AdManifestLoad extends PlayerEvent {
        private final AdConfig adConfig;
        private final AdBreak adBreak;

        public AdManifestLoad(AdConfig adConfig, AdBreak adBreak) {
            this.adConfig = adConfig;
            this.adBreak = adBreak;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }

        public AdBreak getAdBreak() {
            return adBreak;
        }
    }

    public static final class AdManifestLoaded extends PlayerEvent {
        private final AdConfig adConfig;
        private final AdBreak adBreak;
        private final long downloadTime;

        public AdManifestLoaded(AdConfig adConfig, AdBreak adBreak, long downloadTime) {
            this.adConfig = adConfig;
            this.adBreak = adBreak;
            this.downloadTime = downloadTime;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }

        public AdBreak getAdBreak() {
            return adBreak;
        }

        public long getDownloadTime() {
            return downloadTime;
        }
    }

    public static final class AdBreakStarted extends PlayerEvent {
        private final AdBreak adBreak;

        public AdBreakStarted(AdBreak adBreak) {
            this.adBreak = adBreak;
        }

        public AdBreak getAdBreak() {
            return adBreak;
        }
    }

    public static final class AdBreakFinished extends PlayerEvent {
        private final AdBreak adBreak;

        public AdBreakFinished(AdBreak adBreak) {
            this.adBreak = adBreak;
        }

        public AdBreak getAdBreak() {
            return adBreak;
        }
    }

    public static final class AdStarted extends PlayerEvent {
        private final Ad ad;

        public AdStarted(Ad ad) {
            this.ad = ad;
        }

        public Ad getAd() {
            return ad;
        }
    }

    public static final class AdError extends PlayerEvent {
        private final AdItem adItem;
        private final int code;
        private final String message;
        private final AdConfig adConfig;

        public AdError(AdItem adItem, int code, String message, AdConfig adConfig) {
            this.adItem = adItem;
            this.code = code;
            this.message = message;
            this.adConfig = adConfig;
        }

        public AdItem getAdItem() {
            return adItem;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }
    }

    public static final class Metadata extends PlayerEvent {
        private final com.bitmovin.player.api.metadata.Metadata metadata;
        private final String type;

        public Metadata(com.bitmovin.player.api.metadata.Metadata metadata, String type) {
            this.metadata = metadata;
            this.type = type;
        }

        public com.bitmovin.player.api.metadata.Metadata getMetadata() {
            return metadata;
        }

        public String getType() {
            return type;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Metadata)) {
                return false;
            }
            Metadata that = (Metadata) other;
            return java.util.Objects.equals(metadata, that.metadata) && java.util.Objects.equals(type, that.type);
        }

        /**
         * Kotlin data classes hash as first * 31 + second, but Objects.hash starts from 1 and
         * multiplies again. For field hashes 1 and 2 this gives 31 * (31 * 1 + 1) + 2 = 994, where
         * the SDK's data class gives 1 * 31 + 2 = 33, so only equality agrees with the SDK, not
         * hash values.
         */
        @Override
        public int hashCode() {
            return java.util.Objects.hash(metadata, type);
        }
    }
}
