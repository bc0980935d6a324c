package com.selririx.dtv.audio;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.AudioChannelConfiguration;
import com.selririx.dtv.types.AudioDigitalType;
import com.selririx.dtv.types.AudioTrackType;

/**
 * Class for audio track parcelable
 */
public class AudioTrack implements Parcelable {
	
	/**
	 * Audio track name
	 */
	private String mName = "";
	
	/**
	 * Audio track language
	 */
	private String mLanguage = "";
	
	/**
	 * Audio track index
	 */
	private int mIndex = 0;
	
	/**
	 * Audio track type
	 */
	private AudioTrackType mAudioTrackType = AudioTrackType.AUDIO;
	
	/**
	 * Audio channel configuration
	 */
	private AudioChannelConfiguration mAudioChannelCfg = AudioChannelConfiguration.STEREO;
	
	/**
	 * Audio track encoding mode
	 */
	private AudioDigitalType mEncodingMode = AudioDigitalType.UNKNOWN;
	
	/**
	 * Audio track tag
	 */
	private int mTag;

	/**
	 * Audio track name
	 */
	private String mTrackName = "";

	/**
	 * Flag if audio track is selected
	 */
	private boolean mIsSelected = false;

	/**
	 * Creator used to create parcelable object
	 */
    public static final Parcelable.Creator<AudioTrack> CREATOR = new AudioTrackCreator();
	
	/**
	 * AudioTrack default constructor.
	 */
	public AudioTrack() {

	}
	
	/**
	 * AudioTrack constructor.
	 * 
	 * @param name
	 *            Audio track name
	 * @param language
	 *            Audio track language
	 * @param index
	 *            Audio track index
	 * @param audioTrackType
	 *            Audio track type
	 * @param encodingMode
	 *            Audio track encoding mode
	 * @param audioChannelCfg
	 *            Audio channel configuration
	 * @param tag
	 *            Audio track tag
	 * @param trackName
	 *            Audio track name
	 * @param isSelected
	 *            If audio track is selected
	 */
	public AudioTrack(int index, String name, String language, AudioTrackType audioTrackType,
						AudioDigitalType encodingMode, AudioChannelConfiguration audioChannelCfg, int tag,
						String trackName, int isSelected) {
		// Null strings become empty and a negative index becomes 0. The enum arguments are stored
		// as given and must be non-null, because writeToParcel() calls getValue() on each.
		if (name != null) {
			mName = name;
		} else {
			mName = "";
		}
		
		if (language != null) {
			mLanguage = language;
		} else {
			mLanguage = "";
		}
		
		if (index >= 0) {
			mIndex = index;
		} else {
			mIndex = 0;
		}
		
		mAudioTrackType = audioTrackType;
		mEncodingMode = encodingMode;
		mAudioChannelCfg = audioChannelCfg;
		mTag = tag;
		if (trackName != null) {
			mTrackName = trackName;
		} else {
			mTrackName = "";
		}
		 // Any non-zero value counts as selected.
		 mIsSelected = (isSelected !=0 ? true : false);
		
	}
	
	/**
     * Get name.
     * 
     * @return Name.
     */
	public String getName() {
		return mName;
	}
	
	/**
     * Get language.
     * 
     * @return Language.
     */
	public String getLanguage() {
		return mLanguage;
	}
	
	/**
     * Get index.
     * 
     * @return Index.
     */
	public int getIndex() {
		return mIndex;
	}
	
	/**
     * Get Audio track type.
     * 
     * @return Audio track type.
     */
	public AudioTrackType getAudioTrackType() {
		return mAudioTrackType;
	}

	/**
     * Get Audio channel configuration.
     * 
     * @return Audio channel configuration.
     */
	public AudioChannelConfiguration getAudioChannleCfg() {
		return mAudioChannelCfg;
	}

	/**
     * Get audio digital type (encoding mode).
     * 
     * @return Audio digital type.
     */
	public AudioDigitalType getAudioDigitalType() {
		return mEncodingMode;
	}

	/**
     * Get tag.
     * 
     * @return Tag.
     */
	public int getTag() {
		return mTag;
	}

	/**
     * Get track name.
     * 
     * @return Track name.
     */
	public String getTrackName() {
		return mTrackName;
	}

	/**
     * Check if audio track is selected.
     * 
     * @return Flag if audio track is selected.
     */
	public boolean isSelected() {
		return mIsSelected;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        // The field order must match readFromParcel() exactly: name, language, index, encoding,
        // type, channel configuration, tag, track name, selected flag.
        out.writeString(mName);
        out.writeString(mLanguage);
        out.writeInt(mIndex);
        out.writeInt(mEncodingMode.getValue());
        out.writeInt(mAudioTrackType.getValue());
        out.writeInt(mAudioChannelCfg.getValue());
        out.writeInt(mTag);
        out.writeString(mTrackName);
        out.writeInt(mIsSelected ? 1 : 0);
    }

    /**
     * Overwrites this instance's fields in write order and returns it, so the creator can chain
     * the call.
     */
    public AudioTrack readFromParcel(Parcel in) {
        mName = in.readString();
        mLanguage = in.readString();
        mIndex = in.readInt();
        mEncodingMode = AudioDigitalType.getFromValue(in.readInt());
        mAudioTrackType = AudioTrackType.getFromValue(in.readInt());
        mAudioChannelCfg = AudioChannelConfiguration.getFromValue(in.readInt());
        mTag = in.readInt();
        mTrackName = in.readString();
        mIsSelected = in.readInt() != 0;

        return this;
    }

    @Override
    public String toString() {
        return "AudioTrack [name=" + mName + ", language=" + mLanguage + ", index=" + mIndex +
                ", audioTrackType:" +  mAudioTrackType + ", encodingMode=" +
                mEncodingMode + ", audioChannelCfg=" + mAudioChannelCfg +
                ", tag=" + mTag + ", trackName=" + mTrackName + "]";
    }
}
