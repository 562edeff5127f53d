/*
 * Joins the name, target or finish value of each project entity into one comma-separated string
 * wrapped in double quotes, through a single shared instance.
 */
package com.welmerex.helppoorstatistics.task.project;

import android.content.Context;

import com.welmerex.helppoorstatistics.model.project.CategoryProjectResponse;

import java.util.List;

/**
 * 格式化项目信息
 */
public class ProjectFormatter {

	private static final ProjectFormatter instance = new ProjectFormatter();

	private ProjectFormatter() {
	}

	public static ProjectFormatter getInstance(Context context) {
		return instance;
	}

	public String joinNames(List<CategoryProjectResponse.ProjectEntity> projectNames) {
		String name = "\"";
		for (CategoryProjectResponse.ProjectEntity pn : projectNames) {
			// A null name is appended as the text null, by Java string concatenation.
			name += pn.getName()+",";
		}
		// The last comma is cut only for a non-empty list. Names A and B build a quote followed by
		// A,B, which loses its final comma and gains a closing quote, giving "A,B"; an empty list
		// gives two quotes.
		name=name.substring(0,name.length()-(projectNames.isEmpty()?0:1))+"\""; // 去掉最后一个逗号
		return name;
	}

	public String joinTargets(List<CategoryProjectResponse.ProjectEntity> names) {
		String target = "\"";
		for (CategoryProjectResponse.ProjectEntity pn : names) {
			target += pn.getTarget()+",";
		}
		target=target.substring(0,target.length()-(names.isEmpty()?0:1))+"\""; // 去掉最后一个逗号
		return target;
	}

	public String joinFinishes(List<CategoryProjectResponse.ProjectEntity> names) {
		String finish = "\"";
		for (CategoryProjectResponse.ProjectEntity pn : names) {
			finish += pn.getFinish()+",";
		}
		finish=finish.substring(0,finish.length()-(names.isEmpty()?0:1))+"\""; // 去掉最后一个逗号
		return finish;
	}
}
