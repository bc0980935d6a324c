package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.service.RetransmissionType;
import com.selririx.dtv.service.ServiceType;
import com.selririx.dtv.service.SourceType;
import com.selririx.dtv.types.TimeDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class contains information of entries which is related to broadcast service or snapshot.
 *
 */
public final class MediaInfo implements Parcelable {

    private int mHandle = 0;
    private String mTitle = "";
    private String mDescription = "";
    private ServiceType mServiceType = ServiceType.UNDEFINED;
    private SourceType mBroadcastType = SourceType.UNDEFINED;
    private RetransmissionType mRetransmissionType = RetransmissionType.UNDEFINED;
    private int mNetworkId = 0;
    private int mTsId = 0;
    private int mServiceId = 0;
    /**
     * Starts empty rather than null, so writeToParcel works on objects built by the no-argument or
     * short constructor.
     */
    private List<Integer> mGenre = new ArrayList<>();
    /**
     * Optional. Null is sent as a 0 marker and comes back as null.
     */
    private TimeDate mStartTime = null;
    private int mDuration = 0;
    private int mSize = 0;
    private int mTvChannelId = 0;
    private int mChannelNumber = 0;
    private String mChannelName = "";
    private int mResumePosition = 0;
    private int mRemainCopyCount = 0;
    private int mDubbingEnable = 0;
    private int mState = 0;
    private int mPlayedState = 0;
    private int mEventCount = 0;
    private int mParentalRating = 0;
    private int mStrictParentalRating = 0;
    private String mExtendedEvent = "";
    private String mUserIdList = "";
    private int mVideoComponentType = 0;
    /**
     * Stays null unless it is set by the long constructor or read from a parcel. writeIntArray and
     * createIntArray carry null through as null.
     */
    private int[] mAudioComponentTypeList = null;
    private int mCopyControlType = 0;
    private int mDigitalRecordingControlData = 0;
    private int mApsControlData = 0;
    private boolean mIncomplete = false;
    private boolean mProtected = false;
    private boolean mRecordError = false;
    private boolean mCaptionPersence = false;

    /**
     * Constructor.
     */
    public MediaInfo() {

    }

    /**
     * Parameter order is not field order, because dubbingEnable, state and playedState come before
     * resumePosition and remainCopyCount. genre and audioComponentTypeList are stored by
     * reference, not copied. serviceType, broadcastType, retransmissionType and genre must not be
     * null, because writeToParcel dereferences them.
     */
    public MediaInfo(int handle, String title, String description, ServiceType serviceType,
            SourceType broadcastType, RetransmissionType retransmissionType, int networkId,
            int tsId, int serviceId, List<Integer> genre, TimeDate startTime, int duration, int size,
            int tvChannelId, int channelNumber, String channelName, int dubbingEnable, int state,
            int playedState, int resumePosition, int remainCopyCount, int eventCount,
            int parentalRating, int strictParentalRating, String extendedEvent, String userIdList,
            int videoComponentType, int[] audioComponentTypeList, int copyControlType,
            int digitalRecordingControlData, int apsControlData, boolean incomplete,
            boolean mProtected, boolean recordError, boolean captionPersence) {
        super();
        this.mHandle = handle;
        this.mTitle = title;
        this.mDescription = description;
        this.mServiceType = serviceType;
        this.mBroadcastType = broadcastType;
        this.mRetransmissionType = retransmissionType;
        this.mNetworkId = networkId;
        this.mTsId = tsId;
        this.mServiceId = serviceId;
        this.mGenre = genre;
        this.mStartTime = startTime;
        this.mDuration = duration;
        this.mSize = size;
        this.mTvChannelId = tvChannelId;
        this.mChannelNumber = channelNumber;
        this.mChannelName = channelName;
        this.mResumePosition = resumePosition;
        this.mRemainCopyCount = remainCopyCount;
        this.mDubbingEnable = dubbingEnable;
        this.mState = state;
        this.mPlayedState = playedState;
        this.mEventCount = eventCount;
        this.mParentalRating = parentalRating;
        this.mStrictParentalRating = strictParentalRating;
        this.mExtendedEvent = extendedEvent;
        this.mUserIdList = userIdList;
        this.mVideoComponentType = videoComponentType;
        this.mAudioComponentTypeList = audioComponentTypeList;
        this.mCopyControlType = copyControlType;
        this.mDigitalRecordingControlData = digitalRecordingControlData;
        this.mApsControlData = apsControlData;
        this.mIncomplete = incomplete;
        this.mProtected = mProtected;
        this.mRecordError = recordError;
        this.mCaptionPersence = captionPersence;
    }

