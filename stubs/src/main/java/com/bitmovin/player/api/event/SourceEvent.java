/* Stand-in for the player SDK public API (the SDK itself cannot be had): called members only. */
package com.bitmovin.player.api.event;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.WarningEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.source.Source;

/**
 * Each source event is a final nested class that stores its constructor arguments unchecked, so
 * null tracks, qualities or messages are kept, and hands them back unchanged through getters.
 * Unloaded, SourceLoaded and DownloadFinished carry no data. Error and Warning expose their code
 * and message through the ErrorEvent and WarningEvent interfaces. MetadataParsed alone overrides
 * equals and hashCode, comparing metadata and type with Objects.equals, so two events built from
 * equal values match; its instanceof check never accepts another event class.
 */
public abstract class SourceEvent extends Event {

    public static final class Load extends SourceEvent {
        private final Source source;

        public Load(Source source) {
            this.source = source;
        }

        public Source getSource() {
            return source;
        }
    }

    public static final class Loaded extends SourceEvent {
        private final Source source;

        public Loaded(Source source) {
            this.source = source;
        }

        public Source getSource() {
            return source;
        }
    }

    public static final class Unloaded extends SourceEvent {
        public Unloaded() {
        }
    }

    public static final class SourceLoaded extends SourceEvent {
        public SourceLoaded() {
        }
    }

    public static final class Error extends SourceEvent implements ErrorEvent {
        private final SourceErrorCode code;
        private final String message;
        private final Object data;

        public Error(SourceErrorCode code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        @Override
        public SourceErrorCode getCode() {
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

    public static final class Warning extends SourceEvent implements WarningEvent {
        private final SourceWarningCode code;
        private final String message;

        public Warning(SourceWarningCode code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public SourceWarningCode getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    public static final class AudioAdded extends SourceEvent {
        private final AudioTrack audioTrack;
        private final double time;

        public AudioAdded(AudioTrack audioTrack, double time) {
            this.audioTrack = audioTrack;
            this.time = time;
        }

        public AudioTrack getAudioTrack() {
            return audioTrack;
        }

        public double getTime() {
            return time;
        }
    }

    public static final class AudioRemoved extends SourceEvent {
        private final AudioTrack audioTrack;
        private final double time;

        public AudioRemoved(AudioTrack audioTrack, double time) {
            this.audioTrack = audioTrack;
            this.time = time;
        }

        public AudioTrack getAudioTrack() {
            return audioTrack;
        }

        public double getTime() {
            return time;
        }
    }

    public static final class AudioChanged extends SourceEvent {
        private final AudioTrack oldAudioTrack;
        private final AudioTrack newAudioTrack;

        public AudioChanged(AudioTrack oldAudioTrack, AudioTrack newAudioTrack) {
            this.oldAudioTrack = oldAudioTrack;
            this.newAudioTrack = newAudioTrack;
        }

        public AudioTrack getOldAudioTrack() {
            return oldAudioTrack;
        }

        public AudioTrack getNewAudioTrack() {
            return newAudioTrack;
        }
    }

    public static final class AudioQualityChanged extends SourceEvent {
        private final AudioQuality oldAudioQuality;
        private final AudioQuality newAudioQuality;

        public AudioQualityChanged(AudioQuality oldAudioQuality, AudioQuality newAudioQuality) {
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

    public static final class AudioDownloadQualityChanged extends SourceEvent {
        private final AudioQuality oldAudioQuality;
        private final AudioQuality newAudioQuality;

        public AudioDownloadQualityChanged(AudioQuality oldAudioQuality, AudioQuality newAudioQuality) {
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

    public static final class VideoDownloadQualityChanged extends SourceEvent {
        private final VideoQuality oldVideoQuality;
        private final VideoQuality newVideoQuality;

        public VideoDownloadQualityChanged(VideoQuality oldVideoQuality, VideoQuality newVideoQuality) {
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

    public static final class SubtitleAdded extends SourceEvent {
        private final SubtitleTrack subtitleTrack;

        public SubtitleAdded(SubtitleTrack subtitleTrack) {
            this.subtitleTrack = subtitleTrack;
        }

        public SubtitleTrack getSubtitleTrack() {
            return subtitleTrack;
        }
    }

    public static final class SubtitleRemoved extends SourceEvent {
        private final SubtitleTrack subtitleTrack;

        public SubtitleRemoved(SubtitleTrack subtitleTrack) {
            this.subtitleTrack = subtitleTrack;
        }

        public SubtitleTrack getSubtitleTrack() {
            return subtitleTrack;
        }
    }

    public static final class SubtitleChanged extends SourceEvent {
        private final SubtitleTrack oldSubtitleTrack;
        private final SubtitleTrack newSubtitleTrack;

        public SubtitleChanged(SubtitleTrack oldSubtitleTrack, SubtitleTrack newSubtitleTrack) {
            this.oldSubtitleTrack = oldSubtitleTrack;
            this.newSubtitleTrack = newSubtitleTrack;
        }

        public SubtitleTrack getOldSubtitleTrack() {
            return oldSubtitleTrack;
        }

        public SubtitleTrack getNewSubtitleTrack() {
            return newSubtitleTrack;
        }
    }

    public static final class DownloadFinished extends SourceEvent {
        public DownloadFinished() {
        }
    }

    public static final class DurationChanged extends SourceEvent {
        private final double from;
        private final double to;

        public DurationChanged(double from, double to) {
            this.from = from;
            this.to = to;
        }

        public double getFrom() {
            return from;
        }

        public double getTo() {
            return to;
        }
    }

    public static final class MetadataParsed extends SourceEvent {
        private final Metadata metadata;
        private final String type;

        public MetadataParsed(Metadata metadata, String type) {
            this.metadata = metadata;
            this.type = type;
        }

        public Metadata getMetadata() {
            return metadata;
        }

        public String getType() {
            return type;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof MetadataParsed)) {
                return false;
            }
            MetadataParsed that = (MetadataParsed) other;
            return java.util.Objects.equals(metadata, that.metadata) && java.util.Objects.equals(type, that.type);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(metadata, type);
        }
    }
}
