/*
 * Defines a fixed set of key constants, each pairing a declared name with an int, and converts
 * between the two. The static initializers build the constants from top to bottom, and each one
 * takes the next number from the shared swigNext counter, so MAL_KEY_DIGIT0 is 0 and MAL_BACK_KEY
 * is 56. swigValues then lists the same 57 constants in the same order, which lets swigToEnum turn
 * an int back into its constant, normally by direct array indexing. Every constructor is private,
 * so no instances exist beyond these constants.
 */
package com.selririx.jni;

public final class MAL_KEY_CODE {
  /**
   * Numbering depends on position. Moving, inserting or removing a constant shifts the int of
   * every later one, which changes what swigValue returns and what swigToEnum accepts for those
   * constants.
   */
  public final static MAL_KEY_CODE MAL_KEY_DIGIT0 = new MAL_KEY_CODE("MAL_KEY_DIGIT0");
  public final static MAL_KEY_CODE MAL_KEY_DIGIT1 = new MAL_KEY_CODE("MAL_KEY_DIGIT1");
  public final static MAL_KEY_CODE MAL_KEY_DIGIT2 = new MAL_KEY_CODE("MAL_KEY_DIGIT2");
  public final static MAL_KEY_CODE MAL_KEY_DIGIT3 = new MAL_KEY_CODE("MAL_KEY_DIGIT3");
  public final static MAL_KEY_CODE MAL_KEY_DIGIT4 = new MAL_KEY_CODE("MAL_KEY_DIGIT4");
  public final static MAL_KEY_CODE MAL_KEY_DIGIT5 = new MAL_KEY_CODE("MAL_KEY_DIGIT5");
  public final static MAL_KEY_CODE MAL_KEY_DIGIT6 = new MAL_KEY_CODE("MAL_KEY_DIGIT6");
  public final static MAL_KEY_CODE MAL_KEY_DIGIT7 = new MAL_KEY_CODE("MAL_KEY_DIGIT7");
  public final static MAL_KEY_CODE MAL_KEY_DIGIT8 = new MAL_KEY_CODE("MAL_KEY_DIGIT8");
  public final static MAL_KEY_CODE MAL_KEY_DIGIT9 = new MAL_KEY_CODE("MAL_KEY_DIGIT9");
  /**
   * This is the first constant after the digits. The ten digit keys take 0 to 9, so this one gets
   * 10.
   */
  public final static MAL_KEY_CODE MAL_MUTE_KEY = new MAL_KEY_CODE("MAL_MUTE_KEY");
  public final static MAL_KEY_CODE MAL_POWER_KEY = new MAL_KEY_CODE("MAL_POWER_KEY");
  public final static MAL_KEY_CODE MAL_STANDBY_KEY = new MAL_KEY_CODE("MAL_STANDBY_KEY");
  public final static MAL_KEY_CODE MAL_RED_KEY = new MAL_KEY_CODE("MAL_RED_KEY");
  public final static MAL_KEY_CODE MAL_GREEN_KEY = new MAL_KEY_CODE("MAL_GREEN_KEY");
  public final static MAL_KEY_CODE MAL_YELLOW_KEY = new MAL_KEY_CODE("MAL_YELLOW_KEY");
  public final static MAL_KEY_CODE MAL_BLUE_KEY = new MAL_KEY_CODE("MAL_BLUE_KEY");
  public final static MAL_KEY_CODE MAL_PAGE_PREV_KEY = new MAL_KEY_CODE("MAL_PAGE_PREV_KEY");
  public final static MAL_KEY_CODE MAL_FAVORITE_KEY = new MAL_KEY_CODE("MAL_FAVORITE_KEY");
  public final static MAL_KEY_CODE MAL_SUBTITLE_KEY = new MAL_KEY_CODE("MAL_SUBTITLE_KEY");
  public final static MAL_KEY_CODE MAL_AUDIO_KEY = new MAL_KEY_CODE("MAL_AUDIO_KEY");
  public final static MAL_KEY_CODE MAL_PAGE_NEXT_KEY = new MAL_KEY_CODE("MAL_PAGE_NEXT_KEY");
  public final static MAL_KEY_CODE MAL_EPG_KEY = new MAL_KEY_CODE("MAL_EPG_KEY");
  public final static MAL_KEY_CODE MAL_INFO_KEY = new MAL_KEY_CODE("MAL_INFO_KEY");
  public final static MAL_KEY_CODE MAL_TIMER_KEY = new MAL_KEY_CODE("MAL_TIMER_KEY");
  public final static MAL_KEY_CODE MAL_MENU_KEY = new MAL_KEY_CODE("MAL_MENU_KEY");
  public final static MAL_KEY_CODE MAL_UP_ARROW_KEY = new MAL_KEY_CODE("MAL_UP_ARROW_KEY");
  public final static MAL_KEY_CODE MAL_EXIT_KEY = new MAL_KEY_CODE("MAL_EXIT_KEY");
  public final static MAL_KEY_CODE MAL_LEFT_ARROW_KEY = new MAL_KEY_CODE("MAL_LEFT_ARROW_KEY");
  public final static MAL_KEY_CODE MAL_SELECT_KEY = new MAL_KEY_CODE("MAL_SELECT_KEY");
  public final static MAL_KEY_CODE MAL_RIGHT_ARROW_KEY = new MAL_KEY_CODE("MAL_RIGHT_ARROW_KEY");
  public final static MAL_KEY_CODE MAL_VOLUME_NEXT_KEY = new MAL_KEY_CODE("MAL_VOLUME_NEXT_KEY");
  public final static MAL_KEY_CODE MAL_DOWN_ARROW_KEY = new MAL_KEY_CODE("MAL_DOWN_ARROW_KEY");
  public final static MAL_KEY_CODE MAL_PROGRAM_NEXT_KEY = new MAL_KEY_CODE("MAL_PROGRAM_NEXT_KEY");
  public final static MAL_KEY_CODE MAL_VOLUME_PREV_KEY = new MAL_KEY_CODE("MAL_VOLUME_PREV_KEY");
  public final static MAL_KEY_CODE MAL_PROGRAM_PREV_KEY = new MAL_KEY_CODE("MAL_PROGRAM_PREV_KEY");
  public final static MAL_KEY_CODE MAL_TV_STB_KEY = new MAL_KEY_CODE("MAL_TV_STB_KEY");
  public final static MAL_KEY_CODE MAL_TV_RADIO_KEY = new MAL_KEY_CODE("MAL_TV_RADIO_KEY");
  public final static MAL_KEY_CODE MAL_PRF_PREV_KEY = new MAL_KEY_CODE("MAL_PRF_PREV_KEY");
  public final static MAL_KEY_CODE MAL_PRF_NEXT_KEY = new MAL_KEY_CODE("MAL_PRF_NEXT_KEY");
  public final static MAL_KEY_CODE MAL_TELETEXT_KEY = new MAL_KEY_CODE("MAL_TELETEXT_KEY");
  public final static MAL_KEY_CODE MAL_TELETEXT_MIX_KEY = new MAL_KEY_CODE("MAL_TELETEXT_MIX_KEY");
  public final static MAL_KEY_CODE MAL_PAUSE_KEY = new MAL_KEY_CODE("MAL_PAUSE_KEY");
  public final static MAL_KEY_CODE MAL_SWAP_KEY = new MAL_KEY_CODE("MAL_SWAP_KEY");
  public final static MAL_KEY_CODE MAL_LIST_KEY = new MAL_KEY_CODE("MAL_LIST_KEY");
  public final static MAL_KEY_CODE MAL_TVFORMAT_KEY = new MAL_KEY_CODE("MAL_TVFORMAT_KEY");
  public final static MAL_KEY_CODE MAL_OTHERAPP_KEY = new MAL_KEY_CODE("MAL_OTHERAPP_KEY");
  public final static MAL_KEY_CODE MAL_PIP_PAP_KEY = new MAL_KEY_CODE("MAL_PIP_PAP_KEY");
  public final static MAL_KEY_CODE MAL_PIP_KEY = new MAL_KEY_CODE("MAL_PIP_KEY");
  public final static MAL_KEY_CODE MAL_PAP_KEY = new MAL_KEY_CODE("MAL_PAP_KEY");
  public final static MAL_KEY_CODE MAL_RECORD_KEY = new MAL_KEY_CODE("MAL_RECORD_KEY");
  public final static MAL_KEY_CODE MAL_STOP_KEY = new MAL_KEY_CODE("MAL_STOP_KEY");
  public final static MAL_KEY_CODE MAL_PLAY_KEY = new MAL_KEY_CODE("MAL_PLAY_KEY");
  public final static MAL_KEY_CODE MAL_BACKWARD_KEY = new MAL_KEY_CODE("MAL_BACKWARD_KEY");
  public final static MAL_KEY_CODE MAL_FORWARD_KEY = new MAL_KEY_CODE("MAL_FORWARD_KEY");
  public final static MAL_KEY_CODE MAL_AD_KEY = new MAL_KEY_CODE("MAL_AD_KEY");
  /**
   * Declared last, so it takes 56 and leaves swigNext at 57.
   */
  public final static MAL_KEY_CODE MAL_BACK_KEY = new MAL_KEY_CODE("MAL_BACK_KEY");

