/*
 * Lets the user pick an area through four cascading spinners and a start and end year/month, then
 * fetches matching daily reports into a list. On creation the spinners and rows are built first.
 * Then the user's own area chain is loaded with one item per level. Selecting an area at levels 2
 * to 4 loads that area's children into the next spinner down. The spinner views and time rows are
 * kept in maps keyed by label resource id. Searching reads the current selections from those maps,
 * sends one request and shows the returned entries, or a toast when there are none.
 */
package com.welmerex.helppoorstatistics.ui.record;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.data.area.AreaChildrenTask;
import com.welmerex.helppoorstatistics.data.area.AreaMultParentTask;
import com.welmerex.helppoorstatistics.model.Daily.DailyRequest;
import com.welmerex.helppoorstatistics.model.Daily.DailyResponse;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.area.AreaRequest;
import com.welmerex.helppoorstatistics.model.area.AreaResponse;
import com.welmerex.helppoorstatistics.net.DateUtils;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.net.ToastUtils;
import com.welmerex.helppoorstatistics.session.UserSession;
import com.welmerex.helppoorstatistics.tasks.daily.DailyTask;
import com.welmerex.helppoorstatistics.ui.BaseActivity;
import com.welmerex.helppoorstatistics.ui.MyListView;
import com.welmerex.helppoorstatistics.ui.progress.AreaAdapter;
import com.welmerex.helppoorstatistics.ui.progress.MonthAdapter;
import com.welmerex.helppoorstatistics.ui.progress.YearAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按地区和时间段查询日报记录
 */
