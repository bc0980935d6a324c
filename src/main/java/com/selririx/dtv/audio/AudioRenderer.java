/*
 * Picks an output encoding, a channel mask and a buffer size, then builds a platform audio track
 * for one stream. The choice depends on the MIME type, the passthrough mode that DTVManager
 * reports, whether Bluetooth audio is connected, and whether the track is tunnelled. The
 * constructor stores itself as the static instance that getAudioSessionId and getSyncId read from.
 * createAudioSession fills the session id that the tunnelled path of createAudioTrack binds its
 * track to, so it must run before a tunnelled track is built. destroyAudioTrack returns that
 * per-track state to its -1 sentinels.
 */
package com.selririx.dtv.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

import com.selririx.dtv.dtvmanager.DTVManager;
import com.selririx.dtv.framework.Logger;

/**
 * Java wrapper that allows for creation of audio track
 */
public class AudioRenderer {

    /**
     * Log tag
     */
    protected final static Logger mLog = Logger.create(AudioRenderer.class
            .getSimpleName());

    /**
     * Minimum audio buffer duration in micro seconds.
     */
    private static final long MIN_BUFFER_DURATION_US = 250000L;
    /**
     * Maximum audio buffer duration in micro seconds.
     */
    private static final long MAX_BUFFER_DURATION_US = 750000L;
    /**
     * Turns the microsecond durations into frame counts, e.g. 250000 * 48000 / 1000000 = 12000
     * frames at 48 kHz.
     */
    private static final long MICROS_PER_SECOND = 1000000L;
    /**
     * Factor applied to the minimum buffer size.
     */
    private static final int BUFFER_MULTIPLICATION_FACTOR = 4;

    /*
     * Audio system fully qualified class name
     */
    private static final String kAUDIO_SYSTEM_CLASS = "android.media.AudioSystem";
    /*
     * Audio system method name for obtaining the HW A/V sync id of a session
     */
    private static final String kGET_AUDIO_HW_SYNC_FOR_SESSION_METHOD = "getAudioHwSyncForSession";

    /*
     * Instance to hold AudioRenderer
     */
    private static AudioRenderer sInstance;

    /**
     * Previous audio PTS
     */
    private long mPreviousPTS = -1;

    /**
     * Audio track object
     */
    private android.media.AudioTrack mAudioTrack = null;

    /**
     * Session ID of the audio track
     */
    private int mAudioSessionId = -1;

    /**
     * Starts at -1, is reset to -1 by destroyAudioTrack, and is logged when a session is created.
     */
    private int mSyncId = -1;

    /**
     * Used only to look up the AudioManager system service in createAudioSession.
     */
    private Context mContext = null;

    /**
     * Returns current session Id
     *
     * @return
     */
    public static int getAudioSessionId() {
        // Check if audio track is created
        if (sInstance.mAudioSessionId < 0) {
            // The static getter goes through sInstance, so a renderer must already be constructed.
            // A negative id, either the initial -1 or one restored by destroyAudioTrack, means
            // createAudioSession has not run since.
            throw new RuntimeException("AudioTrack not created");
        }

        return sInstance.mAudioSessionId;
    }

    /**
     * Returns current sync Id
     *
     * @return
     */
    public static int getSyncId() {
        // Check if audio track is created
        if (sInstance.mSyncId == 0) {
            throw new RuntimeException("AudioTrack not created");
        }
        return sInstance.mSyncId;
    }

    /**
     * AudioRenderer constructor
     *
     * @param context Application's context
     */
    public AudioRenderer(Context context) {
        mContext = context;
        // Each new renderer replaces the static instance, so the static getters always report on
        // the most recently constructed one.
        sInstance = this;
    }

    /**
     * Create audio session
     */
    public boolean createAudioSession() {

        // Get audio manager
        AudioManager audioManager = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);

        // Generate new audio session ID through the audio manager
        mAudioSessionId = audioManager.generateAudioSessionId();

        // Debug message
        mLog.d("Created new session: id=" + mAudioSessionId + " syncId=" + mSyncId);

