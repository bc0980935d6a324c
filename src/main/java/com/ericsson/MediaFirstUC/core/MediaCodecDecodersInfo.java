/*
 * Decides whether the device can decode given audio codecs by building, once, a cache of every
 * decoder MIME type that MediaCodecList reports and mapping codec name strings to MIME types.
 * filterAudioTracksBasedOnDecodersAvailable splits a comma-separated track list, keeps each
 * four-field track whose codec field maps to an available decoder, and rebuilds the list. The
 * cache is a lazily filled static map with no locking.
 */
package com.ericsson.MediaFirstUC.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class MediaCodecDecodersInfo {
    private static final String TAG = "MediaCodecDecodersInfo";

    public static final String AUDIO_AAC = "audio/mp4a-latm"; // same such as MediaFormat.MIMETYPE_AUDIO_AAC,
    public static final String AUDIO_AC3 = "audio/ac3"; //same such as MediaFormat.MIMETYPE_AUDIO_AC3
    public static final String AUDIO_E_AC3 = "audio/eac3"; //same such as MediaFormat.MIMETYPE_AUDIO_EAC3
    public static final String BASE_TYPE_AUDIO = "audio";
    public static final String UNDEFINED_CODEC = "und";
    /**
     * A track is split on "-" and must yield exactly four fields, with the codec in the third: for
     * example "en-main-mp4a-2" gives codec "mp4a", which maps to audio/mp4a-latm.
     */
    public static final int AUDIO_FORMAT_EXPECTED_TOKENS = 4;
    public static final int AUDIO_CODEC_INDEX = 2;

    /**
     * Maps each decoder MIME type to the name of the last decoder seen for it; null until the
     * first lookup fills it.
     */
    private static Map<String, String> supportedDecodersByDevice = null;

    /**
     * Matches by prefix after trimming and lowercasing; for example, " AAC-LC " becomes "aac-lc"
     * and maps to AUDIO_AAC. Null, empty or unrecognized names return "", which
     * isDecoderAvailableforMimeType treats as unsupported.
     */
    public static String getMediaMimeType(String codecName)
    {
        if(codecName != null && !codecName.isEmpty())
        {
            String lowerCaseCodecName = codecName.trim().toLowerCase();
            if(lowerCaseCodecName.startsWith("mp4a") || lowerCaseCodecName.startsWith("aac"))
            {
                return AUDIO_AAC;
            }
            else if(lowerCaseCodecName.startsWith("ac-3") || lowerCaseCodecName.startsWith("dac3") || lowerCaseCodecName.startsWith("ac3"))
            {
                return AUDIO_AC3;
            }
            else if(lowerCaseCodecName.startsWith("ec-3") || lowerCaseCodecName.startsWith("dec3") || lowerCaseCodecName.startsWith("eac3"))
            {
                return AUDIO_E_AC3;
            }
        }
        return "";
    }

    public static boolean isAudioCodecSupportedByDevice(String audioTrackCodec)
    {
        // The undefined codec "und" is accepted without consulting the decoder cache.
        if(audioTrackCodec.equals(UNDEFINED_CODEC))
        {
            return true;
        }
        findSupportedDecodersByDevice();
        String audioMimeType = getMediaMimeType(audioTrackCodec);
        return isDecoderAvailableforMimeType(audioMimeType);
    }

    private static void findSupportedDecodersByDevice()
    {
        Log.d(TAG,"findSupportedDecodersByDevice called");
        // Once the map exists it is never rebuilt, so decoders that appear later are not seen.
        if(supportedDecodersByDevice != null)
        {
            return;
        }
        supportedDecodersByDevice = new TreeMap<String, String>();
        MediaCodecList listCodecs = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] codecInfos = listCodecs.getCodecInfos();

        for (int index = 0; index < codecInfos.length; index++) {
            //ignore Encoders
            if (codecInfos[index].isEncoder())
                continue;

            String[] supportedTypes = codecInfos[index].getSupportedTypes();
            for (int iter = 0; iter < supportedTypes.length; iter++){
                MediaCodecInfo.CodecCapabilities ccaps = codecInfos[index].getCapabilitiesForType(supportedTypes[iter]);
                String mimeType = ccaps.getMimeType();
                // When several decoders handle the same MIME type, the later one overwrites the
                // stored name; only the key matters for lookups.
                supportedDecodersByDevice.put(mimeType, codecInfos[index].getName());

            }
        }

    }

    public static String filterAudioTracksBasedOnDecodersAvailable(String audioTracks)
    {
        Log.d(TAG,"filterAudioTracksBasedOnDecodersAvailable called");

        findSupportedDecodersByDevice();

        String tracksAttribute[] = audioTracks.split(",");
        StringBuilder supportedAudioTracks = new StringBuilder();
        String delimiter = "";
        for(int i=0;i<tracksAttribute.length;i++)
        {
            String audioTrack = tracksAttribute[i];
            String[] audioTrackTokens = audioTrack.split("-");
            // Tracks without exactly four fields are dropped silently, without the log line that
            // unsupported codecs get.
            if(audioTrackTokens.length == AUDIO_FORMAT_EXPECTED_TOKENS)
            {
                // The comma is used only between kept tracks; for example "a,b,c" with b
                // unsupported yields "a,c".
                if(supportedAudioTracks.length() > 0)
                {
                    delimiter = ",";
                }
                if(isAudioCodecSupportedByDevice(audioTrackTokens[AUDIO_CODEC_INDEX]))
                {
                    if(supportedAudioTracks.length() == 0)
                    {
                        supportedAudioTracks.insert(0, audioTrack);
                    }
                    else
                    {
                        supportedAudioTracks.append(delimiter).append(audioTrack);
                    }
                }
                else
                {
                    Log.d(TAG,"Audio Decoder not found so dropping the audioTrack: "+audioTrack);
                }
            }
        }
        Log.d(TAG,"filterAudioTracksBasedOnDecodersAvailable supportedAudioTracks: "+supportedAudioTracks);
        return supportedAudioTracks.toString();
    }

    /**
     * Relies on the cache filled by findSupportedDecodersByDevice, which every caller in this
     * class runs first. The query is lowercased, while map keys are stored as the codec list
     * reports them.
     */
    public static boolean isDecoderAvailableforMimeType(String mimeType)
    {
        if(mimeType != null && !mimeType.isEmpty())
        {
            if(supportedDecodersByDevice.containsKey(mimeType.toLowerCase()))
            {
                return true;
            }
        }
        return false;
    }

    public static boolean isHevcSupported()
    {
        findSupportedDecodersByDevice();
        return isDecoderAvailableforMimeType("video/hevc");
    }
}
