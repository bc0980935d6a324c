package com.selririx.dtv.audio;

interface IAudioControl {
}
