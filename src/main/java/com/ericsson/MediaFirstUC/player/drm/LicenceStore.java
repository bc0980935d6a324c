/*
 * SQLite store that maps DRM key material to its key set id. Rows are found by the SHA-1 hex of
 * the key material; the key material and the key set id are both stored as hex text. Each public
 * method opens the database, works inside its own transaction or query, and closes it again, so no
 * connection is held between calls. Failures are logged and reported through the return value
 * instead of being thrown.
 */
package com.ericsson.MediaFirstUC.player.drm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.insidesecure.drm.agent.downloadable.custodian.android.CustodianError;
import com.insidesecure.drm.agent.downloadable.custodian.android.exceptions.CustodianException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LicenceStore extends SQLiteOpenHelper {
    public static final int DATABASE_VERSION = 4;
    public static final String DATABASE_NAME = "native-media.db";

    private static final String TABLE_NAME = "licences";
    private static final String TAG = "SQLiteDRMStore";

    // Licenses table columns
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_KEY_MATERIAL_HASH = "keyMaterialHash";  //SHA1(KeyMaterial)
    private static final String COLUMN_KEY_MATERIAL = "keyMaterial";
    private static final String COLUMN_KEY_SET_ID = "keySetId";

    public LicenceStore(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is assigned by SQLite. The hash column has no unique constraint, so one
        // row per hash is kept only because storeLicence updates before it inserts.
        String CREATE_LICENCES_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + COLUMN_ID + " INTEGER PRIMARY KEY,"
                + COLUMN_KEY_MATERIAL_HASH + " TEXT, "
                + COLUMN_KEY_MATERIAL + " TEXT,"
                + COLUMN_KEY_SET_ID + " TEXT"
                + ")";
        Log.v(TAG, "Creating SQLite database");
        Log.v(TAG, "SQL statement: " + CREATE_LICENCES_TABLE);
        db.execSQL(CREATE_LICENCES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    /**
     * Upsert: the key set id for the given key material is replaced if a row exists, otherwise a
     * new row is added. Returns false only when hashing or a database step throws.
     */
    public boolean storeLicence(byte[]keymaterial,byte[] keysetid) {
        SQLiteDatabase db = null;
        try {
            String keyMaterialHash = sha1Hex(keymaterial); //Store  SHA1(KeyMaterial)
            String keyMaterialHex = toHex(keymaterial);
            String keySetIdHex = toHex(keysetid);

            db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY_SET_ID, keySetIdHex);
            values.put(COLUMN_KEY_MATERIAL, keyMaterialHex);

            // Update first by hash; the hash itself is added to the values only for the insert
            // path, because on update it already matches.
            int updated = db.update(TABLE_NAME, values, COLUMN_KEY_MATERIAL_HASH + "= ?", new String[]{keyMaterialHash});

            if (updated == 0) {
                values.put(COLUMN_KEY_MATERIAL_HASH, keyMaterialHash);
                db.insertOrThrow(TABLE_NAME, null, values);
                Log.d(TAG, "Created new entry for: " + keyMaterialHash + "(" + keySetIdHex + ")");
            } else {
                Log.d(TAG, "Updated existing entry for: " + keyMaterialHash + "(" + keySetIdHex + ")");
            }
            // Reached only without an exception; endTransaction in the finally block then commits,
            // and otherwise it rolls the update or insert back.
            db.setTransactionSuccessful();
        } catch (IllegalStateException | SQLiteException | CustodianException ex) {
            Log.e(TAG, "Error while storing data: " + ex.getMessage());
            return false;
        } finally {
            // The isOpen check keeps a database that failed to open, or was already closed, from
            // being ended or closed a second time.
            if (null != db && db.isOpen()) {
                db.endTransaction();
                db.close();
            }
        }
        return true;
    }

    /**
     * Returns the stored key set id as raw bytes, or null when no row matches or a lookup step
     * throws.
     */
    public byte[] getKeySetId(final byte[] keymaterial) {
        byte[] keysetbytes = null;
        SQLiteDatabase db = null;
        try {
            String keyMaterialHash = sha1Hex(keymaterial);
            String keyMaterialHex = toHex(keymaterial);

            db = this.getReadableDatabase();

            Cursor c = db.query(TABLE_NAME, new String[]{COLUMN_KEY_SET_ID}, COLUMN_KEY_MATERIAL_HASH + "= ?", new String[]{keyMaterialHash}, null, null, null, null);
            try {
                // If several rows share the hash, only the first one returned is used.
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    keysetbytes = fromHex(c.getString(0));
                }
            } finally {
                c.close();
            }

        } catch (SQLException | IllegalArgumentException | CustodianException ex) {
            Log.e(TAG, "Error while getting key data: " + ex.getMessage());
        } finally {
            if (null != db && db.isOpen()) {
                db.close();
            }
        }
        return keysetbytes;
    }


    /**
     * Returns true even when no row matched; false only when hashing or the delete throws.
     */
    public boolean deleteLicence(byte[] keymaterial) {
        SQLiteDatabase db = null;
        try {
            String keyMaterialHash = sha1Hex(keymaterial);
            String keyMaterialHex = toHex(keymaterial);

            db = this.getWritableDatabase();
            db.beginTransaction();
            int deleted = db.delete(TABLE_NAME, COLUMN_KEY_MATERIAL_HASH + "= ?", new String[]{keyMaterialHash});
            if (deleted > 0) {
                Log.d(TAG, "Deleted " + Integer.toString(deleted) + "entry/s for: " + keyMaterialHash);
            } else {
                Log.d(TAG, "Failed to delete " + keyMaterialHash);
            }
            db.setTransactionSuccessful();
        } catch (SQLException | IllegalArgumentException | CustodianException ex) {
            Log.e(TAG, "Error while deleting data: " + ex.getMessage());
            return false;
        } finally {
            if (null != db && db.isOpen()) {
                db.endTransaction();
                db.close();
            }
        }
        return true;
    }

    /**
     * Returns 40 lowercase hex characters, for example the 20-byte digest of any input becomes a
     * 40-character string for the hash column.
     */
    public static String sha1Hex(byte[] bytes) throws CustodianException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(bytes);
            return toHex(md.digest());
        } catch (NoSuchAlgorithmException ex) {
            // That should not occur
            throw new CustodianException("No SHA1 available", CustodianError.CRYPTO_ERROR);
        }
    }

    /**
     * Each byte becomes two lowercase digits, high nibble first. The 0xFF mask stops sign
     * extension, so byte -1 becomes "ff" and not a negative value.
     */
    private static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = (int) bytes[j] & 0xFF;
            hexChars[j * 2] = Character.forDigit(v >> 4 & 0x0F, 16);
            hexChars[j * 2 + 1] = Character.forDigit(v & 0x0F, 16);
        }
        return new String(hexChars);
    }

    /**
     * Reverses toHex, two characters per byte: "0a" gives 10 and "ff" gives byte -1.
     */
    private static byte[] fromHex(String hex) {
        byte[] raw = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i+1), 16);
            raw[i / 2] = (byte) (high << 4 | low);
        }
        return raw;
    }

}
