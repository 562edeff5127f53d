/*
 * Fills the shi, xian, zheng and cun spinners of VillageDistinguishFragment with the parent chain
 * returned for the session's area. Each entity in the response is routed by its numeric level, 2
 * to 5, to the row stored under the matching title in the fragment's areaViews. That spinner gets
 * an adapter holding just that one entity, so the user starts fixed to their own region at that
 * level.
 */
package com.welmerex.helppoorstatistics.ui.org;

import android.widget.Spinner;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.data.area.AreaMultParentTask;
import com.welmerex.helppoorstatistics.model.area.AreaResponse;
import com.welmerex.helppoorstatistics.ui.progress.AreaAdapter;

import java.util.ArrayList;
import java.util.List;

class ParentAreasTask extends AreaMultParentTask {

    final VillageDistinguishFragment fragment;

    ParentAreasTask(VillageDistinguishFragment fragment) {
        this.fragment = fragment;
    }

    protected void fillSpinners(AreaResponse response) {
        super.onPostExecute(response);
        // A null response returns here and leaves every spinner as it was.
        if (null == response) {
            return;
        }
        Spinner spinner2 = fragment.areaViews.get(R.string.shi).findViewById(R.id.value_spinner);
        Spinner spinner3 = fragment.areaViews.get(R.string.xian).findViewById(R.id.value_spinner);
        Spinner spinner4 = fragment.areaViews.get(R.string.zheng).findViewById(R.id.value_spinner);
        Spinner spinner5 = fragment.areaViews.get(R.string.cun).findViewById(R.id.value_spinner);
        for (AreaResponse.AreaEntity entity : response.getArea()) {
            // The level string must parse as an integer, or Integer.parseInt throws
            // NumberFormatException. Levels outside 2 to 5 are skipped, and if two entities share
            // a level, the later one's adapter replaces the earlier one.
            switch (Integer.parseInt(entity.getLevel())) {
                case 2:
                    List<AreaResponse.AreaEntity> list2 = new ArrayList<>();
                    list2.add(entity);
                    spinner2.setAdapter(new AreaAdapter(fragment.getContext(), list2));
                    break;
                case 3:
                    List<AreaResponse.AreaEntity> list3 = new ArrayList<>();
                    list3.add(entity);
                    spinner3.setAdapter(new AreaAdapter(fragment.getContext(), list3));
                    break;
                case 4:
                    List<AreaResponse.AreaEntity> list4 = new ArrayList<>();
                    list4.add(entity);
                    spinner4.setAdapter(new AreaAdapter(fragment.getContext(), list4));
                    break;
                case 5:
                    List<AreaResponse.AreaEntity> list5 = new ArrayList<>();
                    list5.add(entity);
                    spinner5.setAdapter(new AreaAdapter(fragment.getContext(), list5));
                    break;
            }
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        fillSpinners((AreaResponse) result);
    }
}
