package com.selririx.dtv.io;

interface IInputOutputCallback {
}
