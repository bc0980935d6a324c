package com.selririx.dtv.service;

interface IServiceControl {
}
