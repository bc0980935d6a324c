/*
 * Decodes a RouteFrontendType from the bit value its writeToParcel wrote, matched by getFromValue;
 * a value matching no constant yields null.
 */
package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

final class RouteFrontendTypeCreator implements Parcelable.Creator<RouteFrontendType> {

    @Override
    public RouteFrontendType createFromParcel(Parcel dest)
    {
        int intValue = dest.readInt();

        return RouteFrontendType.getFromValue(intValue);
    }

    @Override
    public RouteFrontendType[] newArray(int size)
    {
        return new RouteFrontendType[size];
    }
}
