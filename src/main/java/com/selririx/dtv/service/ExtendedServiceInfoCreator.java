/*
 * Restores ExtendedServiceInfo from a Parcel by filling a fresh no-argument instance through
 * readFromParcel; newArray returns arrays whose entries start null.
 */
package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

final class ExtendedServiceInfoCreator implements Parcelable.Creator<ExtendedServiceInfo> {

   @Override
   public ExtendedServiceInfo createFromParcel(Parcel in) {
      return new ExtendedServiceInfo().readFromParcel(in);
   }

   @Override
   public ExtendedServiceInfo[] newArray(int size) {
      return new ExtendedServiceInfo[size];
   }
}
