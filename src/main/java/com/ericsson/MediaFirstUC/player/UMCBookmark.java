/*
 * Keeps integer bookmark offsets by ID in a private SharedPreferences file. It can hand all of
 * them to native code one entry at a time. With no application context, writes and deletes do
 * nothing and reads return 0.
 */
package com.ericsson.MediaFirstUC.player;

import android.content.Context;
import android.content.SharedPreferences;

import com.ericsson.MediaFirstUC.core.AppRuntime;

import java.util.Map;

public class UMCBookmark
{
    private static final String TAG = "UMCBookmark";
    private final String PREFS_NAME_BOOKMARK = "IVP_BOOK_MARK";

    /**
     * apply writes asynchronously, so the value is readable at once but may not be on disk yet.
     */
    public void writeBookmark(String id, int fileOffset)
    {
        Context context = AppRuntime.getContext();
        if(context != null)
        {
            SharedPreferences editor = context.getSharedPreferences(PREFS_NAME_BOOKMARK, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = editor.edit();
            edit.putInt(id, fileOffset);
            edit.apply();
        }
    }

    public int readBookmark(String id)
    {
        Context context = AppRuntime.getContext();
        if(context != null)
        {
            SharedPreferences editor = context.getSharedPreferences(PREFS_NAME_BOOKMARK, Context.MODE_PRIVATE);
            // A missing ID reads as 0, the same as a stored 0.
            return editor.getInt(id, 0);
        }
        else
        {
            return 0;
        }
    }

    public void readAllBookmarks(long managerListenerAddr)
    {
        Context context = AppRuntime.getContext();

        if(context != null)
        {
            SharedPreferences editor = context.getSharedPreferences(PREFS_NAME_BOOKMARK, Context.MODE_PRIVATE);
            Map<String,?> keys = editor.getAll();

            for(Map.Entry<String,?> entry : keys.entrySet()){
                // Every stored value is cast to Integer; writeBookmark stores only ints.
                umcPrepareBookMarkData(managerListenerAddr, entry.getKey(), (Integer)entry.getValue());
            }
        }
    }

    public void deleteBookmarkStorage()
    {
        Context context = AppRuntime.getContext();
        if(context != null)
        {
            SharedPreferences editor = context.getSharedPreferences(PREFS_NAME_BOOKMARK, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = editor.edit();
            Map<String,?> keys = editor.getAll();

            // All keys are removed in one edit and applied together.
            for(Map.Entry<String,?> entry : keys.entrySet()){
                edit.remove(entry.getKey());
            }
            edit.apply();
        }
    }

    /**
     * Implemented in native code. It receives the listener address given to readAllBookmarks,
     * unchanged, plus one bookmark.
     */
    private native void umcPrepareBookMarkData(long playerListener, String id, int fileOffset);

}
