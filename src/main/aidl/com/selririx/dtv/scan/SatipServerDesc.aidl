package com.selririx.dtv.scan;

parcelable SatipServerDesc;
