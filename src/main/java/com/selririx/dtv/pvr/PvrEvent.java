package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parent class for all of the PVR event classes, which represents the PVR
 * events that can occur on PVR device.
 *
 */
public class PvrEvent
        implements
        Parcelable {

    /**
     * Requested record device does not respond.
     */
    protected static final int EVENT_DEVICE_ERROR = 0;

    /**
     * New record is created and just started or scheduler is triggered.
     */
    protected static final int EVENT_RECORD_START = 1;

    /**
     * New record is created and just stopped.
     */
    protected static final int EVENT_RECORD_STOP = 2;

    /**
     * Current length of recording has changed.
     */
    protected static final int EVENT_RECORD_POSITION = 3;

    /**
     * New record has been added.
     */
    protected static final int EVENT_RECORD_ADD = 4;

    /**
     * Record has been removed.
     */
    protected static final int EVENT_RECORD_REMOVE = 5;

    /**
     * Record conflict.
     */
    protected static final int EVENT_RECORD_CONFLICT = 6;

    /**
     * Resource issue.
     */
    protected static final int EVENT_RECORD_RESOURCE_ISSUE = 7;

    /**
     * New record media has been added
     */
    protected static final int EVENT_MEDIA_ADD = 8;

    /**
     * All records for this recording media has been removed
     */
    protected static final int EVENT_MEDIA_REMOVE = 9;

    /**
     * Playback has started.
     */
    protected static final int EVENT_PLAYBACK_START = 10;

    /**
     * Playback has ended.
     */
    protected static final int EVENT_PLAYBACK_STOP = 11;

    /**
     * Playback position.
     */
    protected static final int EVENT_PLAYBACK_POSITION = 12;

    /**
     * Playback speed has changed.
     */
    protected static final int EVENT_PLAYBACK_SPEED = 13;

    /**
     * Playback jump.
     */
    protected static final int EVENT_PLAYBACK_JUMP = 14;

    /**
     * Timeshift starts.
     */
    protected static final int EVENT_TIMESHIFT_START = 15;

    /**
     * Timeshift stop.
     */
    protected static final int EVENT_TIMESHIFT_STOP = 16;

    /**
     * Timeshift position.
     */
    protected static final int EVENT_TIMESHIFT_POSITION = 17;

    /**
     * Timeshift speed has changed.
     */
    protected static final int EVENT_TIMESHIFT_SPEED = 18;

    /**
     * Timeshift jump.
     */
    protected static final int EVENT_TIMESHIFT_JUMP = 19;

    /**
     * Wake up because of timer.
     */
    protected static final int EVENT_WAKEUP_TIMER_TRIGGER = 27;

    /**
     * Set on every createFromParcel call, so it holds the tag of the most recent event read
     * through PvrEvent.CREATOR.
     */
    static int sEventType;

    /**
     * Reads a leading int tag, then lets the matching subclass read its own fields from the same
     * parcel. The writer must put the tag first. Subclass writeToParcel methods write only their
     * fields, which suits their own CREATORs rather than this one.
     */
    public static final Parcelable.Creator<PvrEvent> CREATOR
            = new Parcelable.Creator<PvrEvent>() {

        @Override
        public PvrEvent createFromParcel(
                Parcel in) {

            sEventType = in.readInt();
            switch (sEventType) {
                // The device-error tag yields a plain PvrEvent, which reads no further fields.
                case EVENT_DEVICE_ERROR:
                    return new PvrEvent().readFromParcel(in);
                case EVENT_RECORD_START:
                    return new PvrEventRecordStart().readFromParcel(in);
                case EVENT_RECORD_STOP:
                    return new PvrEventRecordStop().readFromParcel(in);
                case EVENT_RECORD_POSITION:
                    return new PvrEventRecordPosition().readFromParcel(in);
                case EVENT_RECORD_ADD:
                    return new PvrEventRecordAdd().readFromParcel(in);
                case EVENT_RECORD_REMOVE:
                    return new PvrEventRecordRemove().readFromParcel(in);
                case EVENT_RECORD_CONFLICT:
                    return new PvrEventRecordConflict().readFromParcel(in);
                case EVENT_RECORD_RESOURCE_ISSUE:
                    return new PvrEventRecordResourceIssue().readFromParcel(in);
                case EVENT_MEDIA_ADD:
                    return new PvrEventMediaAdd().readFromParcel(in);
                case EVENT_MEDIA_REMOVE:
                    return new PvrEventMediaRemove().readFromParcel(in);
                case EVENT_PLAYBACK_START:
                    return new PvrEventPlaybackStart().readFromParcel(in);
                case EVENT_PLAYBACK_STOP:
                    return new PvrEventPlaybackStop().readFromParcel(in);
                case EVENT_PLAYBACK_POSITION:
                    return new PvrEventPlaybackPosition().readFromParcel(in);
                case EVENT_PLAYBACK_SPEED:
                    return new PvrEventPlaybackSpeed().readFromParcel(in);
                case EVENT_PLAYBACK_JUMP:
                    return new PvrEventPlaybackJump().readFromParcel(in);
                case EVENT_TIMESHIFT_START:
                    return new PvrEventTimeshiftStart().readFromParcel(in);
                case EVENT_TIMESHIFT_STOP:
                    return new PvrEventTimeshiftStop().readFromParcel(in);
                case EVENT_TIMESHIFT_POSITION:
                    return new PvrEventTimeshiftPosition().readFromParcel(in);
                case EVENT_TIMESHIFT_SPEED:
                    return new PvrEventTimeshiftSpeed().readFromParcel(in);
                case EVENT_TIMESHIFT_JUMP:
                    return new PvrEventTimeshiftJump().readFromParcel(in);
                // Any other tag, including EVENT_WAKEUP_TIMER_TRIGGER (27), gives a plain PvrEvent
                // and leaves any following bytes in the parcel unread.
                default:
                    return new PvrEvent().readFromParcel(in);
            }
        }

        @Override
        public PvrEvent[] newArray(
                int size) {
            return new PvrEvent[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes data into a parcel
     *
     * @param out Parcel into which the data should be written
     * @param flags Flags that could be used to determine whether the data can be written
     *           into the parcel
     */
    @Override
    public void writeToParcel(
            Parcel out,
            int flags) {
    }

    /**
     * Reads data from parcel.
     *
     * @param args Parcel from which the data should be read
     */
    public PvrEvent readFromParcel(
            Parcel args) {
        // The base event has no fields, so nothing is consumed. Subclasses override this with
        // their own return type so their CREATORs can return the concrete class directly.
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PvrEvent []");
        return builder.toString();
    }

}
