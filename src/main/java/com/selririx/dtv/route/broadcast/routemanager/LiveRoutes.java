/*
 * Carries a live route, made of an int route value with frontend, demux, decoder and output
 * descriptors, and flattens it to an Android Parcel and back. The int goes first, then the four
 * descriptors in a fixed order that readFromParcel repeats exactly; reordering either side shifts
 * every later read. LiveRoutesCreator builds instances by reading into a fresh default object.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.route.broadcast.RouteDemuxDescriptor;
import com.selririx.dtv.route.broadcast.RouteFrontendDescriptor;
import com.selririx.dtv.route.common.RouteDecoderDescriptor;
import com.selririx.dtv.route.common.RouteInputOutputDescriptor;

/**
 * Live route
 */
public class LiveRoutes implements Parcelable {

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
     * Route decoder descriptor
     */
    public RouteDecoderDescriptor decoder;

    /**
     * Route output descriptor
     */
    public RouteInputOutputDescriptor output;
    
    /**
     * Default constructor
     */
    public LiveRoutes() {
        // All four descriptors start non-null so toString and writeToParcel work before any parcel
        // has been read.
        frontend = new RouteFrontendDescriptor();
        demux = new RouteDemuxDescriptor();
        decoder = new RouteDecoderDescriptor();
        output = new RouteInputOutputDescriptor();
    }
    
    @Override
    public String toString() {
        return "route: " + route + " "
             + frontend.toString() + " "
             + demux.toString() + " "
             + decoder.toString()
             + output.toString();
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
        this.decoder.writeToParcel(dest, flags);
        this.output.writeToParcel(dest, flags);
    }
    
    /**
     * Fills this object in place and returns it so the creator can chain the call; each descriptor
     * is replaced by a new one from its own CREATOR rather than updated.
     */
    public LiveRoutes readFromParcel(Parcel in) {
        this.route = in.readInt();
        this.frontend = RouteFrontendDescriptor.CREATOR.createFromParcel(in);
        this.demux = RouteDemuxDescriptor.CREATOR.createFromParcel(in);
        this.decoder = RouteDecoderDescriptor.CREATOR.createFromParcel(in);
        this.output = RouteInputOutputDescriptor.CREATOR.createFromParcel(in);
        return this;
    }

     public static final Parcelable.Creator<LiveRoutes> CREATOR = new LiveRoutesCreator();
   
}
