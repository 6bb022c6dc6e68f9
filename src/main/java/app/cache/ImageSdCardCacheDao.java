/*
 * Stores the entries of an ImageSDCardCache in the image_sdcard_cache table and reads them back,
 * grouped under a tag. toContentValues maps one cache entry to a row, and replaceAll rewrites all
 * rows for a tag inside one transaction. load copies a tag's rows into a cache, reading columns by
 * position. The database objects come from the injected dbHelper.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.trinea.android.common.entity.CacheObject;
import cn.trinea.android.common.service.impl.ImageSDCardCache;
import cn.trinea.android.common.util.i_2;
import cn.trinea.android.common.util.j_2;

import java.util.Map;

public class ImageSdCardCacheDao {

    public i_2 dbHelper;

    public ImageSdCardCacheDao(i_2 dbHelper) {
        super();
        this.dbHelper = dbHelper;
    }

    /**
     * transition cache object to ContentValues
     */
    public static ContentValues toContentValues(String tag, String url, CacheObject<String> value) {
        // Booleans are written as 1 or 0, matching load, which treats only 1 as true.
        ContentValues contentValues = new ContentValues();
        contentValues.put("tag", tag);
        contentValues.put("url", url);
        contentValues.put("path", value.getData());
        contentValues.put("enter_time", value.getEnterTime());
        contentValues.put("last_used_time", value.getLastUsedTime());
        contentValues.put("used_count", value.getUsedCount());
        contentValues.put("priority", value.getPriority());
        contentValues.put("is_expired", value.isExpired() ? 1 : 0);
        contentValues.put("is_forever", value.isForever() ? 1 : 0);
        return contentValues;
    }

    /**
     * save into database, if tag exist replace it
     */
    public boolean replaceAll(ImageSDCardCache cache, String tag) {
        // A null cache, or a tag for which j_2.b returns true, is rejected before the database is
        // touched.
        if (cache == null || j_2.b(tag)) {
            return false;
        }
        SQLiteDatabase db = dbHelper.c();
        // The delete and the inserts share one transaction. If any step throws, endTransaction
        // runs without setTransactionSuccessful, so the delete is rolled back, the tag's old rows
        // survive and false is returned.
        db.beginTransaction();
        try {
            // delete cache of the tag first
            String whereClause = "tag" + "=?";
            String[] whereArgs = {
                    tag
            };
            db.delete("image_sdcard_cache", whereClause, whereArgs);
            // insert
            for (Map.Entry<String, CacheObject<String>> cry : cache.entrySet()) {
                if (cry == null) {
                    continue;
                }
                String key = cry.getKey();
                if (key == null) {
                    continue;
                }
                CacheObject<String> value = cry.getValue();
                if (value == null) {
                    continue;
                }
                db.insert("image_sdcard_cache", null, toContentValues(tag, key, value));
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
        } finally {
            db.endTransaction();
        }
        return false;
    }

    /**
     * load cache from database and save to cache
     */
    public boolean load(ImageSDCardCache cache, String tag) {
        if (cache == null || j_2.b(tag)) {
            return false;
        }
        String selection = "tag" + "=?";
        String[] selectionArgs = {
                tag
        };
        // A null projection returns every column in table order. The reads below assume column 2
        // holds the key passed to put and column 3 the path, followed by enter time, last-used
        // time, used count, priority and the two 0/1 flags in columns 8 and 9. Columns 0 and 1 are
        // not read.
        Cursor cursor = dbHelper.b().query("image_sdcard_cache", null,
                selection, selectionArgs, null, null, null);
        // If no data, just return true
        if (cursor == null) {
            // A null cursor counts as success with nothing loaded, as does an empty cursor.
            return true;
        }
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // put
                CacheObject<String> cacheObject = new CacheObject<String>();
                String key = cursor.getString(2);
                cacheObject.setData(cursor.getString(3));
                cacheObject.setEnterTime(cursor.getLong(4));
                cacheObject.setLastUsedTime(cursor.getLong(5));
                cacheObject.setUsedCount(cursor.getInt(6));
                cacheObject.setPriority(cursor.getInt(7));
                cacheObject.setExpired(cursor.getInt(8) == 1);
                cacheObject.setForever(cursor.getInt(9) == 1);
                cache.put(key, cacheObject);
                cursor.moveToNext();
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return true;
    }
}
