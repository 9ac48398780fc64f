/*
 * Shows system notices in a pull-to-refresh list with a "load more" footer and opens the detail
 * screen when a notice is tapped. Page 1, requested in onCreate and on each refresh, goes through
 * parserNotice, which replaces the stored list. The footer requests page count through
 * parsersecondNotice, and its results are appended. Both parsers post to handlerNotice, which
 * rebuilds the adapter through getData. count is the next page to fetch: it is reset to 2 whenever
 * page 1 arrives and advanced after each appended page.
 */
package com.obvavia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.ixsara.util.loader.TextBaseParser;
import com.obvavia.database.DataActionManager;
import com.obvavia.database.DataBaseManager;
import com.obvavia.datainfo.SystemnoticeInfo;
import com.obvavia.util.DialogUtil;
import com.obvavia.util.ExitManager;
import com.obvavia.util.MResource;
import com.obvavia.util.RefreshableListView;
import com.obvavia.util.ToastUtil;
import com.obvavia.view.SystemnoticeAdapter;

import java.util.Vector;

//系统公告列表显示
public class SystemnoticeActivity extends Activity {
	RefreshableListView listview_systemnotice;//公告列表
	View loadMoreView;//加载更多布局
	TextView msgtext;//查看更多
	/**
	 * The page number the load-more footer will request next.
	 */
	int count;
	int step = 10;
	int add = 10;
	TextView nullView;//无数据显示
	Button btn_return = null;//返回
	
