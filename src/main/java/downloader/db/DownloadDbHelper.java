/*
 * Opens the download.db SQLite file at schema version 1 and hands table creation and rebuilding to
 * ThreadInfoDao.
 */
package downloader.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDbHelper extends SQLiteOpenHelper{
    private static final String name = "download.db";
    private static final int version = 1;

    public DownloadDbHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        ThreadInfoDao.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table before recreating it, so all stored thread rows are lost on
        // any version change.
        ThreadInfoDao.dropTable(db);
        ThreadInfoDao.createTable(db);
    }
}
