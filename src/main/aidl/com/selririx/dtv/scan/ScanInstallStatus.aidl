package com.selririx.dtv.scan;

parcelable ScanInstallStatus;