    /**
     * Constructor, creates media info containing basic info.
     *
     * @param handle
     *            Media handle
     * @param title
     *            Media title
     * @param description
     *            Media description
     * @param serviceType
     *            Service type of service that is being recorded
     * @param startTime
     *            Recording start time.
     * @param duration
     *            Recording duration.
     * @param size
     *            Recording size.
     * @param incomplete
     *            True if session is record session and if media is still recording.
     */
    public MediaInfo(int handle, String title, String description,
            ServiceType serviceType, TimeDate startTime, int duration, int size,
            boolean incomplete) {
        super();
        // Fields not passed here keep their defaults, so the genre list is empty, broadcast and
        // retransmission types are UNDEFINED, and the audio list is null.
        this.mHandle = handle;
        this.mTitle = title;
        this.mDescription = description;
        this.mServiceType = serviceType;
        this.mStartTime = startTime;
        this.mDuration = duration;
        this.mSize = size;
        this.mIncomplete = incomplete;
    }

    /**
     * get title.
     *
     * @return program title
     */
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * get broadcast type.
     *
     * @return broadcast type
     */
    public SourceType getBroadcastType() {
        return this.mBroadcastType;
    }

    /**
     * get retransmission type.
     *
     * @return retransmission type
     */
    public RetransmissionType getRetransmissionType() {
        return this.mRetransmissionType;
    }

    /**
     * get network id.
     *
     * @return network id
     */
    public int getNetworkId() {
        return this.mNetworkId;
    }

    /**
     * get ts id.
     *
     * @return ts id
     */
    public int getTsId() {
        return this.mTsId;
    }

    /**
     * get service id.
     *
     * @return service id
     */
    public int getServiceId() {
        return this.mServiceId;
    }

    /**
     * get description.
     *
     * @return entry description
     */
    public String getDescription() {
        return this.mDescription;
    }

    /**
     * get service type.
     *
     * @return service type
     */
    public ServiceType getServiceType() {
        return this.mServiceType;
    }

    /**
     * get handle.
     *
     * @return entry handle
     */
    public int getHandle() {
        return this.mHandle;
    }

    /**
     * get start time.
     *
     * @return start time timeDate
     */
    public TimeDate getStartTime() {
        // May be null when no start time was given or the parcel carried the 0 marker.
        return this.mStartTime;
    }

    /**
     * get duration.
     *
     * @return duration
     */
    public int getDuration() {
        return this.mDuration;
    }

    /**
     * get size.
     *
     * @return size
     */
    public int getSize() {
        return this.mSize;
    }

    /**
     * get tv channel id.
     *
     * @return tv channel id
     */
    public int getTvChannelId() {
        return this.mTvChannelId;
    }

    /**
     * get channel number.
     *
     * @return channel number
     */
    public int getChannelNumber() {
        return this.mChannelNumber;
    }

    /**
     * get channel name.
     *
     * @return channel name
     */
    public String getChannelName() {
        return this.mChannelName;
    }

    /**
     * get resume position.
     *
     * @return resume position
     */
    public int getResumePosition() {
        return this.mResumePosition;
    }

    /**
     * get remain copy count.
     *
     * @return remain copy count
     */
    public int getRemainCopyCount() {
        return this.mRemainCopyCount;
    }

    /**
     * get dubbing enable.
     *
     * @return dubbing enable
     */
    public int getDubbingEnable() {
        return this.mDubbingEnable;
    }

    /**
     * get state.
     *
     * @return state
     */
    public int getState() {
        return this.mState;
    }

    /**
     * get played state.
     *
     * @return played state
     */
    public int getPlayedState() {
        return this.mPlayedState;
    }

    /**
     * get event count.
     *
     * @return event count
     */
    public int getEventCount() {
        return this.mEventCount;
    }

    /**
     * get parental rating.
     *
     * @return parental rating
     */
    public int getParentalRating() {
        return this.mParentalRating;
    }

