package com.selririx.dtv.ci;

parcelable OperatorProfileInfo;
