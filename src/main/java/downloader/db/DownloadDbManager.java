/*
 * Process-wide entry point for thread-record storage. getInstance lazily builds one shared manager
 * holding a ThreadInfoDao. Every save, delete, update and query goes through that manager's
 * synchronized methods, so calls on the shared instance run one at a time.
 */
package downloader.db;

import android.content.Context;

import com.ss.downloadmanager.lib.bean.ThreadInfo;

import java.util.List;

public class DownloadDbManager {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built manager to other
     * threads.
     */
    public static volatile DownloadDbManager instance;

    public ThreadInfoDao dao;

    public DownloadDbManager(Context context) {
        this.dao = new ThreadInfoDao(context);
    }

    /**
     * Only the context from the first call is used; later contexts are ignored once the instance
     * exists.
     */
    public static DownloadDbManager getInstance(Context context){
        if (instance == null) {
            synchronized (DownloadDbManager.class) {
                if (instance == null) {
                    instance = new DownloadDbManager(context);
                }
            }
        }
        return instance;
    }

    public synchronized void saveThreadInfo(ThreadInfo threadInfo) {
        dao.insertThreadInfo(threadInfo);
    }

    public synchronized void deleteThreadInfos(String url) {
        dao.deleteThreadInfos(url);
    }

    public synchronized void updateProgress(String url, int threadId, long progress) {
        dao.updateThreadInfo(url, threadId, progress);
    }

    public synchronized boolean hasThreadInfo(String url, int threadId) {
        return dao.isExists(url, threadId);
    }

    public synchronized List<ThreadInfo> getThreadInfos(String url) {
        return dao.getThreadInfos(url);
    }
}
