/*
 * Shows four area spinners, one per level, lets the user narrow them down, then fetches and
 * displays village information for the chosen area. onCreateView inflates the layout, initViews
 * builds the spinner rows into areaViews, and setupSpinners starts ParentAreasTask and attaches
 * this fragment as selection listener where the session level allows. Picking an entity loads its
 * children into the next row through AreaLevelTask. The search button calls search, which hands
 * its request to VillageInfoResultTask. Those tasks read and write areaViews, basicInfoLayout,
 * basicGrid and develGrid directly.
 */
package com.welmerex.helppoorstatistics.ui.org;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.net.DateUtils;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.area.AreaRequest;
import com.welmerex.helppoorstatistics.model.area.AreaResponse;
import com.welmerex.helppoorstatistics.model.org.VillageInfoReq;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * [村落识别]
 */
public class VillageDistinguishFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    /**
     * One shared instance is created when the class loads, and getInstance always returns it, so
     * its fields, areaViews included, live as long as the class.
     */
    private static VillageDistinguishFragment instance = new VillageDistinguishFragment();

    public static VillageDistinguishFragment getInstance() {
        return instance;
    }

    private LinearLayout rootView;

    private GridLayout areaGrid;

    /**
     * Keyed by the string resource id of a level title; each value is a row whose spinner has id
     * value_spinner. setupSpinners, search and both area tasks look rows up here, so initViews
     * must fill all four keys first.
     */
    HashMap<Integer, View> areaViews = new HashMap<>();

    private FrameLayout searchButton;

    LinearLayout basicInfoLayout;

    GridLayout basicGrid;
    GridLayout develGrid;

    private TextView basicTitleView;
    private TextView develTitleView;

    //待识别的村落区域层级相关标题
    private int[] levelTitleIds = new int[]{
            R.string.shi, R.string.xian,
            R.string.zheng, R.string.cun
    };

    protected void initViews() {
        initServices();

        areaGrid = rootView.findViewById(R.id.area_grid_layout);

        // Each row starts with no options. ParentAreasTask and AreaLevelTask fill the spinners
        // later.
        for (int levelTitleId : levelTitleIds) {
            // Rows are added to the grid in the order of levelTitleIds: shi, xian, zheng, cun.
            View view = createSpinnerRow(levelTitleId, new String[0]);
            areaGrid.addView(view);
            areaViews.put(levelTitleId, view);
        }

        searchButton = rootView.findViewById(R.id.search_button);
        searchButton.setOnClickListener(new SearchClickListener(this));


        basicInfoLayout = rootView.findViewById(R.id.basic_info);
        // Stays hidden until VillageInfoResultTask receives a non-null response.
        basicInfoLayout.setVisibility(View.GONE);

        basicGrid = rootView.findViewById(R.id.grid_result);
        basicTitleView = rootView.findViewById(R.id.fragment_title);
        basicTitleView.setText("基础信息");

        develGrid = rootView.findViewById(R.id.grid_result2);
        develTitleView = rootView.findViewById(R.id.fragment_title2);
        develTitleView.setText("发展状况");
    }

    /**
     * 创建结果网格中的一行
     */
    View createResultRow(String keyText, String valueText) {
        // Inflating with a null parent means layout parameters from the item's root are not
        // applied; the grid supplies its defaults when the row is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_result_text_item, null);
        ((TextView) view.findViewById(R.id.key_text_view)).setText(keyText);
        ((TextView) view.findViewById(R.id.value_text_view)).setText(valueText);
        return view;
    }

    protected void setupSpinners() {
        checkNetwork();

        Spinner shiSpinner = areaViews.get(R.string.shi).findViewById(R.id.value_spinner);
        Spinner xianSpinner = areaViews.get(R.string.xian).findViewById(R.id.value_spinner);
        Spinner zhengSpinner = areaViews.get(R.string.zheng).findViewById(R.id.value_spinner);
        Spinner cunSpinner = areaViews.get(R.string.cun).findViewById(R.id.value_spinner);
        // The session level decides which spinners get this fragment as listener: 2 wires all
        // four, 3 skips shi, 4 wires only zheng and cun, 5 only cun, and any other value wires
        // none. A spinner without the listener never triggers child loading.
        int level = session.getLevel();

        // Requests the parent chain of the session's area, which ParentAreasTask places into the
        // matching spinners.
        loadAreaBasic(session.getAreaId());
        switch (level) {
            case 2:
                shiSpinner.setOnItemSelectedListener(this);
                zhengSpinner.setOnItemSelectedListener(this);
                xianSpinner.setOnItemSelectedListener(this);
                cunSpinner.setOnItemSelectedListener(this);
                break;
            case 3:
                shiSpinner.setSelected(false);
                zhengSpinner.setOnItemSelectedListener(this);
                xianSpinner.setOnItemSelectedListener(this);
                cunSpinner.setOnItemSelectedListener(this);
                break;
            case 4:
                shiSpinner.setSelected(false);
                xianSpinner.setSelected(false);
                zhengSpinner.setOnItemSelectedListener(this);
                cunSpinner.setOnItemSelectedListener(this);
                break;
            case 5:
                shiSpinner.setSelected(false);
                xianSpinner.setSelected(false);
                zhengSpinner.setSelected(false);
                cunSpinner.setOnItemSelectedListener(this);
                break;
        }
    }

    private void loadAreaBasic(String areaId) {
        AreaBasicReq request = new AreaBasicReq();
        AreaBasicReq.AreaEntity entity = new AreaBasicReq.AreaEntity();
        request.setArea(entity);
        entity.setId(areaId);
        new ParentAreasTask(this).execute(request, getActivity().getApplicationContext());
    }

    protected void search() {
        checkNetworkConnected();
        //取各下拉框中最大的选中项id
        long areaId = -1;
        for (Map.Entry<Integer, View> entry : areaViews.entrySet()) {
            Spinner spinner = entry.getValue().findViewById(R.id.value_spinner);
            // A spinner with nothing selected returns AdapterView.INVALID_ROW_ID, which is
            // Long.MIN_VALUE and never beats the start value of -1. With selected ids 12, 305 and
            // 0 the loop keeps 305; with nothing selected anywhere, area_id is sent as "-1".
            long id = spinner.getSelectedItemId();
            if (id > areaId) {
                areaId = id;
            }
        }

        VillageInfoReq infoRequest = new VillageInfoReq();
        VillageInfoReq.VillageEntity villageEntity = new VillageInfoReq.VillageEntity();
        villageEntity.setArea_id(String.valueOf(areaId));
        villageEntity.setYear(DateUtils.currentYear());
        infoRequest.setVillage(villageEntity);
        new VillageInfoResultTask(this).execute(infoRequest, getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_village_distinguish,
                container, false);
        // rootView must be assigned before initViews, which finds its views on it. initViews
        // must also fill areaViews before setupSpinners reads them.
        initViews();
        setupSpinners();
        return rootView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Items that are not AreaEntity are ignored. A level 2 pick loads its children into xian,
        // 3 into zheng and 4 into cun; level 5 and the "-1" placeholder load nothing.
        if (parent.getItemAtPosition(position) instanceof AreaResponse.AreaEntity) {
            AreaResponse.AreaEntity entity = (AreaResponse.AreaEntity) parent.getItemAtPosition(position);
            switch (entity.getLevel()) {
                case "2":
                    loadChildAreas(entity.getId(), R.string.xian);
                    break;
                case "3":
                    loadChildAreas(entity.getId(), R.string.zheng);
                    break;
                case "4":
                    loadChildAreas(entity.getId(), R.string.cun);
                    break;
            }
        }
    }

    /**
     * 获取子区域信息
     */
    private void loadChildAreas(String parentId, int titleId) {
        // Only the parent id is set; the titleId given to AreaLevelTask picks the row whose
        // spinner receives the children.
        AreaRequest request = new AreaRequest();
        AreaRequest.AreaEntity entity = new AreaRequest.AreaEntity();
        request.setArea(entity);
        entity.setPid(parentId);
        new AreaLevelTask(this, titleId)
                .execute(request, getActivity().getApplicationContext());
    }

    /**
     * Losing a selection needs no action; the rows below keep their current options.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