    /**
     * get strict parental rating.
     *
     * @return strict parental rating
     */
    public int getStrictParentalRating() {
        return this.mStrictParentalRating;
    }

    /**
     * get extended event.
     *
     * @return extended event
     */
    public String getExtendedEvent() {
        return this.mExtendedEvent;
    }

    /**
     * get genre array list.
     *
     * @return genre array list
     */
    public List<Integer> getGenre() {
        // Returns the internal list itself, so changes made through it alter this object and what
        // writeToParcel sends.
        return this.mGenre;
    }

    /**
     * get user id list.
     *
     * @return user id list
     */
    public String getUserIdList() {
        return this.mUserIdList;
    }

    /**
     * get video component type.
     *
     * @return video component type
     */
    public int getVideoCompType() {
        return this.mVideoComponentType;
    }

    /**
     * get audio component list.
     *
     * @return audio component list
     */
    public int[] getAudioCompList() {
        // Returns the internal array, which may be null.
        return this.mAudioComponentTypeList;
    }

    /**
     * get copy control type.
     *
     * @return copy control type
     */
    public int getCopyControlType() {
        return this.mCopyControlType;
    }

    /**
     * get digital recording control data.
     *
     * @return digital recording control data
     */
    public int getDigitalRecordingControlData() {
        return this.mDigitalRecordingControlData;
    }

    /**
     * get aps control data.
     *
     * @return aps control data
     */
    public int getApsControlData() {
        return this.mApsControlData;
    }

    /**
     * Get boolean value of incomplete flag.
     *
     * @return True if session is record session and if media is still recording
     */
    public boolean isIncomplete() {
        return this.mIncomplete;
    }

    /**
     * Get boolean value of mProtected.
     *
     * @return if is protected or not
     */
    public boolean isProtected() {
        return this.mProtected;
    }

    /**
     * Get boolean value of mRecordError.
     *
     * @return if is record error or not
     */
    public boolean isRecordError() {
        return this.mRecordError;
    }

