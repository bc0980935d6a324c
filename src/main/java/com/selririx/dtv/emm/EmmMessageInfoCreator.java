/*
 * Parcelable creator for EmmMessageInfo; it needs the package-private no-arg constructor, which is
 * why it lives in the same package.
 */
package com.selririx.dtv.emm;

import android.os.Parcel;
import android.os.Parcelable;

final class EmmMessageInfoCreator implements Parcelable.Creator<EmmMessageInfo> {

    @Override
    public EmmMessageInfo createFromParcel(Parcel in) {
        EmmMessageInfo value = new EmmMessageInfo();
        value.readFromParcel(in);
        return value;
    }

    @Override
    public EmmMessageInfo[] newArray(int size) {
        // Returns an array of nulls whose slots the framework fills.
        return new EmmMessageInfo[size];
    }
}
