/*
 * Keeps one shared instance bound to the application context and reports whether a version code
 * from the server is newer than the installed package's version code.
 */
package com.welmerex.helppoorstatistics.data.service;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Compares the server's versionCode with the installed app's own.
 */
public class VersionChecker {
    private static VersionChecker instance;

    private final Context context;

    private VersionChecker(Context context) {
        this.context = context;
    }

    public static synchronized VersionChecker getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is used, reduced to its application context; any
            // context passed on later calls is ignored.
            instance = new VersionChecker(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isUpdateRequired(int serverVersionCode) {
        try {
            int installedVersionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
            // Strictly greater only: server 7 against installed 7 gives false, while 8 gives true.
            return serverVersionCode > installedVersionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
