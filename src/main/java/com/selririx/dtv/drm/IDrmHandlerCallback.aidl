package com.selririx.dtv.drm;

interface IDrmHandlerCallback {
}
