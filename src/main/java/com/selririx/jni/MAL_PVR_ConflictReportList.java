/*
 * Mirrors a native list record holding a conflict count and one conflictReport field, plus a
 * native lookup of items by index. Reports cross as MAL_PVR_ConflictReport wrappers whose
 * ownership depends on the method used. The list itself is owned when built by the public
 * constructor and freed once by delete or finalize.
 */
package com.selririx.jni;

public class MAL_PVR_ConflictReportList {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected MAL_PVR_ConflictReportList(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(MAL_PVR_ConflictReportList list) {
        return list == null ? 0 : list.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                malJNI.delete_MAL_PVR_ConflictReportList(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void setNumOfConflicts(int numOfConflicts) {
        malJNI.MAL_PVR_ConflictReportList_numOfConflicts_set(this.swigCPtr, this, numOfConflicts);
    }

    public int getNumOfConflicts() {
        return malJNI.MAL_PVR_ConflictReportList_numOfConflicts_get(this.swigCPtr, this);
    }

    public void setConflictReport(MAL_PVR_ConflictReport report) {
        malJNI.MAL_PVR_ConflictReportList_conflictReport_set(this.swigCPtr, this, MAL_PVR_ConflictReport.getCPtr(report), report);
    }

    /**
     * Wraps the result without ownership, so deleting the returned report never frees native
     * memory; a zero pointer yields null.
     */
    public MAL_PVR_ConflictReport getConflictReport() {
        long cPtr = malJNI.MAL_PVR_ConflictReportList_conflictReport_get(this.swigCPtr, this);
        if (cPtr == 0) {
            return null;
        }
        return new MAL_PVR_ConflictReport(cPtr, false);
    }

    /**
     * The index goes to native code unchecked against getNumOfConflicts, and the result is owned,
     * so its delete frees it.
     */
    public MAL_PVR_ConflictReport getConflictReportItem(int index) {
        return new MAL_PVR_ConflictReport(malJNI.MAL_PVR_ConflictReportList_getConflictReportItem(this.swigCPtr, this, index), true);
    }

    public MAL_PVR_ConflictReportList() {
        this(malJNI.new_MAL_PVR_ConflictReportList(), true);
    }
}
