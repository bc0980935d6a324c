/*
 * Enum-style class whose six constants carry int codes, with swigToEnum converting an int back to
 * its constant. Each constant built with only a name takes the current swigNext and bumps it.
 * Declaration order therefore gives DYNAMIC 0, STANDARD 1, SPORT 2, ECO 3, CINEMA 4 and USER 5.
 */
package com.selririx.jni;

public final class MAL_PICTURE_PictureMode {
    public static final MAL_PICTURE_PictureMode MAL_PICTURE_DYNAMIC_MODE = new MAL_PICTURE_PictureMode("MAL_PICTURE_DYNAMIC_MODE");
    public static final MAL_PICTURE_PictureMode MAL_PICTURE_STANDARD_MODE = new MAL_PICTURE_PictureMode("MAL_PICTURE_STANDARD_MODE");
    public static final MAL_PICTURE_PictureMode MAL_PICTURE_SPORT_MODE = new MAL_PICTURE_PictureMode("MAL_PICTURE_SPORT_MODE");
    public static final MAL_PICTURE_PictureMode MAL_PICTURE_ECO_MODE = new MAL_PICTURE_PictureMode("MAL_PICTURE_ECO_MODE");
    public static final MAL_PICTURE_PictureMode MAL_PICTURE_CINEMA_MODE = new MAL_PICTURE_PictureMode("MAL_PICTURE_CINEMA_MODE");
    public static final MAL_PICTURE_PictureMode MAL_PICTURE_USER_MODE = new MAL_PICTURE_PictureMode("MAL_PICTURE_USER_MODE");
    private static MAL_PICTURE_PictureMode[] swigValues = {MAL_PICTURE_DYNAMIC_MODE, MAL_PICTURE_STANDARD_MODE, MAL_PICTURE_SPORT_MODE, MAL_PICTURE_ECO_MODE, MAL_PICTURE_CINEMA_MODE, MAL_PICTURE_USER_MODE};
    /**
     * This initializer runs after the constants above are built. They read the default 0 and
     * advance it, and it is then reset to 0, which changes nothing because no further constants
     * are created.
     */
    private static int swigNext = 0;
    private final String swigName;
    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    public String toString() {
        return this.swigName;
    }

    /**
     * Tries the value as an array index first, which hits whenever codes equal positions, as here:
     * 4 returns CINEMA at once. Otherwise it scans every constant, and a value such as 9 or -1
     * that matches none throws IllegalArgumentException.
     */
    public static MAL_PICTURE_PictureMode swigToEnum(int value) {
        MAL_PICTURE_PictureMode[] values = swigValues;
        if (value < values.length && value >= 0 && values[value].swigValue == value) {
            return values[value];
        }
        int index = 0;
        while (true) {
            MAL_PICTURE_PictureMode[] allValues = swigValues;
            if (index >= allValues.length) {
                throw new IllegalArgumentException("No enum " + MAL_PICTURE_PictureMode.class + " with value " + value);
            } else if (allValues[index].swigValue == value) {
                return allValues[index];
            } else {
                index++;
            }
        }
    }

    private MAL_PICTURE_PictureMode(String swigName) {
        this.swigName = swigName;
        int next = swigNext;
        swigNext = next + 1;
        this.swigValue = next;
    }

    private MAL_PICTURE_PictureMode(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private MAL_PICTURE_PictureMode(String swigName, MAL_PICTURE_PictureMode mode) {
        this.swigName = swigName;
        this.swigValue = mode.swigValue;
        swigNext = this.swigValue + 1;
    }
}