  /**
   * Returns the int fixed at construction. For constants built by the one-argument constructor,
   * this equals their position in swigValues.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Yields the declared name, for example "MAL_MUTE_KEY", not the number.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Maps an int back to its constant. With the current list, 0 to 56 resolve and every other int
   * throws.
   */
  public static MAL_KEY_CODE swigToEnum(int swigValue) {
    // The fast path checks bounds before indexing and then confirms that the constant at that
    // index holds the same value. For example, 10 hits swigValues[10], which is MAL_MUTE_KEY.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // This linear scan covers values that differ from their position, which can happen once the
    // value-taking constructors shift the numbering. Here the fast path already matches every
    // in-range value, so the scan finds nothing new.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any int that no constant holds, for example -1 or 57.
    throw new IllegalArgumentException("No enum " + MAL_KEY_CODE.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter and advances it, so consecutive constants get consecutive ints.
   */
  private MAL_KEY_CODE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Pins an explicit value and restarts auto-numbering just after it. For example, a value of 20
   * makes the next one-argument constant 21.
   */
  private MAL_KEY_CODE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies an existing constant's int, so two constants share one value and swigToEnum can return
   * only one of them for it. Numbering then continues after that value.
   */
  private MAL_KEY_CODE(String swigName, MAL_KEY_CODE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must list the constants in declaration order. A mismatch only slows swigToEnum down to the
   * scan, because the fast path checks the value it finds.
   */
  private static MAL_KEY_CODE[] swigValues = { MAL_KEY_DIGIT0, MAL_KEY_DIGIT1, MAL_KEY_DIGIT2, MAL_KEY_DIGIT3, MAL_KEY_DIGIT4, MAL_KEY_DIGIT5, MAL_KEY_DIGIT6, MAL_KEY_DIGIT7, MAL_KEY_DIGIT8, MAL_KEY_DIGIT9, MAL_MUTE_KEY, MAL_POWER_KEY, MAL_STANDBY_KEY, MAL_RED_KEY, MAL_GREEN_KEY, MAL_YELLOW_KEY, MAL_BLUE_KEY, MAL_PAGE_PREV_KEY, MAL_FAVORITE_KEY, MAL_SUBTITLE_KEY, MAL_AUDIO_KEY, MAL_PAGE_NEXT_KEY, MAL_EPG_KEY, MAL_INFO_KEY, MAL_TIMER_KEY, MAL_MENU_KEY, MAL_UP_ARROW_KEY, MAL_EXIT_KEY, MAL_LEFT_ARROW_KEY, MAL_SELECT_KEY, MAL_RIGHT_ARROW_KEY, MAL_VOLUME_NEXT_KEY, MAL_DOWN_ARROW_KEY, MAL_PROGRAM_NEXT_KEY, MAL_VOLUME_PREV_KEY, MAL_PROGRAM_PREV_KEY, MAL_TV_STB_KEY, MAL_TV_RADIO_KEY, MAL_PRF_PREV_KEY, MAL_PRF_NEXT_KEY, MAL_TELETEXT_KEY, MAL_TELETEXT_MIX_KEY, MAL_PAUSE_KEY, MAL_SWAP_KEY, MAL_LIST_KEY, MAL_TVFORMAT_KEY, MAL_OTHERAPP_KEY, MAL_PIP_PAP_KEY, MAL_PIP_KEY, MAL_PAP_KEY, MAL_RECORD_KEY, MAL_STOP_KEY, MAL_PLAY_KEY, MAL_BACKWARD_KEY, MAL_FORWARD_KEY, MAL_AD_KEY, MAL_BACK_KEY };
  /**
   * Static initializers run in textual order, so the constants above read this field at its
   * default of 0 before this initializer runs. The initializer then resets it to 0, which has no
   * effect on the constants because all numbering is already done by then.
   */
  private static int swigNext = 0;
}
