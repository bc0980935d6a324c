/*
 * Gives each native audio track type number a Java constant that holds a name and an int;
 * swigValue and toString read them, and swigToEnum goes from an int back to its constant. The
 * no-value constructor hands out 0 to 6 in declaration order, so MAL_SC_AUDIO_TRACK_TYPE_AUDIO is
 * 0 and MAL_SC_AUDIO_TRACK_TYPE_EMERGENCY is 6.
 */
package com.selririx.jni;

public final class MAL_SC_AudioTrackType {
   public static final MAL_SC_AudioTrackType MAL_SC_AUDIO_TRACK_TYPE_AUDIO = new MAL_SC_AudioTrackType("MAL_SC_AUDIO_TRACK_TYPE_AUDIO");
   public static final MAL_SC_AudioTrackType MAL_SC_AUDIO_TRACK_TYPE_AUDIO_DESCRIPTION = new MAL_SC_AudioTrackType("MAL_SC_AUDIO_TRACK_TYPE_AUDIO_DESCRIPTION");
   public static final MAL_SC_AudioTrackType MAL_SC_AUDIO_TRACK_TYPE_HEARING_IMPAIRED = new MAL_SC_AudioTrackType("MAL_SC_AUDIO_TRACK_TYPE_HEARING_IMPAIRED");
   public static final MAL_SC_AudioTrackType MAL_SC_AUDIO_TRACK_TYPE_DIALOG = new MAL_SC_AudioTrackType("MAL_SC_AUDIO_TRACK_TYPE_DIALOG");
   public static final MAL_SC_AudioTrackType MAL_SC_AUDIO_TRACK_TYPE_COMENTARY = new MAL_SC_AudioTrackType("MAL_SC_AUDIO_TRACK_TYPE_COMENTARY");
   public static final MAL_SC_AudioTrackType MAL_SC_AUDIO_TRACK_TYPE_VOICEOVER = new MAL_SC_AudioTrackType("MAL_SC_AUDIO_TRACK_TYPE_VOICEOVER");
   public static final MAL_SC_AudioTrackType MAL_SC_AUDIO_TRACK_TYPE_EMERGENCY = new MAL_SC_AudioTrackType("MAL_SC_AUDIO_TRACK_TYPE_EMERGENCY");
   private static MAL_SC_AudioTrackType[] swigValues = new MAL_SC_AudioTrackType[]{MAL_SC_AUDIO_TRACK_TYPE_AUDIO, MAL_SC_AUDIO_TRACK_TYPE_AUDIO_DESCRIPTION, MAL_SC_AUDIO_TRACK_TYPE_HEARING_IMPAIRED, MAL_SC_AUDIO_TRACK_TYPE_DIALOG, MAL_SC_AUDIO_TRACK_TYPE_COMENTARY, MAL_SC_AUDIO_TRACK_TYPE_VOICEOVER, MAL_SC_AUDIO_TRACK_TYPE_EMERGENCY};
   /**
    * Its zero initializer runs only after the seven constants exist, so it resets the counter
    * without renumbering them.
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

   public static MAL_SC_AudioTrackType swigToEnum(int swigValue) {
      // The index lookup succeeds when a value sits at its own position; for example, 4 finds
      // MAL_SC_AUDIO_TRACK_TYPE_COMENTARY directly.
      if(swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
         return swigValues[swigValue];
      } else {
         // Fallback scan over every constant; a value absent from the table, such as 9, throws
         // IllegalArgumentException.
         for(int i = 0; i < swigValues.length; ++i) {
            if(swigValues[i].swigValue == swigValue) {
               return swigValues[i];
            }
         }

         throw new IllegalArgumentException("No enum " + MAL_SC_AudioTrackType.class + " with value " + swigValue);
      }
   }

   private MAL_SC_AudioTrackType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   /**
    * Sets an explicit value and moves the counter past it, so a following no-value constant would
    * take value + 1.
    */
   private MAL_SC_AudioTrackType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   private MAL_SC_AudioTrackType(String swigName, MAL_SC_AudioTrackType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
   }
}
