package com.selririx.dtv.route.broadcast;

parcelable RouteMassStorageDescriptor;
