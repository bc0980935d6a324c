/*
 * Maps native audio channel configuration numbers to fixed Java constants and back, in a
 * class-based enum style. Each constant stores a name and an int; toString gives the name,
 * swigValue gives the int, and swigToEnum turns an int back into its constant. The seven constants
 * take 0 to 6 in declaration order from the no-value constructor.
 */
package com.selririx.jni;

public final class MAL_SC_AudioChannelConfig {
   public static final MAL_SC_AudioChannelConfig MAL_AUDIO_CHANNEL_UNDEFINED = new MAL_SC_AudioChannelConfig("MAL_AUDIO_CHANNEL_UNDEFINED");
   public static final MAL_SC_AudioChannelConfig MAL_AUDIO_CHANNEL_SINGLE_MONO = new MAL_SC_AudioChannelConfig("MAL_AUDIO_CHANNEL_SINGLE_MONO");
   public static final MAL_SC_AudioChannelConfig MAL_AUDIO_CHANNEL_DUAL_MONO = new MAL_SC_AudioChannelConfig("MAL_AUDIO_CHANNEL_DUAL_MONO");
   public static final MAL_SC_AudioChannelConfig MAL_AUDIO_CHANNEL_STEREO = new MAL_SC_AudioChannelConfig("MAL_AUDIO_CHANNEL_STEREO");
   public static final MAL_SC_AudioChannelConfig MAL_AUDIO_CHANNEL_SURROUND_STEREO = new MAL_SC_AudioChannelConfig("MAL_AUDIO_CHANNEL_SURROUND_STEREO");
   public static final MAL_SC_AudioChannelConfig MAL_AUDIO_CHANNEL_MULTICHANNEL_2_PLUS = new MAL_SC_AudioChannelConfig("MAL_AUDIO_CHANNEL_MULTICHANNEL_2_PLUS");
   public static final MAL_SC_AudioChannelConfig MAL_AUDIO_CHANNEL_MULTICHANNEL_5_PLUS = new MAL_SC_AudioChannelConfig("MAL_AUDIO_CHANNEL_MULTICHANNEL_5_PLUS");
   /**
    * Lookup table in declaration order; swigToEnum relies on entry i usually holding value i.
    */
   private static MAL_SC_AudioChannelConfig[] swigValues = new MAL_SC_AudioChannelConfig[]{MAL_AUDIO_CHANNEL_UNDEFINED, MAL_AUDIO_CHANNEL_SINGLE_MONO, MAL_AUDIO_CHANNEL_DUAL_MONO, MAL_AUDIO_CHANNEL_STEREO, MAL_AUDIO_CHANNEL_SURROUND_STEREO, MAL_AUDIO_CHANNEL_MULTICHANNEL_2_PLUS, MAL_AUDIO_CHANNEL_MULTICHANNEL_5_PLUS};
   /**
    * This runs after the constants above are built, so they counted up from the field's default
    * zero, and resetting it here changes no existing value.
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

   public static MAL_SC_AudioChannelConfig swigToEnum(int swigValue) {
      // Fast path: swigToEnum(3) checks swigValues[3], whose value is 3, and returns
      // MAL_AUDIO_CHANNEL_STEREO without scanning.
      if(swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
         return swigValues[swigValue];
      } else {
         // Linear scan for values that do not match their positions; an unmatched value such as 7
         // or -1 ends in IllegalArgumentException.
         for(int i = 0; i < swigValues.length; ++i) {
            if(swigValues[i].swigValue == swigValue) {
               return swigValues[i];
            }
         }

         throw new IllegalArgumentException("No enum " + MAL_SC_AudioChannelConfig.class + " with value " + swigValue);
      }
   }

   private MAL_SC_AudioChannelConfig(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   private MAL_SC_AudioChannelConfig(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   private MAL_SC_AudioChannelConfig(String swigName, MAL_SC_AudioChannelConfig swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
   }
}
