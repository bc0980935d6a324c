package com.cytetor.android.imc;

import android.util.Log;

import com.ericsson.MediaFirstUC.core.NativeHelper;

/**
 * It is the instance passed to the IMC Core lib &lt;br /&gt;
 * Currently it is used to set cdn url
 */
@SuppressWarnings("unused")
public class IMCConf {
	private static final String TAG = "IMCConf";

	/**
	 * These defaults are written only to the Java mirror fields, by the three-argument
	 * constructor, and are never passed to the native side. A native getter can therefore return a
	 * different value until the matching setter is called.
	 */
	private final long IMC_CONF_DEFAULT_SEED = 0;
	private final int IMC_CONF_DEFAULT_MAX_BANDWIDTH = -1;
	private final int IMC_CONF_DEFAULT_MIN_BANDWIDTH = -1;
	private final int IMC_CONF_DEFAULT_AVAILABLE_BITRATE = -1;
	private final long IMC_CONF_DEFAULT_MAX_FILE_SIZE = -1;
	private final boolean IMC_CONF_DEFAULT_FALLBACK_STATUS = false;

	/**
	 * Handle to the native configuration returned by initUMCConf. A value of 0 means none was
	 * made, and every JNI accessor checks for 0, logs and returns a fallback instead of calling
	 * native code.
	 */
	private long umcConfInstance = 0;

	/**
	 * The fields from here on mirror the last value given to each setter and are read by toString
	 * and getCopy. The get methods read the native instance instead, so the two can differ.
	 */
	private String reqUrl;

	private String ownerUid;

	/**
	 * Written only by setUserToken. The token given to the constructor is kept in user instead.
	 */
	private String userToken;

	private String cdn;

	private long seed;

	private String encSd;

	private int maxBw;

	private int minBw;

	private String cdnUrl;

	private String transcodeFormat;

	private String primary;

	private String tenantId;

	private String adReqParam;

	private String appToken;

	private int analyticInterval;

	private int bitrate;

	private long maxFileSize;

	private boolean testMode;

	private boolean fallback;

	private String mediaId;

	private String appleTvMediaId;

	private String user;
	private int mode;
	private String metaData;

	private boolean enableLocation;
	private String startTime;
	private int timeshiftBufferLength;

	// GoBackLive timer
	private boolean isBackToLiveTimerEnabled = false;

	// MaxGoBack Live timeout
	private int maxGoBackLiveTimeOutInMS = 10000;

	// EarlyTune
	private boolean isEarlyTuneEnabled = false;

	// Manifest retry delay
	private int manifestRetryDelayInSec = 0;

	// Max-manifest retry
	private int httpMaxManifestRetryCount = 3;

	private boolean isDvrFromRollingBuffer;

	// Enable/disable beacon fail open mode feature
	private boolean isBeaconFailOpenEnabled = false;

	private int beaconFailureModeExpiryTime = 0;

	/**
	 * Built from the Java mirror fields, not read back from native, so it shows what this object's
	 * setters were last given.
	 */
	@Override
	public String toString() {
		return "IMCConf{" + "umcConfInstance=" + umcConfInstance + ", adReqParam='" + adReqParam + '\'' + ", mediaId='" + mediaId + '\''
				+ ", appleTvMediaId='" + appleTvMediaId + '\'' + ", appToken='" + appToken + '\'' + ", analyticInterval='" + analyticInterval + '\''
				+ ", bitrate=" + bitrate + ", cdn='" + cdn + '\'' + ", cdnUrl='" + cdnUrl + '\'' + ", encSd='" + encSd + '\'' + ", maxBw=" + maxBw + ", maxFileSize="
				+ maxFileSize + ", minBw=" + minBw + ", primary='" + primary + '\'' + ", seed=" + seed + ", tenantId='" + tenantId + '\'' + ", testMode="
				+ testMode + ", transcodeFormat='" + transcodeFormat + '\'' + ", fallback=" + fallback + ", userToken='" + userToken + '\'' + ", reqUrl='"
				+ reqUrl + '\'' + ", ownerUid='" + ownerUid + '\'' + ", user='" + user + '\'' + ", enableLocation='" + enableLocation + '\'' + ", startTime='"
				+ startTime + '\'' + ", timeshiftBufferLength='" + timeshiftBufferLength + '\'' + ", isBackToLiveTimerEnabled='"
				+ isBackToLiveTimerEnabled + '\'' + ", maxGoBackLiveTimeOutInMS='" + maxGoBackLiveTimeOutInMS + '\'' + ", isEarlyTuneEnabled='"
				+ isEarlyTuneEnabled + '\'' + ", manifestRetryDelayInSec='" + manifestRetryDelayInSec + '\'' + ", httpMaxManifestRetryCount='"
				+ httpMaxManifestRetryCount + '\'' + ", isDvrFromRollingBuffer='" + isDvrFromRollingBuffer + '\'' + '}';
	}

	/**
	 * Nothing here creates a native instance, so every JNI accessor on an object made this way
	 * only logs and returns its fallback.
	 */
	private IMCConf() {
	}

	static {
		NativeHelper.setIsSdk(true);
		try {
			// A failed load is only logged, so the class still loads. The first native call,
			// initUMCConf inside the constructor, then throws UnsatisfiedLinkError to whoever
			// creates an IMCConf.
			System.loadLibrary("ericssonnative");
		} catch (UnsatisfiedLinkError ule) {
			Log.e(TAG, "Not able to load library :" + ule.getMessage());
		} catch (Exception e) {
			Log.e(TAG, "Exception raised: " + e.getMessage());
		}
	}

	/**
	 * Constructor for the cdn configuration. It can be passed to the play() method to start the playing the requested asset.
	 *
	 * @param reqUrl    request url
	 * @param ownerUid  ownerUid of the asset
	 * @param userToken user token
	 */
	public IMCConf(String reqUrl, String ownerUid, String userToken) {
		// All three values are required. If any is null, no native instance is created and the
		// object is still returned. Every JNI setter or getter on it afterwards only logs and
		// falls back.
		if ((reqUrl != null) && ownerUid != null && userToken != null) {
			// Values are trimmed before they reach the mirror fields and native code, e.g. " abc "
			// is stored as "abc".
			this.reqUrl = reqUrl.trim();
			this.ownerUid = ownerUid.trim();
			// The constructor's user token is stored in user, which getUser and getCopy read, not
			// in userToken.
			this.user = userToken.trim();
			this.seed = IMC_CONF_DEFAULT_SEED;
			this.minBw = IMC_CONF_DEFAULT_MIN_BANDWIDTH;
			this.maxBw = IMC_CONF_DEFAULT_MAX_BANDWIDTH;
			this.maxFileSize = IMC_CONF_DEFAULT_MAX_FILE_SIZE;
			this.bitrate = IMC_CONF_DEFAULT_AVAILABLE_BITRATE;
			this.fallback = IMC_CONF_DEFAULT_FALLBACK_STATUS;

			// Runs after the trimming above, so native code receives the trimmed values. Every
			// setter called after construction relies on this handle being non-zero.
			umcConfInstance = initUMCConf(this.reqUrl, this.ownerUid, this.user);
		} else {
			ImcLog.logError(0, TAG, "arg error inside IMCConf constructor", null);
		}
	}

