/*
 * Native-backed holder for a single int, read and written through malJNI by getValue and setValue
 * using the stored pointer. Ownership decides cleanup: instances from the public constructor own
 * their allocation. delete, called directly or from finalize, releases it once and zeroes the
 * pointer.
 */
package com.selririx.jni;

public class MAL_PICTURE_PictureModePointerWrapper {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected MAL_PICTURE_PictureModePointerWrapper(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    /**
     * Returns 0 for null so callers can pass an absent wrapper straight to malJNI.
     */
    protected static long getCPtr(MAL_PICTURE_PictureModePointerWrapper wrapper) {
        return wrapper == null ? 0 : wrapper.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                malJNI.delete_MAL_PICTURE_PictureModePointerWrapper(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void setValue(int value) {
        malJNI.MAL_PICTURE_PictureModePointerWrapper_value_set(this.swigCPtr, this, value);
    }

    public int getValue() {
        return malJNI.MAL_PICTURE_PictureModePointerWrapper_value_get(this.swigCPtr, this);
    }

    public MAL_PICTURE_PictureModePointerWrapper() {
        this(malJNI.new_MAL_PICTURE_PictureModePointerWrapper(), true);
    }
}
