package com.selririx.dtv.epg;

interface IEpgControl {
}
