/*
 * Checks where the splash screen goes once its delay ends: login for a fresh install, and home for
 * a saved session. It also checks that nothing opens if the user backs out and the activity is
 * destroyed first.
 */
package com.welmerex.helppoorstatistics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welmerex.helppoorstatistics.TestSupport;
import com.welmerex.helppoorstatistics.ui.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    private Intent afterSplash() {
        LoadActivity activity = Robolectric.setupActivity(LoadActivity.class);
        assertTrue(!activity.isFinishing());
        // 2500 ms of main-looper time covers the splash delay: before it the activity is still
        // running, after it the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void backDuringSplashOpensNothing() {
        ActivityController<LoadActivity> splash = Robolectric.buildActivity(LoadActivity.class).setup();
        splash.get().onBackPressed();
        // Destroying before the clock advances checks that the pending navigation is dropped, not
        // run later.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void freshInstallLandsOnLogin() {
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void loggedInLandsOnHome() {
        // Saves a logged-in session after freshInstall, so the splash reads it as logged in.
        TestSupport.login("dongchuan", "dc123456");
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}