	/**
	 * Null until the first page is parsed; handler case 1 and item clicks read it.
	 */
	Vector<SystemnoticeInfo> systemnoticeinfos = null;//公告类 
	SystemnoticeAdapter adapter;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitManager.getInstance().addActivity(this);//activity管理
		setContentView(MResource.getIdByName(this, "layout", "sdk_systemnotice"));
		initLayout();
		DialogUtil.showRoundProcessDialog(this,MResource.getIdByName(getApplicationContext(), "layout", "sdk_loading1"));//调用加载动画
		DataActionManager.getInstance(this).getSystemNotice(parserNotice,1);//调用网络请求
	}
	
	public void initLayout(){
		// Inflated without a parent; it is attached as a footer only once more than ten notices
		// are loaded.
		loadMoreView = getLayoutInflater().inflate(MResource.getIdByName(this, "layout", "sdk_child_more"), null);
		msgtext = (TextView) loadMoreView.findViewById(MResource.getIdByName(this, "id", "sdk_msg"));//查看更多
		nullView= (TextView) findViewById(MResource.getIdByName(this, "id", "sdk_nullView"));//无数据显示
		listview_systemnotice = (RefreshableListView)findViewById(MResource.getIdByName(this, "id", "sdk_listview_systemnotice"));//公告列表
		btn_return= (Button) findViewById(MResource.getIdByName(this, "id", "sdk_btn_return"));//返回
		
		loadMoreView.setOnClickListener(myClickListener);
		listview_systemnotice.setEmptyView(nullView);//无数据显示
		listview_systemnotice.setOnItemClickListener(oicl);//调用列表点击事件
		btn_return.setOnClickListener(myClickListener);
		// Page 1 is already requested in onCreate, so load-more starts at page 2.
		count=2;
	}
	
	private View.OnClickListener myClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v == loadMoreView){
				msgtext.setText("loading...");
				// The "loading..." text is replaced by handler case 0, 1 or 2, or by case 3 when
				// there are no more pages.
				DataActionManager.getInstance(SystemnoticeActivity.this).getSystemNotice(parsersecondNotice,count);
			}
			if(v ==btn_return){
				ExitManager.getInstance().exit();//退出所有界面
			}
		}
	};
	
	//获取公告列表
	TextBaseParser parserNotice = new TextBaseParser(){
		@Override
		public void parseTextData(String url, String data, String tag, boolean isNetdata) {
			if(data!=null && data.length()!=0){
				// Replaces the whole list and discards appended pages, which is why case 1 resets
				// count to 2.
				systemnoticeinfos= DataBaseManager.getInstance(SystemnoticeActivity.this).explainSelectNotice(data);
				DialogUtil.dismissRoundProcessDialog();//取消加载对话框
				handlerNotice.sendEmptyMessage(1);//发送消息
			}
			else{
				handlerNotice.sendEmptyMessage(0);//发送消息
			}
		}
	};
	
	//查看更多
	TextBaseParser parsersecondNotice = new TextBaseParser(){
		@Override
		public void parseTextData(String url, String data, String tag, boolean isNetdata) {
			if(data!=null && data.length()!=0){
				Vector<SystemnoticeInfo> sysinfo = DataBaseManager.getInstance(SystemnoticeActivity.this).explainSelectSecondNotice(data);//解析json
				// A null parse result means no further page and shows "no more" (case 3).
				if(sysinfo==null){
					handlerNotice.sendEmptyMessage(3);//发送消息
				}else{
					Message msg1 = new Message();
					msg1.what =2;
					msg1.obj = sysinfo;
					handlerNotice.sendMessage(msg1);//发送消息
				}
			}
			else{
				handlerNotice.sendEmptyMessage(0);//发送消息
			}
		}
		
	};
	
	Handler handlerNotice = new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 0://网络异常
				DialogUtil.dismissRoundProcessDialog();//取消加载对话框
				ToastUtil.toast(SystemnoticeActivity.this, "网络异常");
				msgtext.setText("查看更多");
				break;
			case 1:
				count=2;//第一页重新加载后从第二页起加载更多
				msgtext.setText("查看更多");
				try{		
					//超过10条时显示加载更多
					if(systemnoticeinfos.size()>10 && listview_systemnotice.getFooterViewsCount()==0){
						listview_systemnotice.addFooterView(loadMoreView);
					}
					getData(systemnoticeinfos);//公告列表显示
				}catch (Exception ex) {
			           ex.printStackTrace();
			       }
				
				break;
			case 2:
				count++;
				// Records a position one past the first visible row and restores it after the
				// adapter is replaced below.
				int see = listview_systemnotice.getFirstVisiblePosition()+1;
				msgtext.setText("查看更多");
				Vector<SystemnoticeInfo> sysinfo = (Vector<SystemnoticeInfo>) msg.obj;
 				for (int i=0;i<sysinfo.size();i++) {
 					 systemnoticeinfos.add(sysinfo.get(i));
				}
				getData(systemnoticeinfos);
				listview_systemnotice.setSelection(see);  
				
				break;
			case 3:
				msgtext.setText("没有更多");
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * Builds a new adapter on every call and registers the refresh listener again. On refresh,
	 * NewDataTask closes the refresh indicator after one second, whether or not the page 1 reply
	 * has arrived, while the request reloads the list through parserNotice.
	 */
	public void getData(Vector<SystemnoticeInfo>systemnoticeinfos){
		adapter = new SystemnoticeAdapter(this,systemnoticeinfos);
		listview_systemnotice.setAdapter(adapter);
		 listview_systemnotice.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
		      @Override
		      public void onRefresh(RefreshableListView listView) {
		       new NewDataTask().execute();
		       DataActionManager.getInstance(SystemnoticeActivity.this).getSystemNotice(parserNotice,1);
		      }

		     });
	}
	 /**
	  * Only waits a fixed second in the background and then ends the pull-to-refresh state on the
	  * UI thread.
	  */
	 private class NewDataTask extends AsyncTask<Void, Void, String> {

		   @Override
		   protected String doInBackground(Void... params) {
			    try {
			     Thread.sleep(1000L);
			    } catch (InterruptedException e) {
			    }
			    return null;
		   }

		   @Override
		   protected void onPostExecute(String result) { 
			    listview_systemnotice.completeRefreshing();
			    super.onPostExecute(result);
		   }
	 }
	 
	 AdapterView.OnItemClickListener oicl = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				try {
				// position is used directly as an index into systemnoticeinfos; any exception,
				// such as an out-of-range index, is caught and printed.
				int sysid = systemnoticeinfos.get(position).sysid;
				String title = systemnoticeinfos.get(position).title;
				String addtime = systemnoticeinfos.get(position).addtime;
					
				Intent intent = new Intent(); 
				intent.setClass(SystemnoticeActivity.this, SystemnoticeContentActivity.class);
				// These three keys are the extras that SystemnoticeContentActivity.onCreate reads.
				intent.putExtra("sysid", sysid);
				intent.putExtra("title", title);
				intent.putExtra("addtime", addtime);
				startActivity(intent);
					
			} catch (Exception ex) {
	           ex.printStackTrace();
	       }
			}
		};
	
}
