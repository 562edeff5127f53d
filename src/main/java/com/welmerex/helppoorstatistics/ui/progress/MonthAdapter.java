/*
 * Lists the month labels from the time_month string array, each on one centered line of text. The
 * array is loaded once in the constructor, so the labels come from the resources of the context
 * given then. A row is built only when no recycled view exists, and it keeps a MonthViewHolder in
 * its tag so that later calls only reset the text.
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

public class MonthAdapter extends BaseAdapter {
    private Context context;

    private String[] months;

    public MonthAdapter(Context context) {
        this.context = context;
        months = context.getResources().getStringArray(R.array.time_month);
    }

    @Override
    public int getCount() {
        return months.length;
    }

    @Override
    public Object getItem(int position) {
        return months[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the label's position in the array, so the first label has id 0.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new MonthViewHolder();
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
            viewHolder = (MonthViewHolder) convertView.getTag();

        viewHolder.textView.setText(months[position]);
        return convertView;
    }
}
