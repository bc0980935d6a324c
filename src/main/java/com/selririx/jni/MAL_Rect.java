/*
 * Holds a native rectangle by handle and reads or writes its x, y, w and h fields through
 * callbacksJNI, passing the handle and this wrapper on each call. Building it with no arguments
 * allocates a rectangle that this wrapper owns.
 */
package com.selririx.jni;

public class MAL_Rect {
   private transient long swigCPtr;
   protected transient boolean swigCMemOwn;

   protected MAL_Rect(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(MAL_Rect obj) {
      return obj == null?0L:obj.swigCPtr;
   }

   protected void finalize() {
      this.delete();
   }

   /**
    * Synchronized so two threads cannot both free the record. The ownership flag is cleared before
    * the free, and the handle is zeroed even for a borrowed record, which is left in place.
    */
   public synchronized void delete() {
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwn) {
            this.swigCMemOwn = false;
            callbacksJNI.delete_MAL_Rect(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public void setX(int value) {
      callbacksJNI.MAL_Rect_x_set(this.swigCPtr, this, value);
   }

   public int getX() {
      return callbacksJNI.MAL_Rect_x_get(this.swigCPtr, this);
   }

   public void setY(int value) {
      callbacksJNI.MAL_Rect_y_set(this.swigCPtr, this, value);
   }

   public int getY() {
      return callbacksJNI.MAL_Rect_y_get(this.swigCPtr, this);
   }

   public void setW(int value) {
      callbacksJNI.MAL_Rect_w_set(this.swigCPtr, this, value);
   }

   public int getW() {
      return callbacksJNI.MAL_Rect_w_get(this.swigCPtr, this);
   }

   public void setH(int value) {
      callbacksJNI.MAL_Rect_h_set(this.swigCPtr, this, value);
   }

   public int getH() {
      return callbacksJNI.MAL_Rect_h_get(this.swigCPtr, this);
   }

   public MAL_Rect() {
      this(callbacksJNI.new_MAL_Rect(), true);
   }
}
