package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class which holds information about tuner settings.
 *
 */
public class TunerSettings implements Parcelable {

    /**
     * Parcel creator
     */
    public static final Parcelable.Creator<TunerSettings> CREATOR
            = new TunerSettingsCreator();

    /**
     * Frequency
     */
    private int mFrequency;

    /**
     * Modulation
     */
    private Modulation mModulation;

    /**
     * Symbol rate
     */
    private int mSymbolRate;

    /**
     * Band type
     */
    private BandType mBandType;

    /**
     * Fec type
     */
    private FecType mFecType;

    /**
     * Polarization
     */
    private Polarization mPolarization;

    /**
     * Pilot
     */
    private Pilot mPilot;

    /**
     * Roll off
     */
    private RollOff mRollOff;

    /**
     * URL
     */
    private String mUrl;

    /**
     * Create object and load parameters from parcel
     *
     * @param source parcel with data
     */
    private TunerSettings(Parcel source) {
        // Reads the same nine fields in the same order as writeToParcel. Keep this constructor and
        // readFromParcel in step with it, since the creator uses readFromParcel.
        this.mFrequency = source.readInt();
        // Enums cross the parcel as their getValue() ints and come back through getFromValue.
        this.mModulation = Modulation.getFromValue(source.readInt());
        this.mSymbolRate = source.readInt();
        this.mBandType = BandType.getFromValue(source.readInt());
        this.mFecType = FecType.getFromValue(source.readInt());
        this.mPolarization = Polarization.getFromValue(source.readInt());
        this.mPilot = Pilot.getFromValue(source.readInt());
        this.mRollOff = RollOff.getFromValue(source.readInt());
        this.mUrl = source.readString();
    }
    /**
     * Constructor
     */
    public TunerSettings() {
        // These are the defaults the creator starts from before readFromParcel overwrites every
        // field. Modulation here is MODULATION_AUTO, the same value the Builder starts at, so
        // the two default objects agree in that field.
        mFrequency = 0;
        mModulation = Modulation.MODULATION_AUTO;
        mSymbolRate = 0;
        mBandType = BandType.BANDTYPE_C;
        mFecType = FecType.AUTO;
        mPolarization = Polarization.NOT_DEFINED;
        mPilot = Pilot.NONE;
        mRollOff = RollOff.ROLL_OFF_NONE;
        mUrl = "";
    }

    /**
     * Tuner settings constructor with all parameters
     *
     * @param builder parameters Builder
     */
    private TunerSettings(Builder builder) {
        // No field is checked. Values, including nulls, are taken exactly as the Builder holds
        // them.
        this.mFrequency = builder.mFrequency;
        this.mModulation = builder.mModulation;
        this.mSymbolRate = builder.mSymbolRate;
        this.mBandType = builder.mBandType;
        this.mFecType = builder.mFecType;
        this.mPolarization = builder.mPolarization;
        this.mPilot = builder.mPilot;
        this.mRollOff = builder.mRollOff;
        this.mUrl = builder.mUrl;
    }

    /**
     * Public getter method for frequency.
     *
     * @return {@link Integer}
     */
    public int getFrequency() {
        return mFrequency;
    }

    /**
     * Public getter method for modulation.
     *
     * @return {@link Modulation}
     */
    public Modulation getModulation() {
        return mModulation;
    }

    /**
     * Public getter method for symbol rate.
     *
     * @return {@link Integer}
     */
    public int getSymbolRate() {
        return mSymbolRate;
    }

    /**
     * Public getter method for band type.
     *
     * @return {@link BandType}
     */
    public BandType getBandType() {
        return mBandType;
    }

    /**
     * Public getter method for FEC type.
     *
     * @return {@link FecType}
     */
    public FecType getFecType() {
        return mFecType;
    }

    /**
     * Public getter method for polarization.
     *
     * @return {@link Polarization}
     */
    public Polarization getPolarization() {
        return mPolarization;
    }

    /**
     * Public getter method for pilot.
     *
     * @return {@link Pilot}
     */
    public Pilot getPilot() {
        return mPilot;
    }

    /**
     * Public getter method for RollOff.
     *
     * @return {@link RollOff}
     */
    public RollOff getRollOff() {
        return mRollOff;
    }

