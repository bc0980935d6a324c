/*
 * Wraps a native video-position record behind a numeric handle and reads or writes its x and y
 * offsets, width, height and z-index through malJNI calls that each pass the handle and this
 * wrapper. The public constructor allocates a record and takes ownership of it. delete, also
 * reached from finalize, frees the record at most once, and only when this wrapper owns it.
 */
package com.selririx.jni;

public class MAL_ROUTE_VideoPosition {
   /**
    * Native handle; it is zero once delete has run.
    */
   private transient long swigCPtr;
   /**
    * True when this wrapper must free the native record itself.
    */
   protected transient boolean swigCMemOwn;

   protected MAL_ROUTE_VideoPosition(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   /**
    * Yields 0 for a null wrapper, so callers can pass null through as an empty handle.
    */
   protected static long getCPtr(MAL_ROUTE_VideoPosition obj) {
      return obj == null?0L:obj.swigCPtr;
   }

   protected void finalize() {
      this.delete();
   }

   public synchronized void delete() {
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwn) {
            this.swigCMemOwn = false;
            malJNI.delete_MAL_ROUTE_VideoPosition(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public void setXOffset(int value) {
      malJNI.MAL_ROUTE_VideoPosition_xOffset_set(this.swigCPtr, this, value);
   }

   public int getXOffset() {
      return malJNI.MAL_ROUTE_VideoPosition_xOffset_get(this.swigCPtr, this);
   }

   public void setYOffset(int value) {
      malJNI.MAL_ROUTE_VideoPosition_yOffset_set(this.swigCPtr, this, value);
   }

   public int getYOffset() {
      return malJNI.MAL_ROUTE_VideoPosition_yOffset_get(this.swigCPtr, this);
   }

   public void setWidth(int value) {
      malJNI.MAL_ROUTE_VideoPosition_width_set(this.swigCPtr, this, value);
   }

   public int getWidth() {
      return malJNI.MAL_ROUTE_VideoPosition_width_get(this.swigCPtr, this);
   }

   public void setHeight(int value) {
      malJNI.MAL_ROUTE_VideoPosition_height_set(this.swigCPtr, this, value);
   }

   public int getHeight() {
      return malJNI.MAL_ROUTE_VideoPosition_height_get(this.swigCPtr, this);
   }

   public void setZIndex(short value) {
      malJNI.MAL_ROUTE_VideoPosition_zIndex_set(this.swigCPtr, this, value);
   }

   public short getZIndex() {
      return malJNI.MAL_ROUTE_VideoPosition_zIndex_get(this.swigCPtr, this);
   }

   public MAL_ROUTE_VideoPosition() {
      this(malJNI.new_MAL_ROUTE_VideoPosition(), true);
   }
}
