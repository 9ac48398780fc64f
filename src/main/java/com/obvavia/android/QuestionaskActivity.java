/*
 * Lets a user submit a question with a title, content, a category chosen from a spinner and an
 * optional gallery image. Network replies arrive through two TextBaseParser callbacks, which parse
 * the text into objects and post them to one Handler that updates the views. With an image,
 * submission takes two steps: upload() runs on a worker thread and posts the upload reply as
 * message 4, and that handler case then sends the question carrying the parsed picture reference.
 * picPath and sysid are shared state, written by the image picker and the category lookup and read
 * at submit time.
 */
package com.obvavia.android;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.ixsara.util.loader.TextBaseParser;
import com.obvavia.database.DataActionManager;
import com.obvavia.database.DataBaseManager;
import com.obvavia.datainfo.LoginInfo;
import com.obvavia.datainfo.QuestiontypeInfo;
import com.obvavia.util.BitmapUtil;
import com.obvavia.util.DialogUtil;
import com.obvavia.util.ExitManager;
import com.obvavia.util.MResource;
import com.obvavia.util.PictureUtil;
import com.obvavia.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

//常见问题提问界面
public class QuestionaskActivity extends Activity{
	EditText edit_title;//标题
	EditText edit_content;//内容
	Button btn_pic;//图片
	Button btn_submit;//提交
	Spinner Spinnered;//下拉菜单
	Button btn_return = null;//返回按钮
	ImageView img_pic;//图片显示
	
	Bitmap myBitmap;
	
	/**
	 * An empty value means no image is attached, which makes submit take the text-only branch; it
	 * is reset to "" after a successful submit or a failed pick.
	 */
	String picPath = "";
	/**
	 * Stays 0 when no category name matches the spinner selection, including when the placeholder
	 * entry is selected.
	 */
	int sysid = 0;
	
	/**
	 * Starts empty, so getsysid matches nothing until the types have loaded; parserquestiontype
	 * replaces it with the parsed list.
	 */
	Vector<QuestiontypeInfo> questiontypeinfos = new Vector<QuestiontypeInfo>();//常见问题类型
	
	byte[] mContent;
	
	/**
	 * Spinner labels: index 0 is the placeholder and index i holds questiontypeinfos[i-1].name.
	 */
	String[] questiontype; //常见问题类型
	
