/*
 * Wraps a native record of extended service data, reading and writing each field through a
 * matching malJNI call on the held pointer. All fields but one are strings or longs passed
 * straight through; the remaining one, an index, is a short. The wrapper frees the native record
 * only if it owns it, either on an explicit delete() or at finalization, and the pointer is 0
 * afterwards.
 */
package com.selririx.jni;

public class MAL_SZ_ServiceExtInfo {
  /**
   * Native address used by every accessor; delete() clears it to 0.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() frees the native record or only forgets its address. It is cleared on
   * the first free.
   */
  protected transient boolean swigCMemOwn;

  protected MAL_SZ_ServiceExtInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SZ_ServiceExtInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Runs the native free at most once per wrapper. Ownership is dropped first, then the address is
   * zeroed whether or not it was owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_SZ_ServiceExtInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLicenseId(String value) {
    malJNI.MAL_SZ_ServiceExtInfo_licenseId_set(swigCPtr, this, value);
  }

  public String getLicenseId() {
    return malJNI.MAL_SZ_ServiceExtInfo_licenseId_get(swigCPtr, this);
  }

  public void setTierBitMask(String value) {
    malJNI.MAL_SZ_ServiceExtInfo_tierBitMask_set(swigCPtr, this, value);
  }

  public String getTierBitMask() {
    return malJNI.MAL_SZ_ServiceExtInfo_tierBitMask_get(swigCPtr, this);
  }

  public void setFecMode(long value) {
    malJNI.MAL_SZ_ServiceExtInfo_fecMode_set(swigCPtr, this, value);
  }

  public long getFecMode() {
    return malJNI.MAL_SZ_ServiceExtInfo_fecMode_get(swigCPtr, this);
  }

  public void setFecL(long value) {
    malJNI.MAL_SZ_ServiceExtInfo_fecL_set(swigCPtr, this, value);
  }

  public long getFecL() {
    return malJNI.MAL_SZ_ServiceExtInfo_fecL_get(swigCPtr, this);
  }

  public void setFecD(long value) {
    malJNI.MAL_SZ_ServiceExtInfo_fecD_set(swigCPtr, this, value);
  }

  public long getFecD() {
    return malJNI.MAL_SZ_ServiceExtInfo_fecD_get(swigCPtr, this);
  }

  /**
   * Takes a Java short, so the caller's value must fit in -32768 to 32767.
   */
  public void setIExtInfoServiceIndex(short value) {
    malJNI.MAL_SZ_ServiceExtInfo_iExtInfoServiceIndex_set(swigCPtr, this, value);
  }

  public short getIExtInfoServiceIndex() {
    return malJNI.MAL_SZ_ServiceExtInfo_iExtInfoServiceIndex_get(swigCPtr, this);
  }

  /**
   * Here the service type is a plain long code, unlike MAL_SZ_ServiceDesc, which carries its
   * service type as an enum constant.
   */
  public void setServiceType(long value) {
    malJNI.MAL_SZ_ServiceExtInfo_serviceType_set(swigCPtr, this, value);
  }

  public long getServiceType() {
    return malJNI.MAL_SZ_ServiceExtInfo_serviceType_get(swigCPtr, this);
  }

  public void setKeyPuId(String value) {
    malJNI.MAL_SZ_ServiceExtInfo_keyPuId_set(swigCPtr, this, value);
  }

  public String getKeyPuId() {
    return malJNI.MAL_SZ_ServiceExtInfo_keyPuId_get(swigCPtr, this);
  }

  public void setContractCrid(String value) {
    malJNI.MAL_SZ_ServiceExtInfo_contractCrid_set(swigCPtr, this, value);
  }

  public String getContractCrid() {
    return malJNI.MAL_SZ_ServiceExtInfo_contractCrid_get(swigCPtr, this);
  }

  public void setUncontractCrid(String value) {
    malJNI.MAL_SZ_ServiceExtInfo_uncontractCrid_set(swigCPtr, this, value);
  }

  public String getUncontractCrid() {
    return malJNI.MAL_SZ_ServiceExtInfo_uncontractCrid_get(swigCPtr, this);
  }

  public void setLinkageDescriptorUrl(String value) {
    malJNI.MAL_SZ_ServiceExtInfo_linkageDescriptorUrl_set(swigCPtr, this, value);
  }

  public String getLinkageDescriptorUrl() {
    return malJNI.MAL_SZ_ServiceExtInfo_linkageDescriptorUrl_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record that this wrapper owns.
   */
  public MAL_SZ_ServiceExtInfo() {
    this(malJNI.new_MAL_SZ_ServiceExtInfo(), true);
  }

}
