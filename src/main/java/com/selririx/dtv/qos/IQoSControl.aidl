package com.selririx.dtv.qos;

interface IQoSControl {
}
