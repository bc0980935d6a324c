/*
 * Manages one MediaDrm session for license work. It opens the session for a system ID, builds
 * license challenges from Base64 PSSH init data and applies server responses. It also restores or
 * deletes offline licenses whose key set IDs live in LicenceStore, keyed by the full init data.
 * Calls must run as open, then challenge or check, then response, because saveKeyId keys on the
 * initData left by the last decode. Static helpers keep each asset's init-data list as a string in
 * SharedPreferences and delete every license listed for an asset.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;
import android.util.Base64;
import android.util.Log;

import com.ericsson.MediaFirstUC.core.AppRuntime;
import com.ericsson.MediaFirstUC.core.NativeHelper;
import com.ericsson.MediaFirstUC.player.drm.LicenceStore;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Scanner;
import java.util.UUID;

public class UCWidevineLicenseHelper {
    private static final String TAG = "UCWidevineLicenseHelper";
    /**
     * Name of the private SharedPreferences file holding each asset's license data string.
     */
    private static final String KEY_STORE_ID = "com.ericsson.MediaFirstUC.player.vowvkeys";
    private static final String WIDEVINE_SYSTEMID = "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed";
    /**
     * Offset of the PSSH box's version and flags word, which follows the 4-byte size and the
     * 4-byte type.
     */
    private static final int BMFFBOX_OFFSET = 8;
    /**
     * Offset just past the 16-byte system ID (8 + 4 + 16), where the KID count or the data size
     * sits.
     */
    private static final int SYSTEMID_OFFSET = 28;

    /**
     * Holds one DRM session at a time: openSession sets mediaDrm and sessionId, and closeSession
     * clears mediaDrm.
     */
    private MediaDrm mediaDrm = null;
    private byte[] sessionId = null;
    private String drmSystemUUID = null;
    /**
     * Full decoded init data from the last call that decoded one. saveKeyId stores the key set ID
     * under it, so it must follow the matching challenge call.
     */
    byte[] initData = null;

    public static String getKeyStoreId() {
        return KEY_STORE_ID;
    }

    UCWidevineLicenseHelper() {
        Log.d(TAG,  "Constructor called");
    }

    /**
     * Opens a session with the built-in system ID and treats each non-blank line of the asset's
     * stored string as a Base64 init-data entry. It deletes the license for each entry and then
     * closes the session. If the session cannot be opened, nothing is deleted.
     */
    public static void deleteAllLicensesForAsset(String assetId) {
        UCWidevineLicenseHelper ucWidevineLicenseHelper = new UCWidevineLicenseHelper();
        if(ucWidevineLicenseHelper.openSession(WIDEVINE_SYSTEMID)) {
            String licenseKeys = UCWidevineLicenseHelper.loadKeysForAsset(assetId);
            Scanner licensesScanned = new Scanner(licenseKeys);
            while (licensesScanned.hasNextLine()) {
                String licens = licensesScanned.nextLine().trim();
                if(licens.length() > 0)
                    ucWidevineLicenseHelper.deleteLicense(licens);
            }
            ucWidevineLicenseHelper.closeSession();
        }
    }



    /**
     * Overwrites any earlier value for the asset. commit writes synchronously and returns whether
     * it succeeded.
     */
    public static boolean saveKeysForAsset(String assetId, String licenseData){
        Context context = AppRuntime.getContext();
        SharedPreferences.Editor editor =  context.getSharedPreferences(getKeyStoreId(), Context.MODE_PRIVATE).edit();

        editor.putString(assetId, licenseData);
        return editor.commit();
    }

    /**
     * Returns an empty string when the asset has no entry.
     */
    public static String loadKeysForAsset(String assetId){
        Context context = AppRuntime.getContext();
        String licenseData = "";

        SharedPreferences edit = context.getSharedPreferences(getKeyStoreId(), Context.MODE_PRIVATE);
        licenseData = edit.getString(assetId, licenseData);
        return licenseData;
    }

    /**
     * Any open session is closed first. On failure mediaDrm is released and nulled, so the
     * session-bound methods return false or null until a later open succeeds.
     */
    private boolean openSession(String drmSystemUUID){
        boolean result = false;

        if(mediaDrm != null){
            closeSession();
        }

        try {
            this.drmSystemUUID = drmSystemUUID;
            mediaDrm = new MediaDrm(UUID.fromString(this.drmSystemUUID));
            sessionId = mediaDrm.openSession();
            result = true;
        } catch (NotProvisionedException | ResourceBusyException | UnsupportedSchemeException e) {
            Log.e(TAG, "Exception occured creating mediaDrm Instance: "+e.getMessage());
            if (mediaDrm != null) mediaDrm.release();
            mediaDrm = null;
        } catch (Exception e) {
            Log.e(TAG, "Generic Exception: Exception occured creating mediaDrm Instance: "+e.getMessage());
            if (mediaDrm != null) mediaDrm.release();
            mediaDrm = null;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Converts the raw system ID bytes to a UUID string before opening.
     */
    public boolean openSession(byte[] drmSystemUUID){
        String uuidStr = NativeHelper.getStringUUIDfromByteArray(drmSystemUUID);
        return openSession(uuidStr);
    }

    /**
     * Decodes the Base64 init data, looks up its stored key set ID and restores those keys into
     * the session. Returns true only if a stored entry exists and the restore does not throw.
     */
    public boolean checkRightStatus(String initDataV2Str){
        boolean result = false;

        if(mediaDrm != null) {
            try {
                LicenceStore licenceStore = new LicenceStore(AppRuntime.getContext());
                initData = Base64.decode(initDataV2Str.getBytes(), Base64.DEFAULT);
                byte[] licence = licenceStore.getKeySetId(initData);
                if (licence != null) {
                    mediaDrm.restoreKeys(sessionId, licence);
                    result = true;
                }
            } catch (IllegalStateException | IllegalArgumentException e) {
                Log.e(TAG, "checkRightStatus failed: " + e.getMessage());
            } catch (Exception e) {
                Log.e(TAG, "Generic Exception: checkRightStatus failed: " + e.getMessage());
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Strips the PSSH header and returns only its data payload. For version 0, the size is at 28
     * and the data starts at 32. For version 1 with two KIDs, the count is at 28, the KIDs fill 32
     * to 63, the size is at 64 and the data starts at 68. A truncated box throws
     * BufferUnderflowException, which the caller catches.
     */
    private byte[] getInitData(byte[] drmInitData){
        byte[] result;
        ByteBuffer byteBuffer = ByteBuffer.wrap(drmInitData);

        // Read the version and flags word of the PSSH box
        ((Buffer) byteBuffer).position(BMFFBOX_OFFSET);
        int bmffboxsize = byteBuffer.getInt();

        // Extract version to check if kid is present
        int version = (bmffboxsize >> 24) & 0x0F;

        // Extract psshboxdatasize to extract out data
        ((Buffer) byteBuffer).position(SYSTEMID_OFFSET);

        // shift to read locations if kid is present
        if(version == 1) {
           int kidcount = byteBuffer.getInt();
           ((Buffer) byteBuffer).position(byteBuffer.position() + kidcount*16);
        }

        // Extract out the pssh data from PSSH box
        int psshboxdatasize = byteBuffer.getInt();
        result = new byte[psshboxdatasize];
        byteBuffer.get(result);

        return result;
    }

    /**
     * Returns the key request bytes to send to the license server, offline or streaming according
     * to the flag. Returns null when no session is open or when parsing or the request fails.
     */
    public byte[] generateLicenseChallenge(String initDataV2Str, String customData, boolean offlineKey) {

        byte[] result = null;
        if(mediaDrm != null) {
            try {
                // The full box is kept in initData for saveKeyId; only its payload goes into the
                // key request.
                initData = android.util.Base64.decode(initDataV2Str.getBytes(),
                        android.util.Base64.DEFAULT);
                MediaDrm.KeyRequest keyRequest = mediaDrm.getKeyRequest(sessionId,
                    getInitData(initData),
                    null,
                    ((offlineKey)?MediaDrm.KEY_TYPE_OFFLINE:
                            MediaDrm.KEY_TYPE_STREAMING),
                    null);
                if(keyRequest != null)
                    result = keyRequest.getData();
            } catch (IndexOutOfBoundsException | IllegalArgumentException | NotProvisionedException | BufferUnderflowException e) {
                Log.e(TAG,"Failed to generate key response: "+e.getMessage());
                result = null;
            } catch (Exception e) {
                Log.e(TAG, "Generic Exception: Failed to generate key response: " + e.getMessage());
                e.printStackTrace();
                result = null;
                }
            }
        return result;
    }

    /**
     * The response string is turned back into bytes with ISO-8859-1, which maps each char from 0
     * to 255 to one byte. So the string must carry the raw response in that form. A non-null
     * result from provideKeyResponse is stored through saveKeyId.
     */
    public boolean processLicenseResponse(String licenseResponse){
        boolean result = false;

        if(mediaDrm != null){
            try {
                byte[] keyId = mediaDrm.provideKeyResponse(sessionId, licenseResponse.getBytes("ISO-8859-1"));
                if(keyId != null) {
                    result = saveKeyId(keyId);
                }
            } catch (NotProvisionedException | DeniedByServerException | UnsupportedEncodingException e) {
                Log.e(TAG,"Failed to generate key response: "+e.getMessage());
            } catch (Exception e) {
                Log.e(TAG, "Generic Exception: Failed to process key response: " + e.getMessage());
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Stores the key set ID under the current initData and returns false on any failure.
     */
    public boolean saveKeyId(byte[] keyId){
        boolean result = false;
        try {
            LicenceStore licenceStore = new LicenceStore(AppRuntime.getContext());
            result = licenceStore.storeLicence(initData, keyId);
        } catch (IllegalStateException | IllegalArgumentException e){
            Log.e(TAG,"Failed to save KeyId: "+e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Generic Exception: Failed to save KeyId: " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Removes the session's keys, issues a release request for the stored key set and drops the
     * local record. It then reopens the session, and that result becomes the return value. Returns
     * false when no stored entry exists.
     */
    public boolean deleteLicense(String initDataV2StrDel){
        boolean result = false;

        if(mediaDrm != null){
            try {
                LicenceStore licenceStore = new LicenceStore(AppRuntime.getContext());
                initData = Base64.decode(initDataV2StrDel.getBytes(), Base64.DEFAULT);
                byte[] licence = licenceStore.getKeySetId(initData);
                if(licence != null) {
                    mediaDrm.removeKeys(sessionId);
                    mediaDrm.getKeyRequest(licence,
                                    null,
                                    null,
                                    MediaDrm.KEY_TYPE_RELEASE,
                                    null);
                    licenceStore.deleteLicence(initData);
                    result = openSession(drmSystemUUID);
                }
            } catch (IllegalStateException | IllegalArgumentException | NotProvisionedException e) {
                Log.e(TAG, "Failed to delete key: " + e.getMessage());
            } catch (Exception e) {
                Log.e(TAG, "Generic Exception: Failed to delete key: " + e.getMessage());
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Does nothing when no session is open.
     */
    public void closeSession(){
        if(mediaDrm != null) {
            mediaDrm.closeSession(sessionId);
            mediaDrm.release();
            mediaDrm = null;
        }
    }
}
