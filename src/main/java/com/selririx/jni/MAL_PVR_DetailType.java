/*
 * Enum-style constants for three PVR detail kinds, numbered by declaration order from swigNext:
 * STARTING 0, START_NOTICE 1, START_PREPARATION 2. swigToEnum turns an int back into the matching
 * constant, and swigValue gives the int for the other direction.
 */
package com.selririx.jni;

public final class MAL_PVR_DetailType {
    public static final MAL_PVR_DetailType MAL_PVR_DETAIL_STARTING = new MAL_PVR_DetailType("MAL_PVR_DETAIL_STARTING");
    public static final MAL_PVR_DetailType MAL_PVR_DETAIL_START_NOTICE = new MAL_PVR_DetailType("MAL_PVR_DETAIL_START_NOTICE");
    public static final MAL_PVR_DetailType MAL_PVR_DETAIL_START_PREPARATION = new MAL_PVR_DetailType("MAL_PVR_DETAIL_START_PREPARATION");
    private static MAL_PVR_DetailType[] swigValues = {MAL_PVR_DETAIL_STARTING, MAL_PVR_DETAIL_START_NOTICE, MAL_PVR_DETAIL_START_PREPARATION};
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
     * Direct index lookup succeeds for 0 to 2 because each code equals its array position. Any
     * other value falls to the linear scan, finds nothing, and throws IllegalArgumentException.
     */
    public static MAL_PVR_DetailType swigToEnum(int value) {
        MAL_PVR_DetailType[] values = swigValues;
        if (value < values.length && value >= 0 && values[value].swigValue == value) {
            return values[value];
        }
        int index = 0;
        while (true) {
            MAL_PVR_DetailType[] allValues = swigValues;
            if (index >= allValues.length) {
                throw new IllegalArgumentException("No enum " + MAL_PVR_DetailType.class + " with value " + value);
            } else if (allValues[index].swigValue == value) {
                return allValues[index];
            } else {
                index++;
            }
        }
    }

    private MAL_PVR_DetailType(String swigName) {
        this.swigName = swigName;
        int next = swigNext;
        swigNext = next + 1;
        this.swigValue = next;
    }

    /**
     * An explicit code resets swigNext to one past it, so a name-only constant declared next would
     * continue from there, for example 10 then 11.
     */
    private MAL_PVR_DetailType(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private MAL_PVR_DetailType(String swigName, MAL_PVR_DetailType type) {
        this.swigName = swigName;
        this.swigValue = type.swigValue;
        swigNext = this.swigValue + 1;
    }
}
