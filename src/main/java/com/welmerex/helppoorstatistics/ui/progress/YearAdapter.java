/*
 * Lists the year labels from the time_year string array, each on one centered line of text. The
 * array is read once in the constructor. A row is built only when no recycled view is passed in,
 * and it keeps a YearViewHolder in its tag so that later calls only reset the text.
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

public class YearAdapter extends BaseAdapter {
    private Context context;

    private String[] years;

    public YearAdapter(Context context) {
        this.context = context;
        years = context.getResources().getStringArray(R.array.time_year);
    }

    @Override
    public int getCount() {
        return years.length;
    }

    @Override
    public Object getItem(int position) {
        return years[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the label's numeric value rather than its position, so every entry in
        // time_year must be a plain decimal number or parseLong throws.
        return Long.parseLong(years[position]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YearViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new YearViewHolder();
            LinearLayout layout = new LinearLayout(context);
            layout.setBackgroundColor(context.getResources().getColor(R.color.foreground));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            viewHolder.textView = new TextView(context);
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.textSecondary));
            viewHolder.textView.setTextSize(18);
            layout.addView(viewHolder.textView);
            convertView = layout;
            convertView.setTag(viewHolder);
        } else
            viewHolder = (YearViewHolder) convertView.getTag();

        viewHolder.textView.setText(years[position]);
        return convertView;
    }
}
