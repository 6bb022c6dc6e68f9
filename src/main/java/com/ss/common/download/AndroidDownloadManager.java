/*
 * Downloads one URL to a chosen file through the system DownloadManager and reports the outcome to
 * a listener. The constructor fixes the context, URL and display name, deriving the name from the
 * URL when it is not given. download() builds and enqueues the request, remembers the returned id
 * and the target path, then registers a receiver for download-complete broadcasts. The receiver
 * looks up that id and calls onSuccess with the saved path or onFailed. setListener must be called
 * before the download finishes for the result to be delivered.
 */
package com.ss.common.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.common.BaseContextApplication;
import com.ss.common.R;
import com.ss.common.util.ToastUtils2;

import java.io.File;

public class AndroidDownloadManager {
    private Context context;
    /**
     * Id returned by enqueue; the receiver's query is filtered to this row only.
     */
    private long downloadId;
    private String url;
    /**
     * Fetched from the context on the first download and reused on later calls.
     */
    private DownloadManager downloadManager;
    private AndroidDownloadManagerListener listener;
    private String name;
    /**
     * Absolute path of the target file, set in download() and handed to onSuccess.
     */
    private String path;

    public AndroidDownloadManager(Context context, String url) {
        this(context, url, getFileNameByUrl(url));
    }

    public AndroidDownloadManager(Context context, String url, String name) {
        this.context = context;
        this.url = url;
        this.name = name;
    }

    /**
     * Keeps the text after the last '/' and cuts it at the first '?', so "dl/app.apk?v=2" gives
     * "app.apk". A URL with no '/' is kept from its start, and one ending in '/' gives an empty
     * name, which download() rejects.
     */
    public static String getFileNameByUrl(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        return fileName.substring(0, fileName.indexOf("?") == -1 ? fileName.length() : fileName.indexOf("?"));
    }

    /**
     * This receiver hears every completed download. The query by downloadId ignores other
     * downloads. It unregisters itself on success, on failure, or when the download's row is gone.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            // Statuses other than success and failure, such as pending or running, leave the
            // receiver registered for a later broadcast.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        if (listener != null) {
                            listener.onSuccess(path);
                        }
                        c.close();
                        context.unregisterReceiver(receiver);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        if (listener != null) {
                            listener.onFailed(new Exception(context.getResources().getString(R.string.cmm_download_failed)));
                        }
                        c.close();
                        context.unregisterReceiver(receiver);
                        break;
                }
            } else {
                context.unregisterReceiver(receiver);
            }
            c.close();
        }
    };

    public AndroidDownloadManager setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download(File file) {
        // An empty name stops here with a toast, so nothing is enqueued and no receiver is
        // registered.
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_download_file_not_exist));
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(name);
        request.setDescription(BaseContextApplication.getResourceString(R.string.cmm_downloading));
        // With VISIBILITY_VISIBLE above, the download shows in the notification bar while it runs
        // but is kept out of the Downloads app list.
        request.setVisibleInDownloadsUi(false);
        request.allowScanningByMediaScanner();
        request.setDestinationUri(Uri.fromFile(file));
        // Recorded before enqueue so the receiver can report it when the download succeeds.
        path = file.getAbsolutePath();
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            // onPrepare gets the display name and runs before the request is enqueued.
            if (listener != null) listener.onPrepare(name);
            downloadId = downloadManager.enqueue(request);
        }
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
