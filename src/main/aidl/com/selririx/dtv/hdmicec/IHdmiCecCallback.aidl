package com.selririx.dtv.hdmicec;

interface IHdmiCecCallback {
}
