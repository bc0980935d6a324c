/*
 * Maps each service type to an int read from native code when the class loads, as a fixed set of
 * constants. A service type goes to native code through swigValue and comes back through
 * swigToEnum, which finds the matching constant in swigValues. Since the values come from native
 * calls, loading this class needs the malJNI native library to be available. Static fields
 * initialize in textual order, so all constants exist before swigValues is built and before
 * swigNext is reset.
 */
package com.selririx.jni;

public final class MAL_SZ_ServiceType {
  /**
   * Each constant calls the (name, value) constructor with an int from its malJNI getter, so the
   * numbers match the native side rather than the declaration order.
   */
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_DUMMY = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_DUMMY", malJNI.MAL_SZ_SERVICE_TYPE_DUMMY_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_DIG_TV = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_DIG_TV", malJNI.MAL_SZ_SERVICE_TYPE_DIG_TV_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_DIG_RAD = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_DIG_RAD", malJNI.MAL_SZ_SERVICE_TYPE_DIG_RAD_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_TTXT = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_TTXT", malJNI.MAL_SZ_SERVICE_TYPE_TTXT_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_NVOD_REF = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_NVOD_REF", malJNI.MAL_SZ_SERVICE_TYPE_NVOD_REF_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_NVOD_TIME_SHIFT = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_NVOD_TIME_SHIFT", malJNI.MAL_SZ_SERVICE_TYPE_NVOD_TIME_SHIFT_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_MOSAIC = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_MOSAIC", malJNI.MAL_SZ_SERVICE_TYPE_MOSAIC_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ADV_CODEC_DIG_RAD = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ADV_CODEC_DIG_RAD", malJNI.MAL_SZ_SERVICE_TYPE_ADV_CODEC_DIG_RAD_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ADV_CODEC_MOSAIC = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ADV_CODEC_MOSAIC", malJNI.MAL_SZ_SERVICE_TYPE_ADV_CODEC_MOSAIC_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_DATA_BROADCAST = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_DATA_BROADCAST", malJNI.MAL_SZ_SERVICE_TYPE_DATA_BROADCAST_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_COMMON_INTERF_USAGE = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_COMMON_INTERF_USAGE", malJNI.MAL_SZ_SERVICE_TYPE_COMMON_INTERF_USAGE_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_RCS_MAP = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_RCS_MAP", malJNI.MAL_SZ_SERVICE_TYPE_RCS_MAP_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_RCS_FLS = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_RCS_FLS", malJNI.MAL_SZ_SERVICE_TYPE_RCS_FLS_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_DVB_MHP = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_DVB_MHP", malJNI.MAL_SZ_SERVICE_TYPE_DVB_MHP_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_MPEG2_HD_DIG_TV = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_MPEG2_HD_DIG_TV", malJNI.MAL_SZ_SERVICE_TYPE_MPEG2_HD_DIG_TV_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ADV_CODEC_DIG_TV = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ADV_CODEC_DIG_TV", malJNI.MAL_SZ_SERVICE_TYPE_ADV_CODEC_DIG_TV_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ADV_CODEC_SD_NVOD_TIME_SHIFT = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ADV_CODEC_SD_NVOD_TIME_SHIFT", malJNI.MAL_SZ_SERVICE_TYPE_ADV_CODEC_SD_NVOD_TIME_SHIFT_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ADV_CODEC_SD_NVOD_REF = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ADV_CODEC_SD_NVOD_REF", malJNI.MAL_SZ_SERVICE_TYPE_ADV_CODEC_SD_NVOD_REF_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_DIG_TV = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_DIG_TV", malJNI.MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_DIG_TV_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_NVOD_TIME_SHIFT = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_NVOD_TIME_SHIFT", malJNI.MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_NVOD_TIME_SHIFT_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_NVOD_REF = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_NVOD_REF", malJNI.MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_NVOD_REF_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_VIDEO_SERVICE_ADULTS = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_VIDEO_SERVICE_ADULTS", malJNI.MAL_SZ_SERVICE_TYPE_VIDEO_SERVICE_ADULTS_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_4K_DTV_SERVICE_ADULTS = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_4K_DTV_SERVICE_ADULTS", malJNI.MAL_SZ_SERVICE_TYPE_4K_DTV_SERVICE_ADULTS_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_SPECIAL_VIDEO = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_SPECIAL_VIDEO", malJNI.MAL_SZ_SERVICE_TYPE_SPECIAL_VIDEO_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_SPECIAL_AUDIO = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_SPECIAL_AUDIO", malJNI.MAL_SZ_SERVICE_TYPE_SPECIAL_AUDIO_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_SPECIAL_DATA = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_SPECIAL_DATA", malJNI.MAL_SZ_SERVICE_TYPE_SPECIAL_DATA_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ENGINEERING_SERVICE = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ENGINEERING_SERVICE", malJNI.MAL_SZ_SERVICE_TYPE_ENGINEERING_SERVICE_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_PROMOTION_SERVICE_IPB = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_PROMOTION_SERVICE_IPB", malJNI.MAL_SZ_SERVICE_TYPE_PROMOTION_SERVICE_IPB_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_BOOKMARK = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_BOOKMARK", malJNI.MAL_SZ_SERVICE_TYPE_BOOKMARK_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_4K_DIGITAL_TV_SERVICE = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_4K_DIGITAL_TV_SERVICE", malJNI.MAL_SZ_SERVICE_TYPE_4K_DIGITAL_TV_SERVICE_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_PROMOTION_SERVICE = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_PROMOTION_SERVICE", malJNI.MAL_SZ_SERVICE_TYPE_PROMOTION_SERVICE_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_ANALOG = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_ANALOG", malJNI.MAL_SZ_SERVICE_TYPE_ANALOG_get());
  public static final MAL_SZ_ServiceType MAL_SZ_SERVICE_TYPE_UNKNOWN = new MAL_SZ_ServiceType("MAL_SZ_SERVICE_TYPE_UNKNOWN", malJNI.MAL_SZ_SERVICE_TYPE_UNKNOWN_get());

  /**
   * The int passed to native calls for this constant.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's Java name, for example "MAL_SZ_SERVICE_TYPE_TTXT", not its numeric
   * value.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Turns a native int back into its constant, trying a direct index first and falling back to a
   * scan.
   */
  public static MAL_SZ_ServiceType swigToEnum(int swigValue) {
    // Fast path for when a constant's value equals its index: if swigValues[3] holds value 3, a
    // lookup of 3 returns it at once. The bounds are tested before the array is read, so negative
    // or large inputs never index out of range.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Covers values that differ from their index, such as a value of 200, which is not below the
    // 33 entries. On duplicate values the lowest index wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any int no constant carries, including negative values that match nothing.
    throw new IllegalArgumentException("No enum " + MAL_SZ_ServiceType.class + " with value " + swigValue);
  }

  /**
   * Numbers the constant from swigNext and advances it; none of the constants above use this form.
   */
  private MAL_SZ_ServiceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores the native-supplied value and sets swigNext one past it, so a later name-only constant
   * would follow it.
   */
  private MAL_SZ_ServiceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Because swigNext is declared after the constants, its initializer of 0 runs after all of
    // them and replaces whatever this line wrote during class loading.
    swigNext = swigValue+1;
  }

  /**
   * Gives this constant the same value as an existing one, so swigToEnum would return whichever of
   * the two has the lower index.
   */
  private MAL_SZ_ServiceType(String swigName, MAL_SZ_ServiceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Lookup table for swigToEnum. It must stay after the constants, since an earlier declaration
   * would read them before they are assigned and hold nulls.
   */
  private static MAL_SZ_ServiceType[] swigValues = { MAL_SZ_SERVICE_TYPE_DUMMY, MAL_SZ_SERVICE_TYPE_DIG_TV, MAL_SZ_SERVICE_TYPE_DIG_RAD, MAL_SZ_SERVICE_TYPE_TTXT, MAL_SZ_SERVICE_TYPE_NVOD_REF, MAL_SZ_SERVICE_TYPE_NVOD_TIME_SHIFT, MAL_SZ_SERVICE_TYPE_MOSAIC, MAL_SZ_SERVICE_TYPE_ADV_CODEC_DIG_RAD, MAL_SZ_SERVICE_TYPE_ADV_CODEC_MOSAIC, MAL_SZ_SERVICE_TYPE_DATA_BROADCAST, MAL_SZ_SERVICE_TYPE_COMMON_INTERF_USAGE, MAL_SZ_SERVICE_TYPE_RCS_MAP, MAL_SZ_SERVICE_TYPE_RCS_FLS, MAL_SZ_SERVICE_TYPE_DVB_MHP, MAL_SZ_SERVICE_TYPE_MPEG2_HD_DIG_TV, MAL_SZ_SERVICE_TYPE_ADV_CODEC_DIG_TV, MAL_SZ_SERVICE_TYPE_ADV_CODEC_SD_NVOD_TIME_SHIFT, MAL_SZ_SERVICE_TYPE_ADV_CODEC_SD_NVOD_REF, MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_DIG_TV, MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_NVOD_TIME_SHIFT, MAL_SZ_SERVICE_TYPE_ADV_CODEC_HD_NVOD_REF, MAL_SZ_SERVICE_TYPE_VIDEO_SERVICE_ADULTS, MAL_SZ_SERVICE_TYPE_4K_DTV_SERVICE_ADULTS, MAL_SZ_SERVICE_TYPE_SPECIAL_VIDEO, MAL_SZ_SERVICE_TYPE_SPECIAL_AUDIO, MAL_SZ_SERVICE_TYPE_SPECIAL_DATA, MAL_SZ_SERVICE_TYPE_ENGINEERING_SERVICE, MAL_SZ_SERVICE_TYPE_PROMOTION_SERVICE_IPB, MAL_SZ_SERVICE_TYPE_BOOKMARK, MAL_SZ_SERVICE_TYPE_4K_DIGITAL_TV_SERVICE, MAL_SZ_SERVICE_TYPE_PROMOTION_SERVICE, MAL_SZ_SERVICE_TYPE_ANALOG, MAL_SZ_SERVICE_TYPE_UNKNOWN };
  /**
   * Next value for the name-only constructor. Its initializer runs only after every constant above
   * exists, so it ends at 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
