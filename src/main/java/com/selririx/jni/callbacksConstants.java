/*
 * Publishes the native library's EPG, EMM, DRM and SC sizes, limits and codes as Java int fields,
 * each read once from a native getter in callbacksJNI. The values stay fixed for the life of the
 * JVM after the interface initializes, and callers reach them directly or through callbacks, which
 * implements this interface.
 */
package com.selririx.jni;

/**
 * No field here is a compile-time constant because each initializer calls a method, so they cannot
 * serve as switch case labels or annotation values and are not inlined into other classes.
 */
public interface callbacksConstants {
  /**
   * All getters run together when any field is first read; if the native methods are not bound by
   * then, that read throws UnsatisfiedLinkError and later reads throw NoClassDefFoundError.
   */
  public final static int MAL_EPG_EVENT_EXTENDED_DESCRIPTION_TEXT_SIZE = callbacksJNI.MAL_EPG_EVENT_EXTENDED_DESCRIPTION_TEXT_SIZE_get();
  public final static int MAL_EPG_EVENT_NAME_STRING_LENGTH = callbacksJNI.MAL_EPG_EVENT_NAME_STRING_LENGTH_get();
  public final static int MAL_EPG_EVENT_DESCRIPTION_STRING_LENGTH = callbacksJNI.MAL_EPG_EVENT_DESCRIPTION_STRING_LENGTH_get();
  public final static int MAL_EPG_EVENT_LANGUAGE_STRING_LENGTH = callbacksJNI.MAL_EPG_EVENT_LANGUAGE_STRING_LENGTH_get();
  public final static int MAL_EPG_EVENT_MAX_COMPONENTS = callbacksJNI.MAL_EPG_EVENT_MAX_COMPONENTS_get();
  public final static int MAL_EPG_EVENT_MAX_EVENT_GROUPS = callbacksJNI.MAL_EPG_EVENT_MAX_EVENT_GROUPS_get();
  public final static int MAL_EPG_SERVICE_COOPERATION_URI_LENGTH = callbacksJNI.MAL_EPG_SERVICE_COOPERATION_URI_LENGTH_get();
  public final static int MAL_EPG_EVENT_MAX_EXTENDED_EVENT_ITEMS = callbacksJNI.MAL_EPG_EVENT_MAX_EXTENDED_EVENT_ITEMS_get();
  public final static int MAL_EPG_EVENT_MAX_EXTENDED_EVENTS = callbacksJNI.MAL_EPG_EVENT_MAX_EXTENDED_EVENTS_get();
  public final static int MAL_EPG_EVENT_EXTENDED_EVENT_DESCRIPTION_SIZE = callbacksJNI.MAL_EPG_EVENT_EXTENDED_EVENT_DESCRIPTION_SIZE_get();
  public final static int MAL_EPG_EVENT_EXTENDED_EVENT_ITEM_SIZE = callbacksJNI.MAL_EPG_EVENT_EXTENDED_EVENT_ITEM_SIZE_get();
  /**
   * Genre values come from the native side, so code compares against these fields instead of
   * assuming numbers; MAl_EPG_GENRE_SOCIAL_POLITICAL_ISSUES_ECONOMICS keeps its mixed-case
   * spelling to match the getter it reads.
   */
  public final static int MAL_EPG_GENRE_ALL = callbacksJNI.MAL_EPG_GENRE_ALL_get();
  public final static int MAL_EPG_GENRE_MOVIE_DRAMA = callbacksJNI.MAL_EPG_GENRE_MOVIE_DRAMA_get();
  public final static int MAL_EPG_GENRE_NEWS_CURRENT_AFFAIRS = callbacksJNI.MAL_EPG_GENRE_NEWS_CURRENT_AFFAIRS_get();
  public final static int MAL_EPG_GENRE_SHOW_GAME_SHOW = callbacksJNI.MAL_EPG_GENRE_SHOW_GAME_SHOW_get();
  public final static int MAL_EPG_GENRE_SPORTS = callbacksJNI.MAL_EPG_GENRE_SPORTS_get();
  public final static int MAL_EPG_GENRE_CHILDREN_YOUTH_PROGRAMMES = callbacksJNI.MAL_EPG_GENRE_CHILDREN_YOUTH_PROGRAMMES_get();
  public final static int MAL_EPG_GENRE_MUSIC_BALLET_DANCE = callbacksJNI.MAL_EPG_GENRE_MUSIC_BALLET_DANCE_get();
  public final static int MAL_EPG_GENRE_ARTS_CULTURE = callbacksJNI.MAL_EPG_GENRE_ARTS_CULTURE_get();
  public final static int MAl_EPG_GENRE_SOCIAL_POLITICAL_ISSUES_ECONOMICS = callbacksJNI.MAl_EPG_GENRE_SOCIAL_POLITICAL_ISSUES_ECONOMICS_get();
  public final static int MAL_EPG_GENRE_EDUCATION_SCIENCE_FACTUAL_TOPICS = callbacksJNI.MAL_EPG_GENRE_EDUCATION_SCIENCE_FACTUAL_TOPICS_get();
  public final static int MAL_EPG_GENRE_LEISURE_HOBBIES = callbacksJNI.MAL_EPG_GENRE_LEISURE_HOBBIES_get();
  public final static int MAL_EPG_GENRE_SPECIAL_CHARACTERISTICS = callbacksJNI.MAL_EPG_GENRE_SPECIAL_CHARACTERISTICS_get();
  /**
   * The four EMM values are read like the rest; the Java side fixes no order or relation among
   * them.
   */
  public final static int MAL_EMM_EventMessageBegin = callbacksJNI.MAL_EMM_EventMessageBegin_get();
  public final static int MAL_EMM_EventMessageEnd = callbacksJNI.MAL_EMM_EventMessageEnd_get();
  public final static int MAL_EMM_EventGetIndividualMessageCount = callbacksJNI.MAL_EMM_EventGetIndividualMessageCount_get();
  public final static int MAL_EMM_EventGetIndividualMessageByIndex = callbacksJNI.MAL_EMM_EventGetIndividualMessageByIndex_get();
  /**
   * Nothing in callbacks checks arguments against this or the SC limits below, so any bound they
   * express is left to callers and native code.
   */
  public final static int MAL_DRM_MAX_PARAMS = callbacksJNI.MAL_DRM_MAX_PARAMS_get();
  public final static int MAL_SC_MAX_TELETEXT_SIZE = callbacksJNI.MAL_SC_MAX_TELETEXT_SIZE_get();
  public final static int MAL_SC_MAX_UTF8_SIZE = callbacksJNI.MAL_SC_MAX_UTF8_SIZE_get();
  public final static int MAL_SC_CC_MAX_NUMBER_OF_LANGUAGES = callbacksJNI.MAL_SC_CC_MAX_NUMBER_OF_LANGUAGES_get();
  public final static int MAL_SC_CC_MAX_LANGUAGE_NAME_SIZE = callbacksJNI.MAL_SC_CC_MAX_LANGUAGE_NAME_SIZE_get();
  public final static int MAL_SC_CC_TRACK_NAME_SIZE = callbacksJNI.MAL_SC_CC_TRACK_NAME_SIZE_get();
}
