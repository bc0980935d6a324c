/*
 * Exposes native-side integer values as Java constants. Each field is filled by calling its
 * matching malJNI getter, so the Java values mirror whatever the linked native library returns.
 * Because the initializers are method calls, none of these fields are compile-time constants. They
 * are not inlined into classes that read them, and they cannot be used as case labels in a switch
 * statement. Reading any one field initializes the interface, which runs every getter once, in
 * declaration order.
 */
package com.selririx.jni;

/**
 * Implementing this interface brings the names into scope unqualified, and reading them as
 * malConstants.NAME triggers the same initialization. Fields in an interface are implicitly
 * public, static and final, so the explicit modifiers add nothing.
 */
public interface malConstants {

  /**
   * If the native methods are not linked when the first field is read, this getter throws
   * UnsatisfiedLinkError. The interface then fails to initialize, giving
   * ExceptionInInitializerError on that access and NoClassDefFoundError on any later one, so the
   * native library has to be loaded before any constant is touched.
   */
  public final static int MAL_SC_MAX_TELETEXT_SIZE = malJNI.MAL_SC_MAX_TELETEXT_SIZE_get();
  public final static int MAL_SC_MAX_UTF8_SIZE = malJNI.MAL_SC_MAX_UTF8_SIZE_get();
  public final static int MAL_SC_CC_MAX_NUMBER_OF_LANGUAGES = malJNI.MAL_SC_CC_MAX_NUMBER_OF_LANGUAGES_get();
  public final static int MAL_SC_CC_MAX_LANGUAGE_NAME_SIZE = malJNI.MAL_SC_CC_MAX_LANGUAGE_NAME_SIZE_get();
  public final static int MAL_SC_CC_TRACK_NAME_SIZE = malJNI.MAL_SC_CC_TRACK_NAME_SIZE_get();
  public final static int MAL_SZ_SERVICE_NAME_STRING_LENGTH = malJNI.MAL_SZ_SERVICE_NAME_STRING_LENGTH_get();
  public final static int TIER_BIT_MASK_SIZE = malJNI.TIER_BIT_MASK_SIZE_get();
  public final static int LICENSE_ID_SIZE = malJNI.LICENSE_ID_SIZE_get();
  public final static int MAL_SZ_SERVICE_TIER_BIT_MASK_LENGTH = malJNI.MAL_SZ_SERVICE_TIER_BIT_MASK_LENGTH_get();
  public final static int MAL_SZ_SERVICE_LICENSE_ID_LENGTH = malJNI.MAL_SZ_SERVICE_LICENSE_ID_LENGTH_get();
  public final static int MAL_SZ_SERVICE_KEY_PU_ID_LENGTH = malJNI.MAL_SZ_SERVICE_KEY_PU_ID_LENGTH_get();
  public final static int MAL_SZ_SERVICE_CONTRACT_CRID_LENGTH = malJNI.MAL_SZ_SERVICE_CONTRACT_CRID_LENGTH_get();
  public final static int MAL_SZ_SERVICE_UNCONTRACT_CRID_LENGTH = malJNI.MAL_SZ_SERVICE_UNCONTRACT_CRID_LENGTH_get();
  public final static int MAL_SZ_SERVICE_LINK_DESC_URL_LENGTH = malJNI.MAL_SZ_SERVICE_LINK_DESC_URL_LENGTH_get();
  public final static int MAL_TUNER_SATIP_STRING_LEN = malJNI.MAL_TUNER_SATIP_STRING_LEN_get();
  public final static int MAL_TUNER_BIT_ERROR_RATE_STRING_LENGTH = malJNI.MAL_TUNER_BIT_ERROR_RATE_STRING_LENGTH_get();
  public final static int MAL_TUNER_URL_LENGTH = malJNI.MAL_TUNER_URL_LENGTH_get();
  public final static int MAL_EPG_EVENT_EXTENDED_DESCRIPTION_TEXT_SIZE = malJNI.MAL_EPG_EVENT_EXTENDED_DESCRIPTION_TEXT_SIZE_get();
  public final static int MAL_EPG_EVENT_NAME_STRING_LENGTH = malJNI.MAL_EPG_EVENT_NAME_STRING_LENGTH_get();
  public final static int MAL_EPG_EVENT_DESCRIPTION_STRING_LENGTH = malJNI.MAL_EPG_EVENT_DESCRIPTION_STRING_LENGTH_get();
  public final static int MAL_EPG_EVENT_LANGUAGE_STRING_LENGTH = malJNI.MAL_EPG_EVENT_LANGUAGE_STRING_LENGTH_get();
  public final static int MAL_EPG_EVENT_MAX_COMPONENTS = malJNI.MAL_EPG_EVENT_MAX_COMPONENTS_get();
  public final static int MAL_EPG_EVENT_MAX_EVENT_GROUPS = malJNI.MAL_EPG_EVENT_MAX_EVENT_GROUPS_get();
  public final static int MAL_EPG_SERVICE_COOPERATION_URI_LENGTH = malJNI.MAL_EPG_SERVICE_COOPERATION_URI_LENGTH_get();
  public final static int MAL_EPG_EVENT_MAX_EXTENDED_EVENT_ITEMS = malJNI.MAL_EPG_EVENT_MAX_EXTENDED_EVENT_ITEMS_get();
  public final static int MAL_EPG_EVENT_MAX_EXTENDED_EVENTS = malJNI.MAL_EPG_EVENT_MAX_EXTENDED_EVENTS_get();
  public final static int MAL_EPG_EVENT_EXTENDED_EVENT_DESCRIPTION_SIZE = malJNI.MAL_EPG_EVENT_EXTENDED_EVENT_DESCRIPTION_SIZE_get();
  public final static int MAL_EPG_EVENT_EXTENDED_EVENT_ITEM_SIZE = malJNI.MAL_EPG_EVENT_EXTENDED_EVENT_ITEM_SIZE_get();
  /**
   * The genre values are plain ints fetched at run time, so code that compares a genre against
   * them must use if/else chains or a lookup map rather than a switch.
   */
  public final static int MAL_EPG_GENRE_ALL = malJNI.MAL_EPG_GENRE_ALL_get();
  public final static int MAL_EPG_GENRE_MOVIE_DRAMA = malJNI.MAL_EPG_GENRE_MOVIE_DRAMA_get();
  public final static int MAL_EPG_GENRE_NEWS_CURRENT_AFFAIRS = malJNI.MAL_EPG_GENRE_NEWS_CURRENT_AFFAIRS_get();
  public final static int MAL_EPG_GENRE_SHOW_GAME_SHOW = malJNI.MAL_EPG_GENRE_SHOW_GAME_SHOW_get();
  public final static int MAL_EPG_GENRE_SPORTS = malJNI.MAL_EPG_GENRE_SPORTS_get();
  public final static int MAL_EPG_GENRE_CHILDREN_YOUTH_PROGRAMMES = malJNI.MAL_EPG_GENRE_CHILDREN_YOUTH_PROGRAMMES_get();
  public final static int MAL_EPG_GENRE_MUSIC_BALLET_DANCE = malJNI.MAL_EPG_GENRE_MUSIC_BALLET_DANCE_get();
  public final static int MAL_EPG_GENRE_ARTS_CULTURE = malJNI.MAL_EPG_GENRE_ARTS_CULTURE_get();
  public final static int MAl_EPG_GENRE_SOCIAL_POLITICAL_ISSUES_ECONOMICS = malJNI.MAl_EPG_GENRE_SOCIAL_POLITICAL_ISSUES_ECONOMICS_get();
  public final static int MAL_EPG_GENRE_EDUCATION_SCIENCE_FACTUAL_TOPICS = malJNI.MAL_EPG_GENRE_EDUCATION_SCIENCE_FACTUAL_TOPICS_get();
  public final static int MAL_EPG_GENRE_LEISURE_HOBBIES = malJNI.MAL_EPG_GENRE_LEISURE_HOBBIES_get();
  public final static int MAL_EPG_GENRE_SPECIAL_CHARACTERISTICS = malJNI.MAL_EPG_GENRE_SPECIAL_CHARACTERISTICS_get();
  /**
   * Each value is fixed once initialization finishes, because the fields are final and their
   * initializers run only once per class loader.
   */
  public final static int MAL_DRM_MAX_PARAMS = malJNI.MAL_DRM_MAX_PARAMS_get();
  /**
   * The EMM event codes come from native code rather than being numbered in Java, so their order
   * and spacing depend only on the native definitions and need not be consecutive.
   */
  public final static int MAL_EMM_EventMessageBegin = malJNI.MAL_EMM_EventMessageBegin_get();
  public final static int MAL_EMM_EventMessageEnd = malJNI.MAL_EMM_EventMessageEnd_get();
  public final static int MAL_EMM_EventGetIndividualMessageCount = malJNI.MAL_EMM_EventGetIndividualMessageCount_get();
  public final static int MAL_EMM_EventGetIndividualMessageByIndex = malJNI.MAL_EMM_EventGetIndividualMessageByIndex_get();
  /**
   * Any Java-side limit derived from these sizes follows native changes automatically, since no
   * number is hard-coded here.
   */
  public final static int MAL_IO_VENDOR_ID_SIZE = malJNI.MAL_IO_VENDOR_ID_SIZE_get();
  public final static int MAL_IO_DISPLAY_NAME_SIZE = malJNI.MAL_IO_DISPLAY_NAME_SIZE_get();
  public final static int MAL_IO_HDCP_VERSION_SIZE = malJNI.MAL_IO_HDCP_VERSION_SIZE_get();
  public final static int MAL_IO_VIDEO_FORMATS_ARRAY_SIZE = malJNI.MAL_IO_VIDEO_FORMATS_ARRAY_SIZE_get();
  public final static int MAL_IO_AUDIO_FORMATS_ARRAY_SIZE = malJNI.MAL_IO_AUDIO_FORMATS_ARRAY_SIZE_get();
  public final static int MAL_IO_EDID_DATA_SIZE = malJNI.MAL_IO_EDID_DATA_SIZE_get();
  /**
   * Like every field above, the PVR and reminder limits each cost one native call, made during
   * interface initialization and never repeated.
   */
  public final static int MAL_PVR_NAME_STRING_LENGTH = malJNI.MAL_PVR_NAME_STRING_LENGTH_get();
  public final static int MAL_PVR_DESCRIPTION_STRING_LENGTH = malJNI.MAL_PVR_DESCRIPTION_STRING_LENGTH_get();
  public final static int MAL_PVR_EXTENDED_DESCRIPTION_STRING_LENGTH = malJNI.MAL_PVR_EXTENDED_DESCRIPTION_STRING_LENGTH_get();
  public final static int MAL_PVR_EXPIRATION_DATE_STRING_LENGTH = malJNI.MAL_PVR_EXPIRATION_DATE_STRING_LENGTH_get();
  public final static int MAL_PVR_URL_STRING_LENGTH = malJNI.MAL_PVR_URL_STRING_LENGTH_get();
  public final static int MAL_PVR_MAX_EVENTS_NUM_PER_REC = malJNI.MAL_PVR_MAX_EVENTS_NUM_PER_REC_get();
  public final static int MAL_REMINDER_NAME_STRING_LENGTH = malJNI.MAL_REMINDER_NAME_STRING_LENGTH_get();
  public final static int MAL_REMINDER_DESCRIPTION_STRING_LENGTH = malJNI.MAL_REMINDER_DESCRIPTION_STRING_LENGTH_get();

}
