package downloader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ss.downloadmanager.lib.bean.ThreadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of download threads, in the table named after this class (see BaseDao).
 */
public class ThreadInfoDao extends BaseDao<ThreadInfo> {
    private static final String TABLE = "ThreadInfoDao";

    public ThreadInfoDao(Context context) {
        super(context);
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, url TEXT, start INTEGER, end INTEGER, finished INTEGER)");
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
    }

    public void insertThreadInfo(ThreadInfo info) {
        ContentValues values = new ContentValues();
        values.put("id", info.id);
        values.put("url", info.url);
        values.put("start", info.start);
        values.put("end", info.end);
        values.put("finished", info.finished);
        getWritableDb().insert(tableName, null, values);
    }

    public void deleteThreadInfos(String url) {
        getWritableDb().delete(tableName, "url = ?", new String[]{url});
    }

    public void updateThreadInfo(String url, int threadId, long finished) {
        ContentValues values = new ContentValues();
        values.put("finished", finished);
        getWritableDb().update(tableName, values, "url = ? AND id = ?", new String[]{url, String.valueOf(threadId)});
    }

    public boolean isExists(String url, int threadId) {
        try (Cursor cursor = getReadableDb().query(tableName, null, "url = ? AND id = ?",
                new String[]{url, String.valueOf(threadId)}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    public List<ThreadInfo> getThreadInfos(String url) {
        List<ThreadInfo> list = new ArrayList<>();
        try (Cursor cursor = getReadableDb().query(tableName, null, "url = ?", new String[]{url}, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new ThreadInfo(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("start")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("end")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("finished"))));
            }
        }
        return list;
    }
}
