/*
 * Exposes an SQLite database of two tables, download_info and media_info, to other components as a
 * ContentProvider with insert, query, update and delete. onCreate derives the authority from the
 * app's package name, publishes the two table URIs in static fields, builds the UriMatcher and
 * opens the database through the nested MediaDbHelper. Each operation maps the URI to a table name
 * through the matcher, runs the SQL on that table, and then notifies observers of the request URI.
 * Cursors from query are registered on that same URI, so they see the notifications. MediaDbHelper
 * creates the schema and migrates older databases to version 4.
 */
package ericsson.tv.cloud.client.android.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaContentProvider extends ContentProvider {

    /**
     * Set only in onCreate, so they stay null until the provider has been created, and every
     * instance overwrites the same static values.
     */
    public static Uri sDownloadContentUri;
    public static Uri sMediaInfoContentUri;

    MediaDbHelper mDatabaseHelper;
    private Uri baseContentUri;
    private String contentAuthority;

    /**
     * Codes that the matcher returns; each operation's switch turns them into a table name.
     */
    private static final int DOWNLOAD_INFO_URI = 1;
    private static final int MEDIA_INFO_URI = 2;

    /**
     * Built at run time in onCreate, because the authority depends on the package name that only
     * the Context gives.
     */
    private UriMatcher sUriMatcher;

    @Override
    public boolean onCreate() {
        String packageName = getContext().getPackageName();
        Log.d("MediaContentProvider", "packageName: " + packageName);
        contentAuthority = packageName + ".database.provider";
        baseContentUri = Uri.parse("content://" + contentAuthority);

        sDownloadContentUri = baseContentUri.buildUpon().appendPath("download_info").build();
        sMediaInfoContentUri = baseContentUri.buildUpon().appendPath("media_info").build();

        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        // Only the bare table paths are registered, so a URI with a row id appended gives NO_MATCH
        // and every operation throws; rows are chosen through selection instead.
        sUriMatcher.addURI(contentAuthority, "download_info", DOWNLOAD_INFO_URI);
        sUriMatcher.addURI(contentAuthority, "media_info", MEDIA_INFO_URI);

        mDatabaseHelper = new MediaDbHelper(getContext());

        // Opening the writable database here makes MediaDbHelper run onCreate or onUpgrade when
        // the provider starts, not on the first request.
        mDatabaseHelper.getWritableDatabase();
        return true;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Throws for every URI, including the two that the matcher knows.
        throw new UnsupportedOperationException("Unknown uri: " + uri);
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        Uri uriReturn;
        // insertOrThrow raises an SQLException on a failed insert, for example when values lack a
        // NOT NULL column such as media_id; the exception propagates and no change is notified.
        SQLiteDatabase sqLiteDatabase = mDatabaseHelper.getWritableDatabase();
        int match = sUriMatcher.match(uri);
        long id;

        switch (match) {
            case DOWNLOAD_INFO_URI:
                /* the primary key will be incremented always i.e AutoIncrement
                 * Refer --> {@link MediaContentProvider.MediaDbHelper#CREATE_DOWNLOAD_INFO_TABLE} */
                id = sqLiteDatabase.insertOrThrow("download_info", null, values);
                // The returned URI is the contract URI plus the new row id (row 7 gives ".../7"),
                // while the change is notified on the request URI.
                uriReturn = Uri.parse(MediaContract.DownloadInfo.CONTENT_URI + "/" + id);
                break;
            case MEDIA_INFO_URI:
                id = sqLiteDatabase.insertOrThrow("media_info", null, values);
                uriReturn = Uri.parse(MediaContract.MediaInfo.CONTENT_URI + "/" + id);
                break;
            default:
                throw new UnsupportedOperationException("Delete failed unknown uri: " + uri);
        }

        // The third argument false asks for no network sync. Observers of this URI, including
        // cursors returned by query, are told to reload.
        getContext().getContentResolver().notifyChange(uri, null, false);
        return uriReturn;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        SQLiteDatabase sqLiteDatabase = mDatabaseHelper.getWritableDatabase();
        int match = sUriMatcher.match(uri);
        int rowsDeleted;

        switch (match) {
            case DOWNLOAD_INFO_URI:
                // A null selection removes every row of the table.
                rowsDeleted = sqLiteDatabase.delete("download_info", selection, selectionArgs);
                break;
            case MEDIA_INFO_URI:
                rowsDeleted = sqLiteDatabase.delete("media_info", selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Delete failed unknown uri: " + uri);
        }

        getContext().getContentResolver().notifyChange(uri,null, false);
        return rowsDeleted;
    }

    /* Query to fetch the data from database */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor;
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        SQLiteDatabase sqLiteDatabase = mDatabaseHelper.getReadableDatabase();
        int match = sUriMatcher.match(uri);

        switch (match) {
            case DOWNLOAD_INFO_URI:
                sqLiteQueryBuilder.setTables("download_info");
                break;
            case MEDIA_INFO_URI:
                sqLiteQueryBuilder.setTables("media_info");
                break;
            default:
                throw new UnsupportedOperationException("Query failed unknown uri: " + uri);
        }

        // No GROUP BY or HAVING is applied; projection, selection and sortOrder are passed through
        // unchanged.
        cursor = sqLiteQueryBuilder.query(sqLiteDatabase, projection, selection, selectionArgs, null, null, sortOrder);

        if (cursor != null) {
            // Ties the cursor to the URI that insert, update and delete notify, so a loader
            // holding it sees later changes to the same table.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        SQLiteDatabase sqLiteDatabase = mDatabaseHelper.getWritableDatabase();
        int match = sUriMatcher.match(uri);
        int rowsUpdated;

        switch (match) {
            case DOWNLOAD_INFO_URI:
                rowsUpdated = sqLiteDatabase.update("download_info", values,
                        selection, selectionArgs);
                break;
            case MEDIA_INFO_URI:
                rowsUpdated = sqLiteDatabase.update("media_info", values,
                        selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Update failed unknown uri: " + uri);
        }

        // As in insert and delete, observers of the table URI are told about the change.
        getContext().getContentResolver().notifyChange(uri, null, false);
        return rowsUpdated;
    }

    static class MediaDbHelper extends SQLiteOpenHelper {

        private static final String TYPE_TEXT_NOT_NULL = " TEXT NOT NULL";
        private static final String TYPE_TEXT = " TEXT";
        private static final String TYPE_INTEGER = " INTEGER DEFAULT 0 ";
        /**
         * Brings a version 3 download_info table up to the version 4 columns; the create statement
         * below already contains this column.
         */
        private static final String ALTER_TABLE_DOWNLOAD_INFO_V4 = "ALTER TABLE download_info ADD COLUMN offline_play_start_time INTEGER DEFAULT 0 ;";

        private static final String COMMA_SEP = ",";
        /** For Table download_info */
        private static final String CREATE_DOWNLOAD_INFO_TABLE = " CREATE TABLE download_info (_id INTEGER PRIMARY KEY AUTOINCREMENT ,media_id TEXT NOT NULL,asset_id TEXT NOT NULL,host_id TEXT NOT NULL,user_id TEXT NOT NULL,download_path TEXT NOT NULL,cdn_url TEXT,audio_track TEXT NOT NULL,app_token TEXT,bandwidth INTEGER DEFAULT 0 ,bookmark_pos INTEGER DEFAULT 0 ,download_status INTEGER DEFAULT 0 ,download_progress INTEGER DEFAULT 0 ,download_extra_status INTEGER DEFAULT 0 ,downloaded_file_size INTEGER DEFAULT 0 ,offline_play_start_time INTEGER DEFAULT 0 );";


        /** For table media_info */
        private static final String CREATE_MEDIA_INFO_TABLE = " CREATE TABLE media_info (_id INTEGER PRIMARY KEY AUTOINCREMENT ,user_id TEXT NOT NULL,media_id TEXT NOT NULL,media_info TEXT NOT NULL);";

        private static final String TAG = "MediaDbHelper";
        private static final String DATABASE_NAME = "downloads.db";
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, so each
         * new version needs its own step there.
         */
        private static final int DATABASE_VERSION = 4;

        /** Constructor */
        private MediaDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        private void createTables(SQLiteDatabase db) {
            db.execSQL(CREATE_DOWNLOAD_INFO_TABLE);
            db.execSQL(CREATE_MEDIA_INFO_TABLE);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        /**
         * This function expected to be called during upgrade
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i(TAG, "Upgrading " + DATABASE_NAME + " from version " +
                    oldVersion + " to " + newVersion);

            // Trace from 2 to 4: both tables are dropped and rebuilt with offline_play_start_time,
            // and oldVersion becomes 4, so the ALTER below is skipped; running it anyway would
            // fail with a duplicate column.
            if (oldVersion < 3) {
                upgradeToVersionThree(db);
                // createTables already builds the newest schema.
                oldVersion = newVersion;
            }
            // Trace from 3 to 4: only the ALTER runs, and the existing rows are kept with the new
            // column at 0.
            if (oldVersion < 4) {
                upgradeToVersionFour(db);
            }
        }

        private void upgradeToVersionThree(SQLiteDatabase db) {
            // Dropping discards every stored download and media record, and there is no IF EXISTS,
            // so both tables must already exist.
            db.execSQL("DROP TABLE download_info");
            db.execSQL("DROP TABLE media_info");
            createTables(db);
        }
        private void upgradeToVersionFour(SQLiteDatabase db) {
            db.execSQL(ALTER_TABLE_DOWNLOAD_INFO_V4);
        }
    }
}
