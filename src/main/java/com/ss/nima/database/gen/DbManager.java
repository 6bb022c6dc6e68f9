package com.ss.nima.database.gen;

import android.content.Context;

import com.ss.common.BaseContextApplication;

/**
 * Opens the app's greenDAO database once, on first use, and hands out its session.
 */
public class DbManager {
    public static final String DB_NAME = "nima.db";

    private static volatile DbManager instance;

    private DaoSession daoSession;
    private Context openedContext;

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        Context context = BaseContextApplication.getAppContext();
        // A new application context (a new process) opens the database again.
        if (daoSession == null || openedContext != context) {
            openedContext = context;
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
