/*
 * Carries a playback route, made of an int route value with mass storage, demux, decoder and
 * output descriptors, and flattens it to an Android Parcel and back. It has no frontend descriptor
 * and no toString override, so it prints in Object's default form. PlaybackRoutesCreator builds
 * instances by reading into a fresh default object.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.route.broadcast.RouteDemuxDescriptor;
import com.selririx.dtv.route.broadcast.RouteMassStorageDescriptor;
import com.selririx.dtv.route.common.RouteDecoderDescriptor;
import com.selririx.dtv.route.common.RouteInputOutputDescriptor;

/**
 * Playback route
 */
public class PlaybackRoutes implements Parcelable {

    /**
     * Route
     */
    public int route = 0;

    /**
     * Route mass storage descriptor
     */
    public RouteMassStorageDescriptor storage;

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
    public PlaybackRoutes() {
        // Each descriptor starts non-null so writeToParcel works on an object that was never read
        // from a parcel.
        storage = new RouteMassStorageDescriptor();
        demux = new RouteDemuxDescriptor();
        decoder = new RouteDecoderDescriptor();
        output = new RouteInputOutputDescriptor();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, storage, demux, decoder, output; readFromParcel reads in that
        // same order, so both methods must change together.
        dest.writeInt(this.route);
        this.storage.writeToParcel(dest, flags);
        this.demux.writeToParcel(dest, flags);
        this.decoder.writeToParcel(dest, flags);
        this.output.writeToParcel(dest, flags);
    }

    public PlaybackRoutes readFromParcel(Parcel in) {
        this.route = in.readInt();
        this.storage = RouteMassStorageDescriptor.CREATOR.createFromParcel(in);
        this.demux = RouteDemuxDescriptor.CREATOR.createFromParcel(in);
        this.decoder = RouteDecoderDescriptor.CREATOR.createFromParcel(in);
        this.output = RouteInputOutputDescriptor.CREATOR.createFromParcel(in);
        return this;
    }

    public static final Parcelable.Creator<PlaybackRoutes> CREATOR = new PlaybackRoutesCreator();

}
