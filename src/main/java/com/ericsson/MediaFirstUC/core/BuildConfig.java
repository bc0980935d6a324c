package com.ericsson.MediaFirstUC.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "com.ericsson.MediaFirstUC.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "armSdk";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    // Fields from product flavor: arm
    public static final String FLAVOR_PLATFORM = "arm";
    // Fields from product flavor: sdk
    public static final String FLAVOR_API = "sdk";
    public static final String LIBRARY_PACKAGE_NAME = "com.ericsson.MediaFirstUC.core";
    // Fields from default config.
    public static final boolean FEATURE_FLAG = false;
}
