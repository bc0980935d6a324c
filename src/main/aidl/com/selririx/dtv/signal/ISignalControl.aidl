package com.selririx.dtv.signal;

interface ISignalControl {
}
