package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

/**
 * A class used to represent event master list of different linkages type and source linked events that belong to the 
 * same master event
 * @ingroup epg_types
 */
public class EpgMasterList implements Parcelable {
    /** Tag constant */
    private static final String TAG = "EpgMasterList";
    /** Event list of different linkages type and source linked events that belong to the same master event*/
    private ArrayList<Integer> mMasterList = null;

    public EpgMasterList() {

    }

    public EpgMasterList(ArrayList<Integer> masterList) {
        mMasterList = masterList;
    }

    /**
     * A null list counts as size 0.
     */
    int getSize() {
        return mMasterList == null? 0 : mMasterList.size();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    ArrayList<Integer> getList() {
        return mMasterList;
    }

    public void setMasterList(ArrayList<Integer> masterList) {
        mMasterList = masterList;
    }

    public static final Parcelable.Creator<EpgMasterList> CREATOR = new Parcelable.Creator<EpgMasterList>() {

        @Override
        public EpgMasterList createFromParcel(Parcel source)
        {
            return new EpgMasterList().readFromParcel(source);
        }

        @Override
        public EpgMasterList[] newArray(int size)
        {
            return new EpgMasterList[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Layout: the count, then each entry as an int. The list must be non-null here, unlike in
     * getSize.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mMasterList.size());
        Log.d(TAG, "[writeToParcel] flags " + flags + " mMasterList.size() " + mMasterList.size());
        for(int i = 0; i < mMasterList.size(); i++) {
            // Unboxing throws if an element is null.
            int temp = mMasterList.get(i);
            Log.d(TAG, "[writeToParcel] flags " + flags + "temp " + temp);
            dest.writeInt(temp);
        }
    }

    /**
     * Replaces any existing list. A count of 0 yields an empty, non-null list.
     */
    public EpgMasterList readFromParcel(Parcel in)
    {
        int size = in.readInt();
        Log.d(TAG, "[readFromParcel] size " + size);
        mMasterList = new ArrayList<Integer>();
        for(int i = 0; i < size; i++) {
            int tmp = in.readInt();
            Log.d(TAG, "[readFromParcel] tmp " + tmp);
            mMasterList.add(tmp);
        }
        return this;
    }

}
