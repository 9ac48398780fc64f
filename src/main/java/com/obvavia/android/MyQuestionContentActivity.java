/*
 * Shows the content and answer of one of the user's questions and, for some statuses, offers a
 * button to add to it. onCreate registers the activity with ExitManager, reads sysid, status and
 * title from the intent, binds the views and requests the content. parser converts the reply into
 * a QuestionInfo and posts it to handler, which fills the two text fields. The add button opens
 * AddQuestionActivity for a result, and a result code of 200 closes this screen as well.
 */
package com.obvavia.android;

import android.app.Activity;
import android.content.Intent;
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
import com.obvavia.datainfo.QuestionInfo;
import com.obvavia.util.DialogUtil;
import com.obvavia.util.ExitManager;
import com.obvavia.util.MResource;
import com.obvavia.util.ToastUtil;

/*
 * 我的问题内容
 */
public class MyQuestionContentActivity extends Activity{
	int sysid = 0;//传过来的id
	int status = 0;//传过来的状态
	String title = null;//传过来的标题
	QuestionInfo questioninfo =null;//问题详情信息实体
	TextView titleText = null;//标题
	Button btn_add = null;//追加按钮
	EditText edit_content = null;
	EditText edit_answer = null;
	Button btn_return = null;//返回按钮
	Button buttonreturn = null;//右侧返回按钮
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered so that ExitManager.exit, called from the left return button, can close it
		// together with the other tracked activities.
		ExitManager.getInstance().addActivity(this);
		setContentView(MResource.getIdByName(this, "layout", "sdk_myquestioncontent"));
		Bundle bundle = getIntent().getExtras();//得到传来的值
		sysid = bundle.getInt("sysid");
		status = bundle.getInt("status");
		title = bundle.getString("title");
		initLayout();
		DataActionManager.getInstance(this).getMyQuestionContent(parser, sysid);
	}
	public void initLayout(){
		titleText = (TextView) findViewById(MResource.getIdByName(this, "id", "sdk_titleText"));
		edit_content = (EditText)findViewById(MResource.getIdByName(this, "id", "sdk_edit_content"));
		edit_answer = (EditText)findViewById(MResource.getIdByName(this, "id", "sdk_edit_answer"));
		btn_add =(Button)findViewById(MResource.getIdByName(this, "id", "sdk_btn_add"));
		btn_return = (Button)findViewById(MResource.getIdByName(this, "id", "sdk_btn_return"));
		buttonreturn = (Button)findViewById(MResource.getIdByName(this, "id", "sdk_buttonreturn"));
		//标题赋值
		titleText.setText(""+title);
		// Only statuses 1 and 5 show the add button; any other status hides it.
		if (status == 5 || status == 1 )
			btn_add.setVisibility(View.VISIBLE);
		else
			btn_add.setVisibility(View.GONE);
		//设置监听
		btn_add.setOnClickListener(myClickListener);
		btn_return.setOnClickListener(myClickListener);
		buttonreturn.setOnClickListener(myClickListener);
	}
	View.OnClickListener myClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v == btn_add){
				Intent intent = new Intent();
					intent.setClass(MyQuestionContentActivity.this,AddQuestionActivity.class);
					// The same id, title and status are forwarded unchanged, with request code
					// 200.
					intent.putExtra("sysid", sysid);
					intent.putExtra("title", title);
					intent.putExtra("status",status);
					startActivityForResult(intent,200);
			}
			if(v == btn_return){
				ExitManager.getInstance().exit();
			}
			if(v == buttonreturn){
				finish();
			}
			
		}
	};
	TextBaseParser parser = new TextBaseParser(){
		@Override
		public void parseTextData(String url, String data, String tag,
				boolean isNetdata) {
			// A null or empty reply becomes message 0, where the loading dialog is dismissed and a
			// network error toast is shown.
			if (data == null || data.length() == 0){
				handler.sendEmptyMessage(0);
				return;
			}
			DialogUtil.dismissRoundProcessDialog();
			//解析返回数据,得到问题详细
			questioninfo = DataBaseManager.getInstance(MyQuestionContentActivity.this).explainMyQuestionContent(data);
			Message msg1 = new Message();
			msg1.what = 1;
			msg1.obj = questioninfo;
			handler.sendMessage(msg1);
		}
		
	};
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 0:
				DialogUtil.dismissRoundProcessDialog();
				ToastUtil.toast(getApplicationContext(), "网络异常");
				break;
			case 1:
				QuestionInfo questioninfo;
				try {
					questioninfo=(QuestionInfo)msg.obj;
					edit_content.setText(""+questioninfo.content);
					edit_answer.setText(""+questioninfo.answer);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the result code is checked, so a result of 200 from any started activity closes
		// this screen whatever the request code.
		if(200==resultCode){
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	

}
