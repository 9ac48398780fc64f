/*
 * Lists the user's questions page by page and opens a detail or appraisal screen for a tapped row,
 * depending on its status. onCreate, onResume and pull-to-refresh request page 1 through parser,
 * which replaces questioninfos. Tapping the footer requests later pages through parsersecond,
 * which passes the new rows in msg.obj so that handler can append them. count holds the next page
 * number: it is reset to 2 whenever page 1 arrives and raised after each appended page.
 */
package com.obvavia.android;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.ixsara.util.loader.TextBaseParser;
import com.obvavia.database.DataActionManager;
import com.obvavia.database.DataBaseManager;
import com.obvavia.datainfo.QuestionInfo;
import com.obvavia.util.DialogUtil;
import com.obvavia.util.ExitManager;
import com.obvavia.util.MResource;
import com.obvavia.util.RefreshableListView;
import com.obvavia.util.ToastUtil;
import com.obvavia.view.MyQuestionAdapter;

import java.util.Vector;

public class MyQuestionActivity  extends Activity{
	TextView  nullView,msgtext;
	View headView,loadMoreView;
	RefreshableListView listview;
	Vector<QuestionInfo> questioninfos = null;
	MyQuestionAdapter adapter;
	Button btn_return=null;
	int count;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitManager.getInstance().addActivity(this);
		setContentView(MResource.getIdByName(this, "layout", "sdk_myquestion"));
		initLayout();
		DialogUtil.showRoundProcessDialog(MyQuestionActivity.this, MResource.getIdByName(this, "layout", "sdk_loading1"));
		DataActionManager.getInstance(MyQuestionActivity.this).getMyQuestion(parser,1);
	}
	
	public void initLayout()
	{
		headView=getLayoutInflater().inflate(MResource.getIdByName(getApplication(), "layout", "sdk_child_myquestionhead"), null);
		loadMoreView = getLayoutInflater().inflate(MResource.getIdByName(this, "layout", "sdk_child_more"), null);
		nullView=(TextView) findViewById(MResource.getIdByName(this, "id", "sdk_nullView"));
		msgtext=(TextView) loadMoreView.findViewById(MResource.getIdByName(this, "id", "sdk_msg"));
		btn_return=(Button) findViewById(MResource.getIdByName(this, "id", "sdk_btn_return"));
		listview=(RefreshableListView)findViewById(MResource.getIdByName(this, "id", "sdk_listview_question"));
		loadMoreView.setOnClickListener(myClickListener);
		listview.addHeaderView(headView);
		listview.setEmptyView(nullView);
		listview.setOnItemClickListener(onItemClickListener);
		listview.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
			public void onRefresh(RefreshableListView listView) {	
				new NewDataTask().execute();
				DataActionManager.getInstance(MyQuestionActivity.this).getMyQuestion(parser, 1);
		
			}
		});
		btn_return.setOnClickListener(myClickListener);
		count=2;
	}
	AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			try {
				// position 0 is the list header
				int sysid=questioninfos.get(position-1).sysid;
				String title=questioninfos.get(position-1).title;
				int status=questioninfos.get(position-1).status;
				// Statuses 1, 2, 4 and 5 open the content screen, 3 and 6 open the appraisal
				// screen, and any other status does nothing. An index outside questioninfos is
				// caught and printed.
				if(status == 5|| status == 1 || status == 2 || status == 4){
					Intent intent =new Intent();
					intent.setClass(MyQuestionActivity.this, MyQuestionContentActivity.class);
					intent.putExtra("sysid", sysid);
					intent.putExtra("title", title);
					intent.putExtra("status", status);
					startActivity(intent);
				}
				if(status == 3 || status == 6){
					Intent intent =new Intent();
					intent.setClass(MyQuestionActivity.this, MyQuestionAppraiseActivity.class);
					intent.putExtra("sysid", sysid);
					intent.putExtra("title", title);
					intent.putExtra("status", status);
					startActivity(intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	private View.OnClickListener myClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The footer shows loading text and asks for page count, for example page 2 after a
			// fresh load. count only advances in handler case 2, so a failed or empty reply leaves
			// the same page to be asked for again.
			if(v == loadMoreView ){
				msgtext.setText("loading...");
				DataActionManager.getInstance(MyQuestionActivity.this).getMyQuestion(parsersecond,count);
			}
			if(v == btn_return){
				
				ExitManager.getInstance().exit();
			}
		}
	};
	TextBaseParser parsersecond=new TextBaseParser() {
		
		@Override
		public void parseTextData(String url, String data, String tag,
				boolean isNetdata) {
			// An empty decoded page posts 3, so the footer reports that nothing more is left. A
			// non-empty page travels in msg.obj rather than in a field, so it never overwrites
			// questioninfos before being appended.
			if(null!=data && data.length()!=0){
				Vector<QuestionInfo>  queinfo=DataBaseManager.getInstance(MyQuestionActivity.this).explainMyQuestion(data);
				Log.v("queinfo==", "queinfo==="+queinfo);
				if(queinfo.size()==0){
					handler.sendEmptyMessage(3);
				}else{
					Message msg1 = new Message();
					msg1.what = 2;
					msg1.obj = queinfo;
					handler.sendMessage(msg1);
				}
			}else{
				handler.sendEmptyMessage(0);
			}
		}
	};
	TextBaseParser parser=new TextBaseParser() {
		
		@Override
		public void parseTextData(String url, String data, String tag,
				boolean isNetdata) {
			if(null!=data && data.length()!=0){
				questioninfos=DataBaseManager.getInstance(MyQuestionActivity.this).explainMyQuestion(data);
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
				msgtext.setText("查看更多");
				break;
			case 1:
				DialogUtil.dismissRoundProcessDialog();
				count=2;
				msgtext.setText("查看更多");
				try {
					// The load-more footer is added only when the first page holds more than 10
					// rows, for example 11, and only once, because the footer count check skips it
					// on later refreshes.
					if (questioninfos.size() > 10 && listview.getFooterViewsCount() == 0) {
						listview.addFooterView(loadMoreView);
					}
					getData(questioninfos);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 2:
				// see is the first visible position plus one. The adapter is rebuilt after the
				// rows are appended, and setSelection then puts the list back near where the user
				// was.
				count++;
				int see = listview.getFirstVisiblePosition()+1;
				msgtext.setText("查看更多");
				Vector<QuestionInfo> question = (Vector<QuestionInfo>) msg.obj;
				for (int i = 0; i < question.size(); i++) {
					questioninfos.add(question.get(i));
				}
				getData(questioninfos);
				listview.setSelection(see);
				break;
			// Case 3 only changes the footer text and then falls through to default.
			case 3:
				msgtext.setText("没有更多");
			default:
				break;
			}
			super.handleMessage(msg);
		 }
	};
	/**
	 * Builds a fresh adapter over the given vector on every call instead of updating the existing
	 * one.
	 */
	public void getData(Vector<QuestionInfo> questioninfo){
		adapter=new MyQuestionAdapter(MyQuestionActivity.this, questioninfo);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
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

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so page 1 is fetched again on first start and
		// each time the user comes back from a detail screen.
		DataActionManager.getInstance(MyQuestionActivity.this).getMyQuestion(parser,1);
	}
	
}
