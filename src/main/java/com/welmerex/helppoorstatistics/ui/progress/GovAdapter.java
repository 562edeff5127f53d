/*
 * Supplies gov entities to a list or spinner widget, and shows each entity's name on one centered
 * line of text. The adapter keeps the list by reference, so the count and the rows follow its
 * current contents. getView creates a LinearLayout row holding a single TextView only when no
 * recycled view is given, and it stores a GovViewHolder in that row's tag.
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
import com.welmerex.helppoorstatistics.model.gov.GovChildrenResponse;

import java.util.List;

public class GovAdapter extends BaseAdapter {
    private Context context;

    private List<GovChildrenResponse.GovEntity> govs;

    public GovAdapter(Context context, List<GovChildrenResponse.GovEntity> govs) {
        this.context = context;
        this.govs = govs;
    }

    @Override
    public int getCount() {
        return govs.size();
    }

    @Override
    public Object getItem(int position) {
        return govs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the entity's string id parsed as a long, so ids must be decimal numbers
        // within long range.
        return Long.parseLong(govs.get(position).getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GovViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GovViewHolder();
            LinearLayout layout = new LinearLayout(context);
            layout.setBackgroundColor(context.getResources().getColor(R.color.foreground));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            viewHolder.nameView = new TextView(context);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.textSecondary));
            viewHolder.nameView.setTextSize(18);
            layout.addView(viewHolder.nameView);
            convertView = layout;
            convertView.setTag(viewHolder);
        } else
            viewHolder = (GovViewHolder) convertView.getTag();

        // The text is set on every call, for new and recycled rows alike, so a reused row never
        // keeps the name from the position it showed before.
        viewHolder.nameView.setText(govs.get(position).getName());
        return convertView;
    }
}
