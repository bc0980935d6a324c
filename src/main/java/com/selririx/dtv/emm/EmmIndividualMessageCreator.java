/*
 * Parcelable creator for EmmIndividualMessage: it makes a default instance and lets readFromParcel
 * consume the parcel, so the read layout lives in one place.
 */
package com.selririx.dtv.emm;

import android.os.Parcel;
import android.os.Parcelable;

final class EmmIndividualMessageCreator implements Parcelable.Creator<EmmIndividualMessage> {

    @Override
    public EmmIndividualMessage createFromParcel(Parcel in) {
        EmmIndividualMessage value = new EmmIndividualMessage();
        value.readFromParcel(in);
        return value;
    }

    @Override
    public EmmIndividualMessage[] newArray(int size) {
        // Returns an array of nulls whose slots the framework fills.
        return new EmmIndividualMessage[size];
    }
}
