package com.obvavia.util;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

//activity管理,退出时关闭所有界面
public class ExitManager {
	private static ExitManager instance = null;
	private List<Activity> activityList = new LinkedList<Activity>();

	public static synchronized ExitManager getInstance() {
		if (instance == null) {
			instance = new ExitManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(activity);
	}

	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
}
