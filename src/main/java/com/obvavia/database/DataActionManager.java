/*
 * Builds each support request as name/value pairs and hands it to NetLoader for DefUrl.URL, with a
 * caller-supplied parser receiving the response. Most requests carry the shared Def.sinfo and an
 * action code from Def under "ac". The login request instead sends the Def login values with an
 * MD5 signature. File bytes go through uploadFile, a direct multipart post that returns the reply
 * text. That text is what DataBaseManager's explain methods parse.
 */
package com.obvavia.database;

import android.content.Context;

import com.ixsara.util.loader.NetLoader;
import com.ixsara.util.loader.TextBaseParser;
import com.obvavia.util.FormFile;
import com.obvavia.util.Md5Util;
import com.obvavia.util.SocketHttpRequester;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DataActionManager {
	public static String TAG = "DataActionManager";
	/**
	 * Created on the first getInstance call; later calls return it and ignore their context
	 * argument.
	 */
	private static DataActionManager instance = null;
	Context context;

	/**
	 * 获取单例
	 * @return
	 */
	public static DataActionManager getInstance(Context mcontext) {
		if (instance == null) {
			instance = new DataActionManager(mcontext);
		}
		return instance;
	}

	/**
	 * Keeping only the application context lets the singleton outlive the Activity that first
	 * created it without holding that Activity.
	 */
	public DataActionManager(Context mcontext) {
		// 获取全局application
		context = mcontext.getApplicationContext();
	}
	

	/**
	 * 登录账号
	 * @return
	 */
	public boolean getLogin(TextBaseParser parser,String uname,int sid,int time,String uid,String openid,int cid) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "uname", ""+uname);
		// The signature is plain string concatenation before hashing, and cid is included only
		// when it is not 1. With uname "a", openid "o", uid "u", sid 3 and time 100, cid 1 hashes
		// "aou3100" followed by MD5KEY, while cid 2 hashes "aou31002" followed by MD5KEY. A null
		// string becomes "null" in the text.
		if(cid==1)
			addPair(mpair, "sign", Md5Util.md5(uname+openid+uid+sid+time+Def.MD5KEY));
		else	
			addPair(mpair, "sign", Md5Util.md5(uname+openid+uid+sid+time+cid+Def.MD5KEY));
		addPair(mpair, "sid", ""+sid);
		addPair(mpair, "time", ""+time);
		// Prefixing with "" turns a null uid or openid into the literal text "null" rather than an
		// absent value.
		addPair(mpair, "uid", ""+uid);
		addPair(mpair, "openid", ""+openid);
		addPair(mpair, "cid", ""+cid);
		addPair(mpair, "ac", ""+Def.AC_LOGIN);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		// The return value is always true and says nothing about the request's outcome; the
		// response is handled by the parser passed to loadUrl.
		return true;
	}
	
	/**
	 * 获取系统公告
	 * @return
	 */
	public boolean getSystemNotice(TextBaseParser parser,int page) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		// Unlike the other requests, no "ac" pair is added; this request carries only sinfo and
		// the page number.
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "page", ""+page);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		return true;
	}
	
	/**
	 * 获取系统公告详情
	 * @return
	 */
	public boolean getSystemNoticeContent(TextBaseParser parser,int sysid) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "ac", ""+Def.AC_NOTICECONTENT);
		addPair(mpair, "id", ""+sysid);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		return true;
	}
	
	/**
	 * 获取FAQ
	 * @return
	 */
	public boolean getFaq(TextBaseParser parser,String wd) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "ac", ""+Def.AC_FAQ);
		addPair(mpair, "wd", ""+wd);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		return true;
	}
	
	/**
	 * 获取上传图片 
	 * @return
	 */
	public boolean getUpLoadImage(TextBaseParser parse,File uploadfilename) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "ac", ""+Def.AC_UPLOADIMAGE);
		// Concatenation sends File.toString(), the path text, not the file's contents; uploadFile
		// is the method that posts the bytes.
		addPair(mpair, "uploadfilename", ""+uploadfilename);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parse, "");
		return true;
	}
	
	/**
	 * 上传图片文件
	 * @return
	 */
	public String uploadFile(File file) {
		// Stays null when building or sending the post throws, so callers must handle a null
		// reply.
		String result=null;
		try {
			String requestUrl = DefUrl.URL;
			Map<String, String> params = new HashMap<String, String>();
			params.put("sinfo", ""+Def.sinfo);
			params.put("ac", ""+Def.AC_UPLOADIMAGE);
			 // The part is sent under the field name "uploadfilename", the same name
			 // getUpLoadImage uses for its path parameter, with a generic binary content type.
			 FormFile formfile=new FormFile(file.getName(), file, "uploadfilename", "application/octet-stream");

			// 请求普通信息和文件上传
			result = SocketHttpRequester.post(requestUrl, params, formfile);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 获取系统问题分类
	 * @return
	 */
	public boolean getQuestionType(TextBaseParser parser) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "ac", ""+Def.AC_QUESTIONTYPE);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		return true;
	}
	
	/**
	 * 获取上传问题 
	 * @return
	 */
	public boolean getUpLoadQuestion(TextBaseParser parser,String pic,String title,String content,int ptype) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "ac", ""+Def.AC_UPLOADQUESTION);
		addPair(mpair, "pic", ""+pic);
		addPair(mpair, "content", ""+content);
		addPair(mpair, "title", ""+title);
		addPair(mpair, "ptype", ""+ptype);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		return true;
	}
	
	/**
	 * 获取我的问题列表 
	 * @return
	 */
	public boolean getMyQuestion(TextBaseParser parser,int page) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "ac", ""+Def.AC_MYQUESTION);
		addPair(mpair, "page", ""+page);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		return true;
	}
	
	/**
	 * 获取我的问题详情
	 * @return
	 */
	public boolean getMyQuestionContent(TextBaseParser parser,int id) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "ac", ""+Def.AC_MYQUESTIONCONTENT);
		addPair(mpair, "id", ""+id);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		return true;
	}
	
	/**
	 * 获取我的问题添加内容和图片
	 * @return
	 */
	public boolean getAddQuestion(TextBaseParser parser,String pic,String content,int id) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "ac", ""+Def.AC_ADDQUESTION);
		addPair(mpair, "pic", ""+pic);
		addPair(mpair, "content", ""+content);
		addPair(mpair, "id", ""+id);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		return true;
	}
	
	/**
	 * 获取我的评价问题
	 * @return
	 */
	public boolean getAppraiseQuestion(TextBaseParser parser,int myid,int award) {
		List<NameValuePair> mpair = new ArrayList<NameValuePair>();
		addPair(mpair, "sinfo", Def.sinfo);
		addPair(mpair, "ac", ""+Def.AC_APPRAISEQUESTION);
		addPair(mpair, "myid", ""+myid);
		addPair(mpair, "award", ""+award);
		// 获取单例,并发送网络请求
		NetLoader.getDefault(context).loadUrl(DefUrl.URL, mpair, null,
				parser, "");
		return true;
	}
	
	/**
	 * An exception while building a pair is printed and swallowed, so that pair is left out and
	 * the request still goes out without it.
	 */
	private void addPair(List<NameValuePair> nameValuePairs, String name,
			String value) {
		try {
			BasicNameValuePair nameValuePair = new BasicNameValuePair(name,
					value);
			nameValuePairs.add(nameValuePair);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
