/*
 * Wraps a native parameter record with an app name, a showAV flag as an int, a return URI, and an
 * array of extra info strings with its count, all read and written through callbacksJNI using this
 * wrapper's handle. getExInfoElement reads one string of that array by index. Ownership follows
 * the same rule as the other record wrappers: only an owning wrapper frees the record, and only
 * once.
 */
package com.selririx.jni;

public class MAL_SC_BML_ResidentAppParams {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   protected MAL_SC_BML_ResidentAppParams(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(MAL_SC_BML_ResidentAppParams obj) {
      return obj == null?0L:obj.swigCPtr;
   }

   protected void finalize() {
      this.delete();
   }

   public synchronized void delete() {
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwn) {
            this.swigCMemOwn = false;
            callbacksJNI.delete_MAL_SC_BML_ResidentAppParams(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public void setAppName(String value) {
      callbacksJNI.MAL_SC_BML_ResidentAppParams_appName_set(this.swigCPtr, this, value);
   }

   public String getAppName() {
      return callbacksJNI.MAL_SC_BML_ResidentAppParams_appName_get(this.swigCPtr, this);
   }

   public void setShowAV(int value) {
      callbacksJNI.MAL_SC_BML_ResidentAppParams_showAV_set(this.swigCPtr, this, value);
   }

   public int getShowAV() {
      return callbacksJNI.MAL_SC_BML_ResidentAppParams_showAV_get(this.swigCPtr, this);
   }

   public void setReturnURI(String value) {
      callbacksJNI.MAL_SC_BML_ResidentAppParams_returnURI_set(this.swigCPtr, this, value);
   }

   public String getReturnURI() {
      return callbacksJNI.MAL_SC_BML_ResidentAppParams_returnURI_get(this.swigCPtr, this);
   }

   public void setEx_info(SWIGTYPE_p_p_char value) {
      callbacksJNI.MAL_SC_BML_ResidentAppParams_ex_info_set(this.swigCPtr, this, SWIGTYPE_p_p_char.getCPtr(value));
   }

   public SWIGTYPE_p_p_char getEx_info() {
      // A zero pointer comes back as null; otherwise the wrapper is created non-owning, so
      // deleting it never frees the array.
      long cPtr = callbacksJNI.MAL_SC_BML_ResidentAppParams_ex_info_get(this.swigCPtr, this);
      return cPtr == 0L?null:new SWIGTYPE_p_p_char(cPtr, false);
   }

   public void setEx_info_cnt(int value) {
      callbacksJNI.MAL_SC_BML_ResidentAppParams_ex_info_cnt_set(this.swigCPtr, this, value);
   }

   public int getEx_info_cnt() {
      return callbacksJNI.MAL_SC_BML_ResidentAppParams_ex_info_cnt_get(this.swigCPtr, this);
   }

   public String getExInfoElement(int index) {
      // The index goes to callbacksJNI as given, and no range check is made on the Java side.
      return callbacksJNI.MAL_SC_BML_ResidentAppParams_getExInfoElement(this.swigCPtr, this, index);
   }

   /**
    * Allocates a fresh record owned by this wrapper.
    */
   public MAL_SC_BML_ResidentAppParams() {
      this(callbacksJNI.new_MAL_SC_BML_ResidentAppParams(), true);
   }
}
