/*
 * Base for DAOs. Each one opens its own DownloadDbHelper and hands out that helper's readable or
 * writable SQLite database.
 */
package downloader.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao<T> {
    public DownloadDbHelper dbHelper;
    public String tableName;

    public BaseDao(Context context) {
        // getClass() returns the runtime subclass, so a ThreadInfoDao instance gets the table name
        // ThreadInfoDao.
        tableName = getClass().getSimpleName();
        dbHelper = new DownloadDbHelper(context);
    }

    public SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

}
