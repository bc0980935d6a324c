/*
 * Robolectric shadow whose service-name native ignores both indexes and returns "News" encoded
 * with the platform's default charset.
 */
package com.selririx.dtv;

import com.selririx.jni.JniUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The box names every service "News". */
@Implements(JniUtils.class)
public class ShadowJniUtils {

    @Implementation
    protected static byte[] getServiceNameNative(int list, int service) {
        return "News".getBytes();
    }
}
