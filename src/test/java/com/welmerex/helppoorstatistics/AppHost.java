/*
 * Launches a fresh install of the app under Robolectric. It resolves the package's launch intent
 * and builds that activity, then advances the main looper 2.5 seconds. Next it builds whichever
 * activity the first one started and prints the visible text of its view tree. Only these two
 * screens are reached; later navigation is not followed.
 */
package com.welmerex.helppoorstatistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app on its host here, Robolectric, as its users start it: the stand-in API server,
 * then the manifest's launcher activity; once the splash delay has passed it prints what the
 * screen it lands on shows. Not a test (surefire leaves it out); README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // This resets the app before anything reads its state, so the launch behaves as a first
        // run.
        TestSupport.freshInstall();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        System.out.println("Opened " + splash.getClass().getSimpleName());
        // Moves the paused main looper 2500 ms ahead, running any posted work that falls due in
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // getNextStartedActivity returns null if nothing was started by then, and open then fails
        // on the null intent.
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Landed on " + screen.getClass().getSimpleName() + ":");
        print(screen.getWindow().getDecorView(), "  ");
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The unchecked cast holds only when the intent's component names an Activity subclass.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, post-create, resume and visible, so the view tree is
        // attached before it is printed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Toolbar prints only its title; its children are not walked.
        if (view instanceof Toolbar) {
            System.out.println(indent + "title: " + ((Toolbar) view).getTitle());
            return;
        }
        if (view instanceof EditText) {
            // EditText is tested before TextView, which it extends, so a field prints its hint
            // rather than its text.
            System.out.println(indent + "field: " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the output is flat rather than nested by
                // depth.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
