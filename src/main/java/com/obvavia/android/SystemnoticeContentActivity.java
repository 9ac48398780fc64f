/*
 * Shows one notice: the title and time come from extras passed by the list screen, and the body is
 * fetched by sysid and rendered as HTML in a WebView. parserNoticeContent stores the parsed notice
 * and signals handlerNoticecontent with 1 only when the notice is non-null, so case 1 can read it
 * directly.
 */
package com.obvavia.android;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.ixsara.util.loader.TextBaseParser;
import com.obvavia.database.DataActionManager;
import com.obvavia.database.DataBaseManager;
import com.obvavia.datainfo.SystemnoticeInfo;
import com.obvavia.util.DialogUtil;
import com.obvavia.util.ExitManager;
import com.obvavia.util.MResource;
import com.obvavia.util.ToastUtil;

//系统公告内容界面
public class SystemnoticeContentActivity extends BaseActivity {
	int sysid;
	String title;
	String addtime;
	SystemnoticeInfo systemnoticeinfo;
	
	TextView titleText;//标题
	TextView textviewtitle;//来源及添加时间
	
	WebView webview;//加载资讯内容
	
	Button btn_return = null;//返回键
	Button buttonreturn = null;//返回按钮
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MResource.getIdByName(this, "layout", "sdk_systemnoticecontent"));
		// Requires the sysid, title and addtime extras; getExtras returns null when the intent
		// carries none.
		Bundle bundle=getIntent().getExtras();//接受公告列表传过来的参数
		sysid = bundle.getInt("sysid");
		title = bundle.getString("title");
		addtime = bundle.getString("addtime");
		initLayout();
		DialogUtil.showRoundProcessDialog(this,MResource.getIdByName(this, "layout", "sdk_loading1"));//调用加载动画
		DataActionManager.getInstance(this).getSystemNoticeContent(parserNoticeContent, sysid);//调用网络请求
	}
	public void initLayout(){
		titleText = (TextView) findViewById(MResource.getIdByName(this, "id", "sdk_titleText"));//标题 
		textviewtitle = (TextView) findViewById(MResource.getIdByName(this, "id", "sdk_textviewtitle"));//来源及添加时间
		webview = (WebView) findViewById(MResource.getIdByName(this, "id", "sdk_webview"));//加载资讯
		btn_return = (Button) findViewById(MResource.getIdByName(this, "id", "sdk_btn_return"));
		buttonreturn = (Button) findViewById(MResource.getIdByName(this, "id", "sdk_buttonreturn"));//返回按钮
		
		// The "" + concatenation turns a null title into the text "null" instead of failing.
		titleText.setText("" +title);
		textviewtitle.setText("来源：示例客服中心  "+ "添加时间："+addtime);
		
		// btn_return closes every screen registered with ExitManager, while buttonreturn closes
		// only this one.
		btn_return.setOnClickListener(myClickListener);
		buttonreturn.setOnClickListener(myClickListener);
	}
	
	private View.OnClickListener myClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v ==btn_return){
				ExitManager.getInstance().exit();//退出所有界面
			}
			if(v ==buttonreturn){
				finish();//退出该界面
			}
		}
	};
	
	//获取公告内容
	TextBaseParser parserNoticeContent = new TextBaseParser(){
		@Override
		public void parseTextData(String url, String data, String tag, boolean isNetdata) {
			if(data!=null && data.length()!=0){
				systemnoticeinfo= DataBaseManager.getInstance(SystemnoticeContentActivity.this).explainSelectNoticeContent(data);
				// A null parse result is reported the same way as an empty reply, as a network
				// error.
				handlerNoticecontent.sendEmptyMessage(systemnoticeinfo==null ? 0 : 1);//发送消息
			}else{
				handlerNoticecontent.sendEmptyMessage(0);//发送消息
			}
		}
	};
	
	Handler handlerNoticecontent = new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 0://网络异常
				DialogUtil.dismissRoundProcessDialog();//取消加载对话框
				ToastUtil.toast(getApplicationContext(), "网络异常");
				break;
			case 1:
				//加载系统公告内容
				DialogUtil.dismissRoundProcessDialog();//取消加载对话框
				try{
					
					webview.getSettings().setDefaultTextEncodingName("UTF-8");
					// The notice content is inserted as raw HTML inside a body tag, with no base
					// URL.
					webview.loadDataWithBaseURL(null, "<html><body>"+  systemnoticeinfo.content+"</body></html>", "text/html", "utf-8", null);//webView加载html
				}catch (Exception ex) {
			           ex.printStackTrace();
			       }
				break;
			}
			super.handleMessage(msg);
		}
	};
	
}
