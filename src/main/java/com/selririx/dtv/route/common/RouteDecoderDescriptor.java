package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class containing decoder id and decoder type.
 *
 */
public class RouteDecoderDescriptor implements Parcelable {

    /** Decoder id */
    private int mDecoderId = 0;

    /** Decoder type */
    private RouteDecoderType mDecoderType = RouteDecoderType.SD;

    /**
     * Struct creator / unwrapper
     */
    public static final Parcelable.Creator<RouteDecoderDescriptor> CREATOR = new RouteDecoderDescriptorCreator();

    /**
     * Default constructor
     */
    public RouteDecoderDescriptor() {

    }

    /**
     * Takes the type as a raw int; values outside 0..2 become SD through getFromValue.
     */
    public RouteDecoderDescriptor(int decoderId, int decoderType) {
        this.mDecoderId = decoderId;
        this.mDecoderType = RouteDecoderType.getFromValue(decoderType);
    }

    /**
     * Get decoder id
     *
     * @return decoder id
     */
    public int getDecoderId() {
        return this.mDecoderId;
    }

    /**
     * Get decoder type
     *
     * @return {@link RouteDecoderType}
     */
    public RouteDecoderType getDecoderType() {
        return this.mDecoderType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the wire format and must match readFromParcel: the ID first, then the
     * type's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mDecoderId);
        dest.writeInt(this.mDecoderType.getValue());
    }

    /**
     * Read descriptor data from parcel
     *
     * @param source {@link Parcel}
     * @return {@link RouteDecoderDescriptor}
     */
    public RouteDecoderDescriptor readFromParcel(Parcel source) {
        // Fills this instance in place and returns it, so the creator can chain it after the
        // constructor.
        this.mDecoderId = source.readInt();
        this.mDecoderType = RouteDecoderType.getFromValue(source.readInt());
        return this;
    }

    @Override
    public String toString() {
        return "DecoderDescriptor [decoderId=" + mDecoderId + ", decoderType="
                + mDecoderType + "]";
    };

}
