package com.selririx.dtv.pvr;

/**
 * PVR error statuses.
 *
 */
public enum PvrEventErrorStatus {

    /**
     * PVR operation completed successfully.
     */
    PVR_ERROR_STATUS_OK(0),

    /**
     * PVR operation has failed.
     */
    PVR_ERROR_STATUS_NOK(1),

    /**
     * Requested service could not be played back.
     */
    PVR_ERROR_STATUS_NO_SIGNAL(2),

    /**
     * Could not write input data to the output file/storage.
     */
    PVR_ERROR_STATUS_UNABLE_TO_WRITE(3),

    /**
     * Could not read data from media or storage, playback is stopped.
     */
    PVR_ERROR_STATUS_UNABLE_TO_READ(4),

    /**
     * There is no disk space left for data to be written.
     */
    PVR_ERROR_STATUS_NO_SPACE_FOR_WRITE(5),

    /**
     * Record media is not found.
     */
    PVR_ERROR_STATUS_MEDIA_NOT_FOUND(6);

    /**
     * Current enums value.
     */
    private int mValue = 0;

    /**
     * Constructor of PvrEventErrorStatus class. In the constructor predefined
     * enum parameters are passed.
     *
     * @param value Numeric value of the status
     */
    private PvrEventErrorStatus(int value) {
        // Values are declared 0 to 6 in order, so each equals its ordinal. getFromValue and the
        // parcel code in PvrEventPlaybackError both depend on this.
        mValue = value;
    }

    /**
     * Returns the value of given enum.
     *
     * @return Value of enum
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Returns predefined enum when given value.
     *
     * @param value Value for which we want the enum
     * @return Enum
     */
    public static PvrEventErrorStatus getFromValue(
            int value) {

        // Indexes by position, so getFromValue(5) gives PVR_ERROR_STATUS_NO_SPACE_FOR_WRITE. A
        // value below 0 or above 6 throws ArrayIndexOutOfBoundsException.
        return values()[value];
    }
}