public class RecordActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Gives the signed-in user's level and area id, which decide what setupSpinners loads first
     * and which spinners react to selection.
     */
    private UserSession session;
    private GridLayout areaGridLayout;
    /**
     * Keyed by the area label resource ids in areaLevels. Each value is an inflated row whose
     * R.id.value_spinner holds that level's areas; setupSpinners, both load methods and search all
     * look spinners up here.
     */
    HashMap<Integer, View> areaSpinnerViews = new HashMap<>();

    /**
     * Four levels, from top to bottom. They match server levels 2, 3, 4 and 5 in the level
     * switches below.
     */
    private int[] areaLevels = {R.string.shi, R.string.xian, R.string.zheng, R.string.cun};
    private int[] timeLabels = {R.string.start_time, R.string.end_time};

    private GridLayout timeGridLayout;
    /**
     * Keyed by start_time and end_time. Each row holds a year spinner (value_spinner) and a month
     * spinner (value_spinner2).
     */
    private HashMap<Integer, View> timeSpinnerViews = new HashMap<>();

    private FrameLayout searchButton;
    MyListView listView;

    /**
     * Builds one labelled spinner row backed by a plain string adapter. initViews passes an empty
     * array, so each spinner starts with no items until a load method replaces its adapter.
     */
    private View createAreaSpinner(int labelId, String[] items) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_spinner_item, null);
        TextView textView = view.findViewById(R.id.key_text_view);
        textView.setText(labelId);
        Spinner spinner = view.findViewById(R.id.value_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        spinner.setAdapter(adapter);
        return view;
    }

    /**
     * 配置市级部分默认
     */
    private void loadRootAreas(String areaId) {
        // 设置默认值，市级
        AreaBasicReq areaReq = new AreaBasicReq();
        AreaBasicReq.AreaEntity areaEntity = new AreaBasicReq.AreaEntity();
        areaReq.setArea(areaEntity);
        areaEntity.setId(areaId);

        // The task's result arrives in onPostExecute and is cast to AreaResponse. A null result
        // leaves all four spinners as they are.
        AreaMultParentTask areaMultParentTask = new AreaMultParentTask() {
            protected void handleAreas(AreaResponse areaResp) {
                super.onPostExecute(areaResp);
                if (areaResp != null) {
                    Spinner citySpinner = areaSpinnerViews.get(R.string.shi).findViewById(R.id.value_spinner);
                    Spinner countySpinner = areaSpinnerViews.get(R.string.xian).findViewById(R.id.value_spinner);
                    Spinner villageSpinner = areaSpinnerViews.get(R.string.cun).findViewById(R.id.value_spinner);
                    Spinner townSpinner = areaSpinnerViews.get(R.string.zheng).findViewById(R.id.value_spinner);
                    List<AreaResponse.AreaEntity> newAreas = null;
                    // Each returned area fills exactly one spinner, chosen by its numeric level,
                    // and that spinner gets a one-item adapter. For example, a level "3" area
                    // becomes the only county choice. Levels other than 2 to 5 are skipped. A
                    // non-numeric level makes Integer.parseInt throw.
                    for (AreaResponse.AreaEntity area : areaResp.getArea()) {
                        switch (Integer.parseInt(area.getLevel())) {
                            case 2:
                                // 设置市级数据
                                newAreas = new ArrayList<>();
                                newAreas.add(area);
                                AreaAdapter cityAdapter = new AreaAdapter(RecordActivity.this, newAreas);
                                citySpinner.setAdapter(cityAdapter);
                                break;
                            case 3:
                                // 设置县级数据
                                newAreas = new ArrayList<>();
                                newAreas.add(area);
                                AreaAdapter countyAdapter = new AreaAdapter(RecordActivity.this, newAreas);
                                countySpinner.setAdapter(countyAdapter);
                                break;
                            case 4:
                                // 设置镇级数据
                                newAreas = new ArrayList<>();
                                newAreas.add(area);
                                AreaAdapter townAdapter = new AreaAdapter(RecordActivity.this, newAreas);
                                townSpinner.setAdapter(townAdapter);
                                break;
                            case 5:
                                // 设置村级数据
                                newAreas = new ArrayList<>();
                                newAreas.add(area);
                                AreaAdapter villageAdapter = new AreaAdapter(RecordActivity.this, newAreas);
                                villageSpinner.setAdapter(villageAdapter);
                                break;
                        }
                    }
                }
            }

            @Override
            protected void onPostExecute(Object areaResp) {
                handleAreas((AreaResponse) areaResp);
            }

        };

        areaMultParentTask.execute(areaReq, getApplicationContext());
    }

    /**
     * Fills the spinner named by labelId with the children of area pid. The list always starts
     * with a "请选择" entry.
     */
    private void loadSubAreas(String pid, final int labelId) {
        AreaRequest areaReq = new AreaRequest();
        AreaRequest.AreaEntity areaEntity = new AreaRequest.AreaEntity();
        areaReq.setArea(areaEntity);
        areaEntity.setPid(pid);

        AreaChildrenTask areaChildrenTask = new AreaChildrenTask() {
            protected void handleSubAreas(AreaResponse areaResp) {
                super.onPostExecute(areaResp);
                // Treats a null result as a response with no areas. The spinner then still gets an
                // adapter, holding only the placeholder.
                if (areaResp == null) {
                    areaResp = new AreaResponse();
                }
                // 在列表首位添加"请选择"
                AreaResponse.AreaEntity areaEntity = new AreaResponse.AreaEntity();
                // The placeholder uses id and level "-1". onItemSelected has no case for level
                // "-1", so picking it loads nothing.
                areaEntity.setId("-1");
                areaEntity.setName("请选择");
                areaEntity.setLevel("-1");
                areaResp.getArea().add(0, areaEntity);
                // Replacing this adapter drops the children of any area selected there before. The
                // spinners below keep their old contents until a new selection reloads them.
                Spinner areaSpinner = areaSpinnerViews.get(labelId).findViewById(R.id.value_spinner);
                areaSpinner.setAdapter(new AreaAdapter(RecordActivity.this, areaResp.getArea()));
            }

            @Override
            protected void onPostExecute(Object areaResp) {
                handleSubAreas((AreaResponse) areaResp);
            }

        };
        areaChildrenTask.execute(areaReq, getApplicationContext());
    }

    /**
     * 生成时间选择项（年、月）
     */
    private View createTimeSpinner(int labelId) {
        // Inflates a labelled row with a year spinner and a month spinner, backed by YearAdapter
        // and MonthAdapter. search later reads both spinners by their view ids.
        View view = LayoutInflater.from(this).inflate(R.layout.view_time_spinner_item, null);
        TextView textView = view.findViewById(R.id.key_text_view);
        Spinner yearSpinner = view.findViewById(R.id.value_spinner);
        Spinner monthSpinner = view.findViewById(R.id.value_spinner2);
        textView.setText(labelId);
        yearSpinner.setAdapter(new YearAdapter(this));
        monthSpinner.setAdapter(new MonthAdapter(this));
        return view;
    }

    private void initViews() {
        // The session must be read here, because setupSpinners runs right after initViews and
        // needs its level and area id.
        session = UserSession.getInstance(getApplicationContext());
        setToolbarTitle(R.string.record);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        areaGridLayout = findViewById(R.id.area_grid_layout);
        timeGridLayout = findViewById(R.id.time_grid_layout);

        // Creates the four area rows in areaLevels order and records each one in areaSpinnerViews.
        // Every later lookup by label id depends on these entries.
        for (int i : areaLevels) {
            View view = createAreaSpinner(i, new String[]{});
            areaGridLayout.addView(view);
            areaSpinnerViews.put(i, view);
        }
        // Creates the start and end rows and records them under the same label ids that search
        // uses to read them back.
        for (int i : timeLabels) {
            View view = createTimeSpinner(i);
            timeGridLayout.addView(view);
            timeSpinnerViews.put(i, view);
        }
        searchButton = findViewById(R.id.search_button);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });
        listView = findViewById(R.id.list_view);
        // The result list stays hidden until a search returns at least one entry.
        listView.setVisibility(View.GONE);
    }

    private void setupSpinners() {
        // Without a network, no area is requested and no spinner listener is attached. The
        // spinners stay empty for the rest of the activity's life, because nothing calls this
        // method again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showNoNetworkToast(this);
        } else {
            Spinner citySpinner = areaSpinnerViews.get(R.string.shi).findViewById(R.id.value_spinner);
            Spinner countySpinner = areaSpinnerViews.get(R.string.xian).findViewById(R.id.value_spinner);
            Spinner townSpinner = areaSpinnerViews.get(R.string.zheng).findViewById(R.id.value_spinner);
            Spinner villageSpinner = areaSpinnerViews.get(R.string.cun).findViewById(R.id.value_spinner);

            // The user's level decides which spinners listen for selections. Levels 2 to 5 each
            // attach the listener to that level's spinner and every spinner below it. Any other
            // value attaches none.
            int userLevel = session.getLevel();
            // This starts the asynchronous root load before the listeners below are attached. When
            // its one-item adapters arrive later, the selection of each item reaches
            // onItemSelected for any listening spinner, and that loads the next level down.
            loadRootAreas(session.getAreaId());
            switch (userLevel) {
                case 2:
                    citySpinner.setOnItemSelectedListener(this);
                    townSpinner.setOnItemSelectedListener(this);
                    countySpinner.setOnItemSelectedListener(this);
                    villageSpinner.setOnItemSelectedListener(this);
                    break;
                // A level-3 user has no listener on the city spinner, so the fixed city item never
                // starts a county reload. This keeps the county chosen by loadRootAreas in place.
                case 3:
                    citySpinner.setSelected(false);
                    townSpinner.setOnItemSelectedListener(this);
                    countySpinner.setOnItemSelectedListener(this);
                    villageSpinner.setOnItemSelectedListener(this);
                    break;
                case 4:
                    citySpinner.setSelected(false);
                    countySpinner.setSelected(false);
                    townSpinner.setOnItemSelectedListener(this);
                    villageSpinner.setOnItemSelectedListener(this);
                    break;
                // A level-5 user only listens on the village spinner. onItemSelected ignores level
                // "5", so in this case no sub-area loads happen.
                case 5:
                    citySpinner.setSelected(false);
                    countySpinner.setSelected(false);
                    townSpinner.setSelected(false);
                    villageSpinner.setOnItemSelectedListener(this);
                    break;
            }
        }
    }

    final void search() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showNoNetworkToast(this);
        } else {
            // 找到area_id
            long areaId = -1L;
            // Takes the largest selected item id of the four spinners, starting from -1. For
            // example, if the selected ids are 3, 12 and -1, the result is 12. An empty spinner
            // gives Long.MIN_VALUE, so it never wins. If nothing exceeds -1, the request is sent
            // with area_id "-1".
            for (HashMap.Entry<Integer, View> area : areaSpinnerViews.entrySet()) {
                long thisAreaId = ((Spinner) area.getValue().findViewById(R.id.value_spinner)).getSelectedItemId();
                if (thisAreaId > areaId) areaId = thisAreaId;
            }

            // 找到起始时间
            String beginYear = ((Spinner)
                    timeSpinnerViews.get(R.string.start_time).findViewById(R.id.value_spinner)).getSelectedItem() + "年";
            // The start time is the selected year item's text plus "年", followed by the selected
            // month string. So a year item "2018" gives "2018年" and then the month text.
            String beginMonth = (String)
                    ((Spinner) timeSpinnerViews.get(R.string.start_time).findViewById(R.id.value_spinner2)).getSelectedItem();

            // 找到截止时间
            String finishYear = ((Spinner)
                    timeSpinnerViews.get(R.string.end_time).findViewById(R.id.value_spinner)).getSelectedItem() + "年";
            // Reading the item at the selected position gives the same value as getSelectedItem.
            // The end time is built the same way as the start time.
            int finishMonthPosition = ((Spinner) timeSpinnerViews.get(R.string.end_time).findViewById(R.id.value_spinner2)).getSelectedItemPosition();
            String finishMonth = (String)
                    ((Spinner) timeSpinnerViews.get(R.string.end_time).findViewById(R.id.value_spinner2)).getItemAtPosition(finishMonthPosition);

            // 时间转化为时间戳
            String beginTime = DateUtils.parseYearMonthToTimestamp(beginYear + beginMonth);
            // Both year-month strings become timestamp strings through
            // DateUtils.parseYearMonthToTimestamp before they go into the find filter.
            String finishTime = DateUtils.parseYearMonthToTimestamp(finishYear + finishMonth);

            DailyRequest dailyRequest = new DailyRequest();
            DailyRequest.DailyEntity dailyEntity = new DailyRequest.DailyEntity();
            dailyRequest.setDaily(dailyEntity);
            DailyRequest.DailyEntity.LimitEntity limitEntity = new DailyRequest.DailyEntity.LimitEntity();
            dailyEntity.setLimit(limitEntity);
            // Asks for a limit of "1" from skip "0" in a single request. Nothing here asks for a
            // further page.
            limitEntity.setLimit("1");// 只有仅有一页
            limitEntity.setSkip("0");
            DailyRequest.DailyEntity.FindEntity findEntity = new DailyRequest.DailyEntity.FindEntity();
            dailyEntity.setFind(findEntity);
            // Sends the chosen area id as its decimal string, so -1 becomes "-1".
            findEntity.setArea_id(String.valueOf(areaId));
            findEntity.setBegin_time(beginTime);
            findEntity.setFinish_time(finishTime);
            // 创建任务
            DailyTask dailyTask = new DailyTask() {
                // Reads the result on completion. A null response or an empty data list hides the
                // list and shows the no-data toast. Otherwise the list shows a new DailyAdapter
                // over the returned entries.
                protected void handleDaily(DailyResponse dailyResponse) {
                    super.onPostExecute(dailyResponse);
                    if (dailyResponse == null || dailyResponse.getDaily().getData().size() == 0) {
                        listView.setVisibility(View.GONE);
                        ToastUtils.showNoAboutDataToast(RecordActivity.this);
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        listView.setAdapter(new DailyAdapter(RecordActivity.this, dailyResponse.getDaily().getData()));
                    }
                }

                @Override
                protected void onPostExecute(Object dailyResponse) {
                    handleDaily((DailyResponse) dailyResponse);
                }
            };

            dailyTask.execute(dailyRequest, getApplicationContext());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        initViews();
        // This must come after initViews, because it reads the session and the spinner map that
        // initViews fills.
        setupSpinners();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinners start with string adapters and only hold AreaEntity items after a load. The
        // instanceof check skips any selection from a string-backed spinner.
        if (parent.getItemAtPosition(position) instanceof AreaResponse.AreaEntity) {
            AreaResponse.AreaEntity area = (AreaResponse.AreaEntity) parent.getItemAtPosition(position);
            // Choosing a level 2, 3 or 4 area loads its children into the county, town or village
            // spinner. Level "5" and the "-1" placeholder fall through without loading anything.
            switch (area.getLevel()) {
                case "2":
                    loadSubAreas(area.getId(), R.string.xian);
                    break;
                case "3":
                    loadSubAreas(area.getId(), R.string.zheng);
                    break;
                case "4":
                    loadSubAreas(area.getId(), R.string.cun);
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
