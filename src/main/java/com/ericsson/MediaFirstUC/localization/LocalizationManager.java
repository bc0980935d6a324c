/*
 * Hands out one lazily created shared instance whose synchronized methods pass a localization key
 * straight to native code, either returning the looked-up string or setting it; the nested class
 * holds the key constants used from Java.
 */
package com.ericsson.MediaFirstUC.localization;

public class LocalizationManager
{    
    
    private static LocalizationManager instance = null;
    
    private native void setStringLocalizationFromWeb(String localizationKey);
    
    private native String getStringLocalizationFromWeb(String localizationKey);
    
    private LocalizationManager() {
    	
    }
    
    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static LocalizationManager getInstance() {
    	if(instance == null) {
    		instance = new LocalizationManager();
    	}
    	return instance;
    }
    
    
    public synchronized String getLocalizedString(String key) {
    	return getStringLocalizationFromWeb(key);
    }

    public synchronized void setLocalizedString(String key) {
    	setStringLocalizationFromWeb(key);
    }
    

    /**
     * This class contains all keys used in Java side
     */
    public class LocalizationKeys
    {
        public static final String VIEW_ALL_CATEGORIES_KEY = "str_uncl_view_all_categories"; 
        public static final String BROWSE_RECOMMENDATIONS_KEY = "str_header_browse_recommendations";

    }
      
}
