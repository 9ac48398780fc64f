/*
 * Hosts the four support tabs and copies the login values it was launched with into the static
 * fields of Def, where other classes read them. onCreate unpacks the extras, builds the tabs,
 * wires the radio buttons to switch tabs, and registers itself with ExitManager. The tab tags used
 * by the buttons must match the tags given in initTab.
 */
package com.obvavia.android;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.obvavia.database.Def;
import com.obvavia.util.ExitManager;
import com.obvavia.util.MResource;

public class ObvaViaActivity extends TabActivity {

	TabHost tabHost;
    private RadioButton main_tab_systemnotice,main_tab_qustionask,main_tab_faq,main_tab_myanswer;
    
    String uname;
    int sid;
    int time;
    String uid;
    String openid;
    int cid;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(this, "layout", "sdk_main"));
		
		// Expects to be started through ObvaVia.init; without extras, bundle is null and the reads
		// below fail.
		Bundle bundle=getIntent().getExtras();
		//得到传过来的bundle中携带的值
		sid = bundle.getInt("sid");
		time = bundle.getInt("time");
		uname = bundle.getString("uname");
		uid = bundle.getString("uid");
		openid = bundle.getString("openid");
		cid = bundle.getInt("cid");
		// The values are published globally here, so anything reading Def login fields must run
		// after this Activity has been created.
		Def.sid = sid;
		Def.time = time;
		Def.uname = uname;
		Def.uid = uid;
		Def.openid = openid;
		Def.cid = cid;
		
		// initTab must run first because init's click listeners and its setCurrentTab call use
		// tabHost, which initTab assigns.
		initTab();
		init();
		// Registering lets the back-key handler below close this Activity together with the others
		// ExitManager tracks.
		ExitManager.getInstance().addActivity(this);
	}
	
	public void init(){
		main_tab_systemnotice = (RadioButton) findViewById(MResource
				.getIdByName(getApplication(), "id",
						"sdk_main_tab_systemnotice"));
		main_tab_qustionask = (RadioButton) findViewById(MResource.getIdByName(
				getApplication(), "id", "sdk_main_tab_qustionask"));
		main_tab_faq = (RadioButton) findViewById(MResource.getIdByName(
				getApplication(), "id", "sdk_main_tab_faq"));
		main_tab_myanswer = (RadioButton) findViewById(MResource.getIdByName(
				getApplication(), "id", "sdk_main_tab_myanswer"));
		main_tab_systemnotice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tabHost.setCurrentTabByTag("systemnotice");
			}
		});
		main_tab_qustionask.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tabHost.setCurrentTabByTag("qustionask");
			}
		});
		main_tab_faq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tabHost.setCurrentTabByTag("faq");
			}
		});
		main_tab_myanswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tabHost.setCurrentTabByTag("myanswer");
			}
		});
		// Index 2 is the third tab added in initTab, "faq", so the screen opens on the FAQ tab
		// while the radio buttons keep their layout-defined checked state.
		tabHost.setCurrentTab(2);
	}

	public void initTab() {
		tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("systemnotice")
				.setIndicator("systemnotice")
				.setContent(new Intent(ObvaViaActivity.this, SystemnoticeActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("qustionask").setIndicator("qustionask")
				.setContent(new Intent(ObvaViaActivity.this, QuestionaskActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("faq").setIndicator("faq")
				.setContent(new Intent(ObvaViaActivity.this, FaqActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("myanswer").setIndicator("myanswer")
				.setContent(new Intent(ObvaViaActivity.this, MyQuestionActivity.class)));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		   // Only the first back press acts; held-key repeats have a repeat count above zero and
		   // fall through to the default handling.
		   if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			    ExitManager.getInstance().exit();
			    return true;
		   }
			return super.onKeyDown(keyCode, event);
	}
}
