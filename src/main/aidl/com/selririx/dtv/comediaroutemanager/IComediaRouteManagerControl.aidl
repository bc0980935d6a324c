package com.selririx.dtv.comediaroutemanager;

interface IComediaRouteManagerControl {
}