	/**
	 * Constructor for the cdn configuration. It can be passed to the play() method to start the playing the requested asset.
	 *
	 * @param reqUrl           request url
	 * @param cdnUrl           cdn url
	 * @param ownerUid         ownerUid of the asset
	 * @param userToken        user token
	 * @param seed             seed
	 * @param cdn              cdn id
	 * @param maxBw            max bandwidth value
	 * @param minBw            min bandwidth value
	 * @param maxFileSize      max filesize value
	 */

	public IMCConf(String reqUrl, String cdnUrl, String ownerUid, String userToken, long seed, String cdn, int maxBw, int minBw, long maxFileSize) {
		// Delegating first creates the native instance. The setters below replace the defaults
		// only when that succeeded; otherwise each of them just logs.
		this(reqUrl, ownerUid, userToken);
		// A null value is passed on as null; only non-null values are trimmed.
		setCdnUrl((cdnUrl == null) ? null : cdnUrl.trim());
		setCdnProfile((cdn == null) ? null : cdn.trim());
		setSeed(seed);
		setMaxBandwidth(maxBw);
		setMinBandwidth(minBw);
		setMaxFilesize(maxFileSize);
	}

	/**
	 * Constructor for the cdn configuration. It can be passed to the play()
	 * method to start the playing the requested asset.
	 * 
	 * @param reqUrl
	 *            request url
	 * @param cdnUrl
	 *            cdn url
	 * @param ownerUid
	 *            ownerUid of the asset
	 * @param userToken
	 *            user token
	 * @param seed
	 *            seed
	 * @param cdn
	 *            cdn id
	 * @param maxBw
	 *            max bandwidth value
	 * @param minBw
	 *            min bandwidth value
	 * @param maxFileSize
	 *            max filesize value
	 * @param available_bitrate
	 *            not used
	 * @param transcode_format
	 *            transcoded format (eg. bmf, hls, dash)
	 * @param trickmode_fallback
	 *            not used
	 */
	public IMCConf(String reqUrl, String cdnUrl, String ownerUid, String userToken, long seed, String cdn, int maxBw, int minBw, long maxFileSize, int available_bitrate, String transcode_format, int trickmode_fallback) {
		// available_bitrate and trickmode_fallback are not forwarded, so bitrate and fallback keep
		// their -1 and false defaults.
		this(reqUrl, cdnUrl, ownerUid, userToken, seed, cdn, maxBw, minBw, maxFileSize);
		setTranscodeFormat((transcode_format == null) ? null : transcode_format.trim());
	}

	/**
	 * Constructor for the cdn configuration. It can be passed to the play()
	 * method to start the playing the requested asset.
	 *
	 * @param reqUrl
	 *            request url
	 * @param cdnUrl
	 *            cdn url
	 * @param ownerUid
	 *            ownerUid of the asset
	 * @param userToken
	 *            user token
	 * @param seed
	 *            seed
	 * @param cdn
	 *            cdn id
	 * @param maxBw
	 *            max bandwidth value
	 * @param minBw
	 *            min bandwidth value
	 * @param maxFileSize
	 *            max filesize value
	 * @param available_bitrate
	 *            not used
	 * @param transcode_format
	 *            transcoded format (eg. bmf, hls, dash)
	 * @param trickmode_fallback
	 *            not used
	 * @param location_enabled
	 *            location enabled
	 */
	public IMCConf(String reqUrl, String cdnUrl, String ownerUid, String userToken, long seed, String cdn, int maxBw, int minBw, long maxFileSize, int available_bitrate, String transcode_format, int trickmode_fallback, boolean location_enabled) {
		this(reqUrl, cdnUrl, ownerUid, userToken, seed, cdn, maxBw, minBw, maxFileSize, available_bitrate, transcode_format, trickmode_fallback);
		setLocationEnabled(location_enabled);
	}

	/**
	 * Constructor for the cdn configuration. It can be passed to the play()
	 * method to start the playing the requested asset.
	 * 
	 * @param reqUrl
	 *            request url
	 * @param cdnUrl
	 *            cdn url
	 * @param ownerUid
	 *            ownerUid of the asset
	 * @param userToken
	 *            user token
	 * @param encSeed
	 *            encrypted seed
	 * @param cdn
	 *            cdn id
	 * @param maxBw
	 *            max bandwidth value
	 * @param minBw
	 *            min bandwidth value
	 * @param maxFileSize
	 *            max filesize value
	 * @param available_bitrate
	 *            not used
	 * @param transcode_format
	 *            transcoded format (eg. bmf, hls, dash)
	 * @param trickmode_fallback
	 *            not used
	 */
	public IMCConf(String reqUrl, String cdnUrl, String ownerUid, String userToken, String encSeed, String cdn, int maxBw, int minBw, long maxFileSize, int available_bitrate, String transcode_format, int trickmode_fallback) {
		// The numeric seed is first set to 0 on the native side and the encrypted seed is applied
		// afterwards, so the native instance ends up holding both.
		this(reqUrl, cdnUrl, ownerUid, userToken, 0L, cdn, maxBw, minBw, maxFileSize, available_bitrate, transcode_format, trickmode_fallback);
		setEncSeed(encSeed);
	}

	/**
	 * Constructor for the cdn configuration. It can be passed to the play()
	 * method to start the playing the requested asset.
	 *
	 * @param reqUrl
	 *            request url
	 * @param cdnUrl
	 *            cdn url
	 * @param ownerUid
	 *            ownerUid of the asset
	 * @param userToken
	 *            user token
	 * @param encSeed
	 *            encrypted seed
	 * @param cdn
	 *            cdn id
	 * @param maxBw
	 *            max bandwidth value
	 * @param minBw
	 *            min bandwidth value
	 * @param maxFileSize
	 *            max filesize value
	 * @param available_bitrate
	 *            not used
	 * @param transcode_format
	 *            transcoded format (eg. bmf, hls, dash)
	 * @param trickmode_fallback
	 *            not used
	 * @param location_enabled
	 *            location enabled
	 */
	public IMCConf(String reqUrl, String cdnUrl, String ownerUid, String userToken, String encSeed, String cdn, int maxBw, int minBw, long maxFileSize, int available_bitrate, String transcode_format, int trickmode_fallback, boolean location_enabled) {
		this(reqUrl, cdnUrl, ownerUid, userToken, encSeed, cdn, maxBw, minBw, maxFileSize, available_bitrate, transcode_format, trickmode_fallback);
		setLocationEnabled(location_enabled);
	}

