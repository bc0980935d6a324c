/*
 * Mirrors a native record with two int fields, handle and isConflicted, each read and written
 * through a malJNI getter and setter keyed by the stored pointer. The public constructor allocates
 * and owns the record. Wrappers created with ownership false, such as those returned by
 * MAL_PVR_ConflictReportList.getConflictReport, never free it in delete.
 */
package com.selririx.jni;

public class MAL_PVR_ConflictReport {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected MAL_PVR_ConflictReport(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(MAL_PVR_ConflictReport report) {
        return report == null ? 0 : report.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                malJNI.delete_MAL_PVR_ConflictReport(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void setHandle(int handle) {
        malJNI.MAL_PVR_ConflictReport_handle_set(this.swigCPtr, this, handle);
    }

    public int getHandle() {
        return malJNI.MAL_PVR_ConflictReport_handle_get(this.swigCPtr, this);
    }

    /**
     * isConflicted is passed as a raw int, not a boolean; the Java side applies no range check.
     */
    public void setIsConflicted(int isConflicted) {
        malJNI.MAL_PVR_ConflictReport_isConflicted_set(this.swigCPtr, this, isConflicted);
    }

    public int getIsConflicted() {
        return malJNI.MAL_PVR_ConflictReport_isConflicted_get(this.swigCPtr, this);
    }

    public MAL_PVR_ConflictReport() {
        this(malJNI.new_MAL_PVR_ConflictReport(), true);
    }
}
