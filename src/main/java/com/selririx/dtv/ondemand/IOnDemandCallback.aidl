package com.selririx.dtv.ondemand;

interface IOnDemandCallback {
}
