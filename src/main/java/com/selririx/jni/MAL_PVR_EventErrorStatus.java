/*
 * Enum-style status codes for PVR events whose numbering starts at a value read from native code
 * rather than at 0. MAL_PVR_EVENT_ERROR_OK takes that value through the explicit-code constructor,
 * which sets swigNext one past it. The six name-only constants that follow are therefore numbered
 * consecutively after it. Class initialization calls into malJNI as soon as any constant is first
 * touched.
 */
package com.selririx.jni;

public final class MAL_PVR_EventErrorStatus {
    /**
     * If this returns k, NOK becomes k+1 and MEDIA_NOT_FOUND becomes k+6.
     */
    public static final MAL_PVR_EventErrorStatus MAL_PVR_EVENT_ERROR_OK = new MAL_PVR_EventErrorStatus("MAL_PVR_EVENT_ERROR_OK", malJNI.MAL_PVR_EVENT_ERROR_OK_get());
    public static final MAL_PVR_EventErrorStatus MAL_PVR_EVENT_ERROR_NOK = new MAL_PVR_EventErrorStatus("MAL_PVR_EVENT_ERROR_NOK");
    public static final MAL_PVR_EventErrorStatus MAL_PVR_EVENT_ERROR_NO_SIGNAL = new MAL_PVR_EventErrorStatus("MAL_PVR_EVENT_ERROR_NO_SIGNAL");
    public static final MAL_PVR_EventErrorStatus MAL_PVR_EVENT_ERROR_UNABLE_TO_WRITE = new MAL_PVR_EventErrorStatus("MAL_PVR_EVENT_ERROR_UNABLE_TO_WRITE");
    public static final MAL_PVR_EventErrorStatus MAL_PVR_EVENT_ERROR_UNABLE_TO_READ = new MAL_PVR_EventErrorStatus("MAL_PVR_EVENT_ERROR_UNABLE_TO_READ");
    public static final MAL_PVR_EventErrorStatus MAL_PVR_EVENT_ERROR_NO_SPACE_TO_WRITE = new MAL_PVR_EventErrorStatus("MAL_PVR_EVENT_ERROR_NO_SPACE_TO_WRITE");
    public static final MAL_PVR_EventErrorStatus MAL_PVR_EVENT_ERROR_MEDIA_NOT_FOUND = new MAL_PVR_EventErrorStatus("MAL_PVR_EVENT_ERROR_MEDIA_NOT_FOUND");
    private static MAL_PVR_EventErrorStatus[] swigValues = {MAL_PVR_EVENT_ERROR_OK, MAL_PVR_EVENT_ERROR_NOK, MAL_PVR_EVENT_ERROR_NO_SIGNAL, MAL_PVR_EVENT_ERROR_UNABLE_TO_WRITE, MAL_PVR_EVENT_ERROR_UNABLE_TO_READ, MAL_PVR_EVENT_ERROR_NO_SPACE_TO_WRITE, MAL_PVR_EVENT_ERROR_MEDIA_NOT_FOUND};
    /**
     * Runs after all constants exist, so resetting to 0 changes none of their codes.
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
     * The index shortcut works only when codes equal positions, which holds if the native OK code
     * is 0. If it were 2, NOK would be 3 while slot 3 holds UNABLE_TO_WRITE with 5. swigToEnum(3)
     * would then fail the check, scan, and return NOK; unmatched values throw
     * IllegalArgumentException.
     */
    public static MAL_PVR_EventErrorStatus swigToEnum(int value) {
        MAL_PVR_EventErrorStatus[] values = swigValues;
        if (value < values.length && value >= 0 && values[value].swigValue == value) {
            return values[value];
        }
        int index = 0;
        while (true) {
            MAL_PVR_EventErrorStatus[] allValues = swigValues;
            if (index >= allValues.length) {
                throw new IllegalArgumentException("No enum " + MAL_PVR_EventErrorStatus.class + " with value " + value);
            } else if (allValues[index].swigValue == value) {
                return allValues[index];
            } else {
                index++;
            }
        }
    }

    private MAL_PVR_EventErrorStatus(String swigName) {
        this.swigName = swigName;
        int next = swigNext;
        swigNext = next + 1;
        this.swigValue = next;
    }

    private MAL_PVR_EventErrorStatus(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private MAL_PVR_EventErrorStatus(String swigName, MAL_PVR_EventErrorStatus status) {
        this.swigName = swigName;
        this.swigValue = status.swigValue;
        swigNext = this.swigValue + 1;
    }
}
