/*
 * Wraps a native filter-and-sort parameter record by address, with the same ownership rule as the
 * other record wrappers: only a constructor-made instance frees its record, once, through delete.
 * Strings and longs pass straight through malJNI, and enum fields cross as int codes. Genre lists
 * cross as raw addresses, each with its own size field. Nothing in this class keeps a list and its
 * size consistent, so callers must set both.
 */
package com.selririx.jni;

public class MAL_PVR_FilterParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected MAL_PVR_FilterParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(MAL_PVR_FilterParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing ownership before the free and zeroing the pointer afterwards makes repeat calls and a
   * later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_PVR_FilterParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setStorageId(String value) {
    malJNI.MAL_PVR_FilterParams_storageId_set(swigCPtr, this, value);
  }
  
  public String getStorageId() {
    return malJNI.MAL_PVR_FilterParams_storageId_get(swigCPtr, this);
  }
  
  public void setSortMode(MAL_PVR_SortMode value) {
    // Only the int code is stored natively; a null value throws NullPointerException here before
    // any native call is made.
    malJNI.MAL_PVR_FilterParams_sortMode_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_PVR_SortMode getSortMode() {
    // If the native field holds a code with no matching constant, swigToEnum throws
    // IllegalArgumentException instead of returning null.
    return MAL_PVR_SortMode.swigToEnum(malJNI.MAL_PVR_FilterParams_sortMode_get(swigCPtr, this));
  }
  
  public void setSortOrder(MAL_PVR_SortOrder value) {
    malJNI.MAL_PVR_FilterParams_sortOrder_set(swigCPtr, this, value.swigValue());
  }
  
  public MAL_PVR_SortOrder getSortOrder() {
    return MAL_PVR_SortOrder.swigToEnum(malJNI.MAL_PVR_FilterParams_sortOrder_get(swigCPtr, this));
  }
  
  /**
   * Stored separately from the list set by setUserIdFilter; updating one never changes the other.
   */
  public void setUserIdFilterSize(long value) {
    malJNI.MAL_PVR_FilterParams_userIdFilterSize_set(swigCPtr, this, value);
  }
  
  public long getUserIdFilterSize() {
    return malJNI.MAL_PVR_FilterParams_userIdFilterSize_get(swigCPtr, this);
  }
  
  public void setUserIdFilter(String value) {
    malJNI.MAL_PVR_FilterParams_userIdFilter_set(swigCPtr, this, value);
  }
  
  public String getUserIdFilter() {
    return malJNI.MAL_PVR_FilterParams_userIdFilter_get(swigCPtr, this);
  }
  
  public void setNotUserIdFilterSize(long value) {
    malJNI.MAL_PVR_FilterParams_notUserIdFilterSize_set(swigCPtr, this, value);
  }
  
  public long getNotUserIdFilterSize() {
    return malJNI.MAL_PVR_FilterParams_notUserIdFilterSize_get(swigCPtr, this);
  }
  
  public void setNotUserIdFilter(String value) {
    malJNI.MAL_PVR_FilterParams_notUserIdFilter_set(swigCPtr, this, value);
  }
  
  public String getNotUserIdFilter() {
    return malJNI.MAL_PVR_FilterParams_notUserIdFilter_get(swigCPtr, this);
  }
  
  public void setGenreFilterSize(long value) {
    malJNI.MAL_PVR_FilterParams_genreFilterSize_set(swigCPtr, this, value);
  }
  
  public long getGenreFilterSize() {
    return malJNI.MAL_PVR_FilterParams_genreFilterSize_get(swigCPtr, this);
  }
  
  /**
   * Only the address is stored, so the int buffer behind value must stay alive while the native
   * record uses it.
   */
  public void setGenreFilter(SWIGTYPE_p_int value) {
    malJNI.MAL_PVR_FilterParams_genreFilter_set(swigCPtr, this, SWIGTYPE_p_int.getCPtr(value));
  }
  
  public SWIGTYPE_p_int getGenreFilter() {
    long cPtr = malJNI.MAL_PVR_FilterParams_genreFilter_get(swigCPtr, this);
    // A zero address maps to null; otherwise the wrapper is non-owning, so dropping it never frees
    // the genre buffer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }
  
  public void setNotGenreFilterSize(long value) {
    malJNI.MAL_PVR_FilterParams_notGenreFilterSize_set(swigCPtr, this, value);
  }
  
  public long getNotGenreFilterSize() {
    return malJNI.MAL_PVR_FilterParams_notGenreFilterSize_get(swigCPtr, this);
  }
  
  public void setNotGenreFilter(SWIGTYPE_p_int value) {
    malJNI.MAL_PVR_FilterParams_notGenreFilter_set(swigCPtr, this, SWIGTYPE_p_int.getCPtr(value));
  }
  
  public SWIGTYPE_p_int getNotGenreFilter() {
    long cPtr = malJNI.MAL_PVR_FilterParams_notGenreFilter_get(swigCPtr, this);
    // Same rule as getGenreFilter: null for a zero address, otherwise a wrapper that does not own
    // the buffer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }
  
  public MAL_PVR_FilterParams() {
    // Allocates a new native record and owns it, so delete or finalization frees it.
    this(malJNI.new_MAL_PVR_FilterParams(), true);
  }
  
}
