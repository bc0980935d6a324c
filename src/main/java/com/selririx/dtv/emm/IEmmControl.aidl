package com.selririx.dtv.emm;

interface IEmmControl {
}
