/*
 * Shows a searchable FAQ list after first logging in with credentials held in static fields of
 * Def. The login reply goes through parserLogin to handlerLogin, which stores the login data in
 * Def.sinfo and only then requests the whole FAQ list with an empty keyword. Searches and
 * refreshes reuse parser, which stores the decoded list in the faqinfo field before posting to
 * handler. handler then reads that field back to rebuild the list.
 */
package com.obvavia.android;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsara.util.loader.TextBaseParser;
import com.obvavia.database.DataActionManager;
import com.obvavia.database.DataBaseManager;
import com.obvavia.database.Def;
import com.obvavia.datainfo.FaqInfo;
import com.obvavia.datainfo.LoginInfo;
import com.obvavia.util.DialogUtil;
import com.obvavia.util.ExitManager;
import com.obvavia.util.MResource;
import com.obvavia.util.RefreshableListView;
import com.obvavia.util.ToastUtil;
import com.obvavia.view.FaqAdapter;

import java.util.Vector;

public class FaqActivity extends BaseActivity {
	Button btn_search,btn_return=null;
	EditText edt_searchwd;
	FaqAdapter adapter;
	RefreshableListView listview;
	TextView nullView,msgtext;
	Vector<FaqInfo> faqinfo;
	int count;
	LoginInfo loginfo=null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(this, "layout", "sdk_faq"));
		initLayout();
		DataActionManager.getInstance(FaqActivity.this).getLogin(parserLogin,Def.uname, Def.sid, Def.time, Def.uid, Def.openid, Def.cid);
	}
	public void initLayout()
	{
		nullView=(TextView) findViewById(MResource.getIdByName(this, "id", "sdk_nullView"));
		listview=(RefreshableListView)findViewById(MResource.getIdByName(this, "id", "sdk_listview_faq"));
		edt_searchwd=(EditText)findViewById(MResource.getIdByName(this, "id", "sdk_edt_searchwd"));
		btn_search=(Button)findViewById(MResource.getIdByName(this, "id", "sdk_btn_search"));
		btn_return=(Button) findViewById(MResource.getIdByName(this, "id", "sdk_btn_return"));
		listview.setEmptyView(nullView);
		btn_search.setOnClickListener(myClickListener);
		btn_return.setOnClickListener(myClickListener);
		count=2;
	}
	 TextBaseParser parserLogin=new TextBaseParser() {
			
			@Override
			public void parseTextData(String url, String data, String tag, boolean isNetdata) {
				// A non-empty reply is decoded into loginfo and handed to handlerLogin in msg.obj.
				// A null or empty reply posts 0, and no FAQ request follows.
				if(null!=data && data.length()!=0){
					DialogUtil.dismissRoundProcessDialog();
					loginfo=DataBaseManager.getInstance(getApplicationContext()).explainSelectLogin(data);
					Message msg1 = new Message();
					msg1.what = 1;
					msg1.obj = FaqActivity.this.loginfo;
					handlerLogin.sendMessage(msg1);
				}else{
					handlerLogin.sendEmptyMessage(0);
				}
			}
		};
	 Handler handlerLogin=new Handler(){   
		 @Override
	     public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				DialogUtil.dismissRoundProcessDialog();
				ToastUtil.toast(getApplicationContext(), "网络异常");
				break;
			
			case 1:
				// The FAQ request is issued only after Def.sinfo has been stored. Any exception,
				// for example from a null decoded login, is printed, and no FAQ request is made.
				try {
					LoginInfo logininfo = (LoginInfo) msg.obj;
					Def.sinfo = logininfo.data;
					DataActionManager.getInstance(getApplicationContext()).getFaq(parser,"");
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			
			default:
				break;
			}
			super.handleMessage(msg);
		 }
	};
	View.OnClickListener myClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
				// The typed keyword is sent as is, so an empty box sends an empty keyword, the
				// same as the first unfiltered load.
				if(v == btn_search){
					DialogUtil.showRoundProcessDialog(FaqActivity.this, MResource.getIdByName(FaqActivity.this, "layout", "sdk_loading1"));
					DataActionManager.getInstance(FaqActivity.this).getFaq(parser,""+edt_searchwd.getText().toString());
				}
				if(v == btn_return){
					
					ExitManager.getInstance().exit();
				}
		}
	};
	
	
	TextBaseParser parser=new TextBaseParser() {
		
		@Override
		public void parseTextData(String url, String data, String tag,
				boolean isNetdata) {
			if(null!=data && data.length()!=0){
				faqinfo=DataBaseManager.getInstance(FaqActivity.this).explainFAQ(data);
				handler.sendEmptyMessage(1);
			}else{
				handler.sendEmptyMessage(0);
			}
		}
	};
	 Handler handler=new Handler(){   
		 @Override
	     public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				DialogUtil.dismissRoundProcessDialog();
				ToastUtil.toast(getApplicationContext(), "网络异常");
				break;
			case 1:
				DialogUtil.dismissRoundProcessDialog();
				try {
					getData(faqinfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		 }
	};
	/**
	 * A new adapter is built on every reply. It is attached, together with the pull-to-refresh
	 * listener, only when the decoded list is non-null, so a null list leaves the earlier contents
	 * or the empty view as they were.
	 */
	public void getData(Vector<FaqInfo> faqinfo){
		adapter=new FaqAdapter(FaqActivity.this, faqinfo);
		if(faqinfo!=null){
			listview.setAdapter(adapter);
        	listview.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
    			public void onRefresh(RefreshableListView listView) {	
    				// A refresh always sends an empty keyword, which drops any active search.
    				// NewDataTask ends the refresh animation after about one second, whether or
    				// not the reply has arrived.
    				new NewDataTask().execute();
    				DataActionManager.getInstance(FaqActivity.this).getFaq(parser,"");
    			}
    		 });
		}
	}
	/**
	 * Acts only as a timer: doInBackground sleeps 1000 ms off the UI thread, then onPostExecute
	 * calls completeRefreshing back on the UI thread.
	 */
	private class NewDataTask extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(Void... params) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			listview.completeRefreshing();
			super.onPostExecute(result);
		}
	}
}
