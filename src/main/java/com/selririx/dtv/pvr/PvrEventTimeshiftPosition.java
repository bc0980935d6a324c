/*
 * Carries a timeshift position snapshot for one route as a Parcelable: record and playback
 * positions, each given as a space value and a time value, plus flags for whether playback is at
 * the beginning or the end. The seven-argument constructor fills everything at once. Otherwise the
 * CREATOR builds an empty instance and fills it through readFromParcel. writeToParcel and
 * readFromParcel must keep the same layout, five ints then two flag ints, or every later field
 * shifts on read.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

public class PvrEventTimeshiftPosition extends PvrEvent {
    private int mRouteId = 0;
    private int mRecordSpacePosition = 0;
    private int mRecordTimePosition = 0;
    private int mPlaybackSpacePosition = 0;
    private int mPlaybackTimePosition = 0;
    /**
     * Both flags travel as ints, 1 for true and 0 for false. They are set independently, and
     * nothing in this class stops both from being true.
     */
    private boolean mPlaybackBegin = false;
    private boolean mPlaybackEnd = false;

    public PvrEventTimeshiftPosition() {

    }

    /**
     * Stores the arguments as given, with no range check and no ordering check between the record
     * and playback positions.
     */
    public PvrEventTimeshiftPosition(int _routeId,int _recordspace,int _recordTime,int _playbackSpace, int _playbackTime,boolean _playbackBegin, boolean _playbackEnd) {
        mRouteId = _routeId;
        mRecordSpacePosition =_recordspace;
        mRecordTimePosition = _recordTime;
        mPlaybackSpacePosition = _playbackSpace ;            
        mPlaybackTimePosition = _playbackTime ;
        mPlaybackBegin = _playbackBegin;
        mPlaybackEnd = _playbackEnd;
    }

    public int getRouteId() {
        return mRouteId;
    }

    public int getRecordSpacePosition() {
        return mRecordSpacePosition;
    }

    public int getRecordTimePosition() {
        return mRecordTimePosition;
    }

    public int getPlaybackSpacePosition() {
        return mPlaybackSpacePosition;
    }

    public int getPlaybackTimePosition() {
        return mPlaybackTimePosition;
    }

    public boolean isPlaybackBegin() {
        return mPlaybackBegin;
    }

    public boolean isPlaybackEnd() {
        return mPlaybackEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRouteId);
        dest.writeInt(mRecordSpacePosition);
        dest.writeInt(mRecordTimePosition);
        dest.writeInt(mPlaybackSpacePosition);
        dest.writeInt(mPlaybackTimePosition);
        dest.writeInt( (mPlaybackBegin)?1:0 );
        dest.writeInt( (mPlaybackEnd)?1:0 );
    }

    @Override
    public PvrEventTimeshiftPosition  readFromParcel(Parcel source) {
        mRouteId = source.readInt();
        mRecordSpacePosition = source.readInt();
        mRecordTimePosition = source.readInt();
        mPlaybackSpacePosition = source.readInt();
        mPlaybackTimePosition = source.readInt();
        mPlaybackBegin = (source.readInt()==1)? true:false;
        mPlaybackEnd = (source.readInt()==1)? true:false;

        return this;
    }

    public static final Parcelable.Creator<PvrEventTimeshiftPosition> CREATOR
            = new Parcelable.Creator<PvrEventTimeshiftPosition>() {
        public PvrEventTimeshiftPosition createFromParcel(Parcel in) {
            return new PvrEventTimeshiftPosition().readFromParcel(in);
        }

        public PvrEventTimeshiftPosition[] newArray(int size) {
            return new PvrEventTimeshiftPosition[size];
        }
    };

    @Override
    public String toString() {
        return "PvrEventTimeshiftPosition [mRouteId=" + mRouteId
            + ", mRecordSpacePosition=" + mRecordSpacePosition
            + ", mRecordTimePosition=" + mRecordTimePosition
            + ", mPlaybackSpacePosition=" + mPlaybackSpacePosition
            + ", mPlaybackTimePosition=" + mPlaybackTimePosition
            + ", mPlaybackBegin=" + mPlaybackBegin
            + ", mPlaybackEnd=" + mPlaybackEnd + "]";
    }

}