	/**
	 * Builds a new object with its own native instance from the trimmed request url, owner uid and
	 * user. That instance is separate from this one's and is released separately through destroy.
	 */
	IMCConf getCopy() {
		// Must come before the setters below, since they need the new native instance. If any of
		// these three values is null, the copy gets no native instance and every setter below only
		// logs.
		IMCConf conf = new IMCConf(reqUrl, ownerUid, user);

		// Values come from the Java mirror fields, except the user token and the beacon durations,
		// which are read from native, and every one of these setters
		// is called. A copy therefore also sends defaults the original may never have sent, e.g. a
		// max go-back-live timeout of 10000 ms and a manifest retry count of 3.
		conf.setAdReqParam(adReqParam);
		conf.setMediaId(mediaId);
		conf.setAppleTvMediaId(appleTvMediaId);
		conf.setAppToken(appToken);
		conf.setAnalyticInterval(analyticInterval);
		conf.setAvailableBitrate(bitrate);
		conf.setCdnProfile(cdn);
		conf.setCdnUrl(cdnUrl);
		conf.setEncSeed(encSd);
		conf.setMaxBandwidth(maxBw);
		conf.setMaxFilesize(maxFileSize);
		conf.setMinBandwidth(minBw);
		conf.setPrimary(primary);
		conf.setSeed(seed);
		conf.setTenantId(tenantId);
		conf.setTestMode(testMode);
		conf.setTranscodeFormat(transcodeFormat);
		conf.setTrickModeFallback(fallback);
		conf.setMode(mode);
		conf.setMetaData(metaData);
		conf.setLocationEnabled(enableLocation);
		conf.setStartTime(startTime);
		conf.setTimeshiftBuffer(timeshiftBufferLength);
		conf.setDvrFromRollingBuffer(isDvrFromRollingBuffer);
		conf.setBackToLiveTimer(isBackToLiveTimerEnabled);
		conf.setMaxGoBackLiveTimeoutInMSec(maxGoBackLiveTimeOutInMS);
		conf.setIsEarlyTune(isEarlyTuneEnabled);
		conf.setManifestRetryDelayInSec(manifestRetryDelayInSec);
		conf.setMaxManifestRetry(httpMaxManifestRetryCount);
		conf.setUserToken(getUserToken());
		conf.setIsBeaconFailOpenEnabled(isBeaconFailOpenEnabled);
		conf.setBeaconFailOpenDuration(getBeaconFailOpenDuration());
		conf.setBeaconBackOffInitDuration(getBeaconBackOffInitDuration());
		conf.setBeaconBackOffFinalDuration(getBeaconBackOffFinalDuration());

		return conf;
	}

	/**
	 * API used to get UMCinstance pointer
	 * @return UMCinstance pointer
	 */

	public long getUMCConfInstance() {
		return umcConfInstance;
	}

	/**
	 * JNI api used to get requesturl
	 * @return request url
	 */

