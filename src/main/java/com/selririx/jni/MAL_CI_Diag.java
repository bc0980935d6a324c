/*
 * Names five dialog kinds as constants numbered 0 to 4 in declaration order, from
 * MAL_CI_MODULE_DIALOG_NONE to MAL_CI_MODULE_DIALOG_LABEL, and maps an int back to its constant
 * through swigToEnum.
 */
package com.selririx.jni;

public final class MAL_CI_Diag {
  public final static MAL_CI_Diag MAL_CI_MODULE_DIALOG_NONE = new MAL_CI_Diag("MAL_CI_MODULE_DIALOG_NONE");
  public final static MAL_CI_Diag MAL_CI_MODULE_DIALOG_MENU = new MAL_CI_Diag("MAL_CI_MODULE_DIALOG_MENU");
  public final static MAL_CI_Diag MAL_CI_MODULE_DIALOG_LIST = new MAL_CI_Diag("MAL_CI_MODULE_DIALOG_LIST");
  public final static MAL_CI_Diag MAL_CI_MODULE_DIALOG_ENQUIRY = new MAL_CI_Diag("MAL_CI_MODULE_DIALOG_ENQUIRY");
  public final static MAL_CI_Diag MAL_CI_MODULE_DIALOG_LABEL = new MAL_CI_Diag("MAL_CI_MODULE_DIALOG_LABEL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Code 4 gives MAL_CI_MODULE_DIALOG_LABEL by direct index; a negative code skips the index
   * check, finds no match and throws IllegalArgumentException.
   */
  public static MAL_CI_Diag swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MAL_CI_Diag.class + " with value " + swigValue);
  }

  private MAL_CI_Diag(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MAL_CI_Diag(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Shares another constant's code, so two names map to the same int.
   */
  private MAL_CI_Diag(String swigName, MAL_CI_Diag swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Each position here must equal its constant's code for the direct index in swigToEnum to
   * succeed.
   */
  private static MAL_CI_Diag[] swigValues = { MAL_CI_MODULE_DIALOG_NONE, MAL_CI_MODULE_DIALOG_MENU, MAL_CI_MODULE_DIALOG_LIST, MAL_CI_MODULE_DIALOG_ENQUIRY, MAL_CI_MODULE_DIALOG_LABEL };
  private static int swigNext = 0;
}
