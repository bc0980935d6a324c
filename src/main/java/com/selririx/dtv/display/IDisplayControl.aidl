package com.selririx.dtv.display;

interface IDisplayControl {
}
