package com.ss.nima.database.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the nima schema: creates the tables and opens sessions on one database.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        FileDownloadEntityDao.createTable(db, ifNotExists);
        KeyWordEntityDao.createTable(db, ifNotExists);
        LinkEntityDao.createTable(db, ifNotExists);
        VideoDao.createTable(db, ifNotExists);
        EMMessageDao.createTable(db, ifNotExists);
        EMUserDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        FileDownloadEntityDao.dropTable(db, ifExists);
        KeyWordEntityDao.dropTable(db, ifExists);
        LinkEntityDao.dropTable(db, ifExists);
        VideoDao.dropTable(db, ifExists);
        EMMessageDao.dropTable(db, ifExists);
        EMUserDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(FileDownloadEntityDao.class);
        registerDaoClass(KeyWordEntityDao.class);
        registerDaoClass(LinkEntityDao.class);
        registerDaoClass(VideoDao.class);
        registerDaoClass(EMMessageDao.class);
        registerDaoClass(EMUserDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open; later schema versions keep the existing rows.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            createAllTables(db, true);
        }
    }
}
