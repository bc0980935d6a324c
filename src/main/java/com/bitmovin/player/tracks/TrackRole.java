/*
 * Lists the roles a media track can have, each paired with a lowercase string that both getValue
 * and toString return; ForcedSubtitle uses an underscore and EnhancedAudioIntelligibility uses
 * hyphens.
 */
package com.bitmovin.player.tracks;

/**
 * role of a media track
 */
public enum TrackRole {
  Main("main"),
  Alternate("alternate"),
  Supplementary("supplementary"),
  Commentary("commentary"),
  Dub("dub"),
  Emergency("emergency"),
  Caption("caption"),
  Subtitle("subtitle"),
  Sign("sign"),
  Description("description"),
  ForcedSubtitle("forced_subtitle"),
  EnhancedAudioIntelligibility("enhanced-audio-intelligibility");

  private final String value;

  TrackRole(String value) {
    this.value = value;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return value;
  }
}
