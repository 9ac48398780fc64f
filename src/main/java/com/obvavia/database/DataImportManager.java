/*
 * Keeps a lazily created singleton holding the application context, without any other methods that
 * use it.
 */
package com.obvavia.database;

import android.content.Context;

public class DataImportManager {
	public static final String TAG = "DataImportManager";
	private static DataImportManager instance = null;
	Context context;

	/**
	 * 获取单例
	 * 
	 * @return
	 */
	public static DataImportManager getInstance(Context mcontext) {
		if (instance == null) {
			instance = new DataImportManager(mcontext);
		}
		return instance;
	}

	public DataImportManager(Context mcontext) {
		// 获取全局application
		context = mcontext.getApplicationContext();
	}

}
