package com.selririx.dtv.route.broadcast.routemanager;

parcelable Routes;
