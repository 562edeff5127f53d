package com.welmerex.helppoorstatistics.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.welmerex.helppoorstatistics.TestSupport;
import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.area.AreaBasicResponse;
import com.welmerex.helppoorstatistics.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void staleTokenLogsInAgainAndRetries() throws Exception {
        TestSupport.freshInstall();
        Context context = RuntimeEnvironment.getApplication();
        UserSession session = TestSupport.login("dongchuan", "dc123456");
        session.saveToken("stale");
        AreaBasicReq req = new AreaBasicReq();
        req.setArea(new AreaBasicReq.AreaEntity());
        req.getArea().setId(session.getAreaId());

        AreaBasicResponse response = ApiClient.postJson(ApiUrls.areaBasicUrl, req, AreaBasicResponse.class, context);

        assertEquals("东川市", response.getArea().getName());
        assertEquals("1410", response.getArea().getTotal_org());
        assertNotEquals("stale", session.getToken());
        assertNotEquals("", session.getToken());
    }
}