	public String getRegUrl() {
		// Returns null without a native instance.
		String requestUrl = null;
		if (umcConfInstance != 0) {
			requestUrl = umcConfRequestURL(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getReqUrl", null);
		}
		return requestUrl;

	}

	/**
	 * JNI api used to get user token
	 * @return user token
	 */
	public String getUserToken() {
		String usrToken = null;
		if (umcConfInstance != 0) {
			usrToken = umcConfGetUserToken(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getUserToken", null);
		}
		return usrToken;
	}

	/**
	 * JNI api used to set user token
	 * @param userToken user token
	 */
	public void setUserToken(String userToken) {
		// As in every JNI setter, the mirror field changes only when a native instance exists.
		// After a failed construction, toString and getCopy still see the earlier value.
		if (umcConfInstance != 0) {
			this.userToken = userToken;
			umcConfSetUserToken(umcConfInstance, this.userToken);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setUserToken", null);
		}
	}

	/**
	 * JNI api used to get owneruid
	 * @return owner uid
	 */
	public String getOwnerId() {
		String ownerId = null;
		if (umcConfInstance != 0) {
			ownerId = umcConfGetOwnerID(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getOwnerId", null);
		}
		return ownerId;
	}

	/**
	 * JNI api used to set cdn profile
	 * @param cdn cdn profile
	 */
	public void setCdnProfile(String cdn) {
		if (umcConfInstance != 0) {
			this.cdn = cdn;
			umcConfSetCdn(umcConfInstance, this.cdn);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setCdnProfile", null);
		}
	}

	/**
	 * JNI api used to get cdn profile
	 * @return cdn profile
	 */
	public String getCdnProfile() {
		String cdnProfile = null;
		if (umcConfInstance != 0) {
			cdnProfile = umcConfGetCdnProfile(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getCdnProfile", null);
		}
		return cdnProfile;
	}

	/**
	 * JNI api used to set max bandwidth value
	 * @param maxBw max bandwidth
	 */
	public void setMaxBandwidth(int maxBw) {
		if (umcConfInstance != 0) {
			this.maxBw = maxBw;
			umcConfSetMaxBandwidth(umcConfInstance, this.maxBw);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setMaxBandwidth", null);
		}
	}

	/**
	 * JNI api used to get max bandwidth value
	 * @return max bandwidth
	 */
	public int getMaxBandwidth() {
		// Reads the native value, which after the three-argument constructor need not match the -1
		// held in maxBw.
		int imcConfMaxBandwidth = 0;
		if (umcConfInstance != 0) {
			imcConfMaxBandwidth = umcConfGetMaxBandwidth(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getMaxBandwidth", null);
		}
		return imcConfMaxBandwidth;
	}

	/**
	 * JNI api used to set max filesize value
	 * @param maxFileSize max filesize
	 */
	public void setMaxFilesize(long maxFileSize) {
		if (umcConfInstance != 0) {
			this.maxFileSize = maxFileSize;
			umcConfSetMaxFileSize(umcConfInstance, this.maxFileSize);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setMaxFilesize", null);
		}
	}

	/**
	 * JNI api used to get max filesize value
	 * @return max filesize
	 */
	public long getMaxFilesize() {
		long maxFileSize = 0;
		if (umcConfInstance != 0) {
			maxFileSize = umcConfGetMaxFileSize(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getMaxFilesize", null);
		}
		return maxFileSize;
	}

	/**
	 * JNI api used to set seed
	 * @param seed seed
	 */
	public void setSeed(long seed) {
		if (umcConfInstance != 0) {
			this.seed = seed;
			umcConfSetSeed(umcConfInstance, this.seed);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setSeed", null);
		}
	}

	/**
	 * JNI api used to get seed
	 * @return seed
	 */
	public long getSeed() {
		long seed = 0;
		if (umcConfInstance != 0) {
			seed = umcConfGetSeed(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getSeed", null);
		}
		return seed;
	}

	/**
	 * JNI api used to set encrypted seed
	 * @param encSd encrypted seed
	 */
	public void setEncSeed(String encSd) {
		if (umcConfInstance != 0) {
			this.encSd = encSd;
			umcConfSetEncSeed(umcConfInstance, this.encSd);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setEncSeed", null);
		}
	}

	/**
	 * JNI api used to get encrypted seed
	 * @return encrypted seed
	 */
	public String getEncSeed() {
		// Unlike the other string getters, this returns an empty string rather than null when
		// there is no native instance.
		String encryptedSeed = "";
		if (umcConfInstance != 0) {
			encryptedSeed = umcConfGetEncSeed(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getEncSeed", null);
		}
		return encryptedSeed;
	}

	/**
	 * JNI api used to set min bandwidth value
	 * @param minBw min bandwidth
	 */
	public void setMinBandwidth(int minBw) {
		if (umcConfInstance != 0) {
			this.minBw = minBw;
			umcConfSetMinBandwith(umcConfInstance, this.minBw);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setMinBandwidth", null);
		}
	}

	/**
	 * JNI api used to get min bandwidth value
	 * @return min bandwidth
	 */
	public int getMinBandwidth() {
		int bandwidth = 0;
		if (umcConfInstance != 0) {
			bandwidth = umcConfGetMinBandwidth(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getMinBandwidth", null);
		}
		return bandwidth;
	}

	/**
	 * JNI api used to set cdn url
	 * @param cdnUrl cdn url
	 */
	public void setCdnUrl(String cdnUrl) {
		if (umcConfInstance != 0) {
			this.cdnUrl = cdnUrl;
			umcConfSetCdnUrl(umcConfInstance, this.cdnUrl);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setCdnUrl", null);
		}
	}

	/**
	 * JNI api used to get cdn url
	 * @return cdn url
	 */
	public String getCdnUrl() {
		String cdnUrl = null;
		if (umcConfInstance != 0) {
			cdnUrl = umcConfGetCdnUrl(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getCdnUrl", null);
		}
		return cdnUrl;
	}

	/**
	 * JNI api used to set transcoded format
	 * @param transcodeFormat transcoded format
	 */
	public void setTranscodeFormat(String transcodeFormat) {
		if (umcConfInstance != 0) {
			this.transcodeFormat = transcodeFormat;
			umcConfSetTranscodeFormat(umcConfInstance, this.transcodeFormat);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setTranscodeFormat", null);
		}
	}

	/**
	 * JNI api used to get transcoded format
	 * @return transcoded format
	 */
	public String getTranscodeFormat() {
		String transcodeFormat = null;
		if (umcConfInstance != 0) {
			transcodeFormat = umcConfGetTranscodeFormat(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getTranscodeFormat", null);
		}
		return transcodeFormat;
	}

	/**
	 * JNI api used to get selected primary
	 * @return primary
	 */
	public String getPrimary() {
		String primary = null;
		if (umcConfInstance != 0) {

			primary = umcConfGetPrimary(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getPrimary", null);
		}
		return primary;
	}

	/**
	 * JNI api used to set primary
	 * @param primary primary selected
	 */
	public void setPrimary(String primary) {
		if (umcConfInstance != 0) {
			this.primary = primary;
			umcConfSetPrimary(umcConfInstance, this.primary);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setPrimary", null);
		}
	}

	/**
	 * JNI api used to get tenant id
	 * @return tenant ID
	 */
	public String getTenantId() {
		String tenantId = null;
		if (umcConfInstance != 0) {
			tenantId = umcConfGetTenantId(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getTenantId", null);
		}
		return tenantId;
	}

	/**
	 * JNI api used to set tenant id
	 * @param tenantId tenant id
	 */
	public void setTenantId(String tenantId) {
		if (umcConfInstance != 0) {
			this.tenantId = tenantId;
			umcConfSetTenantId(umcConfInstance, this.tenantId);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setTenantId", null);
		}
	}

	/**
	 * JNI api used to get ad request param
	 * @return Ad request parameter
	 */
	public String getAdReqParam() {
		String adReqParam = null;
		if (umcConfInstance != 0) {
			adReqParam = umcConfGetAdReqParam(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getAdReqParam", null);
		}
		return adReqParam;
	}

	/**
	 * JNI api used to set ad request param
	 * @param adReqParam Ad request parameter
	 */
	public void setAdReqParam(String adReqParam) {
		if (umcConfInstance != 0) {
			this.adReqParam = adReqParam;
			umcConfSetAdReqParam(umcConfInstance, this.adReqParam);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setAdReqParam", null);
		}
	}

	/**
	 * JNI api used to verify the validity of imcconf
	 * @return status code of the verification
	 */
	public int verify() {
		// Without a native instance, 108 is returned without calling native code. Any other result
		// comes from umcConfVerify.
		int ret = ImcConstants.IMC_STATUS_INVALID_IMCCONF;
		if (umcConfInstance != 0) {
			ret = umcConfVerify(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in verify", null);
		}
		return ret;
	}

	/**
	 * JNI api used to set app token
	 * @param appToken app token
	 */
	public void setAppToken(String appToken) {
		if (umcConfInstance != 0) {
			this.appToken = appToken;
			umcConfSetAppToken(umcConfInstance, this.appToken);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setAppToken", null);
		}
	}

	/**
	 * JNI api used to get app token
	 * @return app token
	 */
	public String getAppToken() {
		String appToken = null;
		if (umcConfInstance != 0) {
			appToken = umcConfGetAppToken(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getAppToken", null);
		}
		return appToken;
	}

	/**
	 * JNI api used to set analytic interval
	 * @param analyticInterval analytic interval
	 */
	public void setAnalyticInterval(int analyticInterval) {
		if (umcConfInstance != 0) {
			this.analyticInterval = analyticInterval;
			umcConfSetAnalyticInterval(umcConfInstance, this.analyticInterval);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setAnalyticInterval", null);
		}
	}

	/**
	 * JNI api used to get analytic interval
	 * @return analytic interval
	 */
	public int getAnalyticInterval() {
		int interval = 0;
		if (umcConfInstance != 0) {
			interval = umcConfGetAnalyticInterval(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getAnalyticInterval", null);
		}
		return interval;
	}

	/**
	 * JNI api used to get available bitrate
	 * @return bitrate
	 */
	public int getAvailableBitrate() {
		int bitrate = 0;
		if (umcConfInstance != 0) {
			bitrate = umcConfGetAvailableBitrate(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getAvailableBitrate", null);
		}
		return bitrate;
	}

	/**
	 * JNI api used to set available bitrate
	 * @param bitrate bitrate
	 */
	public void setAvailableBitrate(int bitrate) {
		if (umcConfInstance != 0) {
			this.bitrate = bitrate;
			umcConfSetAvailableBitrate(umcConfInstance, this.bitrate);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setAvailableBitrate", null);
		}
	}

	/**
	 * JNI api used to get test mode
	 * @return test mode is enabled or not
	 */
	public boolean getTestMode() {
		boolean testMode = false;
		if (umcConfInstance != 0) {
			testMode = umcConfGetTestMode(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getTestMode", null);
		}
		return testMode;
	}

	/**
	 * JNI api used to set test mode
	 * @param testMode test mode
	 */
	public void setTestMode(boolean testMode) {
		if (umcConfInstance != 0) {
			this.testMode = testMode;
			umcConfSetTestMode(umcConfInstance, this.testMode);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setAvailableBitrate", null);
		}
	}

	/**
	 * JNI api used to get trick mode fallback mode
	 * @return trickmode fallback enabled or not
	 */
	public boolean getTrickModeFallback() {
		boolean trickModeFallback = false;
		if (umcConfInstance != 0) {
			trickModeFallback = umcConfGetTrickModeFallback(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getTrickModeFallback", null);
		}
		return trickModeFallback;
	}

	/**
	 * JNI api used to set trick mode fallback mode
	 * @param fallback fallback status
	 */
	public void setTrickModeFallback(boolean fallback) {
		if (umcConfInstance != 0) {
			this.fallback = fallback;
			umcConfSetTrickModeFallback(umcConfInstance, this.fallback);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setAvailableBitrate", null);
		}
	}

	/**
	 * JNI api used to set media Id
	 * @param mediaId media id
	 */
	public void setMediaId(String mediaId) {
		if (umcConfInstance != 0) {
			this.mediaId = mediaId;
			umcConfSetMediaId(umcConfInstance, this.mediaId);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setMediaId", null);
		}
	}

	/**
	 * JNI api used to get media Id
	 * @return media id
	 */
	public String getMediaId() {
		String mediaId = null;
		if (umcConfInstance != 0) {
			mediaId = umcConfGetMediaId(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getMediaId", null);
		}
		return mediaId;
	}

	/**
	 * JNI api used to set apple tv MediaId
	 * @param appleTvMediaId apple tv media id
	 */
	public void setAppleTvMediaId(String appleTvMediaId) {
		if (umcConfInstance != 0) {
			this.appleTvMediaId = appleTvMediaId;
			umcConfSetAppleTvMediaId(umcConfInstance, this.appleTvMediaId);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setAppleTvMediaId", null);
		}
	}

	/**
	 * JNI api used to get apple tv media id
	 * @return apple tv media id
	 */
	public String getAppleTvMediaId() {
		String appleTvMediaId = null;
		if (umcConfInstance != 0) {
			appleTvMediaId = umcConfGetAppleTvMediaId(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getAppleTvMediaId", null);
		}
		return appleTvMediaId;
	}

	/**
	 * Returns the trimmed user value given at construction
	 * @return user name
	 */
	public String getUser() {
		// Reads the Java field, so it works without a native instance and is unaffected by
		// setUserToken.
		return this.user;
	}

	/**
	 * API to set mode value
	 * @param mode mode
	 */
	public void setMode(int mode) {
		// Stored only in Java, with no instance check, so it works even when construction failed;
		// no native call reads it.
		this.mode = mode;
	}

	/**
	 * API to get mode value
	 * @return mode value
	 */
	public int getMode() {
		return this.mode;
	}

	/**
	 * API to set metadata
	 * @param metaData meta data
	 */
	public void setMetaData(String metaData) {
		// Stored only in Java, with no instance check; getCopy carries it over through the setter.
		this.metaData = metaData;
	}

	/**
	 * API to get metadata
	 * @return meta data
	 */
	public String getMetaData() {
		return this.metaData;
	}

	/**
	 * JNI api used to set location enabled or not
	 * @param location_enabled location status
	 */
    public void setLocationEnabled(boolean location_enabled) {
        if (umcConfInstance != 0) {
            this.enableLocation = location_enabled;
            umcConfSetLocationEnabled(umcConfInstance, this.enableLocation);
        } else {
            ImcLog.logError(0, TAG, "umcConfInstance is not valid in setLocationEnabled", null);
        }
	}

	/**
	 * JNI api used to verify if location is enabled or not
	 * @param mediaFormat media format (not used)
	 * @return location status
	 */
	public boolean getLocationEnabled(int mediaFormat) {
		if (umcConfInstance != 0) {
			return umcConfGetLocationEnabled(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getLocationEnabled", null);
			return false;
		}
	}

	/**
	 * JNi api used to set dvr from rolling buffer feature
	 * @param isDvrFromRollingBuffer true is dvr from rolling buffer is enabled false otherwise
	 */
	public void setDvrFromRollingBuffer(boolean isDvrFromRollingBuffer){
		if(umcConfInstance != 0) {
			this.isDvrFromRollingBuffer = isDvrFromRollingBuffer;
			umcConfSetDvrFromRollingBuffer(umcConfInstance, this.isDvrFromRollingBuffer);
		}
		else { ImcLog.logError(0, TAG, "umcConfInstance is not valid in setDvrFromRollingBuffer", null); }
	}

	/**
	 * JNi api used to get dvr from rolling buffer feature status
	 * @return true is dvr from rolling buffer is enabled false otherwise
	 */

	public boolean getisDvrFromRollingBuffer() {
		// Returns false without a native instance.
		boolean isDvrFromRollingBuffer = false;
		if (umcConfInstance != 0) {
			isDvrFromRollingBuffer = umcConfGetDvrFromRollingBuffer(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getDvrFromRollingBuffer", null);
		}
		return isDvrFromRollingBuffer;
	}


	/**
	 * Used to set start time
	 * @param startTime start time
	 */
	public void setStartTime(String startTime)
	{
		if(umcConfInstance != 0)
		{
			this.startTime = startTime;
			umcConfSetStartTime(umcConfInstance, this.startTime);
		}
		else
		{
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setStartTime", null);
		}
	}

	/**
	 * Used to set timeshift buffer length
	 * @param bufferLength buffer length
	 */
	public void setTimeshiftBuffer(int bufferLength) {

		if(umcConfInstance != 0){
			this.timeshiftBufferLength = bufferLength;
			umcConfSetTimeshiftBuffer(umcConfInstance, this.timeshiftBufferLength);
		}else{
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in SetTimeshiftBuffer", null);
		}
	}

	/**
	 * Used to get timeshift buffer length
	 * @return buffer length
	 */
	public int getTimeshiftBuffer() {
		// Returns 0 without a native instance.
		int bufferLength = 0;
		if (umcConfInstance != 0) {
			bufferLength = umcConfGetTimeshiftBuffer(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getTimeshiftBuffer", null);
		}
		return bufferLength;
	}

	/**
	 * Used to get start time
	 * @return start time
	 */
	public String getStartTime()
	{
		String imcConfStartTime = null;
		if(umcConfInstance != 0)
		{
			imcConfStartTime = umcConfGetStartTime(umcConfInstance);
		}
		else
		{
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getStartTime", null);
		}
		return imcConfStartTime;
	}

	/**
	 * API to set GoBackLiveTimer
	 * @param isEnabled true = if Short go back live is enabled, otherwise false
	 */
	public void setBackToLiveTimer(boolean isEnabled) {
		// The Java initial values of this flag and the related settings (false, 10000, false, 0,
		// 3) reach native code only when their setter is called, either directly or through
		// getCopy.
		if(umcConfInstance != 0) {
			this.isBackToLiveTimerEnabled = isEnabled;
			umcConfSetBackToLiveTimer(umcConfInstance, this.isBackToLiveTimerEnabled);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setBackToLiveTimer", null);
		}
	}

	/**
	 * JNI api used to set MaxGoBackLiveTimeoutInMSec
	 * @param maxTimeoutInMS Max time out for GoBackLiveTimer
	 */
	public void setMaxGoBackLiveTimeoutInMSec(int maxTimeoutInMS){
		if(umcConfInstance != 0) {
			this.maxGoBackLiveTimeOutInMS = maxTimeoutInMS;
			umcConfSetMaxGoBackLiveTimeoutInMSec(umcConfInstance, this.maxGoBackLiveTimeOutInMS);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setMaxGoBackLiveTimeoutInMSec", null);
		}

	}

	/**
	 * API to enable/disable Earlytune
	 * @param isEarlyTune true = Earlytune is enabled, false = Earlytune is disabled
	 */
	public void setIsEarlyTune(boolean isEarlyTune) {
		if (umcConfInstance != 0) {
			this.isEarlyTuneEnabled = isEarlyTune;
			umcConfSetEarlyTune(umcConfInstance, this.isEarlyTuneEnabled);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setIsEarlyTune", null);
		}
	}

	/**
	 *
	 * @param manifestRetryDelayInSec Delay in sec for the next manifest request
	 */
	public void setManifestRetryDelayInSec(int manifestRetryDelayInSec) {
		if (umcConfInstance != 0) {
			this.manifestRetryDelayInSec = manifestRetryDelayInSec;
			umcConfSetManifestRetryDelayInSec(umcConfInstance, this.manifestRetryDelayInSec);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setManifestRetryDelayInSec", null);
		}
	}

	/**
	 *
	 * @param httpMaxManifestRetryCount Max http retry count value
	 */
	public void setMaxManifestRetry(int httpMaxManifestRetryCount) {
		if (umcConfInstance != 0) {
			this.httpMaxManifestRetryCount = httpMaxManifestRetryCount;
			umcConfSetMaxManifestRetry(umcConfInstance, this.httpMaxManifestRetryCount);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setMaxManifestRetry", null);
		}
	}

	/**
	 * JNI api to set beacon fail open mode
	 * @param isEnabled boolean flag for enable/disable beacon fail open mode
	 */
	public void setIsBeaconFailOpenEnabled (boolean isEnabled) {
		if (umcConfInstance != 0) {
			this.isBeaconFailOpenEnabled = isEnabled;
			umcConfSetIsBeaconFailOpenEnabled(umcConfInstance, this.isBeaconFailOpenEnabled);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setIsBeaconFailOpenEnabled", null);
		}
	}

	/**
	 * JNI api to get beacon fail open mode
	 * @return boolean flag has been set or return false if umcConfInstance is not valid
	 */
	public boolean getIsBeaconFailOpenEnabled () {
		if (umcConfInstance != 0) {
			// Without a native instance this returns false, which callers cannot tell apart from a
			// disabled flag.
			return umcConfGetIsBeaconFailOpenEnabled(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getIsBeaconFailOpenEnabled", null);
			return false;
		}
	}

	/**
	 * JNI api to set beacon fail open mode expiry time
	 * @param timeInMin beacon fail open mode expiry time in minutes
	 */
	public void setBeaconFailOpenDuration (int timeInMin) {
		// Takes minutes, while the two back-off setters below take seconds.
		if (umcConfInstance != 0) {
			this.beaconFailureModeExpiryTime = timeInMin;
			umcConfSetBeaconFailOpenDuration(umcConfInstance, this.beaconFailureModeExpiryTime);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setBeaconFailOpenDuration", null);
		}
	}

	/**
	 * JNI api to get beacon fail open mode expiry time
	 * @return beacon fail open mode expiry time in minutes or return 0 if umcConfInstance is not valid
	 */
	public int getBeaconFailOpenDuration () {
		if (umcConfInstance != 0) {
			// Without a native instance this returns 0, the same as a stored duration of 0.
			return umcConfGetBeaconFailOpenDuration(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getBeaconFailOpenDuration", null);
			return 0;
		}
	}

	/**
	 * JNI api to set duration for initial back off timer
	 * @param timeInSec duration for initial back off timer in seconds
	 */
	public void setBeaconBackOffInitDuration (int timeInSec) {
		if (umcConfInstance != 0) {
			this.beaconFailureModeExpiryTime = timeInSec;
			umcConfSetBeaconBackOffInitDuration(umcConfInstance, this.beaconFailureModeExpiryTime);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setBeaconBackOffInitDuration", null);
		}
	}

	/**
	 * JNI api to get initial back off timer
	 * @return duration for initial back off timer in seconds or return 0 if umcConfInstance is not valid
	 */
	public int getBeaconBackOffInitDuration () {
		if (umcConfInstance != 0) {
			return umcConfGetBeaconBackOffInitDuration(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getBeaconBackOffInitDuration", null);
			return 0;
		}
	}

	/**
	 * JNI api to set duration for final back off timer
	 * @param timeInSec duration for final back off timer in seconds
	 */
	public void setBeaconBackOffFinalDuration (int timeInSec) {
		if (umcConfInstance != 0) {
			this.beaconFailureModeExpiryTime = timeInSec;
			umcConfSetBeaconBackOffFinalDuration(umcConfInstance, this.beaconFailureModeExpiryTime);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in setBeaconBackOffFinalDuration", null);
		}
	}

	/**
	 * JNI api to get final back off timer
	 * @return duration for final back off timer in seconds or return 0 if umcConfInstance is not valid
	 */
	public int getBeaconBackOffFinalDuration () {
		if (umcConfInstance != 0) {
			return umcConfGetBeaconBackOffFinalDuration(umcConfInstance);
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in getBeaconBackOffFinalDuration", null);
			return 0;
		}
	}

	/**
	 * Releases the native instance made by initUMCConf. Each object, including one returned by
	 * getCopy, has its own instance to release here.
	 */
	public void destroy() {
		if (umcConfInstance != 0) {
			umcConfDestroy(umcConfInstance);
			umcConfInstance = 0;
		} else {
			ImcLog.logError(0, TAG, "umcConfInstance is not valid in destroy", null);
		}
	}

	/**
	 * JNI method for creating UMCinstance in core
	 * @param reqUrl Request URL
	 * @param ownerUid Owner ID
	 * @param userToken user token
	 * @return UMC configuration
	 */
	private native long initUMCConf(String reqUrl, String ownerUid, String userToken);

	/**
	 * JNI method for getting request URL
	 * @param umcConfInstance UMC configuration
	 * @return Request URL
	 */
	private native String umcConfRequestURL(long umcConfInstance);

	/**
	 * JNI method for getting user token
	 * @param umcConfInstance UMC configuration
	 * @return user Token
	 */
	private native String umcConfGetUserToken(long umcConfInstance);

	/**
	 * JNI method for setting user token
	 * @param umcConfInstance UMC configuration
	 * @param userToken user token
	 */
	private native void umcConfSetUserToken(long umcConfInstance, String userToken);

	/**
	 * JNI method for getting Owner ID
	 * @param umcConfInstance UMC configuration
	 * @return Owner ID
	 */
	private native String umcConfGetOwnerID(long umcConfInstance);

	/**
	 * JNI method for setting CDN
	 * @param confInstance UMC configuration
	 * @param cdn CDN id
	 */
	private native void umcConfSetCdn(long confInstance, String cdn);

	/**
	 * JNI method for getting CDN id
	 * @param confInstance UMC configuration
	 * @return CDN id
	 */
	private native String umcConfGetCdnProfile(long confInstance);

	/**
	 * JNI method for setting maximum bandwidth value
	 * @param confInstance UMC configuration
	 * @param maxBw max bandwidth value
	 */
	private native void umcConfSetMaxBandwidth(long confInstance, int maxBw);

	/**
	 * JNI method for getting maximum bandwidth value
	 * @param confInstance UMC configuration
	 * @return max bandwidth value
	 */
	private native int umcConfGetMaxBandwidth(long confInstance);

	/**
	 * JNI method for setting maximum filesize value
	 * @param confInstance UMC configuration
	 * @param maxFileSize max filesize value
	 */
	private native void umcConfSetMaxFileSize(long confInstance, long maxFileSize);

	/**
	 * JNI method for getting maximum filesize value
	 * @param confInstance UMC configuration
	 * @return max filesize value
	 */
	private native long umcConfGetMaxFileSize(long confInstance);

	/**
	 * JNI method for setting seed
	 * @param confInstance UMC configuration
	 * @param seed seed
	 */
	private native void umcConfSetSeed(long confInstance, long seed);

	/**
	 * JNI method for getting seed
	 * @param confInstance UMC configuration
	 * @return seed
	 */
	private native long umcConfGetSeed(long confInstance);

	/**
	 * JNI method for setting encrypted seed value
	 * @param confInstance UMC configuration
	 * @param encSeed encrypted seed value
	 */
	private native void umcConfSetEncSeed(long confInstance, String encSeed);

	/**
	 * JNI method for getting encrypted seed value
	 * @param confInstance UMC configuration
	 * @return encrypted seed value
	 */
	private native String umcConfGetEncSeed(long confInstance);

	/**
	 * JNI method for setting min bandwidth value
	 * @param confInstance UMC configuration
	 * @param minBw min bandwidth value
	 */
	private native void umcConfSetMinBandwith(long confInstance, int minBw);

	/**
	 * JNI method for getting min bandwidth value
	 * @param confInstance UMC configuration
	 * @return min bandwidth value
	 */
	private native int umcConfGetMinBandwidth(long confInstance);

	/**
	 * JNI method for setting cdn url
	 * @param confInstance UMC configuration
	 * @param cdnUrl cdn url
	 */
	private native void umcConfSetCdnUrl(long confInstance, String cdnUrl);

	/**
	 * JNI method for getting cdn url
	 * @param confInstance UMC configuration
	 * @return cdn url
	 */
	private native String umcConfGetCdnUrl(long confInstance);

	/**
	 * JNI method for setting transcode format
	 * @param confInstance UMC configuration
	 * @param transcodeFormat transcode format
	 */
	private native void umcConfSetTranscodeFormat(long confInstance, String transcodeFormat);

	/**
	 * JNI method for getting transcode format
	 * @param confInstance UMC configuration
	 * @return transcode format
	 */
	private native String umcConfGetTranscodeFormat(long confInstance);

	/**
	 * JNI method for setting primary
	 * @param confInstance UMC configuration
	 * @param primary primary
	 */
	private native void umcConfSetPrimary(long confInstance, String primary);

	/**
	 * JNI method for getting primary
	 * @param confInstance UMC configuration
	 * @return primary
	 */
	private native String umcConfGetPrimary(long confInstance);

	/**
	 * JNI method for setting tenant id
	 * @param confInstance UMC configuration
	 * @param tenantId tenantId
	 */
	private native void umcConfSetTenantId(long confInstance, String tenantId);

	/**
	 * JNI method for getting tenant id
	 * @param confInstance UMC configuration
	 * @return tenantID
	 */
	private native String umcConfGetTenantId(long confInstance);

	/**
	 * JNI method for setting adrequestparam
	 * @param confInstance UMC configuration
	 * @param adReqParam adrequestparam
	 */
	private native void umcConfSetAdReqParam(long confInstance, String adReqParam);

	/**
	 * JNI method for getting adrequestparam
	 * @param confInstance UMC configuration
	 * @return adrequestparam
	 */
	private native String umcConfGetAdReqParam(long confInstance);

	/**
	 * JNI method for verifying validity of UMCInstance
	 * @param confInstance UMC configuration
	 * @return status
	 */
	private native int umcConfVerify(long confInstance);

	/**
	 * JNI method for setting app token
	 * @param confInstance UMC configuration
	 * @param appToken app token
	 */
	private native void umcConfSetAppToken(long confInstance, String appToken);

	/**
	 * JNI method for getting app token
	 * @param confInstance UMC configuration
	 * @return app token
	 */
	private native String umcConfGetAppToken(long confInstance);

	/**
	 * JNI method for setting analytic interval
	 * @param confInstance UMC configuration
	 * @param analyticInterval analytic interval
	 */
	private native void umcConfSetAnalyticInterval(long confInstance, int analyticInterval);

	/**
	 * JNI method for getting analytic interval
	 * @param confInstance UMC configuration
	 * @return analytic interval
	 */
	private native int umcConfGetAnalyticInterval(long confInstance);

	/**
	 * JNI method for getting available bitrate
	 * @param confInstance UMC configuration
	 * @return bitrate
	 */
	private native int umcConfGetAvailableBitrate(long confInstance);

	/**
	 * JNI method for setting available bitrate
	 * @param confInstance UMC configuration
	 * @param bitrate bitrate
	 */
	private native void umcConfSetAvailableBitrate(long confInstance, int bitrate);

	/**
	 * JNI method for getting test mode
	 * @param confInstance UMC configuration
	 * @return test mode is enabled or not
	 */
	private native boolean umcConfGetTestMode(long confInstance);

	/**
	 * JNI method for setting test mode
	 * @param confInstance UMC configuration
	 * @param testMode test mode
	 */
	private native void umcConfSetTestMode(long confInstance, boolean testMode);

	/**
	 * JNI method for setting trick mode fallback mode
	 * @param confInstance UMC configuration
	 * @param fallback fallback status
	 */
	private native void umcConfSetTrickModeFallback(long confInstance, boolean fallback);

	/**
	 * JNI method for getting trick mode fallback mode
	 * @param confInstance UMC configuration
	 * @return fallback status
	 */
	private native boolean umcConfGetTrickModeFallback(long confInstance);

	/**
	 * JNI method for setting media id
	 * @param confInstance UMC configuration
	 * @param mediaId media id value
	 */
	private native void umcConfSetMediaId(long confInstance, String mediaId);

	/**
	 * JNI method for getting media id
	 * @param confInstance UMC configuration
	 * @return media id value
	 */
	private native String umcConfGetMediaId(long confInstance);

    /**
     * Native method names, spelling included, are bound to exported symbols built from this
     * package, class and method name. Renaming any native method here or moving the class breaks
     * linking, and the first call then fails with UnsatisfiedLinkError.
     */
    private native void umcConfSetAppleTvMediaId(long confInstance, String appleTvMediaId);

    private native void umcConfSetLocationEnabled(long confInstance, boolean location_enabled);

    private native String umcConfGetAppleTvMediaId(long confInstance);

    private native boolean umcConfGetLocationEnabled(long confInstance);

    private native void umcConfSetStartTime(long confInstace, String startTime);

	private native void umcConfSetTimeshiftBuffer(long confInstance, int bufferLength);

	private native int umcConfGetTimeshiftBuffer(long confInstance);

	private native String umcConfGetStartTime(long confInstace);

	private native void umcConfSetDvrFromRollingBuffer(long confInstace, boolean isDVRFromRollingBuffer);

	private native void umcConfDestroy(long confInstance);

	/**
	 *
	 * @param confInstace UMC configuration
	 * @return DvrFromRollingBuffer enabled status
	 */
	private native boolean umcConfGetDvrFromRollingBuffer (long confInstace);

	 private native void umcConfSetBackToLiveTimer(long confInstace, boolean isBackToLiveTimerEnabled);

	private native void umcConfSetMaxGoBackLiveTimeoutInMSec(long confInstance, int maxGoBackLiveTimeOutInMS);

	private native void umcConfSetEarlyTune(long confInstance, boolean isEarlyTuneEnabled);

	private native void umcConfSetManifestRetryDelayInSec(long confInstance, int manifestRetryDelayInSec);

	private native void umcConfSetMaxManifestRetry(long confInstance, int httpMaxManifestRetryCount);

	/**
	 * JNI method for setting beacon failure status
	 * @param confInstance UMC configuration
	 * @param isEnabled boolean flag for enable/disable beacon fail open mode
	 */
	private native void umcConfSetIsBeaconFailOpenEnabled(long confInstance, boolean isEnabled);

	/**
	 * JNI method for getting beacon failure status
	 * @param confInstance UMC configuration
	 * @return boolean flag has been set
	 */
	private native boolean umcConfGetIsBeaconFailOpenEnabled(long confInstance);

	/**
	 * JNI method for setting beacon fail open mode expiry time
	 * @param confInstance UMC configuration
	 * @param timeInMin beacon fail open mode expiry time in Minutes
	 */
	private native void umcConfSetBeaconFailOpenDuration(long confInstance, int timeInMin);

	/**
	 * JNI method for getting beacon fail open mode expiry time
	 * @param confInstance UMC configuration
	 * @return beacon fail open mode expiry time in Minutes
	 */
	private native int umcConfGetBeaconFailOpenDuration(long confInstance);

	/**
	 * JNI method for setting initial back off duration
	 * @param confInstance UMC configuration
	 * @param timeInSeconds initial back off duration in seconds
	 */
	private native void umcConfSetBeaconBackOffInitDuration(long confInstance, int timeInSeconds);

	/**
	 * JNI method for getting initial back off duration
	 * @param confInstance UMC configuration
	 * @return initial backoff duration in seconds
	 */
	private native int umcConfGetBeaconBackOffInitDuration(long confInstance);

	/**
	 * JNI method for setting final back off duration
	 * @param confInstance UMC configuration
	 * @param timeInSeconds final back off duration in seconds
	 */
	private native void umcConfSetBeaconBackOffFinalDuration(long confInstance, int timeInSeconds);

	/**
	 * JNI method for getting final back off duration
	 * @param confInstance UMC configuration
	 * @return final backoff duration in seconds
	 */
	private native int umcConfGetBeaconBackOffFinalDuration(long confInstance);

}
