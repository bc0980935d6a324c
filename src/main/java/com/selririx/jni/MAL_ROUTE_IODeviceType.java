/*
 * Sixteen device-connector kinds mapped between the native side's integers and Java constants.
 * Each constant gets its number from its position in the declaration list, and swigValues lists
 * them in the same order. A constant's number therefore always equals its array index, and
 * swigToEnum resolves every valid number in one step. MAL_ROUTE_IODeviceDescriptor uses this
 * mapping for its deviceType field.
 */
package com.selririx.jni;

public final class MAL_ROUTE_IODeviceType {
   /**
    * Numbered 0 to 15 in this order: HDMI 0, DVI 1, SCART 2, CVBS 3, RGB 4, VGA 5, SVIDEO 6, RF 7,
    * USB 8, COMPONENT 9, SPDIF 10, SPEAKER 11, HEADPHONE 12, DIGITAL_TUNER 13, PANEL 14,
    * ANALOG_TUNER 15. Inserting or reordering a line renumbers every later constant, which changes
    * the integers exchanged with native code.
    */
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_HDMI = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_HDMI");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_DVI = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_DVI");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_SCART = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_SCART");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_CVBS = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_CVBS");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_RGB = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_RGB");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_VGA = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_VGA");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_SVIDEO = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_SVIDEO");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_RF = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_RF");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_USB = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_USB");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_COMPONENT = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_COMPONENT");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_SPDIF = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_SPDIF");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_SPEAKER = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_SPEAKER");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_HEADPHONE = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_HEADPHONE");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_DIGITAL_TUNER = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_DIGITAL_TUNER");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_PANEL = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_PANEL");
   public final static MAL_ROUTE_IODeviceType MAL_ROUTE_IO_DEVICE_TYPE_ANALOG_TUNER = new MAL_ROUTE_IODeviceType("MAL_ROUTE_IO_DEVICE_TYPE_ANALOG_TUNER");
   
   public final int swigValue() {
      return swigValue;
   }
   
   public String toString() {
      return swigName;
   }
   
   /**
    * swigToEnum(13) checks index 13, finds DIGITAL_TUNER with number 13 and returns it. For 16 or
    * -1 the range check fails, the scan matches nothing, and the method throws
    * IllegalArgumentException.
    */
   public static MAL_ROUTE_IODeviceType swigToEnum(int pSwigValue) {
      if (pSwigValue < swigValues.length && pSwigValue >= 0 && swigValues[pSwigValue].swigValue == pSwigValue)
         return swigValues[pSwigValue];
      for (int i = 0; i < swigValues.length; i++)
         if (swigValues[i].swigValue == pSwigValue)
            return swigValues[i];
      throw new IllegalArgumentException("No enum " + MAL_ROUTE_IODeviceType.class + " with value " + pSwigValue);
   }
   
   /**
    * Post-increments the shared counter, so the order of the static initializers fixes each
    * number.
    */
   private MAL_ROUTE_IODeviceType(String pSwigName) {
      this.swigName = pSwigName;
      this.swigValue = swigNext++;
   }
   
   /**
    * Pins a number and continues the counter after it. A constant built this way with a number
    * other than its position would make swigToEnum fall back to the linear scan.
    */
   private MAL_ROUTE_IODeviceType(String pSwigName, int pSwigValue) {
      this.swigName = pSwigName;
      this.swigValue = pSwigValue;
      swigNext = pSwigValue+1;
   }
   
   private MAL_ROUTE_IODeviceType(String pSwigName, MAL_ROUTE_IODeviceType pSwigEnum) {
      this.swigName = pSwigName;
      this.swigValue = pSwigEnum.swigValue;
      swigNext = this.swigValue+1;
   }
   
   private final int swigValue;
   private final String swigName;
   /**
    * Set to 0 only after all sixteen constants are built, and their numbers have already run from
    * 0 to 15 off the field's default zero.
    */
   private static int swigNext = 0;
   
   private static MAL_ROUTE_IODeviceType[] swigValues = {
      MAL_ROUTE_IO_DEVICE_TYPE_HDMI, MAL_ROUTE_IO_DEVICE_TYPE_DVI, MAL_ROUTE_IO_DEVICE_TYPE_SCART, MAL_ROUTE_IO_DEVICE_TYPE_CVBS, MAL_ROUTE_IO_DEVICE_TYPE_RGB, MAL_ROUTE_IO_DEVICE_TYPE_VGA, MAL_ROUTE_IO_DEVICE_TYPE_SVIDEO, MAL_ROUTE_IO_DEVICE_TYPE_RF, MAL_ROUTE_IO_DEVICE_TYPE_USB, MAL_ROUTE_IO_DEVICE_TYPE_COMPONENT, MAL_ROUTE_IO_DEVICE_TYPE_SPDIF, MAL_ROUTE_IO_DEVICE_TYPE_SPEAKER, MAL_ROUTE_IO_DEVICE_TYPE_HEADPHONE, MAL_ROUTE_IO_DEVICE_TYPE_DIGITAL_TUNER, MAL_ROUTE_IO_DEVICE_TYPE_PANEL, MAL_ROUTE_IO_DEVICE_TYPE_ANALOG_TUNER
   };
}
