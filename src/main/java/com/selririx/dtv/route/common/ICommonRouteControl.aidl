package com.selririx.dtv.route.common;

interface ICommonRouteControl {
}
