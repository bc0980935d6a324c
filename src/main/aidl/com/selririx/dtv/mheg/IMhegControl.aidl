package com.selririx.dtv.mheg;

interface IMhegControl {
}
