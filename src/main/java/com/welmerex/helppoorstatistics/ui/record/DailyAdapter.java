/*
 * Binds a list of daily-report entries to list rows, filling six text fields in each row from one
 * entry. Each row view is inflated once and then reused. A ViewHolder stored in the view's tag
 * keeps its child views, so only new rows look them up.
 */
package com.welmerex.helppoorstatistics.ui.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.Daily.DailyResponse;
import com.welmerex.helppoorstatistics.net.DateUtils;

import java.util.List;

public class DailyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The constructor stores the caller's list reference as is. getCount and getView read it on
     * every call, so it must not be null, and changes to it show on the next redraw.
     */
    private List<DailyResponse.DailyEntity.DataEntity> items;

    public DailyAdapter(Context ctx, List<DailyResponse.DailyEntity.DataEntity> dataItems) {
        inflater = LayoutInflater.from(ctx);
        items = dataItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the entry's string id parsed as a long, so "42" gives 42L. A non-numeric
        // id such as "abc" makes Long.parseLong throw NumberFormatException.
        return Long.parseLong(items.get(i).getId());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle. The holder is built here and stored with
        // setTag, so a recycled row can read it back in the else branch.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.view_daily_item, null);
            holder.titleView = view.findViewById(R.id.title_text_view);
            holder.categoryView = view.findViewById(R.id.category_text_view);
            holder.remarkView = view.findViewById(R.id.remark_text_view);
            holder.authorView = view.findViewById(R.id.author_name_text_view);
            holder.areaView = view.findViewById(R.id.area_name_text_view);
            holder.timeView = view.findViewById(R.id.daily_time_text_view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DailyResponse.DailyEntity.DataEntity dataItem = items.get(i);
        holder.titleView.setText(dataItem.getTitle());
        holder.categoryView.setText(dataItem.getCategory_name());
        holder.remarkView.setText(dataItem.getRemark());
        holder.authorView.setText(dataItem.getAuthor_name());
        holder.areaView.setText(dataItem.getArea_name());
        // 设置日期
        holder.timeView.setText(DateUtils.formatTimestamp(dataItem.getDaily_time(), "EN"));
        return view;
    }
}
