/*
 * Wraps a native manufacturer-information struct and exposes its fields as get/set pairs that
 * forward to malJNI along with the struct address. Ownership follows swigCMemOwn: wrappers from
 * the public constructor allocate and later free their struct, while those built by
 * getManufactuerInfo on a sink-info wrapper do not. Vendor id and display name stay as opaque
 * unsigned char pointer wrappers with no text conversion.
 */
package com.selririx.jni;

public class MAL_IO_ManufactuerInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MAL_IO_ManufactuerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_IO_ManufactuerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After the first call the address is zero, so later calls and finalize skip the native free; a
   * non-owning wrapper only drops its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_IO_ManufactuerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setVendorId(SWIGTYPE_p_unsigned_char value) {
    // A null wrapper becomes address zero via getCPtr before it reaches native code.
    malJNI.MAL_IO_ManufactuerInfo_vendorId_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getVendorId() {
    long cPtr = malJNI.MAL_IO_ManufactuerInfo_vendorId_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setDisplayName(SWIGTYPE_p_unsigned_char value) {
    malJNI.MAL_IO_ManufactuerInfo_displayName_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getDisplayName() {
    long cPtr = malJNI.MAL_IO_ManufactuerInfo_displayName_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setProductId(long value) {
    malJNI.MAL_IO_ManufactuerInfo_productId_set(swigCPtr, this, value);
  }

  public long getProductId() {
    return malJNI.MAL_IO_ManufactuerInfo_productId_get(swigCPtr, this);
  }

  public void setSerialNumber(long value) {
    malJNI.MAL_IO_ManufactuerInfo_serialNumber_set(swigCPtr, this, value);
  }

  public long getSerialNumber() {
    return malJNI.MAL_IO_ManufactuerInfo_serialNumber_get(swigCPtr, this);
  }

  public void setManufWeek(long value) {
    // Week and year pass through as raw longs, with no range check on the Java side.
    malJNI.MAL_IO_ManufactuerInfo_manufWeek_set(swigCPtr, this, value);
  }

  public long getManufWeek() {
    return malJNI.MAL_IO_ManufactuerInfo_manufWeek_get(swigCPtr, this);
  }

  public void setManufYear(long value) {
    malJNI.MAL_IO_ManufactuerInfo_manufYear_set(swigCPtr, this, value);
  }

  public long getManufYear() {
    return malJNI.MAL_IO_ManufactuerInfo_manufYear_get(swigCPtr, this);
  }

  public MAL_IO_ManufactuerInfo() {
    this(malJNI.new_MAL_IO_ManufactuerInfo(), true);
  }

}
