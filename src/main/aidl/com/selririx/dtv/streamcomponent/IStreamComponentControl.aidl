package com.selririx.dtv.streamcomponent;

interface IStreamComponentControl {
}
