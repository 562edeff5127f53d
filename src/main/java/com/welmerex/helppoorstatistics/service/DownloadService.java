/*
 * Runs a started service that downloads an APK through the system DownloadManager into the app's
 * external Downloads folder. Each onStartCommand reads the downURL extra, registers a
 * download-complete receiver once and enqueues a new request, keeping the latest id in downloadId.
 * The receiver is unregistered in onDestroy.
 */
package com.welmerex.helppoorstatistics.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

public class DownloadService extends Service {


    private DownloadCompleteReceiver completeReceiver;

    DownloadManager downloadManager;
    /**
     * Holds -1 until a download is enqueued; each later start overwrites it with the newest
     * request id.
     */
    long downloadId = -1L;

    private String downloadUrl;

    public DownloadService() {

    }

    public void startDownload(String url) {

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        //设置下载路径和文件名
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "helpStatistics.apk");
        downloadId = downloadManager.enqueue(request);
    }

    @Override
    public IBinder onBind(Intent intent) {
        downloadUrl = intent.getStringExtra("downURL");
        return null;
    }

    @Override
    public void onDestroy() {
        if (completeReceiver != null) unregisterReceiver(completeReceiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 系统重启服务时intent为空，没有可下载的地址
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Registering only once keeps repeated start commands from adding duplicate receivers that
        // onDestroy would not unregister.
        if (completeReceiver == null) {
            completeReceiver = new DownloadCompleteReceiver(this);
            registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        downloadUrl = intent.getStringExtra("downURL");
        startDownload(downloadUrl);

        return START_STICKY;
    }
}
