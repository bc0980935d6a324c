package com.selririx.dtv.route.broadcast;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.route.broadcast.RouteDemuxDescriptor;
import com.selririx.dtv.route.broadcast.RouteFrontendDescriptor;
import com.selririx.dtv.route.broadcast.RouteInstallSettings;
import com.selririx.dtv.route.broadcast.RouteLiveSettings;
import com.selririx.dtv.route.broadcast.RouteMassStorageDescriptor;
import com.selririx.dtv.route.broadcast.RoutePlaybackSettings;
import com.selririx.dtv.route.broadcast.RouteRecordSettings;
import com.selririx.dtv.route.broadcast.RouteStreamSettings;
import com.selririx.dtv.route.broadcast.routemanager.PlaybackRoutes;
import com.selririx.dtv.route.broadcast.routemanager.Routes;

interface IBroadcastRouteControl {
    int getFrontendNumber();
    int getMassStorageNumber();
    int getDemuxNumber();
    RouteFrontendDescriptor getFrontendDescriptor(int index);
    RouteMassStorageDescriptor getMassStorageDescriptor(int index);
    RouteDemuxDescriptor getDemuxDescriptor(int index);
    int getInstallRoute(int networkId, int transportStreamId);
    int getLiveRoute(int initialNetworkId, int initialTransportStreamId, int initialServiceId);
    int getRecordRoute(int initialNetworkId, int initialTransportStreamId, int initialServiceId);
    int getPlaybackRoute(int initialNetworkId, int initialTransportStreamId, int initialServiceId);
    int getStreamRoute(int initialNetworkId, int initialTransportStreamId, int initialServiceId);
    A4TVStatus configureInstallRoute(int routeId, in RouteInstallSettings installSettings);
    A4TVStatus configureLiveRoute(int routeId, in RouteLiveSettings liveSettings);
    A4TVStatus configureRecordRoute(int routeId, in RouteRecordSettings settings);
    A4TVStatus configurePlaybackRoute(int routeId, in RoutePlaybackSettings settings);
    A4TVStatus configureStreamRoute(int routeId, in RouteStreamSettings streamSettings);
    RouteLiveSettings getLiveRouteConfiguration(int routeId);
    RouteInstallSettings getInstallRouteConfiguration(int routeId);
    RouteRecordSettings getRecordRouteConfiguration(int routeId);
    RoutePlaybackSettings getPlaybackRouteConfiguration(int routeId);
    RouteStreamSettings getStreamRouteConfiguration(int routeId);
    Routes getIpPrimaryRoute();
    Routes getIpSecondaryRoute();
    Routes getTerRoute();
    Routes getIpPipRoute();
    PlaybackRoutes getPlaybackMainRoute();
    PlaybackRoutes getPlaybackPipRoute();
}
