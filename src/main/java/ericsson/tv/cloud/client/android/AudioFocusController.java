/*
 * Requests and abandons audio focus for movie playback, using an AudioFocusRequest on Android O
 * and later and the older stream-based calls before that, with the same lazily created listener in
 * both cases. The listener pauses the player when focus is lost, unless it is casting. A transient
 * loss remembers that it paused, so the next gain can report a regain through the callback. A
 * permanent loss abandons focus and reports the loss.
 */
package ericsson.tv.cloud.client.android;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

public class AudioFocusController {

    private static final String TAG = "AudioFocusController";
    private AudioManager mAudioManager = null;
    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener = null;
    private AudioFocusRequest mAudioFocusRequest = null;
    private StreamPlayerController mpAdapter = null;
    /**
     * True only after a transient loss actually paused playback; a gain or a permanent loss clears
     * it.
     */
    private boolean mPlayOnAudioFocus = false;
    private Context mContext = null;
    private IAudioFocusCallBack mCallBack = null;

    /**
     * Blocks construction without the context, callback and player.
     */
    private AudioFocusController() {}

    public interface IAudioFocusCallBack {
        void onAudioFocusLost();
        void onAudioFocusRegain();
    }

    public AudioFocusController(Context context, IAudioFocusCallBack callBack, StreamPlayerController streamPlayerController) {
        mContext = context;
        mpAdapter = streamPlayerController;
        mCallBack = callBack;
        // The focus request is built once here and reused by both acquire and abandon, so the
        // system sees the same request each time.
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build();
            mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(false)
                .setOnAudioFocusChangeListener(getAudioFocusListener())
                .build();
        }
    }

    public void abandonAudioFocus() {
        Log.d(TAG, "abandonAudioFocus Enter...");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
        } else {
            // Before O, this unregisters the listener that acquireAudioFocus created.
            mAudioManager.abandonAudioFocus(mAudioFocusListener);
        }
    }

    public void acquireAudioFocus() {
        Log.d(TAG, "acquireAudioFocus Enter...");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAudioManager.requestAudioFocus(mAudioFocusRequest);
        } else {
            mAudioManager.requestAudioFocus(getAudioFocusListener(),
                                            // Use the media stream.
                                            AudioManager.STREAM_MUSIC,
                                            // Request permanent focus.
                                            AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Created once and cached, so the listener passed to request and to abandon is the same
     * object.
     */
    private AudioManager.OnAudioFocusChangeListener getAudioFocusListener() {

        if (null == mAudioFocusListener) {
            mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        // Ask the callback to resume playback
                        Log.d(TAG, "Gained Audio Focus ...");
                        // Regain is reported only if a transient loss paused playback; a gain
                        // after any other change does not fire the callback.
                        if(mPlayOnAudioFocus) {
                            if (mCallBack != null) {
                                mCallBack.onAudioFocusRegain();
                            }
                        }
                        mPlayOnAudioFocus = false;
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        Log.d(TAG, "AudioFocus lost permanently...");
                        // Lost focus for an unbounded amount of time.
                        // Release focus, pause playback
                        abandonAudioFocus();
                        mPlayOnAudioFocus = false;
                        if (mpAdapter != null) {
                            // While casting, audio is not played locally, so focus loss leaves
                            // playback running.
                            if (mpAdapter.isCasting()) {
                                Log.d(TAG, "onAudioFocusChange: Ignoring audio focus loss as device is casting");
                            } else {
                                if(mpAdapter.isBuffering() || mpAdapter.isPlaying()) {
                                    mpAdapter.pauseVideo();
                                }
                            }
                        }
                        if (mCallBack != null) {
                            mCallBack.onAudioFocusLost();
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        Log.d(TAG, "AudioFocus lost temporarily ...");
                        //Lost focus for a short time
                        if (mpAdapter != null) {
                            if (mpAdapter.isCasting()) {
                                Log.d(TAG, "onAudioFocusChange: Ignoring audio focus transient as device is casting");
                            } else {
                                if(mpAdapter.isBuffering() || mpAdapter.isPlaying()) {
                                    Log.d(TAG, "Pause playback temporarily, will be resumed after gain ...");
                                    mpAdapter.pauseVideo();
                                    // Set only when playback was actually paused, so a transient
                                    // loss while already paused does not cause a resume on gain.
                                    mPlayOnAudioFocus = true;
                                }
                            }
                        }
                        break;
                    // Other changes, such as a loss where ducking is allowed, leave playback
                    // untouched.
                    default :
                        break;
                    }
                }
            };
        }
        return mAudioFocusListener;
    }
}
