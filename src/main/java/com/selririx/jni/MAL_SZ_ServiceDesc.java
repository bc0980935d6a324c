/*
 * Wraps one native service record behind a pointer and exposes each field as a get/set pair that
 * forwards to malJNI with the pointer and this wrapper. Enum-typed fields cross the boundary as
 * int codes: setters send value.swigValue(), and getters rebuild the constant with swigToEnum. A
 * wrapper built by the public constructor owns its record and frees it through delete(), which
 * finalize() also calls.
 */
package com.selririx.jni;

/**
 * MAL_SZ_ServiceDesc structure contains information related to a particular service
 * in a list of services. One MAL_SZ_ServiceDesc object describes one service.
 */

public class MAL_SZ_ServiceDesc {
  /**
   * Native address of the record. Every accessor passes it, and delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * When false, delete() drops the address without freeing it, leaving the record to whoever
   * allocated it.
   */
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_ServiceDesc(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so that a null wrapper maps to address 0 without a null check at the call site.
   */
  protected static long getCPtr(MAL_SZ_ServiceDesc obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The owned flag is cleared before the free, so repeated calls never free the record twice.
   * Synchronization keeps two threads from racing on the flag.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_ServiceDesc(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value throws NullPointerException here, before any native call is made.
   */
  public void setSourceType(MAL_SZ_SourceType value) {
    malJNI.MAL_SZ_ServiceDesc_sourceType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the native field holds a code that matches no
   * MAL_SZ_SourceType constant.
   */
  public MAL_SZ_SourceType getSourceType() {
    return MAL_SZ_SourceType.swigToEnum(malJNI.MAL_SZ_ServiceDesc_sourceType_get(swigCPtr, this));
  }

  public void setONID(long value) {
    malJNI.MAL_SZ_ServiceDesc_ONID_set(swigCPtr, this, value);
  }

  public long getONID() {
    return malJNI.MAL_SZ_ServiceDesc_ONID_get(swigCPtr, this);
  }

  public void setTSID(long value) {
    malJNI.MAL_SZ_ServiceDesc_TSID_set(swigCPtr, this, value);
  }

  public long getTSID() {
    return malJNI.MAL_SZ_ServiceDesc_TSID_get(swigCPtr, this);
  }

  public void setNID(long value) {
    malJNI.MAL_SZ_ServiceDesc_NID_set(swigCPtr, this, value);
  }

  public long getNID() {
    return malJNI.MAL_SZ_ServiceDesc_NID_get(swigCPtr, this);
  }

  public void setServiceIdentifier(long value) {
    malJNI.MAL_SZ_ServiceDesc_serviceIdentifier_set(swigCPtr, this, value);
  }

  public long getServiceIdentifier() {
    return malJNI.MAL_SZ_ServiceDesc_serviceIdentifier_get(swigCPtr, this);
  }

  public void setServiceType(MAL_SZ_ServiceType value) {
    malJNI.MAL_SZ_ServiceDesc_serviceType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Same conversion as getSourceType, so an unknown native code raises IllegalArgumentException.
   */
  public MAL_SZ_ServiceType getServiceType() {
    return MAL_SZ_ServiceType.swigToEnum(malJNI.MAL_SZ_ServiceDesc_serviceType_get(swigCPtr, this));
  }

  /**
   * A null value throws NullPointerException before reaching native code.
   */
  public void setRetransmissionType(MAL_SZ_RetransmissionType value) {
    malJNI.MAL_SZ_ServiceDesc_retransmissionType_set(swigCPtr, this, value.swigValue());
  }

  public MAL_SZ_RetransmissionType getRetransmissionType() {
    return MAL_SZ_RetransmissionType.swigToEnum(malJNI.MAL_SZ_ServiceDesc_retransmissionType_get(swigCPtr, this));
  }

  public void setServiceName(String value) {
    malJNI.MAL_SZ_ServiceDesc_serviceName_set(swigCPtr, this, value);
  }

  public String getServiceName() {
    return malJNI.MAL_SZ_ServiceDesc_serviceName_get(swigCPtr, this);
  }

  public void setLCN(long value) {
    malJNI.MAL_SZ_ServiceDesc_LCN_set(swigCPtr, this, value);
  }

  public long getLCN() {
    return malJNI.MAL_SZ_ServiceDesc_LCN_get(swigCPtr, this);
  }

  public void setScrambled(int value) {
    malJNI.MAL_SZ_ServiceDesc_scrambled_set(swigCPtr, this, value);
  }

  public int getScrambled() {
    return malJNI.MAL_SZ_ServiceDesc_scrambled_get(swigCPtr, this);
  }

  public void setHidden(int value) {
    malJNI.MAL_SZ_ServiceDesc_hidden_set(swigCPtr, this, value);
  }

  public int getHidden() {
    return malJNI.MAL_SZ_ServiceDesc_hidden_get(swigCPtr, this);
  }

  public void setSelectable(int value) {
    malJNI.MAL_SZ_ServiceDesc_selectable_set(swigCPtr, this, value);
  }

  public int getSelectable() {
    return malJNI.MAL_SZ_ServiceDesc_selectable_get(swigCPtr, this);
  }

  public void setFrequency(long value) {
    malJNI.MAL_SZ_ServiceDesc_frequency_set(swigCPtr, this, value);
  }

  public long getFrequency() {
    return malJNI.MAL_SZ_ServiceDesc_frequency_get(swigCPtr, this);
  }

  public void setServiceIndexInMList(long value) {
    malJNI.MAL_SZ_ServiceDesc_serviceIndexInMList_set(swigCPtr, this, value);
  }

  public long getServiceIndexInMList() {
    return malJNI.MAL_SZ_ServiceDesc_serviceIndexInMList_get(swigCPtr, this);
  }

  public void setNetworkName(String value) {
    malJNI.MAL_SZ_ServiceDesc_networkName_set(swigCPtr, this, value);
  }

  public String getNetworkName() {
    return malJNI.MAL_SZ_ServiceDesc_networkName_get(swigCPtr, this);
  }

  public void setRemoteControlKeyID(long value) {
    malJNI.MAL_SZ_ServiceDesc_remoteControlKeyID_set(swigCPtr, this, value);
  }

  public long getRemoteControlKeyID() {
    return malJNI.MAL_SZ_ServiceDesc_remoteControlKeyID_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so this wrapper must free it
   * through delete() or finalization.
   */
  public MAL_SZ_ServiceDesc() {
    this(malJNI.new_MAL_SZ_ServiceDesc(), true);
  }

}
