/*
 * Collects a question's text and an optional picked image and submits them for the record id
 * passed in the launching Intent. Picking an image goes through onActivityResult, which shows a
 * preview and leaves the file to send in picPath. A question with no picture goes straight to
 * getAddQuestion. With a picture, upload() runs on a worker thread and posts the upload response
 * to handler, which turns it into a picture reference before submitting. The submit reply comes
 * back through parsersubmit as message 0 or 1, and that message dismisses the loading dialog.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsara.util.loader.TextBaseParser;
import com.obvavia.database.DataActionManager;
import com.obvavia.database.DataBaseManager;
import com.obvavia.util.BitmapUtil;
import com.obvavia.util.DialogUtil;
import com.obvavia.util.ExitManager;
import com.obvavia.util.MResource;
import com.obvavia.util.PictureUtil;
import com.obvavia.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;

public class AddQuestionActivity  extends Activity{

	EditText edit_content;
	Button btn_submit,btn_pic,btn_return,buttonreturn;
	ImageView img_pic;
	TextView titleText;
	Bitmap myBitmap;
	byte[] mContent;
	/**
	 * picPath is null or empty when no picture is attached, and submit uses that to choose between
	 * direct submission and uploading first.
	 */
	String picPath,title;
	int sysid,status;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitManager.getInstance().addActivity(this);
		setContentView(MResource.getIdByName(this, "layout", "sdk_addquestion"));
		
		// The launching Intent must carry extras, and sysid is the id sent with every submission.
		Bundle bundle=getIntent().getExtras();
		sysid=bundle.getInt("sysid");
		status=bundle.getInt("status");
		title=bundle.getString("title");
		initLayout();
	}
	
	public void initLayout()
	{
		titleText=(TextView) findViewById(MResource.getIdByName(this, "id", "sdk_titleText"));
		edit_content=(EditText)findViewById(MResource.getIdByName(this, "id", "sdk_edit_content"));
		btn_submit=(Button)findViewById(MResource.getIdByName(this, "id", "sdk_btn_submit"));
		btn_pic=(Button)findViewById(MResource.getIdByName(this, "id", "sdk_btn_pic"));
		img_pic=(ImageView)findViewById(MResource.getIdByName(this, "id", "sdk_img_pic"));
		btn_return=(Button)findViewById(MResource.getIdByName(this, "id", "sdk_btn_return"));
		buttonreturn=(Button)findViewById(MResource.getIdByName(this, "id", "sdk_buttonreturn"));
		titleText.setText(""+title);
		btn_submit.setOnClickListener(myClickListener);
		btn_pic.setOnClickListener(myClickListener);
		btn_return.setOnClickListener(myClickListener);
		buttonreturn.setOnClickListener(myClickListener);
	}
	View.OnClickListener myClickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Request code 2 must match the check in onActivityResult, or the picked image is
			// ignored.
			if(v == btn_pic){
				Intent intent = new Intent(Intent.ACTION_PICK, 
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);  
				startActivityForResult(intent, 2);
			}
			// btn_return goes through ExitManager, with which onCreate registered this screen,
			// while buttonreturn only finishes this activity.
			if(v == btn_return){
				
				ExitManager.getInstance().exit();
			}
            if(v == buttonreturn){
            	finish();
			}
            if(v == btn_submit){
            	// Text that is empty after trimming stops submission before any dialog or request,
            	// so a question made only of spaces is never sent.
            	if("".equals(edit_content.getText().toString().trim())){
            		DialogUtil.showDialog(AddQuestionActivity.this, "请完善信息再提交");
            	}else{
            		if(picPath == null || picPath.equals("")){
            			DialogUtil.showRoundProcessDialog(AddQuestionActivity.this, MResource.getIdByName(AddQuestionActivity.this, "layout", "sdk_loading2"));
            			DataActionManager.getInstance(AddQuestionActivity.this).getAddQuestion(parsersubmit, "",""+edit_content.getText().toString(),sysid);
            		}else{
            			DialogUtil.showRoundProcessDialog(AddQuestionActivity.this, MResource.getIdByName(AddQuestionActivity.this, "layout", "sdk_loading2"));
            			// The file upload is a blocking call, so it runs off the UI thread and
            			// reports back only through handler messages.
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
	 * Any non-empty reply counts as success and posts 1, and a null or empty reply posts 0; the
	 * reply's content is not inspected here.
	 */
	TextBaseParser parsersubmit=new TextBaseParser() {
		
		@Override
		public void parseTextData(String url, String data, String tag,
				boolean isNetdata) {
			if(null!=data && data.length()!=0){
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
			// On success the form is cleared and result code 200 is returned to the caller before
			// the screen closes.
			case 1:
				DialogUtil.dismissRoundProcessDialog();
				ToastUtil.toast(getApplicationContext(), "提交成功");	
				edit_content.setText("");
				img_pic.setImageBitmap(null);
				Intent data = new Intent();
				setResult(200, data);
				finish();
				break;
			case 2:
				DialogUtil.dismissRoundProcessDialog();
				ToastUtil.toast(getApplicationContext(), "图片上传失败，请重新提交！");
				break;
			// Reached only after upload() got a non-empty response. The loading dialog stays open,
			// because the question is now submitted with the parsed picture reference, and the
			// later 0 or 1 from parsersubmit dismisses it.
			case 3:
				String result=(String) msg.obj;
				String pic=DataBaseManager.getInstance(AddQuestionActivity.this).explainUploadImage(result);
				DataActionManager.getInstance(AddQuestionActivity.this).getAddQuestion(parsersubmit,pic,""+edit_content.getText().toString(),sysid);
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		 }
	};
	
	/**
	 * Runs on the worker thread started by submit. A null or empty upload response posts 2, so the
	 * user is asked to resubmit; otherwise the response text travels in msg.obj with code 3.
	 */
	public void upload(){
		File f=new File(picPath);
        String result=DataActionManager.getInstance(AddQuestionActivity.this).uploadFile(f);
        if(result != null && !result.equals("")){     
        	Message msg=new Message();
        	msg.obj=result;
        	msg.what=3;
        	handler.sendMessage(msg);
        }else{
        	handler.sendEmptyMessage(2);
        }
	}
	
	 /**
	  * A cancelled pick arrives with null data and only shows a toast, so any earlier picture and
	  * picPath stay in place.
	  */
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         ContentResolver resolver = getContentResolver(); 
         //是否选择，没选择就不会继续   
         if (data != null) {    
             // 得到图片的全路径   
             if(requestCode==2){    
                 try {       
                     // 获得图片的uri    
                     Uri uri = data.getData();    
                     // 将图片内容解析成字节数组   
                     mContent = BitmapUtil.readStream(resolver.openInputStream(uri));
                     
                     // 将字节数组转换为ImageView可调用的Bitmap对象    
                     myBitmap = BitmapUtil.getPicFromBytes(mContent, null);

                     //显示图片   
                     img_pic.setImageBitmap(myBitmap);
                     
                     // The content Uri gives no file path, so the MediaStore DATA column is
                     // queried for one; the bytes read above only feed the first preview.
                     String[]  proj= { MediaStore.Images.Media.DATA };    
                     // 好像是android多媒体数据库的封装接口，具体的看Android文档   
                     Cursor cursor = this.managedQuery(uri, proj, null, null, null);
                     int column_index = cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                     // 将光标移至开头 ，这个很重要，不小心很容易引起越界   
                     cursor.moveToFirst();
                     picPath = cursor.getString(column_index);
                     File f = new File(picPath);
                     // If the file exists, the preview is replaced by a scaled-down bitmap; a
                     // missing file is thrown so that the catch below resets the state.
                     if (f.exists()) {
                         img_pic.setImageBitmap(PictureUtil.getSmallBitmap(picPath));
                         //保存图片 
                         BitmapUtil.save(picPath);
                     } else {
                         throw new FileNotFoundException(picPath);
                     }
                    // From here on, picPath names a file built from a fixed directory and the
                    // picked file's name, and upload() later opens that path.
                    picPath="/mnt/sdcard/Teamtop/small01_"+f.getName();
                    }catch(Exception e){    
                        // Any failure in the read, the query or the file check clears picPath and
                        // the preview, so submit falls back to sending text only.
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
