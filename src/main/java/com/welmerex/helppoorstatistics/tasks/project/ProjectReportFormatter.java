/*
 * Turns project statistics lists into quoted report strings that share one layout. Each string
 * starts with a label or year followed by "=>", then holds name->value pairs separated by commas.
 * When a string carries two series, such as planned and finished, they are joined with "$". The
 * methods keep no state, so the single shared instance can be reused for any call.
 */
package com.welmerex.helppoorstatistics.tasks.project;

import com.welmerex.helppoorstatistics.model.area.AreaPolicyResponse;
import com.welmerex.helppoorstatistics.model.org.OrgProjectResponse;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectResponse;
import com.welmerex.helppoorstatistics.model.project.FirstProjectResponse;
import com.welmerex.helppoorstatistics.net.DateUtils;

import java.util.List;

/**
 * 项目统计报告
 * 统计数据处理格式器
 */

public class ProjectReportFormatter {

    /**
     * The instance is created eagerly when the class loads, and getInstance always returns this
     * same object.
     */
    private static ProjectReportFormatter instance = new ProjectReportFormatter();

    public static ProjectReportFormatter getInstance() {
        return instance;
    }

    //首批产业项目数据格式化
    public String formatFirstProjects(List<FirstProjectResponse.ProjectEntity> firstProjects) {
        //报告数据日期
        String stats = "\"" + DateUtils.currentYear() + "=>";
        for (FirstProjectResponse.ProjectEntity entity : firstProjects) {
            stats += entity.getName() + "->" + entity.getPlan() + ",";
        }
        // This drops the comma after the last pair. Example: entries A with plan 5 and B with plan
        // 2 give the year, then "=>A->5,B->2", then a closing quote.
        stats = stats.substring(0, stats.length() - 1);
        stats += "\"";
        return stats;
    }


    /**
     * Example: A with target 5 and finish 3, plus B with target 2 and finish 1, give the plan
     * label, "=>A->5,B->2$", the finish label and "=>A->3,B->1", all inside quotes.
     */
    public String formatCategoryProjects(List<CategoryProjectResponse.ProjectEntity> projectEntities) {
        String projectCount = "计划值=>";
        String finishCount = "完成值=>";
        for (CategoryProjectResponse.ProjectEntity entity : projectEntities) {
            projectCount += entity.getName() + "->" + entity.getTarget() + ",";
            finishCount += entity.getName() + "->" + entity.getFinish() + ",";
        }
        projectCount = projectCount.substring(0, projectCount.length() - 1);
        finishCount = finishCount.substring(0, finishCount.length() - 1);
        return "\"" + projectCount + "$" + finishCount + "\"";
    }

    public String formatOrgProjectCounts(List<OrgProjectResponse.OrgEntity> orgEntityList) {
        String projectNumbers = "计划项目数=>";
        String finishNumbers = "已完成项目数=>";
        // The loop stops before the last entry, so no trailing comma needs trimming. The last
        // entry is appended below without one.
        for (int i = 0; i < orgEntityList.size() - 1; i++) {
            OrgProjectResponse.OrgEntity orgEntity = orgEntityList.get(i);
            projectNumbers += orgEntity.getCategory() + "->" + orgEntity.getProject_count() + ",";
            finishNumbers += orgEntity.getCategory() + "->" + orgEntity.getFinish_count() + ",";
        }
        // The list must hold at least one entry, because get(size - 1) on an empty list throws.
        OrgProjectResponse.OrgEntity orgEntity = orgEntityList.get(orgEntityList.size() - 1);
        projectNumbers += orgEntity.getCategory() + "->" + orgEntity.getProject_count();
        finishNumbers += orgEntity.getCategory() + "->" + orgEntity.getFinish_count();

        return "\"" + projectNumbers + "$" + finishNumbers + "\"";
    }

    /**
     * This builds a single series from the same entries as the count method, using total funds.
     * The label already includes the opening quote.
     */
    public String formatOrgProjectFunds(List<OrgProjectResponse.OrgEntity> orgEntityList) {
        String funds = "\"项目总资金(万)=>";
        for (int i = 0; i < orgEntityList.size() - 1; i++) {
            OrgProjectResponse.OrgEntity orgEntity = orgEntityList.get(i);
            funds += orgEntity.getCategory() + "->" + orgEntity.getTotal_funds() + ",";
        }
        // This also needs a non-empty list. The last pair is added without a comma before the
        // closing quote.
        OrgProjectResponse.OrgEntity orgEntity = orgEntityList.get(orgEntityList.size() - 1);
        funds += orgEntity.getCategory() + "->" + orgEntity.getTotal_funds();
        funds += "\"";
        return funds;
    }

    public String formatAreaPolicy(List<AreaPolicyResponse.AreaEntity> areaStats) {
        String stats = null;
        // Only the first entry is read, and the list must not be empty. When that entry is null,
        // the method returns null.
        AreaPolicyResponse.AreaEntity areaStat = areaStats.get(0);
        if (areaStat != null) {
            stats = "\"" + areaStat.getProc_year() + "=>";
            stats += "完成数->" + areaStat.getFinish_policy() + ",";
            stats += "实施数->" + areaStat.getAction_policy() + ",";
            stats += "计划数->" + areaStat.getPlan_policy();
            stats += "\"";
        }
        return stats;
    }
}
