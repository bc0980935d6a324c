/*
 * Carries a record route, made of an int route value with frontend, demux and mass storage
 * descriptors, and flattens it to an Android Parcel and back. The fields are written and read in
 * one fixed order, and RecordRoutesCreator builds instances by reading into a fresh default
 * object.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.route.broadcast.RouteDemuxDescriptor;
import com.selririx.dtv.route.broadcast.RouteFrontendDescriptor;
import com.selririx.dtv.route.broadcast.RouteMassStorageDescriptor;

/**
 * Record route
 */
public class RecordRoutes implements Parcelable {

    /**
     * Route
     */
    public int route = 0;

    /**
     * Route frontend descriptor
     */
    public RouteFrontendDescriptor frontend;

    /**
     * Route demux descriptor
     */
    public RouteDemuxDescriptor demux;

    /**
     * Route mass storage descriptor
     */
    public RouteMassStorageDescriptor storage;

    /**
     * Default constructor
     */
    public RecordRoutes() {
        // Non-null defaults let writeToParcel run before any parcel has been read.
        frontend = new RouteFrontendDescriptor();
        demux = new RouteDemuxDescriptor();
        storage = new RouteMassStorageDescriptor();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.route);
        this.frontend.writeToParcel(dest, flags);
        this.demux.writeToParcel(dest, flags);
        this.storage.writeToParcel(dest, flags);
    }

    /**
     * Reads int, frontend, demux, storage to match writeToParcel; each descriptor is swapped for a
     * new one from its CREATOR, and this object is returned.
     */
    public RecordRoutes readFromParcel(Parcel in) {
        this.route = in.readInt();
        this.frontend = RouteFrontendDescriptor.CREATOR.createFromParcel(in);
        this.demux = RouteDemuxDescriptor.CREATOR.createFromParcel(in);
        this.storage = RouteMassStorageDescriptor.CREATOR.createFromParcel(in);
        return this;
    }

    public static final Parcelable.Creator<RecordRoutes> CREATOR = new RecordRoutesCreator();

}
