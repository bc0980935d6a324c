/*
 * Bundles up to three related routes (live, install and record) as one group that can be passed
 * between processes as a Parcelable. Any part may be null, in which case the ID getters return
 * kINVALID_ROUTE. The parcel form writes a 1 or 0 presence flag before each part in the fixed
 * order live, install, record, and readFromParcel must read them back in that same order.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.route.broadcast.RouteFrontendType;

import java.util.EnumSet;

/**
 * Group of live, install and record routes.
 */
public class Routes implements Parcelable {

  private LiveRoutes mLive;
  private InstallRoutes mInstall;
  private RecordRoutes mRecord;
  /**
   * Returned by each ID getter when the matching part is null.
   */
  public static final int kINVALID_ROUTE = 0;

  public static final Parcelable.Creator<Routes> CREATOR = new Parcelable.Creator<Routes>() {
    /**
     * Creates a route group from a parcel.
     * @param source parcel to read from.
     * @return created route group.
     */
    public Routes createFromParcel(Parcel source) {
      // An empty group is filled from the parcel, and readFromParcel returns the same object, so
      // it can be returned directly.
      return new Routes().readFromParcel(source);
    }

    /**
     * Creates an array of route groups.
     * @param size number of elements.
     * @return array of route groups.
     */
    public Routes[] newArray(int size) {
      return new Routes[size];
    }
  };

  /**
   * Leaves all three parts null; CREATOR uses it before reading a parcel.
   */
  public Routes() {
    super();
  }

  public Routes(LiveRoutes live, InstallRoutes install, RecordRoutes record) {
    mLive = live;
    mInstall = install;
    mRecord = record;
  }

  public int getLiveRouteID() {
    return (mLive != null) ? mLive.route : kINVALID_ROUTE;
  }
  public int getInstallRouteID() {
    return (mInstall != null) ? mInstall.route : kINVALID_ROUTE;
  }
  public int getRecordRouteID() {
    return (mRecord != null) ? mRecord.route : kINVALID_ROUTE;
  }

  public EnumSet<RouteFrontendType> getType() {
    // The type comes only from the live part's frontend, so a group with install or record parts
    // but no live part reports null.
    return (mLive != null) ? mLive.frontend.getFrontendType() : null;
  }

  public LiveRoutes getLiveRoute() {
    return mLive;
  }

  public InstallRoutes getInstallRoute() {
    return mInstall;
  }

  public RecordRoutes getRecordRoute() {
    return mRecord;
  }

  @Override
  public String toString() {
    String str = "";

    // Missing parts are skipped, so a group with all three null prints as an empty string.
    if (mLive != null)
      str += "[live]" + mLive.toString() + " ";

    if (mInstall != null)
      str += "[install]" + mInstall.toString() + " ";

    if (mRecord != null)
      str += "[record]" + mRecord.toString() + " ";

    return str;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 is followed by the part's own parcel data; after flag 0 nothing is written for that
    // part.
    if (mLive!= null) {
      dest.writeInt(1);
      mLive.writeToParcel(dest, flags);
    } else {
      dest.writeInt(0);
    }
    if (mInstall != null) {
      dest.writeInt(1);
      mInstall.writeToParcel(dest, flags);
    } else {
      dest.writeInt(0);
    }
    if (mRecord!= null) {
      dest.writeInt(1);
      mRecord.writeToParcel(dest, flags);
    } else {
      dest.writeInt(0);
    }
  }

  public Routes readFromParcel(Parcel source) {
    // Any flag other than 1 counts as absent. The nested CREATOR consumes the part's data before
    // the next flag is read, which keeps the order in step with writeToParcel.
    if (source.readInt() == 1) {
      mLive = LiveRoutes.CREATOR.createFromParcel(source);
    } else {
      mLive = null;
    }
    if (source.readInt() == 1) {
      mInstall = InstallRoutes.CREATOR.createFromParcel(source);
    } else {
      mInstall = null;
    }
    if (source.readInt() == 1) {
      mRecord = RecordRoutes.CREATOR.createFromParcel(source);
    } else {
      mRecord = null;
    }

    return this;
  }
}
