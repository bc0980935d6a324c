package com.selririx.dtv.systemmanager;

interface ISystemManagerControl {
}