    /**
     * Get boolean value of mCaptionPersence.
     *
     * @return if is caption is present or not
     */
    public boolean hasCaption() {
        return this.mCaptionPersence;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes here is the wire format, and readFromParcel reads the same sequence.
     * Any added, removed or reordered write needs the matching read change. Start time goes last,
     * after the flags, not next to genre.
     */
    public void writeToParcel(Parcel out, int flags) {

        out.writeInt(mHandle);
        out.writeString(mTitle);
        out.writeString(mDescription);
        // Enums go out as getValue() ints and come back through each type's get(). A null enum
        // field throws here.
        out.writeInt(mServiceType.getValue());
        out.writeInt(mBroadcastType.getValue());
        out.writeInt(mRetransmissionType.getValue());
        out.writeInt(mNetworkId);
        out.writeInt(mTsId);
        out.writeInt(mServiceId);
        // Writes the count first and then each element, so genres [3, 7] become the ints 2, 3, 7.
        // A null element would fail on unboxing.
        out.writeInt(mGenre.size());
        for (int i : mGenre) {
            out.writeInt(i);
        }
        out.writeInt(mDuration);
        out.writeInt(mSize);
        out.writeInt(mTvChannelId);
        out.writeInt(mChannelNumber);
        out.writeString(mChannelName);
        out.writeInt(mResumePosition);
        out.writeInt(mRemainCopyCount);
        out.writeInt(mDubbingEnable);
        out.writeInt(mState);
        out.writeInt(mPlayedState);
        out.writeInt(mEventCount);
        out.writeInt(mParentalRating);
        out.writeInt(mStrictParentalRating);
        out.writeString(mExtendedEvent);
        out.writeString(mUserIdList);
        out.writeInt(mVideoComponentType);
        out.writeIntArray(mAudioComponentTypeList);
        out.writeInt(mCopyControlType);
        out.writeInt(mDigitalRecordingControlData);
        out.writeInt(mApsControlData);
        // Each flag takes one byte, 1 for true and 0 for false.
        out.writeByte((byte) (mIncomplete ? 1 : 0));
        out.writeByte((byte) (mProtected ? 1 : 0));
        out.writeByte((byte) (mRecordError ? 1 : 0));
        out.writeByte((byte) (mCaptionPersence ? 1 : 0));
        // Presence marker for the optional start time
        if (mStartTime != null) {
            out.writeInt(1);
            // TimeDate's own write and read must match, or anything placed in the parcel after
            // this object is misread.
            mStartTime.writeToParcel(out, 1);
        } else {
            out.writeInt(0);
        }
    }

    /**
     * Expects a fresh instance, because genres are appended to mGenre. Reading into an object that
     * already holds genres keeps the old ones. Returns this for the creator.
     */
    public MediaInfo readFromParcel(Parcel in) {
        mHandle = in.readInt();
        mTitle = in.readString();
        mDescription = in.readString();
        mServiceType = ServiceType.get(in.readInt());
        mBroadcastType = SourceType.get(in.readInt());
        mRetransmissionType = RetransmissionType.get(in.readInt());
        mNetworkId = in.readInt();
        mTsId = in.readInt();
        mServiceId = in.readInt();
        // A count of 0 adds nothing, and the loop reads exactly as many ints as were written.
        int genreSize = in.readInt();
        for (int i = 0; i < genreSize; i++) {
            mGenre.add(in.readInt());
        }
        mDuration = in.readInt();
        mSize = in.readInt();
        mTvChannelId = in.readInt();
        mChannelNumber = in.readInt();
        mChannelName = in.readString();
        mResumePosition = in.readInt();
        mRemainCopyCount = in.readInt();
        mDubbingEnable = in.readInt();
        mState = in.readInt();
        mPlayedState = in.readInt();
        mEventCount = in.readInt();
        mParentalRating = in.readInt();
        mStrictParentalRating = in.readInt();
        mExtendedEvent = in.readString();
        mUserIdList = in.readString();
        mVideoComponentType = in.readInt();
        mAudioComponentTypeList = in.createIntArray();
        mCopyControlType = in.readInt();
        mDigitalRecordingControlData = in.readInt();
        mApsControlData = in.readInt();
        // Only byte 1 counts as true, and any other byte reads as false.
        mIncomplete = in.readByte() == 1;
        mProtected = in.readByte() == 1;
        mRecordError = in.readByte() == 1;
        mCaptionPersence = in.readByte() == 1;
        // Any nonzero marker means a TimeDate follows.
        if (in.readInt() != 0) {
            mStartTime = new TimeDate().readFromParcel(in);
        } else {
            mStartTime = null;
        }
        return this;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the audio list contents, or "null" when it is unset.
        return "MediaInfo [mHandle=" + mHandle + ", mTitle=" + mTitle +
                ", mDescription=" + mDescription + ", mServiceType=" + mServiceType +
                ", mBroadcastType=" + mBroadcastType + ", mRetransmissionType=" + mRetransmissionType +
                ", mNetworkId=" + mNetworkId + ", mTsId=" + mTsId + ", mServiceId=" + mServiceId +
                ", mGenre=" + mGenre + ", mStartTime=" + mStartTime + ", mDuration=" + mDuration +
                ", mSize=" + mSize + ", mTvChannelId=" + mTvChannelId + ", mChannelNumber=" +
                mChannelNumber + ", mChannelName=" + mChannelName + ", mResumePosition=" +
                mResumePosition + ", mRemainCopyCount=" + mRemainCopyCount + ", mDubbingEnable=" +
                mDubbingEnable + ", mState=" + mState + ", mPlayedState=" + mPlayedState +
                ", mEventCount=" + mEventCount + ", mParentalRating=" + mParentalRating +
                ", mStrictParentalRating=" + mStrictParentalRating + ", mExtendedEvent=" +
                mExtendedEvent + ", mUserIdList=" + mUserIdList + ", mVideoComponentType=" +
                mVideoComponentType + ", mAudioComponentTypeList=" +
                Arrays.toString(mAudioComponentTypeList) + ", mDigitalRecordingControlData=" +
                mDigitalRecordingControlData + ", mApsControlData=" + mApsControlData +
                ", mIncomplete=" + mIncomplete + ", mProtected=" + mProtected + ", mRecordError=" +
                mRecordError + ", mCaptionPersence=" + mCaptionPersence + ", mCopyControlType=" +
                mCopyControlType + "]";
    }

    /**
     * Android looks up this public static field by name when unparcelling, and its place at the
     * end of the class does not matter.
     */
    public static final Parcelable.Creator<MediaInfo> CREATOR = new MediaInfoCreator();
}
