/*
 * Keeps two SQLite tables of history entries, one for audio and one for video. Each row holds an
 * auto-numbered id and a title, path and duration, all stored as text. The helper creates both
 * tables on first open and rebuilds them on a version change. Reads take a video flag to pick the
 * table, while inserts, updates and deletes pick it by method name. Only the two insert methods
 * close the database after use.
 */
package com.dorsario.mp3cutter.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorsario.mp3cutter.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    // All Static variables
    public static String uid;
    public static final String DATABASE_NAME = "VideotoMp3";
    protected static String DB_NEWPATH;
    // Database path
    private static String DB_PATH;
    private static final String TABLE_HISTORY = "audiohistory";
    private static final String TABLE_VIDEO_HISTORY = "videohistory";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_PATH = "path";
    private static final String KEY_DURATION = "duration";
    /**
     * Raising this value makes onUpgrade run, which drops both tables and discards every stored
     * row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String[] HISTORY_COLUMNS = {KEY_ID, KEY_TITLE, KEY_PATH, KEY_DURATION};
    History_list fav_list;
    private Context context;
    private SQLiteDatabase myDataBase;

    // Constructor
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables share one layout, and getHistory reads columns 0 to 3 by index, so it
        // depends on this order: id, title, path, duration.
        String CREATE_AUDIO_TABLE = "CREATE TABLE " + TABLE_HISTORY + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_TITLE + " TEXT NULL," + KEY_PATH + " TEXT NULL," + KEY_DURATION + " TEXT NULL" + ")";
        String CREATE_VIDEO_TABLE = "CREATE TABLE " + TABLE_VIDEO_HISTORY + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_TITLE + " TEXT NULL," + KEY_PATH + " TEXT NULL," + KEY_DURATION + " TEXT NULL" + ")";
        db.execSQL(CREATE_AUDIO_TABLE);
        db.execSQL(CREATE_VIDEO_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older tables if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEO_HISTORY);
        // Recreate tables
        onCreate(db);
    }

    // Adding new audio history entry
    public void addHistory(String kname, String kpath, String kduration) {
        // Null arguments are stored as SQL NULL, which all three text columns allow. The row id
        // returned by insert is discarded, so callers read it back with getlastAudioid.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cValues = new ContentValues();
        cValues.put(KEY_TITLE, kname);
        cValues.put(KEY_PATH, kpath);
        cValues.put(KEY_DURATION, kduration);
        // Inserting Row
        db.insert(TABLE_HISTORY, null, cValues);

        db.close(); // Closing database connection
    }

    // Adding new video history entry
    public void addvideoHistory(String kname, String kpath, String kduration) {
        // Same insert as addHistory but into the video table, and getlastVideoid reads back the
        // new row's id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cValues = new ContentValues();
        cValues.put(KEY_TITLE, kname);
        cValues.put(KEY_PATH, kpath);
        cValues.put(KEY_DURATION, kduration);

        // Inserting Row
        db.insert(TABLE_VIDEO_HISTORY, null, cValues);

        db.close(); // Closing database connection
    }

    // Getting up to 9 history entries starting at the given offset
    public List<History_list> getHistory(int total, int video) {

        List<History_list> inlist = new ArrayList<History_list>();
        String selectQuery = null;
        // A video flag of 0 picks the audio table and 1 picks the video table. With total 18 the
        // query ends in LIMIT 18,9, which skips 18 rows and returns at most the next 9, so callers
        // page by passing 0, 9, 18 and so on.
        if (video == 0) {
            selectQuery = "SELECT  * FROM " + TABLE_HISTORY + " LIMIT " + total + ",9";
        } else if (video == 1) {
            selectQuery = "SELECT  * FROM " + TABLE_VIDEO_HISTORY + " LIMIT " + total + ",9";
        }
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                History_list history = new History_list();
                history.setId(cursor.getInt(0));
                history.setTitle(cursor.getString(1));
                history.setPath(cursor.getString(2));
                history.setDuration(cursor.getString(3));
                inlist.add(history);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return history list
        return inlist;
    }

    public int getlastAudioid() {
        // Stays 0 when the table is empty, and an AUTOINCREMENT id starts at 1, so a result of 0
        // means there are no rows.
        int audio_id = 0;
        // Descending id order with LIMIT 1 returns only the newest row, so the loop body runs once
        // at most.
        String selectQuery = "SELECT * FROM " + TABLE_HISTORY + " ORDER BY " + KEY_ID + " DESC LIMIT 1";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                audio_id = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return audio_id;
    }

    public int getlastVideoid() {
        // Video-table counterpart of getlastAudioid: it gives 0 when the table is empty and the
        // highest id otherwise.
        int video_id = 0;
        String selectQuery = "SELECT * FROM " + TABLE_VIDEO_HISTORY + " ORDER BY " + KEY_ID + " DESC LIMIT 1";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                video_id = cursor.getInt(0);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return video_id;
    }

    public int updateVideoid(String ktitle, String kpath, int kid) {
        SQLiteDatabase db = this.getWritableDatabase();
        LogUtils.i("id " + kid + " " + ktitle + " " + kpath);
        // Only the title is bound as a parameter. The id is placed directly into the SQL string,
        // and the path is only logged. The statement writes to the video table, and the method
        // always returns 0.
        String updateQuery = "UPDATE " + TABLE_VIDEO_HISTORY + " SET " + KEY_TITLE + " = ? WHERE " + KEY_ID + " = " + kid;
        // If no row has this id, the table is left unchanged and no error is raised.
        db.execSQL(updateQuery, new Object[]{ktitle});

        return 0;
    }

    /**
     * Rewrites the title and path of one audio row and leaves its duration as stored. The id is
     * bound as a string parameter and compared with the integer id column.
     */
    public void updatedet(String name, String ringtonePath, int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_TITLE, name);
        cv.put(KEY_PATH, ringtonePath);
        db.update(TABLE_HISTORY, cv, KEY_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Removes at most one video row because id is the primary key, and an unknown id deletes
     * nothing.
     */
    public void deletevideoid(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_VIDEO_HISTORY, KEY_ID + "=" + id, null);

    }

    /**
     * Audio-table counterpart of deletevideoid.
     */
    public void deleteid(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_HISTORY, KEY_ID + "=" + id, null);

    }

    /**
     * Deletes every video row whose path equals the argument, so duplicate entries for one file go
     * at once. String.valueOf turns a null path into the text "null", which matches no NULL path.
     */
    public void deletevideopath(String path) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_VIDEO_HISTORY, KEY_PATH + "=?", new String[]{String.valueOf(path)});

    }

    /**
     * Audio-table counterpart of deletevideopath.
     */
    public void deletepath(String path) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_HISTORY, KEY_PATH + "=?", new String[]{String.valueOf(path)});

    }

}
