package com.welmerex.helppoorstatistics.ui.org;

import android.view.View;
import android.widget.Spinner;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.data.area.AreaChildrenTask;
import com.welmerex.helppoorstatistics.model.area.AreaResponse;
import com.welmerex.helppoorstatistics.ui.progress.AreaAdapter;

class AreaLevelTask extends AreaChildrenTask {
    final VillageDistinguishFragment fragment;
    /**
     * Holds a title string resource id from levelTitleIds, which serves as the areaViews key.
     */
    final int levelTitleId;

    AreaLevelTask(VillageDistinguishFragment fragment, int levelTitleId) {
        this.levelTitleId = levelTitleId;
        this.fragment = fragment;
    }

    protected void fillSpinner(AreaResponse response) {
        super.onPostExecute(response);
        // A null response leaves only the placeholder in the spinner.
        if (response == null) {
            response = new AreaResponse();
        }
        // The placeholder has id and level "-1" and is inserted at index 0, before setAdapter.
        // Level "-1" matches no case in onItemSelected, so picking it loads nothing.
        AreaResponse.AreaEntity selectEntity = new AreaResponse.AreaEntity();
        selectEntity.setId("-1");
        selectEntity.setName("请选择");
        selectEntity.setLevel("-1");
        response.getArea().add(0, selectEntity);
        View areaRow = fragment.areaViews.get(levelTitleId);
        Spinner spinner = areaRow.findViewById(R.id.value_spinner);
        spinner.setAdapter(new AreaAdapter(fragment.getContext(), response.getArea()));
    }

    @Override
    protected void onPostExecute(Object result) {
        fillSpinner((AreaResponse) result);
    }
}
