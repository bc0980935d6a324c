package com.selririx.dtv.hbbtv;

interface IHbbTvCallback {
}
