/*
 * Supplies category entities to a list or spinner widget, and shows each one as its name centered
 * on one line of 18sp text in the secondary text color. The adapter keeps the list by reference,
 * so the count and the rows follow its contents when the widget asks. A row is built only when no
 * recycled view is passed in, and its CategoryViewHolder is kept in the view tag.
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
import com.welmerex.helppoorstatistics.model.project.CategoryChildrenResponse;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private Context context;

    private List<CategoryChildrenResponse.CategoryEntity> categories;

    public CategoryAdapter(Context context, List<CategoryChildrenResponse.CategoryEntity> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each category id must parse as a decimal long, or parseLong throws
        // NumberFormatException.
        return Long.parseLong(categories.get(position).getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new CategoryViewHolder();
            LinearLayout layout = new LinearLayout(context);
            layout.setBackgroundColor(context.getResources().getColor(R.color.foreground));
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            viewHolder.nameView = new TextView(context);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.textSecondary));
            viewHolder.nameView.setTextSize(18);
            layout.addView(viewHolder.nameView);
            convertView = layout;
            // The else branch reads this tag back and casts it, so every row this adapter builds
            // must carry its holder.
            convertView.setTag(viewHolder);
        } else
            viewHolder = (CategoryViewHolder) convertView.getTag();

        viewHolder.nameView.setText(categories.get(position).getName());
        return convertView;
    }
}
