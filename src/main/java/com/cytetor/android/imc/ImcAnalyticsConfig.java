/*
 * Holds analytics settings: a license key fixed when the object is built, plus public text fields
 * for user, video, experiment, title, CDN provider and five custom slots that callers fill in
 * directly.
 */
package com.cytetor.android.imc;

public class ImcAnalyticsConfig {

    public ImcAnalyticsConfig(String analyticsLicenseKey) {
        super();
        this.analyticsLicenseKey = analyticsLicenseKey;
    }

    /**
     * Private with no getter or setter here, so only the constructor can set it.
     */
    private String analyticsLicenseKey ;
    public String userId;
    public String videoId;
    public String experimentName;
    public String customData1;
    public String customData2;
    public String customData3;
    public String customData4;
    public String customData5;
    public String videoTitle;
    public String cdnProvider;
}
