/*
 * Defines a closed set of enum-like video standard constants, each pairing its own name with an
 * integer read from a malJNI getter while the class initializes. Callers pass swigValue() to
 * native calls and turn native integers back into constants with swigToEnum, which looks in the
 * values array first by index and then by a scan. The private constructors share the static
 * swigNext counter, which supplies the value of any constant built without an explicit one. Static
 * fields initialize in textual order, so every constant exists before values is filled, and
 * swigNext is set to 0 last.
 */
package com.selririx.jni;

public final class MAL_IO_HDMI_Standard {
  /**
   * Each constant goes through the (name, value) constructor, so its number is whatever the native
   * getter returns; nothing here checks that these numbers are distinct or that they equal the
   * constant's position in values.
   */
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_NONE = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_NONE", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_NONE_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_640_480_P_60 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_640_480_P_60", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_640_480_P_60_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_720_480_P_5994 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_720_480_P_5994", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_720_480_P_5994_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_720_480_P_60 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_720_480_P_60", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_720_480_P_60_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_720_480_I_5994 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_720_480_I_5994", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_720_480_I_5994_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_720_480_I_60 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_720_480_I_60", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_720_480_I_60_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_720_483_P_5994 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_720_483_P_5994", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_720_483_P_5994_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_720_576_P_50 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_720_576_P_50", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_720_576_P_50_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_720_576_I_50 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_720_576_I_50", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_720_576_I_50_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_2398 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_2398", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_2398_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_24 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_24", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_24_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_25 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_25", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_25_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_2997 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_2997", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_2997_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_30 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_30", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_30_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_50 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_50", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_50_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_5994 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_5994", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_5994_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_60 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_60", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_60_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_2398 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_2398", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_2398_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_24 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_24", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_24_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_25 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_25", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_25_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_2997 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_2997", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_2997_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_30 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_30", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_30_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_50 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_50", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_50_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_5994 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_5994", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_5994_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_60 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_60", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_60_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_50 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_50", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_50_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_5994 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_5994", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_5994_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_60 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_60", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_60_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_24 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_24", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_24_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_25 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_25", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_25_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_30 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_30", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_30_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_50 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_50", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_50_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_60 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_60", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_60_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_24 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_24", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_24_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_25 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_25", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_25_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_30 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_30", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_30_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_50 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_50", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_50_get());
  public final static MAL_IO_HDMI_Standard MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_60 = new MAL_IO_HDMI_Standard("MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_60", malJNI.MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_60_get());

  /**
   * Returns the native integer held by this constant, which is the form native calls take instead
   * of the object itself.
   */
  public final int swigValue() {
    return value;
  }

  /**
   * Returns the name string given to the constructor, which for every constant here is spelled the
   * same as its field.
   */
  public String toString() {
    return name;
  }

  /**
   * Maps a native integer back to its constant and throws IllegalArgumentException when no
   * constant holds it.
   */
  public static MAL_IO_HDMI_Standard swigToEnum(int swigValue) {
    // Fast path for when the constant at index i has value i: swigToEnum(0) returns values[0]
    // directly if NONE's native value is 0. The range test runs before the array access, so
    // negative or too large inputs fall through to the scan instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (swigValue < values.length && swigValue >= 0 && values[swigValue].value == swigValue)
      return values[swigValue];
    // Slow path for values that differ from their index: if value 5 sits at index 7,
    // values[5].value is not 5, so the fast path fails and this scan stops at index 7. With
    // duplicate values the earliest entry in values wins.
    for (int i = 0; i < values.length; i++)
      if (values[i].value == swigValue)
        return values[i];
    // Reached only when no constant holds the value, so an unknown native code fails here instead
    // of mapping to some other constant.
    throw new IllegalArgumentException("No enum " + MAL_IO_HDMI_Standard.class + " with value " + swigValue);
  }

  /**
   * Takes its value from the shared swigNext counter and then advances it, so successive name-only
   * constructions get consecutive numbers.
   */
  private MAL_IO_HDMI_Standard(String swigName) {
    this.name = swigName;
    this.value = swigNext++;
  }

  /**
   * Stores the explicit value and sets swigNext one past it: value 7 makes a following name-only
   * construction get 8.
   */
  private MAL_IO_HDMI_Standard(String swigName, int swigValue) {
    this.name = swigName;
    this.value = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's value, giving two names one number, and continues swigNext after it;
   * with such an alias, swigToEnum returns whichever of the two comes first in values.
   */
  private MAL_IO_HDMI_Standard(String swigName, MAL_IO_HDMI_Standard swigEnum) {
    this.name = swigName;
    this.value = swigEnum.value;
    swigNext = this.value+1;
  }

  /**
   * Native integer for this constant; it is final, so it cannot change after construction.
   */
  private final int value;
  private final String name;
  /**
   * Lookup table for swigToEnum, listed in declaration order; the fast path hits only when a
   * constant's native value equals its index here. Any constant left out of this list could never
   * be returned by swigToEnum.
   */
  private static MAL_IO_HDMI_Standard[] values = {
    MAL_IO_HDMI_VIDEO_HD_STD_NONE,
    MAL_IO_HDMI_VIDEO_HD_STD_640_480_P_60,
    MAL_IO_HDMI_VIDEO_HD_STD_720_480_P_5994,
    MAL_IO_HDMI_VIDEO_HD_STD_720_480_P_60,
    MAL_IO_HDMI_VIDEO_HD_STD_720_480_I_5994,
    MAL_IO_HDMI_VIDEO_HD_STD_720_480_I_60,
    MAL_IO_HDMI_VIDEO_HD_STD_720_483_P_5994,
    MAL_IO_HDMI_VIDEO_HD_STD_720_576_P_50,
    MAL_IO_HDMI_VIDEO_HD_STD_720_576_I_50,
    MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_2398,
    MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_24,
    MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_25,
    MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_2997,
    MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_30,
    MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_50,
    MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_5994,
    MAL_IO_HDMI_VIDEO_HD_STD_1280_720_P_60,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_2398,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_24,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_25,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_2997,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_30,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_50,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_5994,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_P_60,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_50,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_5994,
    MAL_IO_HDMI_VIDEO_HD_STD_1920_1080_I_60,
    MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_24,
    MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_25,
    MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_30,
    MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_50,
    MAL_IO_HDMI_VIDEO_HD_STD_3840_2160_P_60,
    MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_24,
    MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_25,
    MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_30,
    MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_50,
    MAL_IO_HDMI_VIDEO_HD_STD_4096_2160_P_60,
  };
  /**
   * Counter read by the name-only constructor and updated by all three constructors; this
   * initializer runs after the constants, so the counter holds 0 once the class has initialized.
   */
  private static int swigNext = 0;
}
