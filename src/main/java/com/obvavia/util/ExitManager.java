/*
 * Keeps a process-wide list of weak references to activities, filled by addActivity, so that exit
 * can finish every one still alive and then empty the list.
 */
package com.obvavia.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

//activity管理,退出时关闭所有界面;只弱引用,已销毁的界面可被回收
public class ExitManager {
	private static ExitManager instance = null;
	private List<WeakReference<Activity>> activityList = new LinkedList<WeakReference<Activity>>();

	public static synchronized ExitManager getInstance() {
		if (instance == null) {
			instance = new ExitManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activityList.add(new WeakReference<Activity>(activity));
	}

	public void exit() {
		for (WeakReference<Activity> activity : activityList) {
			// Activities already collected give null and are skipped.
			if (activity.get() != null)
				activity.get().finish();
		}
		activityList.clear();
	}
}
