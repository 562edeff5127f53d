/*
 * Builds the base-info screen as grids of icon, label and value cells. After reading the area name
 * and level from UserSession, it picks a main grid by level and then always adds the two-cell
 * bottom grid. The static keyLabels and itemViews hand the chosen label table and the created
 * cells to BasicUpdatedReceiver, which fills in the values later. The receiver therefore depends
 * on onCreateView having run.
 */
package com.welmerex.helppoorstatistics.ui.baseinfo;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.data.area.AreaPrefs;
import com.welmerex.helppoorstatistics.session.UserSession;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseInfoFragment extends Fragment {

    private GridLayout gridLayout;
    private GridLayout bottomGridLayout;
    private TextView titleView;
    private int level;
    private UserSession session;
    private AreaPrefs areaPrefs;
    private ArrayList<TextView> itemTexts = new ArrayList<>();
    private LinearLayout rootLayout;
    /**
     * Static so that BasicUpdatedReceiver can read it. It holds the table chosen by the last grid
     * build and stays null until a level from 1 to 5 has been built.
     */
    static HashMap<Integer, String> keyLabels;
    /**
     * Keyed by label resource id. Entries are never cleared, and a later put for the same id
     * replaces the earlier view.
     */
    static HashMap<Integer, View> itemViews = new HashMap<>();

    /**
     * Cells are inflated without a parent, so their layout params are set here. Width is display
     * width divided by columnCount; for example, 1080 px over 3 columns gives 360 px per cell. The
     * label is set from its resource id.
     */
    private View createItemView(int keyId, String value, int columnCount) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_base_info_item, null);
        WindowManager wm = this.getActivity().getWindowManager();
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = size.x / columnCount;
        view.setLayoutParams(lp);
        ImageView iv = view.findViewById(R.id.image_view);
        iv.setImageResource(BaseInfoConstants.iconIds.get(keyId));
        TextView keyTextView = view.findViewById(R.id.key_name_text_view);
        keyTextView.setText(keyId);
        TextView valueTextView = view.findViewById(R.id.value_text_view);
        valueTextView.setText(value);
        return view;
    }

    //绑定控件
    private void bindViews() {
        session = UserSession.getInstance(getActivity().getApplicationContext());
        areaPrefs = AreaPrefs.getInstance(getActivity().getApplicationContext());
        titleView = rootLayout.findViewById(R.id.fragment_title);
        // The title is the area name followed by the base-info string.
        titleView.setText(session.getAreaName() + getString(R.string.base_info));
        gridLayout = rootLayout.findViewById(R.id.base_info_grid_layout);
        bottomGridLayout = rootLayout.findViewById(R.id.base_info_grid_layout2);
        level = session.getLevel();
    }

    //制作中间数据网格
    private void setupGrid() {
        // Levels 1 to 3 share the nine-cell village grid. Level 4 uses six cells in three columns,
        // and level 5 uses four cells in two. Any other level adds no main cells and leaves
        // keyLabels as it was.
        switch (level) {
            case 1:
            case 2:
            case 3:
                setupGroupGrid();
                break;
            case 4:
                setupThreeColumnGrid();
                break;
            case 5:
                setupTwoColumnGrid();
                break;
        }
        setupBottomGrid();
    }

    private void setupGroupGrid() {
        // Four rows of three columns give twelve slots for the nine cells.
        gridLayout.setRowCount(4);
        gridLayout.setColumnCount(3);
        keyLabels = BaseInfoConstants.villageLabels;
        for (int keyLabelId : BaseInfoConstants.villageIds) {
            View item = createItemView(keyLabelId, getString(R.string.nil), 3);
            itemViews.put(keyLabelId, item);
            gridLayout.addView(item);
        }
    }

    private void setupThreeColumnGrid() {
        gridLayout.setColumnCount(3);
        // No row count is set, so the six cells wrap into two rows of three.
        gridLayout.setColumnOrderPreserved(true);
        keyLabels = BaseInfoConstants.poorLabels;
        for (int keyLabelId : BaseInfoConstants.poorIds) {
            View item = createItemView(keyLabelId, getString(R.string.nil), 3);
            itemViews.put(keyLabelId, item);
            gridLayout.addView(item);
        }
    }

    private void setupTwoColumnGrid() {
        gridLayout.setRowCount(2);
        gridLayout.setColumnCount(2);
        keyLabels = BaseInfoConstants.familyLabels;
        for (int keyLabelId : BaseInfoConstants.familyIds) {
            // This grid starts its values at "0" instead of the nil string used by the other
            // grids.
            View item = createItemView(keyLabelId, "0", 2);
            itemViews.put(keyLabelId, item);
            gridLayout.addView(item);
        }
    }

    //制作底部网格
    private void setupBottomGrid() {
        // These puts run after the main grid is built. At levels 4 and 5, whose tables also
        // contain the team and project ids, itemViews therefore ends up holding the bottom-grid
        // cells for those two ids.
        for (int keyLabelId : BaseInfoConstants.groupIds) {
            View item = createItemView(keyLabelId, getString(R.string.nil), 2);
            itemViews.put(keyLabelId, item);
            bottomGridLayout.addView(item);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (LinearLayout) inflater.inflate(R.layout.fragment_base_info, container, false);
        // bindViews must run first, since setupGrid needs level and the grid layouts it sets.
        bindViews();
        setupGrid();
        return rootLayout;
    }

}
