package com.selririx.dtv.service;

/**
 * Reception quality of a service
 */
public enum ServiceQuality {
    UNKOWN
}
