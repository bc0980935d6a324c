package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds information about tunner receiving signal on route.
 *
 */
public class TunerStatus implements Parcelable {

    /**
     * Parcel creator
     */
    public static final Parcelable.Creator<TunerStatus> CREATOR
            = new TunerStatusCreator();

    /**
     * True if FEC is locked, false otherwise
     */
    private boolean mIsFecLock;

    /**
     * Signal to noise ratio
     */
    private int mSNR;

    /**
     * Fec corrected
     */
    private int mFecCorrected;

    /**
     * Fec uncorrected
     */
    private int mFecUncorrected;

    /**
     * Fec clean
     */
    private int mFecClean;

    /**
     * Bit error corrected
     */
    private int mBitErrorCorrected;

    /**
     * Viterbi uncorrected bits
     */
    private int mViterbiUncorrectedBits;


    /**
     * Viterbi total bits
     */
    private int mViterbiTotalBits;

    /**
     *  Viterbi error rate
     */
    private int mViterbiErrorRate;

    /**
     * DS channel power
     */
    private int mDsChannelPower;

    /**
     * Create object and load parameters from parcel
     *
     * @param source parcel with data
     */
    private TunerStatus(Parcel source) {
        // Decodes the writeToParcel layout, so keep it in step with readFromParcel. Any nonzero
        // int reads as locked, unlike ScanInstallStatus, which accepts only 1.
        this.mIsFecLock = (source.readInt() != 0);
        this.mSNR = source.readInt();
        this.mFecCorrected = source.readInt();
        this.mFecUncorrected = source.readInt();
        this.mFecClean = source.readInt();
        this.mBitErrorCorrected = source.readInt();
        this.mViterbiUncorrectedBits = source.readInt();
        this.mViterbiTotalBits = source.readInt();
        this.mViterbiErrorRate= source.readInt();
        this.mDsChannelPower = source.readInt();

    }
    /**
     * Constructor
     */
    public TunerStatus() {
        // All defaults are zero or false, the same as the Builder defaults, so new TunerStatus()
        // and new Builder().build() hold the same values.
        this.mIsFecLock = false;
        this.mSNR = 0;
        this.mFecCorrected = 0;
        this.mFecUncorrected = 0;
        this.mFecClean = 0;
        this.mBitErrorCorrected = 0;
        this.mViterbiUncorrectedBits = 0;
        this.mViterbiTotalBits = 0;
        this.mViterbiErrorRate = 0;
        this.mDsChannelPower = 0;
    }


    /**
     * Tuner status constructor with all parameters
     *
     * @param builder parameters Builder
     */
    private TunerStatus(final Builder builder) {
        // Copies every value, so later changes to the Builder do not affect this object.
        this.mIsFecLock = builder.mIsFecLock;
        this.mSNR = builder.mSNR;
        this.mFecCorrected = builder.mFecCorrected;
        this.mFecUncorrected = builder.mFecUncorrected;
        this.mFecClean = builder.mFecClean;
        this.mBitErrorCorrected = builder.mBitErrorCorrected;
        this.mViterbiUncorrectedBits = builder.mViterbiUncorrectedBits;
        this.mViterbiTotalBits = builder.mViterbiTotalBits;
        this.mViterbiErrorRate = builder.mViterbiErrorRate;
        this.mDsChannelPower = builder.mDsChannelPower;
    }

    /**
     * Public getter method for fec lock.
     *
     * @return {@link Boolean}
     */
    public boolean isFecLock() {
        return mIsFecLock;
    }

    /**
     * Public getter method for SNR.
     *
     * @return {@link Integer}
     */
    public int getSNR() {
        // All counters are returned as the raw ints set or received. This class applies no scaling
        // or unit conversion.
        return mSNR;
    }

    /**
     * Public getter method for fec corrected.
     *
     * @return {@link Integer}
     */
    public int getFecCorrected() {
        return mFecCorrected;
    }

    /**
     * Public getter method for fec uncorrected.
     *
     * @return {@link Integer}
     */
    public int getFecUncorrected() {
        return mFecUncorrected;
    }

    /**
     * Public getter method for fec clean.
     *
     * @return {@link Integer}
     */
    public int getFecClean() {
        return mFecClean;
    }

    /**
     * Public getter method for bit error corrected.
     *
     * @return {@link Integer}
     */
    public int getBitErrorCorrected() {
        return mBitErrorCorrected;
    }

    /**
     * Public getter method for viterbi uncorrected bits.
     *
     * @return {@link Integer}
     */
    public int getViterbiUncorrectedBits() {
        return mViterbiUncorrectedBits;
    }

    /**
     * Public getter method for viterbi
     * total bits.
     *
     * @return {@link Integer}
     */
    public int getViterbiTotalBits() {
        return mViterbiTotalBits;
    }

    /**
     * Public getter method for viterbi error rate.
     *
     * @return {@link Integer}
     */
    public int getViterbiErrorRate() {
        return mViterbiErrorRate;
    }

