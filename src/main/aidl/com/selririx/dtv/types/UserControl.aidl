package com.selririx.dtv.types;

parcelable UserControl;
