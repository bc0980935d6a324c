/*
 * Lists sixteen CEC event kinds, each carried through a Parcel as its ordinal. getFromValue maps
 * an int back to a constant, with TUNER_STATUS as the fallback, while HdmiCecEventCreator reads
 * the ordinal back by indexing values().
 */
package com.selririx.dtv.hdmicec;

public enum HdmiCecEvent implements android.os.Parcelable {

    /**
     * Values run from 0 to 15 in declaration order, so each equals its ordinal; getFromValue and
     * the ordinal-based parceling both rely on that, so a new constant belongs at the end with the
     * next number.
     */
    TUNER_STATUS(0), TIMER_STATUS(1), TIMER_CLEARED_STATUS(2), IMAGE_VIEW_ON(
            3), TEXT_VIEW_ON(4), RECORD_STATUS(5), RECORD_TV_SCREEN(
            6), DECK_STATUS(7), SYSTEM_AUDIO_MODE_STATUS(
            8), REPORT_AUDIO_STATUS(9), MENU_STATUS(10), SET_AUDIO_RATE(
            11), REPORT_POWER_STATUS(12), GET_MENU_LANGUAGE(
            13), SCAN_COMPLETE(14), SET_OSD_STRING(15);

    private int mValue = 0;

    HdmiCecEvent(int value) {
        this.mValue = value;
    }

    /**
     * Returns integer value
     */
    public int getValue() {
        return this.mValue;
    }

    public static HdmiCecEvent getFromValue(int value) {
        try {
            // An out-of-range int such as 16 or -1 throws in the array access and is caught,
            // giving TUNER_STATUS.
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return com.selririx.dtv.hdmicec.HdmiCecEvent.TUNER_STATUS;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final android.os.Parcelable.Creator<HdmiCecEvent> CREATOR = new HdmiCecEventCreator();

}
