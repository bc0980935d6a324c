/*
 * Holds one pointer value as a long, set once at construction; nothing in the class changes it,
 * and only the static getCPtr reads it back.
 */
package com.selririx.jni;

public class SWIGTYPE_p_f_int_enum__MAL_TABLE_Status_p_unsigned_char_unsigned_int__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_int_enum__MAL_TABLE_Status_p_unsigned_char_unsigned_int__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  /**
   * Stores 0, the same value getCPtr returns for a null reference.
   */
  protected SWIGTYPE_p_f_int_enum__MAL_TABLE_Status_p_unsigned_char_unsigned_int__void() {
    swigCPtr = 0;
  }

  /**
   * A null argument maps to 0 instead of throwing.
   */
  protected static long getCPtr(SWIGTYPE_p_f_int_enum__MAL_TABLE_Status_p_unsigned_char_unsigned_int__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
