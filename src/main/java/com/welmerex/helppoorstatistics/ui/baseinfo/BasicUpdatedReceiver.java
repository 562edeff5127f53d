/*
 * Fills in the base-info cells after a "basicUpdated" broadcast. It loads the saved AreaEntity
 * from AreaPrefs and walks the label table that BaseInfoFragment chose. For each entry it reads
 * the field named by the value through reflection and writes it into the cell stored in itemViews
 * under that label id. The team and project cells are then set from their getters. The receiver
 * unregisters itself after any delivery, so each registration handles one broadcast.
 */
package com.welmerex.helppoorstatistics.ui.baseinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.data.area.AreaPrefs;
import com.welmerex.helppoorstatistics.model.area.AreaBasicResponse;

import java.lang.reflect.Field;
import java.util.Map;

public class BasicUpdatedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("basicUpdated")) {
            AreaPrefs areaPrefs = AreaPrefs.getInstance(context.getApplicationContext());//获取areaPrefs
            AreaBasicResponse.AreaEntity areaEntity = areaPrefs.loadArea();
            // For example, at level 5 the key poor_family_number maps to "org", so the org field's
            // value goes into the poor-family cell.
            for (Map.Entry<Integer, String> areaEntry : BaseInfoFragment.keyLabels.entrySet()) {
                try {
                    // getDeclaredField sees only fields declared on AreaEntity itself, not
                    // inherited ones; setAccessible allows private fields to be read. The field's
                    // value is cast to String.
                    Field f = areaEntity.getClass().getDeclaredField(areaEntry.getValue());
                    f.setAccessible(true);
                    String value = (String) f.get(areaEntity);
                    View itemView = BaseInfoFragment.itemViews.get(areaEntry.getKey());
                    TextView valueTextView = itemView.findViewById(R.id.value_text_view);
                    valueTextView.setText(value);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            // Team and project are written directly through their getters whatever table was
            // walked, which also covers levels 1 to 3, whose table lacks these ids.
            View groupView = BaseInfoFragment.itemViews.get(R.string.help_poor_group);
            TextView groupValueTextView = groupView.findViewById(R.id.value_text_view);
            groupValueTextView.setText(areaEntity.getTeam());
            View projectView = BaseInfoFragment.itemViews.get(R.string.help_poor_project);
            TextView projectValueTextView = projectView.findViewById(R.id.value_text_view);
            projectValueTextView.setText(areaEntity.getProject());
        }
        // This is outside the action check, so a broadcast with any action ends the registration.
        context.unregisterReceiver(this);
    }
}
