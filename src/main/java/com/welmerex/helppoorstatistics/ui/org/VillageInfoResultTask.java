/*
 * Renders a village info response into the fragment's two result grids using reflection. Each
 * declared field of the basic part whose name has a label in FieldLabels.villageFieldLabels
 * becomes a key and value row in basicGrid. Each devel field labelled in
 * FieldLabels.economyFieldLabels becomes a row in develGrid, and unlabelled fields are skipped.
 */
package com.welmerex.helppoorstatistics.ui.org;

import android.util.Log;
import android.view.View;

import com.welmerex.helppoorstatistics.net.FieldLabels;
import com.welmerex.helppoorstatistics.net.JsonUtils;
import com.welmerex.helppoorstatistics.model.org.VillageInfoResp;
import com.welmerex.helppoorstatistics.tasks.org.VillageInfoTask;

import java.lang.reflect.Field;

class VillageInfoResultTask extends VillageInfoTask {
    final VillageDistinguishFragment fragment;

    VillageInfoResultTask(VillageDistinguishFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null response (no data for the area and year) hides the result; otherwise both its basic
     * and devel parts must be set.
     */
    protected void showVillageInfo(VillageInfoResp response) {
        super.onPostExecute(response);
        if (response == null) {
            fragment.basicInfoLayout.setVisibility(View.GONE);
            return;
        }

        Log.e("xxx", JsonUtils.toJson(response));
        // Clearing first keeps a repeated search from stacking rows onto the previous result.
        fragment.basicGrid.removeAllViews();
        VillageInfoResp.BasicEntity basic = response.getBasic();
        // Row order follows getDeclaredFields, whose order Java does not specify. Each labelled
        // field must hold a String or null, since its value is cast to String.
        Field[] fields = basic.getClass().getDeclaredFields();
        for (Field f : fields) {
            String name = FieldLabels.villageFieldLabels.get(f.getName());
            try {
                // setAccessible lets the loop read private fields of the entity.
                f.setAccessible(true);
                if (name != null) {
                    View view = fragment.createResultRow(name, (String) f.get(basic));
                    fragment.basicGrid.addView(view);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        fragment.develGrid.removeAllViews();
        VillageInfoResp.DevelEntity devel = response.getDevel();
        Field[] develFields = devel.getClass().getDeclaredFields();
        for (Field f : develFields) {
            String name = FieldLabels.economyFieldLabels.get(f.getName());
            f.setAccessible(true);
            if (name != null) {
                try {
                    View view = fragment.createResultRow(name, (String) f.get(devel));
                    fragment.develGrid.addView(view);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        // The section is shown only after both grids have been rebuilt.
        fragment.basicInfoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Object result) {
        showVillageInfo((VillageInfoResp) result);
    }
}
