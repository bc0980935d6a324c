/*
 * Wraps a native operator-profile record held by address in swigCPtr, with every getter and setter
 * forwarding that address to a malJNI native call that reads or writes one field. The public
 * constructor allocates the record natively and takes ownership of it. The protected constructor
 * wraps an address supplied by other code, with ownership set by the caller. delete, whether
 * called explicitly or from finalize, frees the record only when this wrapper owns it.
 */
package com.selririx.jni;

public class MAL_CI_OperatorProfile {
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native record; delete clears it
   * before the free, so a second call cannot free the record again.
   */
  protected transient boolean swigCMemOwn;

  protected MAL_CI_OperatorProfile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_CI_OperatorProfile obj) {
    // Returns 0 for a null wrapper instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both reach the native free. The
   * address is zeroed even for a non-owning wrapper, so later calls to delete do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_MAL_CI_OperatorProfile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCicam_original_network_id(long value) {
    malJNI.MAL_CI_OperatorProfile_cicam_original_network_id_set(swigCPtr, this, value);
  }

  public long getCicam_original_network_id() {
    return malJNI.MAL_CI_OperatorProfile_cicam_original_network_id_get(swigCPtr, this);
  }

  public void setCicam_identifier(long value) {
    malJNI.MAL_CI_OperatorProfile_cicam_identifier_set(swigCPtr, this, value);
  }

  public long getCicam_identifier() {
    return malJNI.MAL_CI_OperatorProfile_cicam_identifier_get(swigCPtr, this);
  }

  public void setInfo_version(short value) {
    malJNI.MAL_CI_OperatorProfile_info_version_set(swigCPtr, this, value);
  }

  public short getInfo_version() {
    return malJNI.MAL_CI_OperatorProfile_info_version_get(swigCPtr, this);
  }

  public void setNit_version(short value) {
    malJNI.MAL_CI_OperatorProfile_nit_version_set(swigCPtr, this, value);
  }

  public short getNit_version() {
    return malJNI.MAL_CI_OperatorProfile_nit_version_get(swigCPtr, this);
  }

  public void setError_flag(short value) {
    malJNI.MAL_CI_OperatorProfile_error_flag_set(swigCPtr, this, value);
  }

  public short getError_flag() {
    return malJNI.MAL_CI_OperatorProfile_error_flag_get(swigCPtr, this);
  }

  public void setRefresh_request_flag(short value) {
    malJNI.MAL_CI_OperatorProfile_refresh_request_flag_set(swigCPtr, this, value);
  }

  public short getRefresh_request_flag() {
    return malJNI.MAL_CI_OperatorProfile_refresh_request_flag_get(swigCPtr, this);
  }

  public void setRefresh_request_date(int value) {
    malJNI.MAL_CI_OperatorProfile_refresh_request_date_set(swigCPtr, this, value);
  }

  public int getRefresh_request_date() {
    return malJNI.MAL_CI_OperatorProfile_refresh_request_date_get(swigCPtr, this);
  }

  public void setRefresh_request_time(short value) {
    malJNI.MAL_CI_OperatorProfile_refresh_request_time_set(swigCPtr, this, value);
  }

  public short getRefresh_request_time() {
    return malJNI.MAL_CI_OperatorProfile_refresh_request_time_get(swigCPtr, this);
  }

  public void setIso_639_lang_code(String value) {
    malJNI.MAL_CI_OperatorProfile_iso_639_lang_code_set(swigCPtr, this, value);
  }

  public String getIso_639_lang_code() {
    return malJNI.MAL_CI_OperatorProfile_iso_639_lang_code_get(swigCPtr, this);
  }

  public void setName(String value) {
    malJNI.MAL_CI_OperatorProfile_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return malJNI.MAL_CI_OperatorProfile_name_get(swigCPtr, this);
  }

  public MAL_CI_OperatorProfile() {
    // Passing true makes this wrapper the owner, so delete or finalization frees the native
    // record.
    this(malJNI.new_MAL_CI_OperatorProfile(), true);
  }

}
