package com.selririx.dtv.video;

interface IVideoControl {
}