    /**
     * Public getter method for URL.
     *
     * @return {@link String}
     */
    public String getUrl() {
        return mUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight ints followed by one string. This order is the wire format shared with both
        // readers.
        dest.writeInt(mFrequency);
        // Every enum field must be non-null here. The Builder setters do not check, so a null
        // passed to one of them makes this method and toString throw NullPointerException.
        dest.writeInt(mModulation.getValue());
        dest.writeInt(mSymbolRate);
        dest.writeInt(mBandType.getValue());
        dest.writeInt(mFecType.getValue());
        dest.writeInt(mPolarization.getValue());
        dest.writeInt(mPilot.getValue());
        dest.writeInt(mRollOff.getValue());
        dest.writeString(mUrl);
    }

    /**
     * read data from parcel
     * @param in input parcel
     * @return object of type {@link TunerSettings}
     */
    public TunerSettings readFromParcel(Parcel in) {
        // Overwrites all nine fields in place and returns this, so the creator can chain it onto a
        // new default instance.
        this.mFrequency = in.readInt();
        this.mModulation = Modulation.getFromValue(in.readInt());
        this.mSymbolRate = in.readInt();
        this.mBandType = BandType.getFromValue(in.readInt());
        this.mFecType = FecType.getFromValue(in.readInt());
        this.mPolarization = Polarization.getFromValue(in.readInt());
        this.mPilot = Pilot.getFromValue(in.readInt());
        this.mRollOff = RollOff.getFromValue(in.readInt());
        this.mUrl = in.readString();
        return this;
    }

    @Override
    public String toString() {
        // Output is multi-line and tab-indented. Pilot is printed before polarization, not in
        // field order.
        String printString = "Tuner settings [" + "\n\tfrequency = " + mFrequency + "\n\tmodulation = " +
                mModulation.toString() + "\n\tsymbol rate = " + mSymbolRate +
                "\n\tband type = " + mBandType.toString() + "\n\tfec type = " +
                mFecType.toString() + "\n\tpilot = " + mPilot.toString() +
                "\n\tpolarization = " +
                mPolarization.toString() +
                "\n\trollOff = " + mRollOff.toString() + "\n\turl = " + mUrl + "]";
        return printString;
    }

    /**
     * This class is used for constructing the tuner settings object
     */
    public static class Builder {

        /**
         * Frequency
         */
        private int mFrequency = 0;

        /**
         * Modulation
         */
        private Modulation mModulation = Modulation.MODULATION_AUTO;

        /**
         * Symbol rate
         */
        private int mSymbolRate = 0;
        /**
         * Band type
         */
        private BandType mBandType = BandType.BANDTYPE_C;

        /**
         * Fec type
         */
        private FecType mFecType = FecType.AUTO;

        /**
         * Polarization
         */
        private Polarization mPolarization = Polarization.NOT_DEFINED;

        /**
         * Pilot
         */
        private Pilot mPilot = Pilot.NONE;

        /**
         * Roll off
         */
        private RollOff mRollOff = RollOff.ROLL_OFF_NONE;

        /**
         * URL
         */
        private String mUrl = "";

        public Builder() {
        }

        /**
         * Same as new Builder().frequency(frequency). All other fields keep the Builder defaults.
         */
        public Builder(int frequency) {
            mFrequency = frequency;
        }

        /**
         * Setters store the value unchecked and return this for chaining.
         */
        public Builder frequency(final int value) {
            mFrequency = value;
            return this;
        }

        public Builder modulation(final Modulation value) {
            mModulation = value;
            return this;
        }

        public Builder symbolRate(final int value) {
            mSymbolRate = value;
            return this;
        }

        public Builder bandType(final BandType value) {
            mBandType = value;
            return this;
        }

        public Builder fecType(final FecType value) {
            mFecType = value;
            return this;
        }

        public Builder polarization(final Polarization value) {
            mPolarization = value;
            return this;
        }

        public Builder pilot(final Pilot value) {
            mPilot = value;
            return this;
        }

        public Builder rollOff(final RollOff value) {
            mRollOff = value;
            return this;
        }

        public Builder url(final String value) {
            mUrl = value;
            return this;
        }

        public TunerSettings build() {
            // Copies the current values. Later setter calls on this Builder do not change the
            // built object.
            return new TunerSettings(this);
        }
    }
}
