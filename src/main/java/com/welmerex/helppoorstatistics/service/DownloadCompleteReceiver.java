/*
 * Handles a DownloadManager completion broadcast. If the broadcast names the download that the
 * owning DownloadService started, it opens the package installer on the downloaded file and stops
 * the service. Broadcasts for any other download return early and leave the service running.
 */
package com.welmerex.helppoorstatistics.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Offers the APK from DownloadService's download for install once it completes, then stops the
 * service.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    /**
     * The download id is read from the service at each broadcast, so the id the service holds at
     * that moment is what counts.
     */
    private final DownloadService service;

    public DownloadCompleteReceiver(DownloadService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the fallback when the extra is missing, so such intents are dropped by the check
        // below.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        if (id == -1L || id != service.downloadId) {
            return;
        }
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // This is null when the download did not succeed; then no installer opens, but the service
        // still stops.
        Uri apkUri = downloadManager.getUriForDownloadedFile(id);
        if (apkUri != null) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // NEW_TASK is required to start an activity from a non-activity context. The grant
            // lets the installer read the content URI.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        }
        service.stopSelf();
    }
}
