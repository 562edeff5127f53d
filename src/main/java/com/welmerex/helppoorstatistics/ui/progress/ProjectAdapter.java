/*
 * Supplies project entities to a list widget. Each row is inflated from adapter_project_progress
 * and filled with the project's category, name, gov name, target with units, total funds and
 * status label. The adapter keeps the list by reference, so the rows follow its contents when the
 * widget asks. The views are looked up once per inflated row and kept in a ProjectViewHolder in
 * the tag, and every getView call rebinds all six fields for the current position.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectResponse;
import com.welmerex.helppoorstatistics.net.FieldLabels;
import com.welmerex.helppoorstatistics.net.StringUtils;

import java.util.List;

public class ProjectAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private List<CategoryProjectResponse.ProjectEntity> projects;

    public ProjectAdapter(Context context, List<CategoryProjectResponse.ProjectEntity> projects) {
        this.inflater = LayoutInflater.from(context);
        this.projects = projects;
    }

    @Override
    public int getCount() {
        return projects.size();
    }

    @Override
    public Object getItem(int position) {
        return projects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids must parse as decimal longs, or parseLong throws NumberFormatException.
        return Long.parseLong(projects.get(position).getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProjectViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ProjectViewHolder();
            // No parent is passed, so the row is inflated detached, and the list widget attaches
            // it after getView returns.
            convertView = inflater.inflate(R.layout.adapter_project_progress, null);
            viewHolder.categoryView = convertView.findViewById(R.id.project_category_text_view);
            viewHolder.nameView = convertView.findViewById(R.id.project_name_text_view);
            viewHolder.govNameView = convertView.findViewById(R.id.gov_name_text_view);
            viewHolder.targetView = convertView.findViewById(R.id.target_text_view);
            viewHolder.fundsView = convertView.findViewById(R.id.total_funds_text_view);
            viewHolder.statusView = convertView.findViewById(R.id.status_text_view);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ProjectViewHolder) convertView.getTag();

        // All six fields are set on every call, so a recycled row carries nothing over from its
        // earlier position.
        CategoryProjectResponse.ProjectEntity entity = projects.get(position);
        viewHolder.categoryView.setText(entity.getCategory_name());
        viewHolder.nameView.setText(entity.getName());
        viewHolder.govNameView.setText(entity.getGov_name());
        // Units go in brackets after the target; a target of 20 with units 户 gives 20(户).
        viewHolder.targetView.setText(StringUtils.joinStrings(entity.getTarget(), "(", entity.getUnits(), ")"));
        // Funds are labelled in 万元; a total of 150 gives 150(万元).
        viewHolder.fundsView.setText(StringUtils.joinStrings(entity.getTotal_funds(), "(万元)"));
        // The status code is shown as the text that FieldLabels.statusLabels maps it to, never as
        // the raw code.
        viewHolder.statusView.setText(FieldLabels.statusLabels.get(entity.getStatus()));

        return convertView;
    }
}
