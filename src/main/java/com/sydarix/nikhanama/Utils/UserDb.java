package com.sydarix.nikhanama.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local record of the users who logged in on this device. Columns by index: 0 row id, 1 server id,
 * 2 login flag ("True" or "False"), 3 name, 4 e-mail, 5 Google id.
 */
public class UserDb extends SQLiteOpenHelper {
    private static final String DB_NAME = "user.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "user";

    public UserDb(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, serverId TEXT,"
                + " isLogin TEXT, name TEXT, email TEXT, googleId TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public Cursor userData() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE, null);
    }

    // Returns the new row id, or -1 when the insert failed.
    public long insertUser(String id, String email, String name, String googleId, String isLogin) {
        ContentValues values = new ContentValues();
        values.put("serverId", id);
        values.put("isLogin", isLogin);
        values.put("name", name);
        values.put("email", email);
        values.put("googleId", googleId);
        return getWritableDatabase().insert(TABLE, null, values);
    }

    // Returns the number of rows changed.
    public int updateReLogInStatus(String id, String email, String isLogin) {
        ContentValues values = new ContentValues();
        values.put("isLogin", isLogin);
        return getWritableDatabase().update(TABLE, values, "serverId = ? AND email = ?", new String[]{id, email});
    }

    public boolean LogOutUser(String id) {
        ContentValues values = new ContentValues();
        values.put("isLogin", "False");
        return getWritableDatabase().update(TABLE, values, "serverId = ?", new String[]{id}) > 0;
    }
}
