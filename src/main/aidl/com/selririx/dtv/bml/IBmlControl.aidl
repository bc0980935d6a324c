package com.selririx.dtv.bml;

interface IBmlControl {
}
