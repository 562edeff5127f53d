/*
 * Supplies session ItemEntry values to a list or spinner widget, and shows each entry's name on
 * one centered line of text. The adapter keeps the list by reference, so the rows follow its
 * contents when the widget asks. A row is built once per recycled view and carries an
 * ItemViewHolder in its tag.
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
import com.welmerex.helppoorstatistics.session.ItemEntry;

import java.util.List;

public class ItemAdapter extends BaseAdapter {
    private Context context;

    private List<ItemEntry> items;

    public ItemAdapter(Context context, List<ItemEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the entry's code rather than from an id field, so the code must be a
        // decimal number within long range or parseLong throws.
        return Long.parseLong(items.get(position).getCode());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ItemViewHolder();
            LinearLayout layout = new LinearLayout(context);
            layout.setBackgroundColor(context.getResources().getColor(R.color.foreground));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            viewHolder.nameView = new TextView(context);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.textSecondary));
            viewHolder.nameView.setTextSize(18);
            layout.addView(viewHolder.nameView);
            convertView = layout;
            // Later calls that pass this view back read the holder from the tag instead of
            // building the row again.
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ItemViewHolder) convertView.getTag();

        viewHolder.nameView.setText(items.get(position).getName());
        return convertView;
    }
}
