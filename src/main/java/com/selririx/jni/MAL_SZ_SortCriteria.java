/*
 * Defines a fixed set of sort-order constants as a type-safe enum in which each constant carries a
 * name and an int code, so callers can pass and receive these codes across the native interface.
 * Each constant built with the one-argument constructor takes the next value of the shared counter
 * swigNext, so the order of declarations fixes the codes: MAL_SZ_BY_ZAPPING_ORDER is 0 and
 * MAL_SZ_BY_SCRAMBLEDSTATE_AND_FREQ is 21. swigValue() hands a code out, and swigToEnum maps a
 * code back through the swigValues table, which lists the constants in that same order.
 */
package com.selririx.jni;

public final class MAL_SZ_SortCriteria {
  /**
   * Static initializers run top to bottom, so these constants are built before swigNext's own
   * initializer runs and count up from its default 0; inserting a line shifts the code of every
   * constant below it.
   */
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_ZAPPING_ORDER = new MAL_SZ_SortCriteria("MAL_SZ_BY_ZAPPING_ORDER");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_STATUS = new MAL_SZ_SortCriteria("MAL_SZ_BY_STATUS");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_SERVICENAME = new MAL_SZ_SortCriteria("MAL_SZ_BY_SERVICENAME");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_FREQ = new MAL_SZ_SortCriteria("MAL_SZ_BY_FREQ");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_SATELLITENAME = new MAL_SZ_SortCriteria("MAL_SZ_BY_SATELLITENAME");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_PROVIDERNAME = new MAL_SZ_SortCriteria("MAL_SZ_BY_PROVIDERNAME");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_SERVICETYPE = new MAL_SZ_SortCriteria("MAL_SZ_BY_SERVICETYPE");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_ONID = new MAL_SZ_SortCriteria("MAL_SZ_BY_ONID");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_SID = new MAL_SZ_SortCriteria("MAL_SZ_BY_SID");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_LOCKSTATE = new MAL_SZ_SortCriteria("MAL_SZ_BY_LOCKSTATE");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_SCRAMBLEDSTATE = new MAL_SZ_SortCriteria("MAL_SZ_BY_SCRAMBLEDSTATE");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_INDEX_ORDER = new MAL_SZ_SortCriteria("MAL_SZ_BY_INDEX_ORDER");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_STATUS_AND_SERVICENAME = new MAL_SZ_SortCriteria("MAL_SZ_BY_STATUS_AND_SERVICENAME");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_STATUS_AND_ZAPPING_ORDER = new MAL_SZ_SortCriteria("MAL_SZ_BY_STATUS_AND_ZAPPING_ORDER");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_STATUS_AND_PROVIDERNAME_AND_SERVICENAME = new MAL_SZ_SortCriteria("MAL_SZ_BY_STATUS_AND_PROVIDERNAME_AND_SERVICENAME");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_STATUS_AND_INDEX_ORDER = new MAL_SZ_SortCriteria("MAL_SZ_BY_STATUS_AND_INDEX_ORDER");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_PROVIDERNAME_AND_SERVICENAME = new MAL_SZ_SortCriteria("MAL_SZ_BY_PROVIDERNAME_AND_SERVICENAME");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_STATUS_AND_SATELLITE_AND_FREQ_AND_SERVICENAME = new MAL_SZ_SortCriteria("MAL_SZ_BY_STATUS_AND_SATELLITE_AND_FREQ_AND_SERVICENAME");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_SATELLITE_AND_FREQ_AND_SERVICENAME = new MAL_SZ_SortCriteria("MAL_SZ_BY_SATELLITE_AND_FREQ_AND_SERVICENAME");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_FREQ_AND_SERVICENAME = new MAL_SZ_SortCriteria("MAL_SZ_BY_FREQ_AND_SERVICENAME");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_LOCKSTATE_AND_FREQ = new MAL_SZ_SortCriteria("MAL_SZ_BY_LOCKSTATE_AND_FREQ");
  public final static MAL_SZ_SortCriteria MAL_SZ_BY_SCRAMBLEDSTATE_AND_FREQ = new MAL_SZ_SortCriteria("MAL_SZ_BY_SCRAMBLEDSTATE_AND_FREQ");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Looks a code up first by direct index and then by linear scan. Because swigValues[i] holds
   * code i for all 22 entries, any code from 0 to 21 takes the fast path: 3 returns
   * MAL_SZ_BY_FREQ, while 22 or -1 falls through the scan and throws IllegalArgumentException.
   */
  public static MAL_SZ_SortCriteria swigToEnum(int swigValue) {
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_SZ_SortCriteria.class + " with value " + swigValue);
  }

  private MAL_SZ_SortCriteria(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and moves the counter past it, so any constant declared after it
   * continues numbering from swigValue+1.
   */
  private MAL_SZ_SortCriteria(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Reuses the code of an existing constant to create an alias with the same value, and numbering
   * then continues after that code.
   */
  private MAL_SZ_SortCriteria(String swigName, MAL_SZ_SortCriteria swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * The constants must stay in declaration order for the index fast path in swigToEnum to hit; if
   * they are reordered, lookups still succeed but go through the scan.
   */
  private static MAL_SZ_SortCriteria[] swigValues = { MAL_SZ_BY_ZAPPING_ORDER, MAL_SZ_BY_STATUS, MAL_SZ_BY_SERVICENAME, MAL_SZ_BY_FREQ, MAL_SZ_BY_SATELLITENAME, MAL_SZ_BY_PROVIDERNAME, MAL_SZ_BY_SERVICETYPE, MAL_SZ_BY_ONID, MAL_SZ_BY_SID, MAL_SZ_BY_LOCKSTATE, MAL_SZ_BY_SCRAMBLEDSTATE, MAL_SZ_BY_INDEX_ORDER, MAL_SZ_BY_STATUS_AND_SERVICENAME, MAL_SZ_BY_STATUS_AND_ZAPPING_ORDER, MAL_SZ_BY_STATUS_AND_PROVIDERNAME_AND_SERVICENAME, MAL_SZ_BY_STATUS_AND_INDEX_ORDER, MAL_SZ_BY_PROVIDERNAME_AND_SERVICENAME, MAL_SZ_BY_STATUS_AND_SATELLITE_AND_FREQ_AND_SERVICENAME, MAL_SZ_BY_SATELLITE_AND_FREQ_AND_SERVICENAME, MAL_SZ_BY_FREQ_AND_SERVICENAME, MAL_SZ_BY_LOCKSTATE_AND_FREQ, MAL_SZ_BY_SCRAMBLEDSTATE_AND_FREQ };
  /**
   * This assignment runs after every constant above already exists, so resetting the counter to 0
   * changes none of their codes.
   */
  private static int swigNext = 0;
}
