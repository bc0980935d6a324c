/*
 * Wraps a native component descriptor record held by address in swigCPtr, exposing each field
 * through a paired setter and getter that forward the address and the wrapper to callbacksJNI.
 * Int, long and String fields pass through unchanged, while enum fields cross as ints via
 * swigValue() and come back through each enum's swigToEnum. The public constructor allocates and
 * owns a record, and delete() frees an owned one at most once, whether called directly or by
 * finalize().
 */
package com.selririx.jni;

public class MAL_SC_CompDesc {
  /**
   * Set from the constructor argument and cleared by delete(); the native record is freed only
   * while this is true.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native record; it is 0 after delete(), and 0 is also what getCPtr returns for a
   * null wrapper.
   */
  private transient long swigCPtr;

  protected MAL_SC_CompDesc(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(MAL_SC_CompDesc obj)
  {
    // Lets callers pass a null descriptor as address 0 without their own null check.
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The non-zero guard plus clearing the owned flag first mean a second delete() or the later
    // finalize() call skips the native free, so an owned record is released at most once.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        callbacksJNI.delete_MAL_SC_CompDesc(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setType(MAL_SC_CompType value)
  {
    // Passing null throws NullPointerException from swigValue() before the native call; every enum
    // setter here behaves the same way.
    callbacksJNI.MAL_SC_CompDesc_type_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_CompType getType() {
    // If the native field holds an int that no constant carries, swigToEnum throws
    // IllegalArgumentException instead of returning null, as in every enum getter here.
    return MAL_SC_CompType.swigToEnum(callbacksJNI.MAL_SC_CompDesc_type_get(this.swigCPtr, this));
  }

  public void setPID(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_PID_set(this.swigCPtr, this, value);
  }

  public int getPID() {
    // Returns whatever int the native field holds, with no conversion or check, as every int
    // getter here does.
    return callbacksJNI.MAL_SC_CompDesc_PID_get(this.swigCPtr, this);
  }

  public void setComponentTag(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_componentTag_set(this.swigCPtr, this, value);
  }

  public int getComponentTag() {
    return callbacksJNI.MAL_SC_CompDesc_componentTag_get(this.swigCPtr, this);
  }

  public void setIndex(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_index_set(this.swigCPtr, this, value);
  }

  public int getIndex() {
    return callbacksJNI.MAL_SC_CompDesc_index_get(this.swigCPtr, this);
  }

  public void setLanguage(String value)
  {
    // The String goes to callbacksJNI with no length or null check on the Java side.
    callbacksJNI.MAL_SC_CompDesc_language_set(this.swigCPtr, this, value);
  }

  public String getLanguage() {
    return callbacksJNI.MAL_SC_CompDesc_language_get(this.swigCPtr, this);
  }

  public void setTrackName(String value)
  {
    callbacksJNI.MAL_SC_CompDesc_trackName_set(this.swigCPtr, this, value);
  }

  public String getTrackName() {
    return callbacksJNI.MAL_SC_CompDesc_trackName_get(this.swigCPtr, this);
  }

  /**
   * Flags such as this one are plain ints, not booleans, and the wrapper checks no range.
   */
  public void setIsScrambled(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_isScrambled_set(this.swigCPtr, this, value);
  }

  public int getIsScrambled() {
    return callbacksJNI.MAL_SC_CompDesc_isScrambled_get(this.swigCPtr, this);
  }

  /**
   * The video and audio type accessors use enums from other classes, so their getters depend on
   * those classes' swigToEnum tables matching the native values.
   */
  public void setVideoType(MAL_VIDEO_DigitalType value)
  {
    callbacksJNI.MAL_SC_CompDesc_videoType_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_VIDEO_DigitalType getVideoType() {
    return MAL_VIDEO_DigitalType.swigToEnum(callbacksJNI.MAL_SC_CompDesc_videoType_get(this.swigCPtr, this));
  }

  public void setWidth(long value)
  {
    callbacksJNI.MAL_SC_CompDesc_width_set(this.swigCPtr, this, value);
  }

  public long getWidth() {
    return callbacksJNI.MAL_SC_CompDesc_width_get(this.swigCPtr, this);
  }

  public void setHeight(long value)
  {
    callbacksJNI.MAL_SC_CompDesc_height_set(this.swigCPtr, this, value);
  }

  public long getHeight() {
    return callbacksJNI.MAL_SC_CompDesc_height_get(this.swigCPtr, this);
  }

  public void setAudioType(MAL_AUDIO_DigitalType value)
  {
    callbacksJNI.MAL_SC_CompDesc_audioType_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_AUDIO_DigitalType getAudioType() {
    return MAL_AUDIO_DigitalType.swigToEnum(callbacksJNI.MAL_SC_CompDesc_audioType_get(this.swigCPtr, this));
  }

  public void setAudioSubType(MAL_SC_AudioTrackType value)
  {
    callbacksJNI.MAL_SC_CompDesc_audioSubType_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_AudioTrackType getAudioSubType() {
    return MAL_SC_AudioTrackType.swigToEnum(callbacksJNI.MAL_SC_CompDesc_audioSubType_get(this.swigCPtr, this));
  }

  public void setAudioChannelCfg(MAL_SC_AudioChannelConfig value)
  {
    callbacksJNI.MAL_SC_CompDesc_audioChannelCfg_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_AudioChannelConfig getAudioChannelCfg() {
    return MAL_SC_AudioChannelConfig.swigToEnum(callbacksJNI.MAL_SC_CompDesc_audioChannelCfg_get(this.swigCPtr, this));
  }

  /**
   * ttxType, pageNumber, subType, compositionPageID and ancillaryPageID are raw ints with no enum
   * mapping, so the Java side accepts any int for them.
   */
  public void setTtxType(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_ttxType_set(this.swigCPtr, this, value);
  }

  public int getTtxType() {
    return callbacksJNI.MAL_SC_CompDesc_ttxType_get(this.swigCPtr, this);
  }

  public void setPageNumber(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_pageNumber_set(this.swigCPtr, this, value);
  }

  public int getPageNumber() {
    return callbacksJNI.MAL_SC_CompDesc_pageNumber_get(this.swigCPtr, this);
  }

  public void setSubType(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_subType_set(this.swigCPtr, this, value);
  }

  public int getSubType() {
    return callbacksJNI.MAL_SC_CompDesc_subType_get(this.swigCPtr, this);
  }

  public void setCompositionPageID(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_compositionPageID_set(this.swigCPtr, this, value);
  }

  public int getCompositionPageID() {
    return callbacksJNI.MAL_SC_CompDesc_compositionPageID_get(this.swigCPtr, this);
  }

  public void setAncillaryPageID(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_ancillaryPageID_set(this.swigCPtr, this, value);
  }

  public int getAncillaryPageID() {
    return callbacksJNI.MAL_SC_CompDesc_ancillaryPageID_get(this.swigCPtr, this);
  }

  public void setIsCCAvailable(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_isCCAvailable_set(this.swigCPtr, this, value);
  }

  public int getIsCCAvailable() {
    return callbacksJNI.MAL_SC_CompDesc_isCCAvailable_get(this.swigCPtr, this);
  }

  public void setIsCCRunning(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_isCCRunning_set(this.swigCPtr, this, value);
  }

  public int getIsCCRunning() {
    return callbacksJNI.MAL_SC_CompDesc_isCCRunning_get(this.swigCPtr, this);
  }

  public void setCcType(MAL_SC_CCType value)
  {
    callbacksJNI.MAL_SC_CompDesc_ccType_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_CCType getCcType() {
    return MAL_SC_CCType.swigToEnum(callbacksJNI.MAL_SC_CompDesc_ccType_get(this.swigCPtr, this));
  }

  /**
   * The superimpose fields follow the same layout as the CC ones above: two int flags and an enum
   * type.
   */
  public void setIsSuperimposeAvailable(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_isSuperimposeAvailable_set(this.swigCPtr, this, value);
  }

  public int getIsSuperimposeAvailable() {
    return callbacksJNI.MAL_SC_CompDesc_isSuperimposeAvailable_get(this.swigCPtr, this);
  }

  public void setIsSuperimposeRunning(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_isSuperimposeRunning_set(this.swigCPtr, this, value);
  }

  public int getIsSuperimposeRunning() {
    return callbacksJNI.MAL_SC_CompDesc_isSuperimposeRunning_get(this.swigCPtr, this);
  }

  public void setSuperimposeType(MAL_SC_SuperimposeType value)
  {
    callbacksJNI.MAL_SC_CompDesc_superimposeType_set(this.swigCPtr, this, value.swigValue());
  }

  public MAL_SC_SuperimposeType getSuperimposeType() {
    return MAL_SC_SuperimposeType.swigToEnum(callbacksJNI.MAL_SC_CompDesc_superimposeType_get(this.swigCPtr, this));
  }

  public void setIsSelected(int value)
  {
    callbacksJNI.MAL_SC_CompDesc_isSelected_set(this.swigCPtr, this, value);
  }

  public int getIsSelected() {
    return callbacksJNI.MAL_SC_CompDesc_isSelected_get(this.swigCPtr, this);
  }

  public MAL_SC_CompDesc()
  {
    // Allocates a new native record and takes ownership, so delete() or finalize() will free it.
    this(callbacksJNI.new_MAL_SC_CompDesc(), true);
  }
}