    /**
     * Public getter method for DS channel power.
     *
     * @return {@link Integer}
     */
    public int getDsChannelPower() {
        return mDsChannelPower;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock flag is sent as 1 or 0, followed by nine ints. That makes ten ints in all, or
        // 40 bytes of parcel data.
        dest.writeInt(mIsFecLock == true ? 1 : 0);
        dest.writeInt(mSNR);
        dest.writeInt(mFecCorrected);
        dest.writeInt(mFecUncorrected);
        dest.writeInt(mFecClean);
        dest.writeInt(mBitErrorCorrected);
        dest.writeInt(mViterbiUncorrectedBits);
        dest.writeInt(mViterbiTotalBits);
        // The error rate is sent as its own value. Nothing here computes it from the uncorrected
        // and total bit counts.
        dest.writeInt(mViterbiErrorRate);
        dest.writeInt(mDsChannelPower);

    }

    /**
     * read data from parcel
     * @param in input parcel
     * @return object of type {@link TunerStatus}
     */
    public TunerStatus readFromParcel(Parcel in) {
        // Uses the same layout as the private constructor: the flag first, then the nine counters
        // in declaration order. This is the only shown method that changes an existing object. It
        // returns this so the creator can chain the call.
        this.mIsFecLock = (in.readInt() != 0);
        this.mSNR = in.readInt();
        this.mFecCorrected = in.readInt();
        this.mFecUncorrected = in.readInt();
        this.mFecClean = in.readInt();
        this.mBitErrorCorrected = in.readInt();
        this.mViterbiUncorrectedBits = in.readInt();
        this.mViterbiTotalBits = in.readInt();
        this.mViterbiErrorRate = in.readInt();
        this.mDsChannelPower = in.readInt();
        return this;
    }

    @Override
    public String toString() {
        // Output is multi-line and tab-indented, with the lock flag spelled True or False.
        String printString = "Tuner status [" + "\n\tfecLock = " + (mIsFecLock ? "True" : "False") +
                "\n\tsnr = " +
                mSNR + "\n\tfec corrected = " + mFecCorrected + "\n\tfec uncorrected = " +
                mFecUncorrected + "\n\tfec clean = " + mFecClean + "\n\tbit error corrected = " +
                mBitErrorCorrected + "\n\tviterbi uncorrected bits = " +
                mViterbiUncorrectedBits + "\n\tviterbi total bits = " + mViterbiTotalBits +
                "\n\tviterbi error rate = " + mViterbiErrorRate + "\n\tds channel power = " +
                mDsChannelPower + "]";
        return printString;
    }

    /**
     * This class is used for constructing the tuner status object
     */
    public static class Builder {
        /**
         * True if FEC is locked, false otherwise
         */
        private boolean mIsFecLock = false;

        /**
         * Signal to noise ratio
         */
        private int mSNR = 0;

        /**
         * Fec corrected
         */
        private int mFecCorrected = 0;

        /**
         * Fec uncorrected
         */
        private int mFecUncorrected = 0;

        /**
         * Fec clean
         */
        private int mFecClean = 0;

        /**
         * Bit error corrected
         */
        private int mBitErrorCorrected = 0;

        /**
         * Viterbi uncorrected bits
         */
        private int mViterbiUncorrectedBits = 0;

        /**
         * Viterbi total bits
         */
        private int mViterbiTotalBits = 0;

        /**
         * Viterbi error rate
         */
        private int mViterbiErrorRate = 0;

        /**
         * DS channel power
         */
        private int mDsChannelPower = 0;

        /**
         * Public constructor
         */
        public Builder() {
        }

        /**
         * Setters store values without range checks and return this for chaining.
         */
        public Builder fecLock(final boolean value) {
            mIsFecLock = value;
            return this;
        }

        public Builder snr(final int value) {
            mSNR = value;
            return this;
        }

        public Builder fecCorrected(final int value) {
            mFecCorrected = value;
            return this;
        }

        public Builder fecUncorrected(final int value) {
            mFecUncorrected = value;
            return this;
        }

        public Builder fecClean(final int value) {
            mFecClean = value;
            return this;
        }

        public Builder bitErrorCorrected(final int value) {
            mBitErrorCorrected = value;
            return this;
        }

        public Builder viterbiUncorrectedBits(final int value) {
            mViterbiUncorrectedBits = value;
            return this;
        }

        public Builder viterbiTotalBits(final int value) {
            mViterbiTotalBits = value;
            return this;
        }

        public Builder viterbiErrorRate(final int value) {
            mViterbiErrorRate = value;
            return this;
        }

        public Builder dsChannelPower(final int value) {
            mDsChannelPower = value;
            return this;
        }

        /**
         * Each build() call creates a new object from the current values, so one Builder can
         * produce several snapshots.
         */
        public TunerStatus build() {
            return new TunerStatus(this);
        }
    }
}
