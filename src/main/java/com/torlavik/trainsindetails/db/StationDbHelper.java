package com.torlavik.trainsindetails.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the train database that ships in the app's assets. createDatabase copies it to the app's
 * database path once; the tables are never written.
 */
public class StationDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "trains.db";
    private final Context context;
    private SQLiteDatabase database;

    public StationDbHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    public void createDatabase() throws IOException {
        File file = this.context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = this.context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    public void openDatabase() {
        this.database = SQLiteDatabase.openDatabase(this.context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Every train, on its first row; column 4 is the "number - name" text that the train field
     * suggests. Null when there is none.
     */
    public Cursor getTrainCursor() {
        Cursor cursor = this.database.rawQuery("SELECT _id, train_no, train_name, route, label FROM trains ORDER BY train_no", null);
        return cursor.moveToFirst() ? cursor : null;
    }

    public void closeDatabase() {
        if (this.database != null) {
            this.database.close();
        }
        close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
