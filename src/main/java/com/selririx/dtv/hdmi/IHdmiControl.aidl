package com.selririx.dtv.hdmi;

interface IHdmiControl {
}
