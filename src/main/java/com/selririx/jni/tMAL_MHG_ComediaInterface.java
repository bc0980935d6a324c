/*
 * Wraps a native structure with eight pointer fields, exposing a set/get pair per field, each
 * exchanged as a SWIGTYPE_p_void and forwarded with the wrapper's stored address to a static
 * malJNI call. The public constructor creates the structure and owns it, while the protected one
 * wraps an address with ownership chosen by the caller. Ownership decides whether delete, called
 * directly or via finalize, hands the address to malJNI, and the address is cleared either way.
 */
package com.selririx.jni;

public class tMAL_MHG_ComediaInterface {
  /**
   * Native address of the wrapped structure; 0 once delete has run, and transient so default
   * serialization skips it.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must release the native structure; wrappers returned by the
   * getters below are built with false.
   */
  protected transient boolean swigCMemOwn;

  protected tMAL_MHG_ComediaInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in the package pass this object to native calls; a null wrapper maps to
   * address 0.
   */
  protected static long getCPtr(tMAL_MHG_ComediaInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete so a second call, or a later finalize, cannot
   * repeat it, and zeroing the address makes every later delete a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        malJNI.delete_tMAL_MHG_ComediaInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRegisterUI(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_ComediaInterface_RegisterUI_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getRegisterUI() {
    // A 0 from native code becomes null; any other address is wrapped without ownership, so
    // deleting the returned wrapper never reaches the native delete.
    long cPtr = malJNI.tMAL_MHG_ComediaInterface_RegisterUI_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setRunBroadcastUIApplication(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_ComediaInterface_RunBroadcastUIApplication_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getRunBroadcastUIApplication() {
    long cPtr = malJNI.tMAL_MHG_ComediaInterface_RunBroadcastUIApplication_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setKillBroadcastUIApplication(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_ComediaInterface_KillBroadcastUIApplication_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getKillBroadcastUIApplication() {
    long cPtr = malJNI.tMAL_MHG_ComediaInterface_KillBroadcastUIApplication_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setSetOSDRegionHandle(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_ComediaInterface_SetOSDRegionHandle_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getSetOSDRegionHandle() {
    long cPtr = malJNI.tMAL_MHG_ComediaInterface_SetOSDRegionHandle_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setInteractiveEngineAvailable(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_ComediaInterface_InteractiveEngineAvailable_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getInteractiveEngineAvailable() {
    long cPtr = malJNI.tMAL_MHG_ComediaInterface_InteractiveEngineAvailable_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setStopFilterByPid(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_ComediaInterface_StopFilterByPid_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getStopFilterByPid() {
    long cPtr = malJNI.tMAL_MHG_ComediaInterface_StopFilterByPid_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setIsIEAudioControl(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_ComediaInterface_IsIEAudioControl_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getIsIEAudioControl() {
    long cPtr = malJNI.tMAL_MHG_ComediaInterface_IsIEAudioControl_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setGetMuteState(SWIGTYPE_p_void value) {
    malJNI.tMAL_MHG_ComediaInterface_GetMuteState_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getGetMuteState() {
    long cPtr = malJNI.tMAL_MHG_ComediaInterface_GetMuteState_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public tMAL_MHG_ComediaInterface() {
    // Passes true so this wrapper takes responsibility for the structure malJNI just created.
    this(malJNI.new_tMAL_MHG_ComediaInterface(), true);
  }

}
