/*
 * Holds a fixed set of service-list filter constants whose integer values come from native getters
 * on malJNI when the class is first loaded. Each constant pairs its name, returned by toString,
 * with that value, returned by swigValue. swigToEnum maps a native integer back to its constant by
 * searching the swigValues array.
 */
package com.selririx.jni;

public final class MAL_SZ_Filter_ServiceList {
  /**
   * Static fields initialise top to bottom, so each native getter runs once here, before
   * swigValues below collects the finished constants.
   */
  public final static MAL_SZ_Filter_ServiceList MAL_SZ_FILTER_LIST_TV = new MAL_SZ_Filter_ServiceList("MAL_SZ_FILTER_LIST_TV", malJNI.MAL_SZ_FILTER_LIST_TV_get());
  public final static MAL_SZ_Filter_ServiceList MAL_SZ_FILTER_LIST_RADIO = new MAL_SZ_Filter_ServiceList("MAL_SZ_FILTER_LIST_RADIO", malJNI.MAL_SZ_FILTER_LIST_RADIO_get());
  public final static MAL_SZ_Filter_ServiceList MAL_SZ_FILTER_LIST_DATA = new MAL_SZ_Filter_ServiceList("MAL_SZ_FILTER_LIST_DATA", malJNI.MAL_SZ_FILTER_LIST_DATA_get());
  public final static MAL_SZ_Filter_ServiceList MAL_SZ_FILTER_LIST_SCRAMBLED = new MAL_SZ_Filter_ServiceList("MAL_SZ_FILTER_LIST_SCRAMBLED", malJNI.MAL_SZ_FILTER_LIST_SCRAMBLED_get());
  public final static MAL_SZ_Filter_ServiceList MAL_SZ_FILTER_LIST_FREE_TO_AIR = new MAL_SZ_Filter_ServiceList("MAL_SZ_FILTER_LIST_FREE_TO_AIR", malJNI.MAL_SZ_FILTER_LIST_FREE_TO_AIR_get());
  public final static MAL_SZ_Filter_ServiceList MAL_SZ_FILTER_LIST_DVB_S = new MAL_SZ_Filter_ServiceList("MAL_SZ_FILTER_LIST_DVB_S", malJNI.MAL_SZ_FILTER_LIST_DVB_S_get());
  public final static MAL_SZ_Filter_ServiceList MAL_SZ_FILTER_LIST_DVB_T = new MAL_SZ_Filter_ServiceList("MAL_SZ_FILTER_LIST_DVB_T", malJNI.MAL_SZ_FILTER_LIST_DVB_T_get());
  public final static MAL_SZ_Filter_ServiceList MAL_SZ_FILTER_LIST_DVB_C = new MAL_SZ_Filter_ServiceList("MAL_SZ_FILTER_LIST_DVB_C", malJNI.MAL_SZ_FILTER_LIST_DVB_C_get());
  public final static MAL_SZ_Filter_ServiceList MAL_SZ_FILTER_LIST_IP = new MAL_SZ_Filter_ServiceList("MAL_SZ_FILTER_LIST_IP", malJNI.MAL_SZ_FILTER_LIST_IP_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If v lies in 0 to 8 and the constant at index v carries v, that constant is returned at once.
   * Otherwise all nine are scanned in declaration order and the first match is returned. A value
   * that no constant carries raises IllegalArgumentException.
   */
  public static MAL_SZ_Filter_ServiceList swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SZ_Filter_ServiceList.class + " with value " + swigValue);
  }

  private MAL_SZ_Filter_ServiceList(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Every constant above is built through this constructor, taking its value as given from the
   * native side. It also sets swigNext, but the static initialiser of swigNext runs after the
   * constants and puts it back to 0.
   */
  private MAL_SZ_Filter_ServiceList(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MAL_SZ_Filter_ServiceList(String swigName, MAL_SZ_Filter_ServiceList swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static MAL_SZ_Filter_ServiceList[] swigValues = { MAL_SZ_FILTER_LIST_TV, MAL_SZ_FILTER_LIST_RADIO, MAL_SZ_FILTER_LIST_DATA, MAL_SZ_FILTER_LIST_SCRAMBLED, MAL_SZ_FILTER_LIST_FREE_TO_AIR, MAL_SZ_FILTER_LIST_DVB_S, MAL_SZ_FILTER_LIST_DVB_T, MAL_SZ_FILTER_LIST_DVB_C, MAL_SZ_FILTER_LIST_IP };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