        // Return status
        return true;
    }

    /**
     * Drops the track reference and puts the session id, sync id and PTS back to -1. After this,
     * getAudioSessionId throws again until a new session is generated.
     */
    private void destroyAudioTrack() {
        if (mAudioTrack != null) {
            mAudioTrack = null;
        }
        mSyncId = -1;
        mAudioSessionId = -1;
        mPreviousPTS = -1;
    }

    /**
     * Create audio track
     *
     * @param sampleRate  Sample rate
     * @param numChannels Number of channels
     * @param isUsingTLSI Using TLSI
     */
    public android.media.AudioTrack createAudioTrack(int sampleRate, int numChannels, boolean isUsingTLSI, boolean isUsingProfile, String mimeType) {
        // Each block below tests one MIME family against one passthrough mode, so at most one of
        // them assigns. Any other MIME type or mode keeps ENCODING_DEFAULT.
        int audioEncoding = AudioFormat.ENCODING_DEFAULT;
        int channelConfig = 1;
        int minBufferSize;
        // With passthrough set to NEVER, AC-3 is decoded and sent out as 16-bit PCM.
        if (mimeType.equals("audio/ac3") && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_NEVER) {
            audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        if (mimeType.equals("audio/ac3") && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_ALWAYS) {
            // Even in ALWAYS mode, a connected Bluetooth output forces decoding to PCM.
            if (DTVManager.isBluetoothAudioConnected())
                audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
            else
                audioEncoding = AudioFormat.ENCODING_AC3;
        }
        if (mimeType.equals("audio/ac3") && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_AUTO) {
            // AUTO sends AC-3 through only when DTVManager reports the format as supported and no
            // Bluetooth audio is connected.
            if (DTVManager.isFormatTypePasstroughSupported("audio/ac3") && !DTVManager.isBluetoothAudioConnected())
                audioEncoding = AudioFormat.ENCODING_AC3;
            else
                audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        if (mimeType.equals("audio/eac3") && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_NEVER) {
            audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        if (mimeType.equals("audio/eac3") && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_ALWAYS) {
            if (DTVManager.isBluetoothAudioConnected())
                audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
            else
                audioEncoding = AudioFormat.ENCODING_E_AC3;
        }
        if (mimeType.equals("audio/eac3") && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_AUTO) {
            if (DTVManager.isFormatTypePasstroughSupported("audio/eac3") && !DTVManager.isBluetoothAudioConnected())
                audioEncoding = AudioFormat.ENCODING_E_AC3;
            else
                audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        // AAC and LATM pass through wrapped as IEC 61937, and only on a tunnelled track. In every
        // other case they are decoded to PCM.
        if ((mimeType.equals("audio/aac") || mimeType.equals("audio/mp4a-latm")) && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_ALWAYS) {
            if (DTVManager.isFormatTypePasstroughSupported("audio/mp4a-latm") && !DTVManager.isBluetoothAudioConnected() && isUsingTLSI)
                audioEncoding = AudioFormat.ENCODING_IEC61937;
            else
                audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        if ((mimeType.equals("audio/aac") || mimeType.equals("audio/mp4a-latm")) && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_NEVER) {
            audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        if ((mimeType.equals("audio/aac") || mimeType.equals("audio/mp4a-latm")) && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_AUTO) {
            if (DTVManager.isFormatTypePasstroughSupported("audio/mp4a-latm") && !DTVManager.isBluetoothAudioConnected() && isUsingTLSI)
                audioEncoding = AudioFormat.ENCODING_IEC61937;
            else
                audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }

        // MANUAL adds a third condition: passthrough must also be switched on for this MIME type.
        if (mimeType.equals("audio/eac3") && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_MANUAL) {
            if (DTVManager.isFormatTypePasstroughSupported("audio/eac3") && !DTVManager.isBluetoothAudioConnected()
                    && DTVManager.isPassthroughManualEnabledForMimeType("audio/eac3"))
                audioEncoding = AudioFormat.ENCODING_E_AC3;
            else
                audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        if (mimeType.equals("audio/ac3") && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_MANUAL) {
            if (DTVManager.isFormatTypePasstroughSupported("audio/ac3") && !DTVManager.isBluetoothAudioConnected()
                    && DTVManager.isPassthroughManualEnabledForMimeType("audio/ac3"))
                audioEncoding = AudioFormat.ENCODING_AC3;
            else
                audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }
        // Both AAC MIME types are checked against the "audio/mp4a-latm" support and manual
        // settings.
        if ((mimeType.equals("audio/aac") || mimeType.equals("audio/mp4a-latm")) && DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_MANUAL) {
            if (DTVManager.isFormatTypePasstroughSupported("audio/mp4a-latm") && !DTVManager.isBluetoothAudioConnected()
                    && DTVManager.isPassthroughManualEnabledForMimeType("audio/mp4a-latm"))
                audioEncoding = AudioFormat.ENCODING_IEC61937;
            else
                audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
        }

        AudioFormat audioFormat = null;
        AudioAttributes attributes = null;
        // Only tunnelled tracks get HW A/V sync attributes. Otherwise the attributes stay null and
        // are not used.
        if (isUsingTLSI == true) {
            attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .setFlags(AudioAttributes.FLAG_HW_AV_SYNC)
                    .build();
        }
        // In AUTO the channel count is capped by the device maximum, or by 2 when Bluetooth is
        // connected. For example, a 6-channel stream with Bluetooth connected becomes 2 channels,
        // a stereo mask, and a stereo-sized buffer.
        if (DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_AUTO) {
            int i = DTVManager.getMaxSupportedChannelCount();
            if (DTVManager.isBluetoothAudioConnected())
                i = 2;
            if (i < numChannels) {
                numChannels = i;
            }
        }

        // Maps the count to a speaker mask: 5 adds front centre and the back pair to stereo, 6
        // adds LFE on top of that, 7 adds back centre, and 8 uses the side pair instead of back
        // centre. A count of 0 or more than 8 falls back to stereo.
        switch (numChannels) {
            case 1:
                channelConfig = AudioFormat.CHANNEL_OUT_MONO;
                break;
            case 2:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
                break;
            case 3:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
                break;
            case 4:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO
                        | AudioFormat.CHANNEL_OUT_BACK_LEFT | AudioFormat.CHANNEL_OUT_BACK_RIGHT;
                break;
			case 5:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER
                        | AudioFormat.CHANNEL_OUT_BACK_LEFT | AudioFormat.CHANNEL_OUT_BACK_RIGHT;
                break;
            case 6:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER
                        | AudioFormat.CHANNEL_OUT_BACK_LEFT | AudioFormat.CHANNEL_OUT_BACK_RIGHT
                        | AudioFormat.CHANNEL_OUT_LOW_FREQUENCY;
                break;
            case 7:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER
                        | AudioFormat.CHANNEL_OUT_BACK_LEFT | AudioFormat.CHANNEL_OUT_BACK_RIGHT
                        | AudioFormat.CHANNEL_OUT_LOW_FREQUENCY | AudioFormat.CHANNEL_OUT_BACK_CENTER;
                break;
			case 8:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER
                        | AudioFormat.CHANNEL_OUT_BACK_LEFT | AudioFormat.CHANNEL_OUT_BACK_RIGHT
                        | AudioFormat.CHANNEL_OUT_LOW_FREQUENCY | AudioFormat.CHANNEL_OUT_SIDE_LEFT
                        | AudioFormat.CHANNEL_OUT_SIDE_RIGHT;
                break;
            default:
                mLog.w("Number of channels not supported, defaulting to stereo (numChannels: " + numChannels + ")");
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
                break;
        }

        // This format is used only by the tunnelled constructor. IEC 61937 is not requested here;
        // the track is opened with the default encoding instead.
        if (isUsingTLSI == true) {
            // Encoding 13 is opened with the default encoding
            audioFormat = new AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelConfig)
                    .setEncoding(audioEncoding == AudioFormat.ENCODING_IEC61937 ? AudioFormat.ENCODING_DEFAULT : audioEncoding)
                    .build();
        }

        // Without a profile, the buffer is four times the platform minimum for 16-bit PCM, clamped
        // to between 250 ms and 750 ms of 16-bit audio.
        if (isUsingProfile == false) {
            // Get minimum buffer size
            int multipliedBufferSize =
                    (minBufferSize =
                            android.media.AudioTrack.getMinBufferSize(sampleRate, channelConfig, isUsingProfile ? audioEncoding : AudioFormat.ENCODING_PCM_16BIT)) * BUFFER_MULTIPLICATION_FACTOR;
            // The factor 2 is bytes per 16-bit sample. At 48000 Hz stereo this is 12000 frames * 2
            // * 2 = 48000 bytes. If the scaled minimum were 61440 bytes, it would lie inside the
            // range and be kept.
            int minAppBufferSize = (int) (MIN_BUFFER_DURATION_US * sampleRate / MICROS_PER_SECOND)
                    * numChannels * 2;
            // The upper bound is computed in long and is never below the platform minimum. At
            // 48000 Hz stereo it is 36000 * 2 * 2 = 144000 bytes.
            int maxAppBufferSize = (int) Math.max(
                    minBufferSize,
                    MAX_BUFFER_DURATION_US * sampleRate / MICROS_PER_SECOND * numChannels * 2L);
            if (multipliedBufferSize < minAppBufferSize) {
                multipliedBufferSize = minAppBufferSize;
            } else if (multipliedBufferSize > maxAppBufferSize) {
                multipliedBufferSize = maxAppBufferSize;
            }

            minBufferSize = multipliedBufferSize;
        } else {
            // With a profile, the platform minimum for the chosen encoding is used as-is, with no
            // scaling or clamping.
            minBufferSize = android.media.AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioEncoding);
        }

        // True for AUTO and ALWAYS. For MANUAL it is true only when passthrough is switched on for
        // this exact MIME type.
        boolean isPassthroughActive = DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_AUTO
                || DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_ALWAYS
                || (DTVManager.isPassthroughEnabled() == AudioManager.ENCODED_SURROUND_OUTPUT_MANUAL
                        && DTVManager.isPassthroughManualEnabledForMimeType(mimeType));

        // For supported AC-3 and E-AC-3 with passthrough active, a fixed 20480-byte buffer
        // replaces the size from either branch above. This check does not look at Bluetooth, so it
        // also applies when PCM was chosen.
        if ((mimeType.equals("audio/eac3") || mimeType.equals("audio/ac3")) &&
                DTVManager.isFormatTypePasstroughSupported(mimeType)
                && isPassthroughActive) {
            minBufferSize = 20480;

            mLog.e("Passthrough enabled, increasing bufferSize for ac3/eac3 audio track type");
        }
        // Debug message
        mLog.d("Creating audio track: encoding=" + audioEncoding + " channels=" + numChannels + " sampleRate=" + sampleRate + " channelConfig=" + channelConfig
                + " bufferSize=" + minBufferSize + " tunelled=" + isUsingTLSI);
        // Create audio track
        android.media.AudioTrack track;
        // The tunnelled track joins the session from createAudioSession. The other branch lets the
        // platform generate a fresh session, so mAudioSessionId is left unused there.
        if (isUsingTLSI == true) {
            track =
                    new android.media.AudioTrack(
                            attributes,
                            audioFormat,
                            minBufferSize,
                            android.media.AudioTrack.MODE_STREAM,
                            mAudioSessionId);

            mLog.d("Audio streamType=" + track.getStreamType());
        } else {
            AudioFormat audioFormatPcm = new AudioFormat.Builder()
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelConfig)
                    .setEncoding(audioEncoding)
                    .build();
            // Plain media attributes with no flags, so the non-tunnelled track gets no HW A/V
            // sync.
            AudioAttributes attributesPcm = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .setFlags(0x0)
                    .build();
            track =
                    new android.media.AudioTrack(
                            attributesPcm,
                            audioFormatPcm,
                            minBufferSize,
                            android.media.AudioTrack.MODE_STREAM,
                            AudioManager.AUDIO_SESSION_ID_GENERATE);
        }

        //If audio initialization failed
        if (track.getState() != android.media.AudioTrack.STATE_INITIALIZED) {
            // The failed track is released right away and null is returned, leaving any previously
            // stored track untouched.
            mLog.e("Error initializing audio track");
            track.release();
            return null;
        }

        // Only a track that reached STATE_INITIALIZED is stored and returned.
        mAudioTrack = track;
        return mAudioTrack;
    }

    /**
     * Setup player
     */
    public native void setup();

}
