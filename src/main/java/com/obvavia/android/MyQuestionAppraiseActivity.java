/*
 * Shows one of the user's questions with its answer and lets the user rate the reply. onCreate
 * reads sysid, status and title from the intent extras, binds the views, shows a loading dialog
 * and requests the question content through parser. Both parsers turn the network reply into a
 * message code for handler, which updates the views: 0 for an empty reply, 1 for a loaded
 * question, 2 for a submitted rating. Choosing a radio button sets award and opens a confirmation
 * dialog, whose confirm button submits sysid and award through parsersubmit.
 */
package com.obvavia.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * 我的问题内容评价
 */
public class MyQuestionAppraiseActivity extends BaseActivity{
	/**
	 * Question id from the intent; it is sent with both the content request and the rating
	 * submission.
	 */
	int sysid;//id
	/**
	 * Status from the intent; a value of 6 hides the rating controls in initLayout.
	 */
	int status;//状态
	String title;//标题
	/**
	 * Rating code sent on submit: 2, 4 or 5 depending on the chosen button's text; it stays 0 if
	 * the text matches none of the three.
	 */
	int award;//评价等级
	TextView titleText;//标题
	TextView exchange;//交流
	TextView pingjia;//评价
	EditText edit_content = null;
	EditText edit_answer = null;
	WebView webview = null;
	QuestionInfo questioninfo = null;//问题详情信息实体
	TextView textviewresult;//评分结果
	RadioGroup radioGroup;
	Button btn_return = null;//返回按钮
	Button buttonreturn = null;//右侧返回按钮
	RadioButton radioButton;//单选按钮
	/**
	 * Labels appended to the result text when the loaded question already carries award code 2, 4
	 * or 5.
	 */
	String manyi = "满意";
	String yiban = "一般";
	String bumanyi = "不满意";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout and view ids are looked up by name through MResource rather than through
		// generated R constants.
		setContentView(MResource.getIdByName(this, "layout", "sdk_myquestionappraise"));
		Bundle bundle = getIntent().getExtras();
		sysid = bundle.getInt("sysid");
		status = bundle.getInt("status");
		title = bundle.getString("title");
		// Views are bound before the request is sent, because the handler writes into these fields
		// once the reply arrives.
		initLayout();
		DialogUtil.showRoundProcessDialog(this,MResource.getIdByName(this, "layout", "sdk_loading1"));
		DataActionManager.getInstance(this).getMyQuestionContent(parser, sysid);
	}
	public void initLayout(){
		radioGroup = (RadioGroup) findViewById(MResource.getIdByName(this, "id", "sdk_radioGroup"));
		// Holds the button checked at start, if any; onCheckedChanged replaces it with the user's
		// pick, and case 2 of the handler reads its label.
		radioButton=(RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
		titleText = (TextView) findViewById(MResource.getIdByName(this, "id", "sdk_titleText"));
		exchange = (TextView) findViewById(MResource.getIdByName(this, "id", "sdk_exchange"));
		pingjia = (TextView) findViewById(MResource.getIdByName(this, "id", "sdk_pingjia"));
		edit_content = (EditText)findViewById(MResource.getIdByName(this, "id", "sdk_edit_content"));
		edit_answer = (EditText)findViewById(MResource.getIdByName(this, "id", "sdk_edit_answer"));
		webview = (WebView)findViewById(MResource.getIdByName(this, "id", "sdk_webview"));
		textviewresult = (TextView)findViewById(MResource.getIdByName(this, "id", "sdk_textviewresult"));
		btn_return = (Button)findViewById(MResource.getIdByName(this, "id", "sdk_btn_return"));
		//设置监听
		radioGroup.setOnCheckedChangeListener(occl);
		// Concatenating with an empty string shows a missing title as the text null instead of
		// throwing.
		titleText.setText(""+title);
		btn_return.setOnClickListener(myClickListener);
		buttonreturn = (Button)findViewById(MResource.getIdByName(this, "id", "sdk_buttonreturn"));
		buttonreturn.setOnClickListener(myClickListener);
		// Status 6 hides the rating prompt and the radio group, leaving only the question, answer
		// and exchange.
		if (status ==6){
			pingjia.setVisibility(View.GONE);
			radioGroup.setVisibility(View.GONE);
		}
		
	}
	
	View.OnClickListener myClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v == btn_return){
				// The left button calls ExitManager.exit, while the right button below closes only
				// this screen.
				ExitManager.getInstance().exit();
			}
			if(v == buttonreturn){
				finish();
			}
		}
	};
	//单选项切换事件
		RadioGroup.OnCheckedChangeListener occl =new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The label of the checked button picks the code: 满意 gives 2, 一般 gives 4, 不满意
				// gives 5; every change of selection opens the confirmation dialog.
				radioButton=(RadioButton) findViewById(checkedId);
				if (radioButton.getText().toString().equals("满意")){
					award = 2;
				}
				if (radioButton.getText().toString().equals("一般")){
					award = 4;
				}
				if (radioButton.getText().toString().equals("不满意")){
					award = 5;
				}
				
				dialog();
			}
		};
		protected void dialog() {
			// Confirming shows a second loading dialog and submits sysid with the current award
			// through parsersubmit; cancelling only dismisses the dialog and leaves the radio
			// selection as it is.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("确认提交？");
			builder.setTitle("提示");
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					DialogUtil.showRoundProcessDialog(MyQuestionAppraiseActivity.this,MResource.getIdByName(MyQuestionAppraiseActivity.this, "layout", "sdk_loading2"));
					DataActionManager.getInstance(MyQuestionAppraiseActivity.this).getAppraiseQuestion(parsersubmit, sysid, award);
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.create().show();
		}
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
			// The reply text is turned into a QuestionInfo, kept in the field and passed to the
			// handler, which fills the views.
			questioninfo = DataBaseManager.getInstance(MyQuestionAppraiseActivity.this).explainMyQuestionContent(data);
			Message msg1 = new Message();
			msg1.what = 1;
			msg1.obj = questioninfo;
			handler.sendMessage(msg1);
		}
	};
	TextBaseParser parsersubmit = new TextBaseParser(){
		@Override
		public void parseTextData(String url, String data, String tag,
				boolean isNetdata) {
			if (data == null || data.length() == 0){
				handler.sendEmptyMessage(0);
				return;
			}
			DialogUtil.dismissRoundProcessDialog();
			// Any non-empty reply counts as success; its content is not examined.
			handler.sendEmptyMessage(2);
			
		}
	};
	
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Runs on the thread whose looper the handler was created with, so these view updates
			// happen there and not inside the parser callbacks.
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
					// An award code already stored on the question (2, 4 or 5) hides the radio
					// group and shows the matching label; any other code leaves the group visible
					// for rating.
					switch(questioninfo.awardid){
					case 2 :
						radioGroup.setVisibility(View.GONE);
						textviewresult.setText("感谢您对客服人员的回复做评价，你的评价为：" + manyi);
						break;
					case 4:
						radioGroup.setVisibility(View.GONE);
						textviewresult.setText("感谢您对客服人员的回复做评价，你的评价为：" + yiban);
						break;
					case 5:
						radioGroup.setVisibility(View.GONE);
						textviewresult.setText("感谢您对客服人员的回复做评价，你的评价为：" + bumanyi);
						break;
					}
					// Without exchange text, the web view and its heading are hidden, and the
					// break leaves case 1 early.
					if(questioninfo.exchange == null || questioninfo.exchange.length() == 0){
						webview.setVisibility(View.GONE);
						exchange.setVisibility(View.GONE);
						break;
					}
					webview.getSettings().setDefaultTextEncodingName("UTF-8");
					// The exchange text is wrapped in a minimal HTML body and loaded with no base
					// URL.
					webview.loadDataWithBaseURL(null, "<html><body>" +questioninfo.exchange+ "</body></html>", "text/html", "utf-8", null);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 2:
				radioGroup.setVisibility(View.GONE);
				// After a successful submit, the group is hidden and the label of the last chosen
				// button is shown as the rating.
				textviewresult.setText("感谢您对客服人员的回复做评价，你的评价为：" + radioButton.getText().toString());
				break;
			}
			super.handleMessage(msg);
		}
	};
}
