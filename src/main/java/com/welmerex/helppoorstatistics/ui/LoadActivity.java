/*
 * Splash screen that shows its layout and then waits 2500 ms on the main thread. After the wait it
 * finishes itself and opens the main screen if the stored session reports a login, or the login
 * screen if it does not.
 */
package com.welmerex.helppoorstatistics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.session.UserSession;
import com.welmerex.helppoorstatistics.ui.account.LoginActivity;

public class LoadActivity extends BaseActivity {

    /**
     * Kept in a field so onDestroy can drop the pending runnable.
     */
    private Handler handler;

    private void scheduleNavigation() {
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // finish only marks the activity to close, so the startActivity call inside
                // navigateNext still works after it.
                finish();
                navigateNext();
            }
        }, 2500);
    }

    final void navigateNext() {
        Intent nextActivity;
        // Login state is read when the delay ends, not when the activity is created.
        if (UserSession.getInstance(getApplicationContext()).isLoggedIn())
            nextActivity = new Intent(this, MainActivity.class);
        else
            nextActivity = new Intent(this, LoginActivity.class);
        startActivity(nextActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load);
        scheduleNavigation();
    }

    @Override
    protected void onDestroy() {
        // 闪屏结束前离开时不再跳转
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
