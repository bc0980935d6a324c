/*
 * Keeps per-user download records in two content-provider tables through a ContentResolver. The
 * download info table holds one row per media and asset, with status, extra status, progress,
 * downloaded size and offline playback start time. The media info table holds a JSON text blob
 * keyed by user and media id. Every selection is built from "column = ?" fragments and scoped by
 * mUserId, which setUserId can change between calls. createDownloadItem writes both tables in
 * order, state changes funnel through setDownloadStateInternal, and readers return 0, null or
 * empty JSON when nothing matches. The constructor must run before any query, since it sets the
 * content URIs.
 */
package ericsson.tv.cloud.client.android.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.util.Log;

import ericsson.tv.cloud.client.android.DownloadConstants;
import ericsson.tv.cloud.client.android.model.DownloadData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseHelper {
    private static final String TAG = "DatabaseHelper";

    /**
     * Appended after a column name so the value is bound as a selection argument instead of being
     * concatenated into SQL; each occurrence consumes the next entry of selectionArgs, in order.
     */
    private final String WHERE_PLACEHOLDER = " = ?";
    private final String AND_OPERATOR = " AND ";
    private final String OR_OPERATOR = " OR ";

    /**
     * Prebuilt "column = ?" clauses; joined with AND_OPERATOR they give selections such as
     * "user_id = ? AND asset_id = ?", bound to {mUserId, assetId}.
     */
    private String mMediaIdSelectionClause;
    private String mUserSelectionClause;
    private String mAssetIdSelectionClause;

    /**
     * Obtained once from the context in the constructor; every read and write in this class goes
     * through it.
     */
    private ContentResolver mContentResolver;
    /**
     * Bound as the first selection argument of every user-filtered statement, so changing it
     * through setUserId redirects all later calls to another user's rows.
     */
    private String mUserId;

    private Context mContext;

    public DatabaseHelper(Context context, String userID){
        mUserSelectionClause = "user_id" + WHERE_PLACEHOLDER;
        mMediaIdSelectionClause = "media_id" + WHERE_PLACEHOLDER;
        mAssetIdSelectionClause = "asset_id" + WHERE_PLACEHOLDER;

        mContext = context;
        this.mContentResolver = this.mContext.getContentResolver();

        this.mUserId = userID;

        // Overwrites static URI fields on MediaContract with the provider's URIs; every method
        // below reads these fields, so a helper must be constructed before use, and each new
        // instance assigns them again.
        MediaContract.DownloadInfo.CONTENT_URI = MediaContentProvider.sDownloadContentUri;
        MediaContract.MediaInfo.CONTENT_URI = MediaContentProvider.sMediaInfoContentUri;
    }

    /**
     * Registers a download in two steps: the download info row (inserted, or reset if one already
     * exists for this user and media id), then the media info JSON. Returns true only when both
     * steps succeed; otherwise deleteDownloadItem(assetId) removes what was written under that
     * asset, including the media info row found through it.
     */
    public boolean createDownloadItem(String mediaId, String assetId,
                                      String hostId,
                                      String downloadPath, String cdnURL, String audioTrack,
                                      String appToken, int bandwidth, String mediaInfo) {
        int result = insertOrUpdateDownloadInfo(mediaId, assetId,hostId, mUserId,
                downloadPath, cdnURL, audioTrack, appToken, bandwidth);

        boolean addDownloadStatus = false;

        // An insert and an update of an existing row both count as success; the failure code
        // leaves the flag false.
        if((result == STATUS_INSERT_ASSET_SUCCESS)||
                (result == STATUS_UPDATE_ASSET_SUCCESS)){
            addDownloadStatus = true;
        }else if(result == STATUS_INSERT_ASSET_FAILURE){
            addDownloadStatus = false;
        }


        boolean status = false;
        if (addDownloadStatus) {
            status = insertOrUpdateMediaInfo(mUserId, mediaId, mediaInfo);
        }
        // Runs when either step failed, so no download row is left without its media info.
        // Example: download insert returns 1, media info write throws SQLiteException, status
        // stays false, and the row is deleted by asset id.
        if (!status) {
            deleteDownloadItem(assetId);
        }
        return status;
    }

    /**
     * Result codes of insertOrUpdateDownloadInfo; createDownloadItem treats only 1 and 2 as
     * success.
     */
    private static final int STATUS_INSERT_ASSET_SUCCESS = 1;
    private static final int STATUS_UPDATE_ASSET_SUCCESS = 2;
    private static final int STATUS_INSERT_ASSET_FAILURE = 3;

    /**
     * Chooses insert or update by checking for any row with the current user id and media id. The
     * update path writes download_status and download_extra_status, both 0, to the matching rows;
     * the insert path writes the full column set. Returns 3 when the update touched no rows, the
     * insert returned a null Uri, or SQLiteException was thrown.
     */
    private int insertOrUpdateDownloadInfo(String mediaId, String assetId,
                                           String hostId,
                                           String userId, String downloadPath, String cdnURL,
                                           String audioTrack, String appToken, int bandwidth) {
        String[] projection = { "media_id", "user_id" };

        /*
         * Check whether mediaId, userId already exists in download info
         */
        String selection = mUserSelectionClause +
                AND_OPERATOR
                + mMediaIdSelectionClause;

        String [] selectionArgs = new String[]{mUserId,mediaId};

        Cursor cursor = mContentResolver.query(
                MediaContract.DownloadInfo.CONTENT_URI, projection, selection,
                selectionArgs, null);
        boolean updateRequired = false;

        // A null cursor counts as "no existing row" and leads to the insert path.
        if (cursor != null && cursor.getCount() > 0) {
            updateRequired = true;
        }
        // Closed before writing so the cursor is not held open across the insert or update.
        if (cursor != null) {
            cursor.close();
        }

        /*
         * Update or insert the row accordingly
         */
        ContentValues iniialStateUpdate = new ContentValues();
        iniialStateUpdate.put("media_id", mediaId);
        iniialStateUpdate.put("asset_id", assetId);
        iniialStateUpdate.put("host_id", hostId);
        iniialStateUpdate.put("user_id", userId);
        iniialStateUpdate.put("download_path", downloadPath);
        iniialStateUpdate.put("cdn_url", cdnURL);
        iniialStateUpdate.put("audio_track", audioTrack);
        iniialStateUpdate.put("app_token", appToken);
        iniialStateUpdate.put("bandwidth", bandwidth);

        try {

            if (updateRequired) {
                Log.d(TAG, "Updating download status for mediaId: " + mediaId
                        + " assetId: " + assetId);
                ContentValues downloadStatusUpdate = new ContentValues();
                downloadStatusUpdate.put("download_status", 0);
                downloadStatusUpdate.put("download_extra_status", 0);

                int downloadInfoUpdateStatus = mContentResolver.update(
                        MediaContract.DownloadInfo.CONTENT_URI, downloadStatusUpdate,
                        selection, selectionArgs);

                // Zero affected rows falls through to the failure code at the end.
                if (downloadInfoUpdateStatus > 0) {
                    return STATUS_UPDATE_ASSET_SUCCESS;
                }
            }else {
                Log.d(TAG, "Add new entry with mediaId: " + mediaId + " assetId: " + assetId);
                Uri uri = mContentResolver.insert(MediaContract.DownloadInfo.CONTENT_URI, iniialStateUpdate);
                if (uri != null) {
                    return STATUS_INSERT_ASSET_SUCCESS;
                }
            }
        } catch (SQLiteException e) {
            Log.e(TAG, "Insert failed due to SQLiteException");
            e.printStackTrace();
        }
        return STATUS_INSERT_ASSET_FAILURE;
    }

    /**
     * Runs the same existence check on the media info table; an existing row has all three columns
     * replaced. The insert branch returns true without inspecting the returned Uri, so false comes
     * only from an update that touched no rows or from an SQLiteException.
     */
    private boolean insertOrUpdateMediaInfo(String userId, String mediaId,
                                            String mediaInfo) {
        String[] projection = { "media_id" };
        String selection = "user_id" + WHERE_PLACEHOLDER
                +
                AND_OPERATOR
                + mMediaIdSelectionClause;
        String [] selectionArgs = new String[]{mUserId,mediaId};

        Cursor cursor = mContentResolver.query(MediaContract.MediaInfo.CONTENT_URI,
                projection, selection, selectionArgs, null);
        boolean updateRequired = false;
        // As above, a null cursor leads to an insert.
        if (cursor != null && cursor.getCount() > 0) {
            updateRequired = true;
        }
        if (cursor != null) {
            cursor.close();
        }

        ContentValues mediaInfoPut = new ContentValues();
        mediaInfoPut.put("user_id", userId);
        mediaInfoPut.put("media_id", mediaId);
        mediaInfoPut.put("media_info", mediaInfo);

        try {
            if (updateRequired) {
                Log.d(TAG,"Updating existing row with media info corresponding to media id: "+mediaId);
                int result = mContentResolver.update(MediaContract.MediaInfo.CONTENT_URI, mediaInfoPut,
                        selection, selectionArgs);
                if (result > 0) {
                    return true;
                }
            } else {
                Log.d(TAG, "Inserting new row with media info corresponding to media id: "+mediaId);
                mContentResolver.insert(MediaContract.MediaInfo.CONTENT_URI,
                        mediaInfoPut);
                return true;
            }
        } catch (SQLiteException e) {
            Log.e(TAG, "insertOrUpdateMediaInfo failed due to SQLiteException", e);
            return false;
        }
        return false;
    }


    /**
     * Applies a state reported for a media id and returns the number of rows updated. A pause
     * report is dropped, returning -1 and leaving the row unchanged, when a matching row already
     * has extra status PAUSED_USER_ACTION_PAUSE. Example: a network pause arriving after the user
     * paused returns -1. Other states skip the lookup and update directly.
     */
    public int onDownloadStateChanged(String mediaId, int downloadState, int extraDownloadState) {
        // Keep the state untouched if the item was already paused by the user
        if(DownloadConstants.DOWNLOAD_PAUSED == downloadState){
            String projection[] =  new String[]{ "download_extra_status" };
            String selection = "user_id"
                    + WHERE_PLACEHOLDER
                    + AND_OPERATOR
                    + "media_id"
                    + WHERE_PLACEHOLDER
                    + AND_OPERATOR
                    + "download_extra_status"
                    + WHERE_PLACEHOLDER;

            // Binds in order to user_id, media_id and download_extra_status.
            String selectionArgs[] = new String[]{mUserId, mediaId, String.valueOf(DownloadConstants.PAUSED_USER_ACTION_PAUSE)};

            Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI, projection,
                    selection, selectionArgs, null);
            // A null cursor counts as not paused by the user, so the update goes ahead.
            boolean pausedByUser = cursor != null && cursor.getCount() > 0;
            if(cursor != null) {
                cursor.close();
            }
            if(pausedByUser) {
                return -1;
            }
        }
        return setDownloadStateInternal(mediaId, "media_id", downloadState, extraDownloadState);
    }

    /**
     * Writes status and extra status to every row of the current user whose given column equals
     * key, and returns the count, 0 when nothing matched. The column name is concatenated into the
     * SQL, so callers in this class pass only the fixed names "media_id" or "asset_id".
     */
    private int setDownloadStateInternal(String key, String column, int downloadState, int extraDownloadState) {
        ContentValues values = new ContentValues();
        values.put("download_status", downloadState);
        values.put("download_extra_status", extraDownloadState);
        // Cancelled and deleted entries also get their downloaded size zeroed, so
        // getDownloadedFilesTotalSize no longer counts them.
        if(DownloadConstants.DOWNLOAD_CANCELLED == downloadState || DownloadConstants.DOWNLOAD_DELETED == downloadState) {
            values.put("downloaded_file_size", 0);
        }
        String selection = "user_id"
                + WHERE_PLACEHOLDER
                + AND_OPERATOR
                + column
                + WHERE_PLACEHOLDER;
        String selectionArgs[] = new String[]{mUserId, key};
        return mContentResolver.update(MediaContract.DownloadInfo.CONTENT_URI, values,
                selection, selectionArgs);
    }

    /**
     * Stores the progress value as given, with no range check; returns the row count from
     * updateDownloadInfo.
     */
    public int setDownloadProgress(String assetId, int progress) {
        ContentValues values = new ContentValues();
        values.put("download_progress", progress);
        return updateDownloadInfo(assetId, values);
    }

    /**
     * Size is stored as a long; returns the number of rows updated.
     */
    public int setDownloadedFileSize(String assetId, long downloadedSize) {
        ContentValues values = new ContentValues();
        values.put("downloaded_file_size", downloadedSize);
        return updateDownloadInfo(assetId, values);
    }

    /**
     * Shared single-column writer for progress, downloaded size and playback start time, always
     * limited to the current user.
     */
    private int updateDownloadInfo(String assetId, ContentValues values) {
        String selection = mUserSelectionClause +
                AND_OPERATOR + mMediaIdSelectionClause;

        String selectionArgs[] = new String[]{mUserId, assetId};

        return mContentResolver.update(MediaContract.DownloadInfo.CONTENT_URI,
                values, selection, selectionArgs);
    }

    /**
     * Sets DOWNLOAD_COMPLETED in both status columns and matches rows by media id, while the
     * pause, cancel and resume calls below match by asset id.
     */
    public int setDownloadComplete(String mediaId) {
        return setDownloadStateInternal(mediaId, "media_id",
                DownloadConstants.DOWNLOAD_COMPLETED,
                DownloadConstants.DOWNLOAD_COMPLETED);
    }

    /**
     * The extra status comes from the caller; passing PAUSED_USER_ACTION_PAUSE makes later pause
     * reports in onDownloadStateChanged return -1 and makes isDownloadPausedByUser true.
     */
    public int pauseDownloadingItem(String assetId, int extraStatus) {
        return setDownloadStateInternal(assetId, "asset_id",
                DownloadConstants.DOWNLOAD_PAUSED,
                extraStatus);
    }

    /**
     * Through setDownloadStateInternal this also zeroes downloaded_file_size.
     */
    public int cancelDownloadingItem(String assetId) {
        return setDownloadStateInternal(assetId, "asset_id",
                DownloadConstants.DOWNLOAD_CANCELLED,
                DownloadConstants.DOWNLOAD_CANCELLED);
    }

    /**
     * Resumed items become pending with PENDING_USER_ACTION_RESUME, a pair that
     * getNextDownloadItem selects.
     */
    public int resumeDownloadingItem(String assetId) {
        return setDownloadStateInternal(assetId, "asset_id",
                DownloadConstants.DOWNLOAD_PENDING,
                DownloadConstants.PENDING_USER_ACTION_RESUME);
    }

    /**
     * The caller supplies the reason; ERROR_LOW_STORAGE is the value
     * isDownloadFailedDueToLowStorage looks for.
     */
    public int setError(String mediaId, int extraStatus) {
        return setDownloadStateInternal(mediaId, "media_id",
                DownloadConstants.DOWNLOAD_ERROR,
                extraStatus);
    }

    /**
     * Looks up the asset's media id, deletes that media info row, then deletes the download row.
     * The order matters: once the download row is gone its media id can no longer be found. With
     * no download row, media info is untouched and 0 is returned.
     */
    public int deleteDownloadItem(String assetId) {
        String selection = mUserSelectionClause +
                AND_OPERATOR + mAssetIdSelectionClause;
        String[] projection = new String[]{"media_id"};
        String selectionArgs[] = new String[]{mUserId, assetId};
        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.getCount() > 0) {
            // Only the first matching row's media id is used for the media info delete.
            cursor.moveToFirst();
            String mediaId = cursor.getString(cursor.getColumnIndex("media_id"));
            String[] mediaSelectionArgs = new String[]{mUserId, mediaId};
            mContentResolver.delete(MediaContract.MediaInfo.CONTENT_URI, "user_id" + WHERE_PLACEHOLDER +
                    AND_OPERATOR +
                    "media_id" + WHERE_PLACEHOLDER, mediaSelectionArgs);
        }
        if (cursor != null) {
            cursor.close();
        }
        // The returned count covers download info rows only, not the media info rows removed
        // above.
        return mContentResolver.delete(MediaContract.DownloadInfo.CONTENT_URI, selection, selectionArgs);
    }

    /**
     * Returns the download_status of the first matching row, or 0 when no row matches or the query
     * returns a null cursor.
     */
    public int getDownloadStatus(String assetId) {
        String[] projection = new String[]{"download_status"};
        String selection = mUserSelectionClause +
                AND_OPERATOR
                + mAssetIdSelectionClause;

        String selectionArgs[] = new String[]{mUserId, assetId};

        int downloadState = 0;

        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI, projection,
                selection, selectionArgs, null);
        if (null != cursor) {
            if (cursor.getCount() > 0) {
                // set to first row
                cursor.moveToFirst();
                downloadState = cursor.getInt(cursor
                        .getColumnIndex("download_status"));
            }
            cursor.close();
        }

        return downloadState;
    }

    /**
     * Same lookup as getDownloadStatus but for download_extra_status, also defaulting to 0.
     */
    public int getDownloadExtraStatus(String assetId) {

        String[] projection = new String[]{"download_extra_status"};
        String selection = mUserSelectionClause
                + AND_OPERATOR
                + mAssetIdSelectionClause;

        String selectionArgs[] = new String[]{mUserId, assetId};
        int downloadState = 0;
        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI, projection,
                selection, selectionArgs, null);
        if (null != cursor) {
            if (cursor.getCount() > 0) {

                // set to first row
                cursor.moveToFirst();

                downloadState = cursor.getInt(cursor
                        .getColumnIndex("download_extra_status"));

            }
            cursor.close();
        }

        return downloadState;
    }

    /**
     * Returns an open cursor the caller owns; populateDownloadStatusJson closes it after reading,
     * and callers close it themselves only when it is empty.
     */
    private Cursor getDownloadStatusCursor(String assetId) {
        String[] projection = new String[]{"media_id",
                "download_status", "download_extra_status",
                "downloaded_file_size", "download_progress",
                "offline_play_start_time"};
        String selection = mUserSelectionClause
                + AND_OPERATOR
                + mAssetIdSelectionClause;
        String[] selectionArgs = new String[]{mUserId, assetId};
        return mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI, projection, selection,
                selectionArgs,
                null);
    }

    /**
     * Returns an empty JSONObject when the asset has no row for this user; otherwise the status
     * fields, with the cursor closed inside populateDownloadStatusJson.
     */
    public JSONObject getDownloadStatusJSON(String assetId) {
        JSONObject item = new JSONObject();

        Cursor downloadStatusCursor = getDownloadStatusCursor(assetId);
        if (downloadStatusCursor != null && downloadStatusCursor.getCount() > 0) {
            item = populateDownloadStatusJson(assetId, downloadStatusCursor);
        } else if (downloadStatusCursor != null) {
            downloadStatusCursor.close();
        }
        return item;
    }

    /**
     * Adds the stored media info JSON under "mediaInfo" to the status fields. The media id needs a
     * second query through getMediaId; if that returns null, the status already read is discarded
     * and an empty object is returned.
     */
    public JSONObject getDownloadInfo(String assetId) {
        JSONObject item = new JSONObject();

        Cursor downloadStatusCursor = getDownloadStatusCursor(assetId);
        if (downloadStatusCursor != null && downloadStatusCursor.getCount() > 0) {
            JSONObject downloadStatus = populateDownloadStatusJson(assetId, downloadStatusCursor);
            String mediaId = getMediaId(assetId);
            if (mediaId != null) {
                item = populateMediaInfoJson(mediaId, downloadStatus);
            }
        } else if (downloadStatusCursor != null) {
            downloadStatusCursor.close();
        }
        return item;
    }

    /**
     * The asset query has no selection; each element is built by getDownloadInfo, which gives an
     * empty object for an asset that has no row under the current user.
     */
    public JSONArray getDownloadsList() {

        String[] projection = new String[]{"asset_id"};
        JSONArray downloadsArray = new JSONArray();
        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI,
                projection, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            // A do-while is valid here because moveToFirst was called on a non-empty cursor. Each
            // pass runs several more queries through getDownloadInfo.
            do {
                JSONObject downloadInfoJsonObject = getDownloadInfo(cursor.getString(cursor
                        .getColumnIndex("asset_id")));
                downloadsArray.put(downloadInfoJsonObject);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return downloadsArray;
    }


    /**
     * Copies the first row into a JSON object with keys assetId, mediaId, status, extraStatus,
     * downloadedFileSize, progress and playbackStartTimestamp. The cursor is closed here, so
     * callers must not use it afterwards. An empty or null cursor yields an empty object.
     */
    private JSONObject populateDownloadStatusJson(String assetId, Cursor downloadStatusCursor) {
        JSONObject item = new JSONObject();
        if (downloadStatusCursor != null && downloadStatusCursor.getCount() > 0) {
            downloadStatusCursor.moveToFirst();
            String mediaId = downloadStatusCursor.getString(downloadStatusCursor
                    .getColumnIndex("media_id"));
            int status = downloadStatusCursor.getInt(downloadStatusCursor
                    .getColumnIndex("download_status"));
            int extraStatus = downloadStatusCursor.getInt(downloadStatusCursor
                    .getColumnIndex("download_extra_status"));
            long downloadedFileSize = downloadStatusCursor.getLong(downloadStatusCursor
                    .getColumnIndex("downloaded_file_size"));
            int progress = downloadStatusCursor.getInt(downloadStatusCursor
                    .getColumnIndex("download_progress"));
            long playbackStartTimestamp = downloadStatusCursor.getLong(downloadStatusCursor
                    .getColumnIndex("offline_play_start_time"));

            // Closed as soon as the values are copied out, before any JSON work can fail.
            downloadStatusCursor.close();

            try {
                item.put("assetId", assetId);
                item.put("mediaId", mediaId);
                item.put("status", status);
                item.put("extraStatus", extraStatus);
                item.put("downloadedFileSize", downloadedFileSize);
                item.put("progress", progress);
                item.put("playbackStartTimestamp", playbackStartTimestamp);
            } catch (JSONException e) {
                Log.e(TAG, "Exception while creating download status json element : " + e);
            }
        }
        return item;

    }

    /**
     * Parses the stored media_info text and attaches it to the given object under "mediaInfo",
     * returning that same object. A missing row or unparsable text leaves an empty object under
     * the key.
     */
    private JSONObject populateMediaInfoJson(String mediaId, JSONObject item) {
        JSONObject mediaInfoJson = new JSONObject();
        String mediaSelectionArgs[] = new String[]{mUserId, mediaId};

        // A null projection asks for all columns.
        Cursor mediaInfoCursor = mContentResolver.query(MediaContract.MediaInfo.CONTENT_URI, null,
                "user_id" + WHERE_PLACEHOLDER +
                        AND_OPERATOR + "media_id" + WHERE_PLACEHOLDER,
                mediaSelectionArgs, null);
        if (mediaInfoCursor != null && mediaInfoCursor.getCount() > 0) {
            mediaInfoCursor.moveToFirst();
            try {
                // Only the first matching row is parsed.
                mediaInfoJson = new JSONObject(mediaInfoCursor.getString(mediaInfoCursor.getColumnIndex("media_info")));
            } catch (JSONException e) {
                Log.e(TAG, "Exception while inserting mediainfo in json object : " + e);
            }
        }
        if (mediaInfoCursor != null) {
            mediaInfoCursor.close();
        }

        try {
            item.put("mediaInfo", mediaInfoJson);
        } catch (JSONException e) {
            Log.e(TAG, "Exception while creating json element : " + e);
        }
        return item;
    }

    /**
     * Alias for the aggregate column, so getColumnIndex can find it by name.
     */
    private static final String TOTAL_DOWNLOADED_FILE_SIZE = "TOTAL_SIZE";

    /**
     * Sums downloaded_file_size over every row the query returns; there is no selection, so it is
     * not limited to the current user. Cancelled and deleted rows add 0, because their size is
     * reset. Example: rows of 100 and 250 bytes give one row with TOTAL_SIZE 350.
     */
    public long getDownloadedFilesTotalSize() {

        String[] projection = new String[]{"sum("+ "downloaded_file_size" +") AS " +
                TOTAL_DOWNLOADED_FILE_SIZE};
        long totalDownloadedSize = 0;
        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI,
                projection, null, null, null);

        if(cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                totalDownloadedSize = cursor.getLong(cursor
                        .getColumnIndex(TOTAL_DOWNLOADED_FILE_SIZE));

            }
            cursor.close();
        }
        return totalDownloadedSize;
    }

    /**
     * Binds DOWNLOAD_INPROGRESS to both status columns, so a row matches only when status and
     * extra status both hold that value.
     */
    public boolean isDownloadInProgress() {
        String [] selectionArgs = new String[]{mUserId,
                String.valueOf(DownloadConstants.DOWNLOAD_INPROGRESS),
                String.valueOf(DownloadConstants.DOWNLOAD_INPROGRESS)};

        return isDesiredState(selectionArgs);
    }

    /**
     * Expects exactly three arguments, in the order user id, download_status,
     * download_extra_status, matching the three placeholders. Returns true if any row matches; a
     * null cursor gives false.
     */
    private boolean isDesiredState(String [] selectionArgs){
        boolean isPresent = false;

        String[] projection = new String[]{"user_id",
                "download_status"};

        String selection = mUserSelectionClause
                + AND_OPERATOR + "download_status" +
                WHERE_PLACEHOLDER
                + AND_OPERATOR
                + "download_extra_status" +
                WHERE_PLACEHOLDER;

        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI, projection,
                selection, selectionArgs, null);

        if(null != cursor) {
            if (cursor.getCount() > 0) {
                isPresent = true;
            }
            cursor.close();
        }

        return isPresent;
    }

    /**
     * Affects only later calls; rows already stored are not changed.
     */
    public void setUserId(String userId) {
        mUserId = userId;

    }

    public String getUserId(){
        return mUserId;
    }

    /**
     * Returns the asset id of the first row for this user and media id, or null when there is
     * none.
     */
    public String getAssetId(String mediaId) {
        String assetId = null;
        String[] projection = new String[]{"asset_id"};
        String selection = mUserSelectionClause +
                AND_OPERATOR + mMediaIdSelectionClause;

        String selectionArgs[] = new String[]{mUserId, mediaId};
        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI,
                projection, selection, selectionArgs, null);
        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            assetId = cursor.getString(cursor
                    .getColumnIndex("asset_id"));
        }
        if (null != cursor) {
            cursor.close();
        }

        return assetId;
    }

    /**
     * Reverse of getAssetId; getDownloadInfo and deleteDownloadItem depend on this lookup.
     */
    public String getMediaId(String assetId) {
        String mediaId = null;
        String[] projection = new String[]{"media_id"};
        String selection = mUserSelectionClause +
                AND_OPERATOR + mAssetIdSelectionClause;

        String selectionArgs[] = new String[]{mUserId, assetId};
        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI,
                projection, selection, selectionArgs, null);
        if (null != cursor && cursor.getCount() > 0) {
            cursor.moveToFirst();
            mediaId = cursor.getString(cursor
                    .getColumnIndex("media_id"));
        }
        if (null != cursor) {
            cursor.close();
        }

        return mediaId;
    }

    /**
     * Returns the full row for this user and asset as a DownloadData, or null when none exists.
     */
    public DownloadData getDownloadData(String assetId) {
        String selection = mUserSelectionClause +
                AND_OPERATOR + mAssetIdSelectionClause;

        String selectionArgs[] = new String[]{mUserId, assetId};

        return getDownloadData(selection, selectionArgs);
    }

    /**
     * Reads the first row of an all-column query into a new DownloadData and closes the cursor on
     * both branches. Returns null for an empty result or a null cursor. Callers supply the
     * selection and matching arguments.
     */
    private DownloadData getDownloadData(String selection, String selectionArgs[]) {
        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI, null, selection, selectionArgs,
                null);
        if (null != cursor && cursor.getCount() != 0) {
            cursor.moveToFirst();
            DownloadData itemData = new DownloadData();
            itemData.setMediaId(cursor.getString(cursor.getColumnIndex("media_id")));
            itemData.setAssetId(cursor.getString(cursor.getColumnIndex("asset_id")));
            itemData.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
            itemData.setHostId(cursor.getString(cursor.getColumnIndex("host_id")));
            itemData.setCdnURL(cursor.getString(cursor.getColumnIndex("cdn_url")));
            itemData.setAudioTrack(cursor.getString(cursor.getColumnIndex("audio_track")));
            itemData.setAppToken(cursor.getString(cursor.getColumnIndex("app_token")));

            itemData.setBandwidth(cursor.getString(cursor.getColumnIndex("bandwidth")));

            cursor.close();
            return itemData;
        } else {
            if (null != cursor) {
                cursor.close();
            }
            return null;
        }
    }

    /**
     * Picks the first row of the current user whose status is paused, pending or unknown and whose
     * extra status is one of eight waiting or pending reasons. No sort order is given, so "first"
     * is whatever order the provider returns. Example: a resumed item (PENDING,
     * PENDING_USER_ACTION_RESUME) qualifies; a user-paused item (PAUSED, PAUSED_USER_ACTION_PAUSE)
     * does not, since that extra status is not in the list.
     */
    public DownloadData getNextDownloadItem() {
        // The parentheses group each OR list; without them SQL evaluates AND before OR, and a
        // single matching extra status would select rows of any user.
        String selection = mUserSelectionClause +
                AND_OPERATOR
                + "(download_status"
                + WHERE_PLACEHOLDER
                + OR_OPERATOR
                + "download_status"
                + WHERE_PLACEHOLDER
				+ OR_OPERATOR
				+ "download_status"
                + WHERE_PLACEHOLDER + ")"
				+ AND_OPERATOR
				+ "(download_extra_status"
                + WHERE_PLACEHOLDER
				+ OR_OPERATOR
				+ "download_extra_status"
                + WHERE_PLACEHOLDER
				+ OR_OPERATOR
				+ "download_extra_status"
                + WHERE_PLACEHOLDER
				+ OR_OPERATOR
				+ "download_extra_status"
                + WHERE_PLACEHOLDER
				+ OR_OPERATOR
				+ "download_extra_status"
                + WHERE_PLACEHOLDER
				+ OR_OPERATOR
				+ "download_extra_status"
                + WHERE_PLACEHOLDER
				+ OR_OPERATOR
				+ "download_extra_status"
                + WHERE_PLACEHOLDER
				+ OR_OPERATOR
				+ "download_extra_status"
                + WHERE_PLACEHOLDER + ")";

        // Placeholders bind in the order they appear: the user id, then three download_status
        // values, then eight download_extra_status values. Keep the two lists aligned when changing
        // either.
        String selectionArgs[] = new String[]{mUserId,
                String.valueOf(DownloadConstants.DOWNLOAD_PAUSED),
                String.valueOf(DownloadConstants.DOWNLOAD_PENDING),
                String.valueOf(DownloadConstants.DOWNLOAD_UNKNOWN),
                String.valueOf(DownloadConstants.PAUSED_QUEUED_FOR_WIFI),
                String.valueOf(DownloadConstants.PAUSED_WAITING_FOR_NETWORK),
                String.valueOf(DownloadConstants.PENDING_FOR_NETWORK_RECONNECT),
                String.valueOf(DownloadConstants.PENDING_FOR_WIFI_CONNECT),
                String.valueOf(DownloadConstants.PENDING_FOR_USER_ACTION),
                String.valueOf(DownloadConstants.DOWNLOAD_UNKNOWN),
                String.valueOf(DownloadConstants.PENDING_UNKNOWN),
                String.valueOf(DownloadConstants.PENDING_USER_ACTION_RESUME)};

        return getDownloadData(selection, selectionArgs);
    }

    /**
     * Matches on status DOWNLOAD_INPROGRESS only, whatever the extra status; null when nothing is
     * downloading.
     */
    public DownloadData getCurrentDownloadingItem() {
        String selection = mUserSelectionClause +
                AND_OPERATOR
                + "download_status"
                + WHERE_PLACEHOLDER;

        String [] selectionArgs = new String[]{mUserId,
                String.valueOf(DownloadConstants.DOWNLOAD_INPROGRESS)};

        return getDownloadData(selection, selectionArgs);
    }

    /**
     * True when any row of the current user is paused with the user-pause extra status set by
     * pauseDownloadingItem.
     */
    public boolean isDownloadPausedByUser() {
        String [] selectionArgs = new String[]{mUserId,
                String.valueOf(DownloadConstants.DOWNLOAD_PAUSED),
                String.valueOf(DownloadConstants.PAUSED_USER_ACTION_PAUSE)};

        return isDesiredState(selectionArgs);
    }

    /**
     * True when any row of the current user has DOWNLOAD_ERROR with ERROR_LOW_STORAGE, the pair
     * setError writes for that reason.
     */
    public boolean isDownloadFailedDueToLowStorage() {
        String [] selectionArgs = new String[]{mUserId,
                String.valueOf(DownloadConstants.DOWNLOAD_ERROR),
                String.valueOf(DownloadConstants.ERROR_LOW_STORAGE)};

        return isDesiredState(selectionArgs);
    }

    /**
     * Deletes the media info row for each media id in the user's download rows, then all of the
     * user's download rows. Returns true only if at least one download row was deleted; false when
     * the user has none. The finally block closes the cursor on every return path.
     */
    public boolean deleteDownloadsFromDBForCurUser() {
        String selection = mUserSelectionClause;

        String projection[] = new String[]{"media_id"};
        String selectionArgs[] = new String[] {mUserId};

        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI, projection, selection, selectionArgs, null);
        try {
            if (cursor != null && cursor.getCount() > 0) {
                Log.d(TAG, "Current user id " + mUserId + " exist in DB, deleting all downloaded details");
                if (cursor.moveToFirst()) {
                    do {
                        String mediaId = cursor.getString(cursor.getColumnIndex("media_id"));

                        String[] mediaSelectionArgs = new String[]{mUserId, mediaId};
                        mContentResolver.delete(MediaContract.MediaInfo.CONTENT_URI, "user_id" + WHERE_PLACEHOLDER +
                                AND_OPERATOR +
                                "media_id" + WHERE_PLACEHOLDER, mediaSelectionArgs);
                    } while (cursor.moveToNext());
                }
                // Runs after the loop because the cursor supplies the media ids from these same
                // rows.
                int downloadsDeleted = mContentResolver.delete(MediaContract.DownloadInfo.CONTENT_URI, selection, selectionArgs);
                if(downloadsDeleted > 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                Log.d(TAG, "Current user id " + mUserId + " does not exist in DB");
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Keeps the user's rows but marks each one DOWNLOAD_DELETED with DELETED_ENTRY_EXISTS and zero
     * size; media info is left in place. Returns true if at least one row was updated.
     */
    public boolean markAllDownloadedItemsAsDeleted() {
        Log.d(TAG, "markAllDownloadedItemsAsDeleted: Enter");
        String whereClause = mUserSelectionClause;

        ContentValues values = new ContentValues();
        values.put("download_status", DownloadConstants.DOWNLOAD_DELETED);
        values.put("download_extra_status", DownloadConstants.DELETED_ENTRY_EXISTS);
        values.put("downloaded_file_size", 0);

        String [] selectionArgs = new String[] {mUserId };

        boolean result = false;

        int updatedRows = mContentResolver.update(MediaContract.DownloadInfo.CONTENT_URI, values, whereClause,
                selectionArgs);
        if(updatedRows > 0) {
            result = true;
        }
        if(result) {
            Log.d(TAG, "markAllDownloadedItemsAsDeleted: done");
        }
        return result;
    }

    /**
     * Changes only the extra status, leaving download_status as is; the number of updated rows is
     * not returned.
     */
    public void setExtraStatus(String assetId, int extraStatus) {
        String selection = mUserSelectionClause +
                AND_OPERATOR + mAssetIdSelectionClause;
        ContentValues values = new ContentValues();
        values.put("download_extra_status",extraStatus);
        String [] selectionArgs = new String[] {mUserId, assetId };
        mContentResolver.update(MediaContract.DownloadInfo.CONTENT_URI, values,
                selection, selectionArgs);
    }

    /**
     * Goes through updateDownloadInfo; returns the number of rows updated.
     */
    public int setOfflinePlaybackStartTime(String assetId, long startTime) {
        ContentValues values = new ContentValues();
        values.put("offline_play_start_time", startTime);
        return updateDownloadInfo(assetId, values);
    }

    /**
     * Returns 0 when the asset has no row for this user or the query returns null.
     */
    public long getOfflinePlaybackStartTime(String assetId) {
        long offlinePlaybackStartTime = 0;
        String[] projection = new String[]{"offline_play_start_time"};
        String selection = mUserSelectionClause
                + AND_OPERATOR
                + mAssetIdSelectionClause;

        String selectionArgs[] = new String[]{mUserId, assetId};
        Cursor cursor = mContentResolver.query(MediaContract.DownloadInfo.CONTENT_URI, projection,
                selection, selectionArgs, null);
        if (null != cursor) {
            if (cursor.getCount() > 0) {
                // set to first row
                cursor.moveToFirst();

                offlinePlaybackStartTime = cursor.getLong(cursor
                        .getColumnIndex("offline_play_start_time"));
            }
            cursor.close();
        }
        Log.d(TAG, "getOfflinePlaybackStartTime: offlinePlaybackStartTime  is : " + offlinePlaybackStartTime);
        return offlinePlaybackStartTime;
    }
}
