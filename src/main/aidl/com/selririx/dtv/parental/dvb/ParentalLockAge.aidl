package com.selririx.dtv.parental.dvb;

parcelable ParentalLockAge;
