package com.selririx.dtv.ci;

interface ICICallback {
}
