/*
 * Supplies area entities to a list or spinner widget, and shows each one as its name on a single
 * centered line of text. The adapter keeps the list by reference, so the count and the rows follow
 * whatever the list holds when the widget asks. getView builds a row only when no recycled view is
 * passed in, and it keeps that row's AreaViewHolder in the view tag for reuse.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.area.AreaResponse;

import java.util.List;

public class AreaAdapter extends BaseAdapter {
    private Context context;

    private List<AreaResponse.AreaEntity> areas;

    public AreaAdapter(Context context, List<AreaResponse.AreaEntity> areas) {
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the area's string id parsed as a long, so every id must be a plain decimal
        // number within long range or parseLong throws.
        return Long.parseLong(areas.get(position).getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AreaViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new AreaViewHolder();
            LinearLayout layout = new LinearLayout(context);
            layout.setBackgroundColor(context.getResources().getColor(R.color.foreground));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            viewHolder.nameView = new TextView(context);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.textSecondary));
            viewHolder.nameView.setTextSize(18);
            layout.addView(viewHolder.nameView);
            convertView = layout;
            // A recycled row brings this holder back through its tag, so it skips building and
            // goes straight to setting its text.
            convertView.setTag(viewHolder);
        } else
            viewHolder = (AreaViewHolder) convertView.getTag();

        viewHolder.nameView.setText(areas.get(position).getName());
        return convertView;
    }
}
