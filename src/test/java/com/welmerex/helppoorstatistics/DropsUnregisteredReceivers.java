package com.welmerex.helppoorstatistics;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * As on a device (LoadedApk drops deliveries to a forgotten receiver), a broadcast queued for a
 * receiver that has unregistered since is not delivered. Robolectric delivers it, and the second
 * basicUpdated of MainActivity.registerBasicReceiver then unregisters BasicUpdatedReceiver twice.
 * Registered for every test and AppHost in robolectric.properties.
 */
@Implements(BroadcastReceiver.class)
public class DropsUnregisteredReceivers extends ShadowBroadcastReceiver {
    @RealObject
    BroadcastReceiver realReceiver;

    @Override
    public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver == realReceiver) {
                super.onReceive(context, intent, abort);
                return;
            }
        }
    }
}
