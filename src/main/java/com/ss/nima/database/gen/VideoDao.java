package com.ss.nima.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ss.nima.database.bean.Video;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping of Video to table VIDEO, keyed by the mPath string.
 */
public class VideoDao extends AbstractDao<Video, String> {

    public static final String TABLENAME = "VIDEO";

    public static class Properties {
        public final static Property MPath = new Property(0, String.class, "mPath", true, "M_PATH");
        public final static Property MId = new Property(1, String.class, "mId", false, "M_ID");
        public final static Property MTitle = new Property(2, String.class, "mTitle", false, "M_TITLE");
        public final static Property MDuration = new Property(3, String.class, "mDuration", false, "M_DURATION");
        public final static Property MSize = new Property(4, long.class, "mSize", false, "M_SIZE");
        public final static Property MDateTaken = new Property(5, String.class, "mDateTaken", false, "M_DATE_TAKEN");
        public final static Property MMimeType = new Property(6, String.class, "mMimeType", false, "M_MIME_TYPE");
    }

    public VideoDao(DaoConfig config) {
        super(config);
    }

    public VideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO\" (" +
                "\"M_PATH\" TEXT PRIMARY KEY NOT NULL ," + // 0: mPath
                "\"M_ID\" TEXT," + // 1: mId
                "\"M_TITLE\" TEXT," + // 2: mTitle
                "\"M_DURATION\" TEXT," + // 3: mDuration
                "\"M_SIZE\" INTEGER NOT NULL ," + // 4: mSize
                "\"M_DATE_TAKEN\" TEXT," + // 5: mDateTaken
                "\"M_MIME_TYPE\" TEXT);"); // 6: mMimeType
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Video entity) {
        stmt.clearBindings();

        String mPath = entity.getMPath();
        if (mPath != null) {
            stmt.bindString(1, mPath);
        }

        String mId = entity.getMId();
        if (mId != null) {
            stmt.bindString(2, mId);
        }

        String mTitle = entity.getMTitle();
        if (mTitle != null) {
            stmt.bindString(3, mTitle);
        }

        String mDuration = entity.getMDuration();
        if (mDuration != null) {
            stmt.bindString(4, mDuration);
        }
        stmt.bindLong(5, entity.getMSize());

        String mDateTaken = entity.getMDateTaken();
        if (mDateTaken != null) {
            stmt.bindString(6, mDateTaken);
        }

        String mMimeType = entity.getMMimeType();
        if (mMimeType != null) {
            stmt.bindString(7, mMimeType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Video entity) {
        stmt.clearBindings();

        String mPath = entity.getMPath();
        if (mPath != null) {
            stmt.bindString(1, mPath);
        }

        String mId = entity.getMId();
        if (mId != null) {
            stmt.bindString(2, mId);
        }

        String mTitle = entity.getMTitle();
        if (mTitle != null) {
            stmt.bindString(3, mTitle);
        }

        String mDuration = entity.getMDuration();
        if (mDuration != null) {
            stmt.bindString(4, mDuration);
        }
        stmt.bindLong(5, entity.getMSize());

        String mDateTaken = entity.getMDateTaken();
        if (mDateTaken != null) {
            stmt.bindString(6, mDateTaken);
        }

        String mMimeType = entity.getMMimeType();
        if (mMimeType != null) {
            stmt.bindString(7, mMimeType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public Video readEntity(Cursor cursor, int offset) {
        Video entity = new Video();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Video entity, int offset) {
        entity.setMPath(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMDuration(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMSize(cursor.getLong(offset + 4));
        entity.setMDateTaken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMMimeType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final String updateKeyAfterInsert(Video entity, long rowId) {
        return entity.getMPath();
    }

    @Override
    public String getKey(Video entity) {
        if (entity != null) {
            return entity.getMPath();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Video entity) {
        return entity.getMPath() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
