/*
 * Lets the user pick areas in two spinner rows, labelled shi and xian, and look up one area's
 * basic figures for the current year. onCreateView builds the rows, and loadArea then fills them
 * from the session's area. Choosing a level-2 entry loads its children into the xian row through
 * loadSubAreas. The search button sends the largest selected id to CountryInfoTask and lists each
 * field of the answer's basic part as a labelled row. All of these steps reach the rows through
 * areaViews, which is keyed by label resource.
 */
package com.welmerex.helppoorstatistics.ui.org;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.data.area.AreaChildrenTask;
import com.welmerex.helppoorstatistics.data.area.AreaMultParentTask;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.area.AreaRequest;
import com.welmerex.helppoorstatistics.model.area.AreaResponse;
import com.welmerex.helppoorstatistics.model.org.CountryInfoReq;
import com.welmerex.helppoorstatistics.model.org.CountryInfoResp;
import com.welmerex.helppoorstatistics.net.DateUtils;
import com.welmerex.helppoorstatistics.net.FieldLabels;
import com.welmerex.helppoorstatistics.net.JsonUtils;
import com.welmerex.helppoorstatistics.tasks.org.CountryInfoTask;
import com.welmerex.helppoorstatistics.ui.BaseFragment;
import com.welmerex.helppoorstatistics.ui.progress.AreaAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistrictIdentifyFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    /**
     * One static instance, which getInstance hands to OrgPagerAdapter, so its view fields and
     * areaViews are reused each time its view is rebuilt.
     */
    private static DistrictIdentifyFragment INSTANCE = new DistrictIdentifyFragment();

    private GridLayout gridLayout;

    private FrameLayout searchButton;

    private LinearLayout rootView;

    /**
     * Hidden until a search returns data, and emptied and refilled on each non-null answer.
     */
    private LinearLayout resultLayout;

    /**
     * Inflates one key/value row with no parent; the caller attaches it with addView.
     */
    private View createResultItem(String key, String value) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_result_text_item, null);
        ((TextView) view.findViewById(R.id.key_text_view)).setText(key);
        ((TextView) view.findViewById(R.id.value_text_view)).setText(value);
        return view;
    }

    /**
     * load area info into identify area row
     *
     * @param areaId default area id
     */
    private void loadArea(String areaId) {
        AreaBasicReq req = new AreaBasicReq();
        AreaBasicReq.AreaEntity area = new AreaBasicReq.AreaEntity();
        req.setArea(area);
        area.setId(areaId);

        new AreaMultParentTask() {

            @Override
            protected void onPostExecute(Object result) {
                AreaResponse areaResponse = (AreaResponse) result;
                super.onPostExecute(areaResponse);

                if (areaResponse != null) {
                    // Each level-2 or level-3 entity in the answer becomes the single choice of
                    // the shi or xian spinner; other levels are skipped. A non-numeric level makes
                    // parseInt throw NumberFormatException.
                    Spinner cityValueSpinner = areaViews.get(R.string.shi).findViewById(R.id.value_spinner);
                    Spinner townValueSpinner = areaViews.get(R.string.xian).findViewById(R.id.value_spinner);
                    for (AreaResponse.AreaEntity entity : areaResponse.getArea()) {
                        switch (Integer.parseInt(entity.getLevel())) {
                            case 2:
                                List<AreaResponse.AreaEntity> cityEntities = new ArrayList<>();
                                cityEntities.add(entity);
                                cityValueSpinner.setAdapter(new AreaAdapter(DistrictIdentifyFragment.this.getContext(), cityEntities));
                                break;
                            case 3:
                                List<AreaResponse.AreaEntity> townEntities = new ArrayList<>();
                                townEntities.add(entity);
                                townValueSpinner.setAdapter(new AreaAdapter(DistrictIdentifyFragment.this.getContext(), townEntities));
                                break;
                        }
                    }
                }
            }
        }.execute(req, getActivity().getApplicationContext());
    }

    /**
     * load sub area info into spinner, according area parent id that user selected
     *
     * @param parent parent id
     * @param label  current area label
     */
    private void loadSubAreas(String parent, final int label) {
        // Asks AreaChildrenTask for the children of the parent id. The answer replaces the whole
        // adapter of the row keyed by label, so any earlier choice in that row is dropped.
        AreaRequest request = new AreaRequest();
        AreaRequest.AreaEntity entity = new AreaRequest.AreaEntity();
        request.setArea(entity);
        entity.setPid(parent);

        new AreaChildrenTask() {

            @Override
            protected void onPostExecute(Object result) {
                AreaResponse response = (AreaResponse) result;
                super.onPostExecute(response);
                if (response == null) {
                    // A null answer is swapped for a new AreaResponse before the placeholder is
                    // added.
                    response = new AreaResponse();
                }
                // A placeholder with id and level "-1" is put at index 0 of the response's area
                // list before the spinner gets it.
                AreaResponse.AreaEntity areaEntity = new AreaResponse.AreaEntity();
                areaEntity.setId("-1");
                areaEntity.setName("请选择");
                areaEntity.setLevel("-1");
                response.getArea().add(0, areaEntity);
                ((Spinner) areaViews.get(label).findViewById(R.id.value_spinner)).setAdapter(new AreaAdapter(DistrictIdentifyFragment.this.getContext(), response.getArea()));
            }
        }.execute(request, getActivity().getApplicationContext());
    }

    public static DistrictIdentifyFragment getInstance() {
        return INSTANCE;
    }

    /**
     * Spinner rows keyed by their label string resource. initViews fills the map, and the loaders,
     * setupSpinners and search read it.
     */
    HashMap<Integer, View> areaViews = new HashMap<>();

    /**
     * Grid row order: shi first, then xian.
     */
    private int[] levelLabels = new int[]{R.string.shi, R.string.xian};

    /**
     * Adds one row per levelLabels entry, each with no choices, and records it in areaViews. put
     * replaces a row stored for the same label by an earlier view build. It also wires the search
     * button and hides the results.
     */
    protected void initViews() {
        initServices();
        gridLayout = rootView.findViewById(R.id.area_grid_layout);
        for (int i : levelLabels) {
            View view = createSpinnerRow(i, new String[0]);
            gridLayout.addView(view);
            areaViews.put(i, view);
        }

        searchButton = rootView.findViewById(R.id.search_button);
        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                search();
            }
        });

        resultLayout = rootView.findViewById(R.id.result_linear_layout);
        resultLayout.setVisibility(View.GONE);
    }

    /**
     * Fills the rows from the session's area, then attaches listeners by session level: both
     * spinners at level 2, only xian at level 3. Any other level attaches none, so selections
     * never load sub-areas.
     */
    protected void setupSpinners() {
        checkNetwork();
        Spinner shiSpinner = areaViews.get(R.string.shi).findViewById(R.id.value_spinner);
        Spinner xianSpinner = areaViews.get(R.string.xian).findViewById(R.id.value_spinner);

        int level = session.getLevel();
        loadArea(session.getAreaId());
        switch (level) {
            case 2:
                shiSpinner.setOnItemSelectedListener(this);
                xianSpinner.setOnItemSelectedListener(this);
                break;
            case 3:
                shiSpinner.setSelected(false);
                xianSpinner.setOnItemSelectedListener(this);
                break;
        }
    }

    protected void search() {
        checkNetworkConnected();
        // Keeps the largest selected item id over both rows, so HashMap's unspecified order does
        // not matter. A spinner with nothing selected reports INVALID_ROW_ID (Long.MIN_VALUE),
        // which never wins; with no selection anywhere, "-1" is sent.
        long areaId = -1;
        for (Map.Entry<Integer, View> entry : areaViews.entrySet()) {
            Spinner spinner = entry.getValue().findViewById(R.id.value_spinner);
            long currentAreaId = spinner.getSelectedItemId();
            areaId = currentAreaId > areaId ? currentAreaId : areaId;
        }

        CountryInfoReq req = new CountryInfoReq();
        CountryInfoReq.CountyEntity entity = new CountryInfoReq.CountyEntity();
        entity.setArea_id(String.valueOf(areaId));
        // The year comes from DateUtils.currentYear, so each search asks for the current year.
        entity.setYear(DateUtils.currentYear());
        req.setCounty(entity);

        new CountryInfoTask(){

            @Override
            protected void onPostExecute(Object result) {
                CountryInfoResp resp = (CountryInfoResp) result;
                super.onPostExecute(resp);

                Log.e("xxx", JsonUtils.toJson(resp));
                // A null answer (no data for the county and year) hides the result.
                if (resp == null) {
                    resultLayout.setVisibility(View.GONE);
                    return;
                }
                // Each declared field of the basic part becomes a key/value row in the cleared
                // result layout, labelled through villageFieldLabels by field name. setAccessible
                // allows private fields. A field that is not a String makes the cast throw
                // ClassCastException.
                resultLayout.removeAllViews();
                Field[] fields = resp.getBasic().getClass().getDeclaredFields();
                // Row order follows getDeclaredFields, which Java does not guarantee to match
                // declaration order.
                for (Field field : fields) {
                    field.setAccessible(true);
                    // A field name missing from villageFieldLabels gives a null label, which
                    // TextView shows as empty text.
                    String label = FieldLabels.villageFieldLabels.get(field.getName());
                    try {
                        resultLayout.addView(createResultItem(label, (String) field.get(resp.getBasic())));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                resultLayout.setVisibility(View.VISIBLE);
            }
        }.execute(req, getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews looks up views in rootView, and setupSpinners needs the rows initViews
        // creates, so this order is required.
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_town_distinguish, container, false);
        initViews();
        setupSpinners();
        return rootView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only area entities are handled, and only a level-2 choice loads children, into the xian
        // row. The placeholder (level "-1") and level-3 choices leave the rows as they are. A null
        // level makes the string switch throw NullPointerException.
        if (parent.getItemAtPosition(position) instanceof AreaResponse.AreaEntity) {
            AreaResponse.AreaEntity entity = (AreaResponse.AreaEntity) parent.getItemAtPosition(position);
            switch (entity.getLevel()) {
                case "2":
                    loadSubAreas(entity.getId(), R.string.xian);
                    break;
            }
        }
    }

    /**
     * Nothing to do; the rows keep their last loaded choices.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
