/*
 * Wraps a native record of four numbers named onid, tsid, sid and serviceType, each read and
 * written as a Java long through callbacksJNI with the record's handle. The no-argument
 * constructor allocates an owned record. delete, also run from finalize, frees that record at most
 * once.
 */
package com.selririx.jni;

public class MAL_SC_BML_EpgTuneData {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   /**
    * Adopts an existing handle; with cMemoryOwn false, delete only drops the handle and never
    * frees the record.
    */
   protected MAL_SC_BML_EpgTuneData(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(MAL_SC_BML_EpgTuneData obj) {
      return obj == null?0L:obj.swigCPtr;
   }

   protected void finalize() {
      this.delete();
   }

   /**
    * Clearing swigCMemOwn before the free means a repeated or concurrent call finds nothing left
    * to free.
    */
   public synchronized void delete() {
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwn) {
            this.swigCMemOwn = false;
            callbacksJNI.delete_MAL_SC_BML_EpgTuneData(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public void setOnid(long value) {
      callbacksJNI.MAL_SC_BML_EpgTuneData_onid_set(this.swigCPtr, this, value);
   }

   public long getOnid() {
      return callbacksJNI.MAL_SC_BML_EpgTuneData_onid_get(this.swigCPtr, this);
   }

   public void setTsid(long value) {
      callbacksJNI.MAL_SC_BML_EpgTuneData_tsid_set(this.swigCPtr, this, value);
   }

   public long getTsid() {
      return callbacksJNI.MAL_SC_BML_EpgTuneData_tsid_get(this.swigCPtr, this);
   }

   public void setSid(long value) {
      callbacksJNI.MAL_SC_BML_EpgTuneData_sid_set(this.swigCPtr, this, value);
   }

   public long getSid() {
      return callbacksJNI.MAL_SC_BML_EpgTuneData_sid_get(this.swigCPtr, this);
   }

   public void setServiceType(long value) {
      callbacksJNI.MAL_SC_BML_EpgTuneData_serviceType_set(this.swigCPtr, this, value);
   }

   public long getServiceType() {
      return callbacksJNI.MAL_SC_BML_EpgTuneData_serviceType_get(this.swigCPtr, this);
   }

   public MAL_SC_BML_EpgTuneData() {
      this(callbacksJNI.new_MAL_SC_BML_EpgTuneData(), true);
   }
}
