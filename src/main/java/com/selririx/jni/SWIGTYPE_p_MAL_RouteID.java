/*
 * Opaque holder for a native address with no ownership. The no-argument constructor stores 0, and
 * getCPtr maps null to 0.
 */
package com.selririx.jni;

public class SWIGTYPE_p_MAL_RouteID {
  private transient long swigCPtr;

  protected SWIGTYPE_p_MAL_RouteID(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_MAL_RouteID() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_MAL_RouteID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
