package com.welmerex.helppoorstatistics;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.data.area.AreaPrefs;
import com.welmerex.helppoorstatistics.model.user.UserReq;
import com.welmerex.helppoorstatistics.model.user.UserResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;
import com.welmerex.helppoorstatistics.session.UserSession;
import com.welmerex.helppoorstatistics.ui.org.DistrictIdentifyFragment;
import com.welmerex.helppoorstatistics.ui.org.VillageDistinguishFragment;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stubs.statsapi.StatsApiServer;

/**
 * Runs the tests against the stand-in API server: starts it once per JVM, points stats.example at
 * it through the JVM's proxy setting, and clears the app's static state between tests.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stand-in server and resets the app's singletons to a fresh install. */
    public static void freshInstall() throws Exception {
        if (System.getProperty("http.proxyPort") == null) {
            StatsApiServer server = StatsApiServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        // The tasks an earlier test left running finish first, so their results land before the
        // reset and not in this test.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        setStatic(UserSession.class, "preferences", null);
        setStatic(AreaPrefs.class, "prefs", null);
        setStatic(VillageDistinguishFragment.class, "instance", new VillageDistinguishFragment());
        setStatic(DistrictIdentifyFragment.class, "INSTANCE", new DistrictIdentifyFragment());
    }

    /** Logs in against the server and saves the session as LoginActivity does. */
    public static UserSession login(String account, String passwd) {
        Context context = RuntimeEnvironment.getApplication();
        UserReq req = new UserReq();
        UserReq.UserEntity user = new UserReq.UserEntity();
        user.setAccount(account);
        user.setPasswd(passwd);
        req.setUser(user);
        UserResponse response = ApiClient.postJson(ApiUrls.checkAccountUrl, req, UserResponse.class, context);
        UserSession session = UserSession.getInstance(context);
        session.markLoggedIn();
        session.saveAccountInfo(response);
        session.saveAccount(user);
        session.saveToken(response.getAccount().getToken());
        return session;
    }

    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, as the app's tasks finish on it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
