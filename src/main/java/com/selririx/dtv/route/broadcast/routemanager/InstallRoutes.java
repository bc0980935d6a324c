/*
 * Carries an install route, made of an int route value plus a frontend and a demux descriptor, and
 * flattens it to an Android Parcel and back. InstallRoutesCreator rebuilds an instance by running
 * readFromParcel on a fresh default object.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.route.broadcast.RouteDemuxDescriptor;
import com.selririx.dtv.route.broadcast.RouteFrontendDescriptor;

/**
 * Install route
 */
public class InstallRoutes implements Parcelable {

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
     * Default constructor
     */
    public InstallRoutes() {
        // Both descriptors start non-null so that toString and writeToParcel work on a newly built
        // object; readFromParcel later replaces both instances.
        frontend = new RouteFrontendDescriptor();
        demux = new RouteDemuxDescriptor();
    }

    @Override
    public String toString() {
        return "route: " + route + " "
             + frontend.toString() + " "
             + demux.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, frontend, demux, and readFromParcel reads in that same order, so
        // both methods must change together.
        dest.writeInt(this.route);
        this.frontend.writeToParcel(dest, flags);
        this.demux.writeToParcel(dest, flags);
    }

    public InstallRoutes readFromParcel(Parcel in) {
        this.route = in.readInt();
        this.frontend = RouteFrontendDescriptor.CREATOR.createFromParcel(in);
        this.demux = RouteDemuxDescriptor.CREATOR.createFromParcel(in);

        return this;
    }

    public static final Parcelable.Creator<InstallRoutes> CREATOR = new InstallRoutesCreator();

}
