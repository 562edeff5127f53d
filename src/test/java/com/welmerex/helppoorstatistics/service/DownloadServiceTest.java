/*
 * Drives DownloadService under Robolectric. When started with a downURL extra, it hands that URL
 * to the DownloadManager. When a completion broadcast carrying its downloadId arrives with a
 * successful status, it starts an activity that views the file as an APK. When started with a null
 * intent and the retry flag, it stops itself.
 */
package com.welmerex.helppoorstatistics.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void enqueuesTheUrlAndOffersTheApkOnCompletion() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://stats.example/download/helppoorstatistics-2.apk";
        Intent intent = new Intent(app, DownloadService.class).putExtra("downURL", url);
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();

        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // downloadId is read from the service itself, so the request found is the one it enqueued.
        DownloadManager.Request request = manager.getRequest(service.downloadId);
        assertEquals(url, shadowOf(request).getUri().toString());

        // Marked successful before the broadcast so the completion handler sees a finished
        // download.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, service.downloadId));
        // The broadcast is delivered on the main looper, which must be idled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void restartWithoutIntentStopsInsteadOfCrashing() {
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Called directly to reach the null-intent case, which the controller's startCommand does
        // not pass.
        service.onStartCommand(null, Service.START_FLAG_RETRY, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
