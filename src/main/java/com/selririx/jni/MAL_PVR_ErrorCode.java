/*
 * Enum-style error codes for the PVR layer: six constants numbered 0 to 5 in declaration order,
 * from NO_ERROR at 0 through RECORD_LIST_FULL at 5. swigValue exposes the int and toString the
 * constant's name, while swigToEnum maps an int back to its constant.
 */
package com.selririx.jni;

public final class MAL_PVR_ErrorCode {
    public static final MAL_PVR_ErrorCode MAL_PVR_NO_ERROR = new MAL_PVR_ErrorCode("MAL_PVR_NO_ERROR");
    public static final MAL_PVR_ErrorCode MAL_PVR_ERROR_GENERAL = new MAL_PVR_ErrorCode("MAL_PVR_ERROR_GENERAL");
    public static final MAL_PVR_ErrorCode MAL_PVR_ERROR_NOT_INITIALIZED = new MAL_PVR_ErrorCode("MAL_PVR_ERROR_NOT_INITIALIZED");
    public static final MAL_PVR_ErrorCode MAL_PVR_ERROR_ALREADY_INITIALIZED = new MAL_PVR_ErrorCode("MAL_PVR_ERROR_ALREADY_INITIALIZED");
    public static final MAL_PVR_ErrorCode MAL_PVR_ERROR_BAD_ARGUMENT = new MAL_PVR_ErrorCode("MAL_PVR_ERROR_BAD_ARGUMENT");
    public static final MAL_PVR_ErrorCode MAL_PVR_ERROR_RECORD_LIST_FULL = new MAL_PVR_ErrorCode("MAL_PVR_ERROR_RECORD_LIST_FULL");
    private static MAL_PVR_ErrorCode[] swigValues = {MAL_PVR_NO_ERROR, MAL_PVR_ERROR_GENERAL, MAL_PVR_ERROR_NOT_INITIALIZED, MAL_PVR_ERROR_ALREADY_INITIALIZED, MAL_PVR_ERROR_BAD_ARGUMENT, MAL_PVR_ERROR_RECORD_LIST_FULL};
    /**
     * Constants are created before this line runs, so they count up from the default 0; the reset
     * to 0 afterwards has no effect on them.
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
     * Fast path: 5 indexes straight to RECORD_LIST_FULL, since its code matches its slot. A code
     * outside 0 to 5 is checked against every slot and, with no match, raises
     * IllegalArgumentException naming the value.
     */
    public static MAL_PVR_ErrorCode swigToEnum(int value) {
        MAL_PVR_ErrorCode[] values = swigValues;
        if (value < values.length && value >= 0 && values[value].swigValue == value) {
            return values[value];
        }
        int index = 0;
        while (true) {
            MAL_PVR_ErrorCode[] allValues = swigValues;
            if (index >= allValues.length) {
                throw new IllegalArgumentException("No enum " + MAL_PVR_ErrorCode.class + " with value " + value);
            } else if (allValues[index].swigValue == value) {
                return allValues[index];
            } else {
                index++;
            }
        }
    }

    private MAL_PVR_ErrorCode(String swigName) {
        this.swigName = swigName;
        int next = swigNext;
        swigNext = next + 1;
        this.swigValue = next;
    }

    private MAL_PVR_ErrorCode(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Aliasing constructor: reuses another constant's code and moves swigNext just past it.
     */
    private MAL_PVR_ErrorCode(String swigName, MAL_PVR_ErrorCode code) {
        this.swigName = swigName;
        this.swigValue = code.swigValue;
        swigNext = this.swigValue + 1;
    }
}
