/*
 * Checks how ApiClient.postJson copes when the saved token no longer works. Each test logs in,
 * overwrites the token with "stale" and the saved account with a chosen password, then asks for
 * the area's basic figures. With the right stored password the call is expected to log in again,
 * store a new token and return the data. With a wrong one it returns null and leaves "stale" in
 * place.
 */
package com.welmerex.helppoorstatistics.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.welmerex.helppoorstatistics.TestSupport;
import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.area.AreaBasicResponse;
import com.welmerex.helppoorstatistics.model.user.UserReq;
import com.welmerex.helppoorstatistics.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Kept as a field so each test can read the token that the helper's request left behind.
     */
    private UserSession session;

    /** Asks for the area's basic figures with a stale token, the stored password being storedPasswd. */
    private AreaBasicResponse basicWithStaleToken(String storedPasswd) throws Exception {
        // Runs before login so the session is written into freshly reset singletons.
        TestSupport.freshInstall();
        Context context = RuntimeEnvironment.getApplication();
        session = TestSupport.login("dongchuan", "dc123456");
        session.saveToken("stale");
        UserReq.UserEntity stored = new UserReq.UserEntity();
        stored.setAccount("dongchuan");
        stored.setPasswd(storedPasswd);
        // Replaces the saved account after login, so any second login inside postJson can only use
        // storedPasswd.
        session.saveAccount(stored);
        AreaBasicReq req = new AreaBasicReq();
        req.setArea(new AreaBasicReq.AreaEntity());
        req.getArea().setId(session.getAreaId());
        // The area id comes from the session that login saved, so the request targets the
        // logged-in account's area.
        return ApiClient.postJson(ApiUrls.areaBasicUrl, req, AreaBasicResponse.class, context);
    }

    @Test
    public void staleTokenLogsInAgainAndRetries() throws Exception {
        AreaBasicResponse response = basicWithStaleToken("dc123456");

        assertEquals("东川市", response.getArea().getName());
        assertEquals("1410", response.getArea().getTotal_org());
        assertNotEquals("stale", session.getToken());
        assertNotEquals("", session.getToken());
    }

    @Test
    public void failedReloginGivesNoResult() throws Exception {
        assertNull(basicWithStaleToken("changed"));
        assertEquals("stale", session.getToken());
    }
}
