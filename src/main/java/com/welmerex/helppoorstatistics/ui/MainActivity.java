/*
 * Home screen with a navigation drawer and four tiles, each mapped by view id to an activity it
 * starts. onCreate sets up the toolbar, drawer and tile listeners, then takes the session and area
 * prefs, then loads area data. When online, two background tasks fetch basic info and
 * poverty-reason data for the session's area id. Each task saves a non-null result through
 * areaPrefs, registers a receiver and broadcasts an update action. When offline, it shows a toast
 * and registers both receivers and broadcasts right away without fetching.
 */
package com.welmerex.helppoorstatistics.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.data.area.AreaBasicTask;
import com.welmerex.helppoorstatistics.data.area.AreaPoorReasonTask;
import com.welmerex.helppoorstatistics.data.area.AreaPrefs;
import com.welmerex.helppoorstatistics.session.UserSession;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.area.AreaBasicResponse;
import com.welmerex.helppoorstatistics.model.area.AreaPoorReason;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.ui.baseinfo.BasicUpdatedReceiver;
import com.welmerex.helppoorstatistics.ui.baseinfo.PoorReasonUpdatedReceiver;
import com.welmerex.helppoorstatistics.ui.county.CountyActivity;
import com.welmerex.helppoorstatistics.ui.org.OrgActivity;
import com.welmerex.helppoorstatistics.ui.progress.ProgressActivity;
import com.welmerex.helppoorstatistics.ui.record.RecordActivity;

import java.util.HashMap;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private DrawerLayout drawerLayout;
    private UserSession session;
    @SuppressWarnings("All")
    private HashMap<Integer, Class> activityByButton = new HashMap<Integer, Class>() {
        {
            put(R.id.progress_button, ProgressActivity.class);
            put(R.id.area_button, CountyActivity.class);
            put(R.id.org_button, OrgActivity.class);
            put(R.id.record_button, RecordActivity.class);
        }
    };

    private void initViews() {
        setToolbarTitle(R.string.app_name);
        drawerLayout = findViewById(R.id.drawer_layout_main);
        // The toggle ties the drawer to the toolbar's navigation icon, and syncState makes the
        // icon match the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout,
                toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // The drawer fragment is declared in the layout, so it exists once setContentView has run.
        // attachDrawer hands it the drawer layout and its own container so it can close itself
        // later.
        SlideDrawerFragment drawerFragment =
                (SlideDrawerFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.slide_drawer);
        drawerFragment.attachDrawer(R.id.slide_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout_main));

        // Every key has to match a FrameLayout in the layout, or the lookup and cast here fail.
        for(Integer buttonId : activityByButton.keySet())
            ((FrameLayout)findViewById(buttonId)).setOnClickListener(this);

        // Both fields must be set before loadInitialData, which reads the area id and saves
        // through areaPrefs.
        this.session = UserSession.getInstance(getApplicationContext());
        this.areaPrefs = AreaPrefs.getInstance(getApplicationContext());
    }

    private void loadInitialData() {
        // Even without a fetch, the offline path still registers both receivers and sends both
        // update actions.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.toast_no_network), Toast.LENGTH_SHORT).show();
            registerBasicReceiver();
            registerPoorReasonReceiver();
        } else {
            loadBasicInfo();
            loadPoorReasons();
        }
    }


    private void loadBasicInfo() {
        // The request carries only the area id taken from the session.
        AreaBasicReq request = new AreaBasicReq();
        AreaBasicReq.AreaEntity areaEntity = new AreaBasicReq.AreaEntity();
        areaEntity.setId(this.session.getAreaId());
        request.setArea(areaEntity);

        new AreaBasicTask() {
            // The task hands its result over as an Object, which is cast here. The helper then
            // calls the task's own onPostExecute through super before using the response.
            @Override
            protected void onPostExecute(Object result) {
                handleBasicResponse((AreaBasicResponse) result);
            }

            protected void handleBasicResponse(AreaBasicResponse response) {
                super.onPostExecute(response);
                // A null result saves nothing and registers no receiver, so no basicUpdated
                // broadcast goes out for that attempt.
                if (response != null) {
                    // The save comes before registerBasicReceiver, so the broadcast that follows
                    // is sent after the new data is stored.
                    areaPrefs.saveArea(response);
                    registerBasicReceiver();
                }
            }
        }.execute(request, getApplicationContext());
    }

    /**
     * Same flow as loadBasicInfo, but for poverty-reason data, which is saved with savePoorReason
     * before the poorReasonUpdated broadcast.
     */
    private void loadPoorReasons() {
        AreaBasicReq.AreaEntity areaEntity = new AreaBasicReq.AreaEntity();
        areaEntity.setId(this.session.getAreaId());
        AreaBasicReq request = new AreaBasicReq();
        request.setArea(areaEntity);

        new AreaPoorReasonTask() {
            @Override
            protected void onPostExecute(Object result) {
                handlePoorReasonResult((AreaPoorReason) result);
            }

            protected void handlePoorReasonResult(AreaPoorReason response) {
                super.onPostExecute(response);
                if (response != null) {
                    areaPrefs.savePoorReason(response);
                    registerPoorReasonReceiver();
                }
            }
        }.execute(request, getApplicationContext());
    }

    /**
     * Set in initViews and read by both task callbacks, which run after the background work ends.
     */
    AreaPrefs areaPrefs;


    final void registerBasicReceiver() {
        // Each call registers a new BasicUpdatedReceiver for basicUpdated and then broadcasts an
        // intent with that action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("basicUpdated");
        registerReceiver(new BasicUpdatedReceiver(), filter);
        Intent intent = new Intent();
        intent.setAction("basicUpdated");
        sendBroadcast(intent);
        filter.addAction("policyUpdated");
        sendBroadcast(intent);
    }

    final void registerPoorReasonReceiver() {
        // Each call registers a new PoorReasonUpdatedReceiver for poorReasonUpdated and then sends
        // that action once.
        IntentFilter filter = new IntentFilter();
        filter.addAction("poorReasonUpdated");
        registerReceiver(new PoorReasonUpdatedReceiver(), filter);
        Intent intent = new Intent();
        intent.setAction("poorReasonUpdated");
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View v) {
        // A click from a view whose id is not a key in the map does nothing.
        if (activityByButton.containsKey(v.getId())) {
            Class activityClass = activityByButton.get(v.getId());
            startActivity(new Intent(this, activityClass));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initViews has to run first, because loadInitialData reads the session and areaPrefs
        // fields that it sets.
        initViews();
        loadInitialData();
    }
}
