/*
 * Base for screens that register themselves with ExitManager on creation, so that ExitManager.exit
 * can later finish them together.
 */
package com.obvavia.android;

import android.app.Activity;
import android.os.Bundle;

import com.obvavia.util.ExitManager;

public class BaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitManager.getInstance().addActivity(this);//activity管理
	}
}
