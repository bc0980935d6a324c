package com.selririx.dtv.setup;

parcelable OffSignalTimerEvent;