	ArrayAdapter<String> adapter;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitManager.getInstance().addActivity(this);//activity管理
		setContentView(MResource.getIdByName(getApplication(), "layout", "sdk_qustionask"));
		initLayout();
		DialogUtil.showRoundProcessDialog(this,MResource.getIdByName(this, "layout", "sdk_loading1"));//调用加载动画
		// The loading dialog stays up until handler case 0 or 1 dismisses it.
		DataActionManager.getInstance(this).getQuestionType(parserquestiontype);//调用网络请求
		
	}
	
	public void initLayout(){
		Spinnered = (Spinner)findViewById(MResource.getIdByName(getApplication(), "id", "sdk_Spinnered"));//常见问题类型选择
		edit_title = (EditText)findViewById(MResource.getIdByName(getApplication(), "id", "sdk_edit_title"));//标题
		edit_content = (EditText)findViewById(MResource.getIdByName(getApplication(), "id", "sdk_edit_content"));//内容
		btn_pic = (Button)findViewById(MResource.getIdByName(getApplication(), "id", "sdk_btn_pic"));//图片选择
		btn_submit = (Button)findViewById(MResource.getIdByName(getApplication(), "id", "sdk_btn_submit"));//提交
		img_pic = (ImageView)findViewById(MResource.getIdByName(getApplication(), "id", "sdk_img_pic"));//图片显示
		btn_return = (Button)findViewById(MResource.getIdByName(getApplication(), "id", "sdk_btn_return"));
	
		btn_pic.setOnClickListener(myClickListener);
		btn_submit.setOnClickListener(myClickListener);
		btn_return.setOnClickListener(myClickListener);
	}
	
	View.OnClickListener myClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v== btn_pic){
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//调用系统相册
				// Request code 1 is the only code onActivityResult handles.
				startActivityForResult(intent, 1);
			}
			if(v ==btn_return){
				ExitManager.getInstance().exit();
			}
			if(v == btn_submit){//判断输入的 信息是否完整
				// Only checks whether the fields are blank after trimming; the text actually sent
				// below is not trimmed.
				if("".equals(edit_title.getText().toString().trim()) ||"".equals(edit_content.getText().toString().trim())){
					DialogUtil.showDialog(QuestionaskActivity.this, "请完善信息再提交");
				}else{
					// Must run before either branch, because both of them send sysid.
					getsysid();//初始化sysid
					if(picPath ==null || picPath.equals("")){
						DialogUtil.showRoundProcessDialog(QuestionaskActivity.this,MResource.getIdByName(QuestionaskActivity.this, "layout", "sdk_loading2"));//提交加载动画
						DataActionManager.getInstance(QuestionaskActivity.this).getUpLoadQuestion(parsersubmit,"","" +edit_title.getText().toString(),""+edit_content.getText().toString(),sysid);//无图片提交
					}else{
						DialogUtil.showRoundProcessDialog(QuestionaskActivity.this,MResource.getIdByName(QuestionaskActivity.this, "layout", "sdk_loading2"));
						// The file upload runs off the UI thread; its outcome comes back to the
						// handler as message 3 or 4.
						new Thread(new Runnable() {
							@Override
							public void run() {
								upload();
							}
						}).start();
					}
				}
			}
			
		}
	};
	
		/**
		 * Overwrites the questiontypeinfos field itself, so getsysid later searches the parsed
		 * list; a null or empty reply becomes message 0.
		 */
		TextBaseParser parserquestiontype = new TextBaseParser(){
			@Override
			public void parseTextData(String url, String data, String tag, boolean isNetdata) {
				if(data!=null && data.length()!=0){
					questiontypeinfos= DataBaseManager.getInstance(QuestionaskActivity.this).explainQuestionType(data);
					Message msg1 = new Message();
					msg1.what =1;
					msg1.obj = questiontypeinfos;
					handler.sendMessage(msg1);
				}
				else{
					handler.sendEmptyMessage(0);
				}
			}
		};
		/**
		 * The submit reply is parsed as a LoginInfo, whose success flag and message are read in
		 * handler case 2.
		 */
		TextBaseParser parsersubmit = new TextBaseParser(){
			@Override
			public void parseTextData(String url, String data, String tag, boolean isNetdata) {
				if(data!=null && data.length()!=0){
					DialogUtil.dismissRoundProcessDialog();
					LoginInfo linfo  = DataBaseManager.getInstance(QuestionaskActivity.this).explainSelectLogin(data);
					Message msg1 = new Message();
					msg1.what =2;
					msg1.obj = linfo;
					handler.sendMessage(msg1);
				}
				else{
					handler.sendEmptyMessage(0);
				}
			}
		};
		
		/**
		 * Message codes: 0 is a network error, 1 means types loaded, 2 is the submit reply, 3
		 * means the image upload failed, 4 means the image uploaded and the question should now be
		 * sent.
		 */
		Handler handler = new Handler(){
			public void handleMessage(Message msg) {
				switch(msg.what){
				case 0://网络异常
					DialogUtil.dismissRoundProcessDialog();
					ToastUtil.toast(getApplicationContext(), "网络异常");
					break;
				case 1:
					DialogUtil.dismissRoundProcessDialog();
					try{
						  Vector<QuestiontypeInfo> questiontypeinfos  =  (Vector<QuestiontypeInfo>)msg.obj;
						  // Example: three types give an array of four labels, [placeholder, t0,
						  // t1, t2].
						  questiontype = new String[questiontypeinfos.size()+1];
						  questiontype[0] = "请选择类型";
						  for(int i=1;i<questiontype.length;i++){
								questiontype[i] = questiontypeinfos.get(i-1).name;
						}  
						  adapter  = new ArrayAdapter<String>(QuestionaskActivity.this,android.R.layout.simple_spinner_item,questiontype);  
						  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
						  Spinnered.setAdapter(adapter); 
						  Spinnered.setVisibility(View.VISIBLE);
					}catch (Exception ex) {
				           ex.printStackTrace();
				       }
					break;
				case 2:
					DialogUtil.dismissRoundProcessDialog();
					LoginInfo linfov = (LoginInfo)msg.obj;
					// "1" means the question was accepted; clearing picPath makes the next submit
					// text-only unless a new image is picked.
					if(linfov.success.equals("1")){
						ToastUtil.toast(getApplicationContext(), "提交成功");
						 edit_title.setText("");
						 edit_content.setText("");
						 img_pic.setImageBitmap(null);
						 picPath = "";
						 Spinnered.setSelection(0);
					}else{
						ToastUtil.toast(getApplicationContext(), "" +linfov.message);
					}
					break;
				case 3:
					DialogUtil.dismissRoundProcessDialog();
					ToastUtil.toast(getApplicationContext(), "图片上传失败，请重新提交！");
					break;
				case 4:
					// The loading dialog opened at submit is not dismissed here; it stays up
					// through the second request until case 0 or 2.
					String result = (String) msg.obj;
					String pic = DataBaseManager.getInstance(QuestionaskActivity.this).explainUploadImage(result);
					// Sends the sysid computed at click time together with the fields' current
					// text.
					DataActionManager.getInstance(QuestionaskActivity.this).getUpLoadQuestion(parsersubmit,pic,"" +edit_title.getText().toString(),""+edit_content.getText().toString(),sysid);
					break;
				}
				super.handleMessage(msg);
			}
		};
	/**
	 * Scans the list linearly, matching the selected label by name; if names repeat, the last
	 * match wins, and the placeholder matches nothing, which leaves 0.
	 */
	public void getsysid(){
		sysid = 0;
		for(int i=0;i<questiontypeinfos.size();i++){
			if(questiontypeinfos.get(i).name.equals(Spinnered.getSelectedItem().toString())){
				sysid = questiontypeinfos.get(i).sysid;
			}
		}
	}
	/**
	 * Runs on a worker thread and returns its outcome only through the handler; a null or empty
	 * upload reply becomes message 3.
	 */
	public void upload(){
		File file= new File(picPath);
		String result = DataActionManager.getInstance(this).uploadFile(file);
		
		if(result!=null && !result.equals("")){
			Message msg = new Message();
			msg.what = 4;
			msg.obj = result;
			handler.sendMessage(msg);
		}
		else{
			handler.sendEmptyMessage(3);
		}
	}
	/**
	 * resultCode is not checked; only the presence of data and the request code decide the path.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		ContentResolver resolver = getContentResolver();
		if (data != null) {//若从图库或者手机中选中图片
			if (requestCode == 1) {
				try {
					Uri originalUri = data.getData();
					mContent = BitmapUtil.readStream(resolver.openInputStream(originalUri));
					myBitmap = BitmapUtil.getPicFromBytes(mContent, null);
					String[] proj = { MediaStore.Images.Media.DATA };
					// Resolves the content Uri to a file-system path through the DATA column.
					Cursor cursor = managedQuery(originalUri, proj, null, null, null);
					int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					picPath = cursor.getString(column_index);
					File f = new File(picPath);
					// A missing file is thrown so that it goes through the same catch block as any
					// other failure.
					if (f.exists()) {
						img_pic.setImageBitmap(PictureUtil.getSmallBitmap(picPath));
						BitmapUtil.save(picPath);
					} else {
						throw new FileNotFoundException(picPath);
					}
					// picPath is rebuilt under a fixed directory with a "small01_" prefix, and
					// upload() opens this path; for example, /x/IMG_1.jpg becomes
					// /mnt/sdcard/Teamtop/small01_IMG_1.jpg.
					picPath="/mnt/sdcard/Teamtop/small01_"+f.getName();
				} catch (Exception e) {
					System.out.println(e.getMessage());
					picPath = "";
					img_pic.setImageBitmap(null);
					ToastUtil.toast(getApplicationContext(), "选择图片文件出错");
				}
			}
		}else{
			ToastUtil.toast(getApplicationContext(), "未选择图片");
		}
	}
}
