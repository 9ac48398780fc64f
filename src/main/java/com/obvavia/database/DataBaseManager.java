/*
 * Turns the JSON reply text of each support request into the datainfo objects the screens use.
 * Every parser reads top-level "success" and "message", then reads fields under "data". Failures
 * are caught and printed, and the fallback is not uniform. Most methods return null, but
 * explainMyQuestionContent returns its partly filled object and explainQuestionType returns the
 * entries gathered so far. Callers must check each method's failure value separately.
 */
package com.obvavia.database;

import android.content.Context;

import com.obvavia.datainfo.FaqInfo;
import com.obvavia.datainfo.LoginInfo;
import com.obvavia.datainfo.QuestionInfo;
import com.obvavia.datainfo.QuestiontypeInfo;
import com.obvavia.datainfo.SystemnoticeInfo;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataBaseManager {
 
	public static final String TAG = "DataBaseManager";
	private static DataBaseManager instance = null;
	Context context;

	/**
	 * 获取单例
	 * 
	 * @return
	 */
	public static DataBaseManager getInstance(Context mcontext) {
		if (instance == null) {
			instance = new DataBaseManager(mcontext);
		}
		return instance;
	}

	public DataBaseManager(Context mcontext) {
		// 获取全局application
		context = mcontext.getApplicationContext();
	}

	 /**
	 * 解析登录信息
	 * 
	 * @param result
	 * @return
	 */
	public LoginInfo explainSelectLogin(String result) {
		try {
			LoginInfo info = new LoginInfo();
			JSONObject jobj = new JSONObject(result);

			info.success = jobj.getString("success");
			info.data = jobj.getString("data");
			info.message = jobj.getString("message");
			return info;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 解析系统公告
	 * 
	 * @param result
	 * @return
	 */
	public Vector<SystemnoticeInfo> explainSelectNotice(String result) {
		try {
			Vector<SystemnoticeInfo> systemnoticeinfos = new Vector<SystemnoticeInfo>();
			JSONObject jsonObject = new JSONObject(result);
			SystemnoticeInfo first=new SystemnoticeInfo();
			first.success=jsonObject.getString("success");
			first.message=jsonObject.getString("message");
			JSONArray secondjsonArray=jsonObject.getJSONObject("data").getJSONArray("second");
			for (int i = 0; i < secondjsonArray.length(); i++) {
				JSONObject secondjsonObject = secondjsonArray.getJSONObject(i);
				SystemnoticeInfo second=new SystemnoticeInfo();
				second.sysid=secondjsonObject.getInt("sysid");
				second.addtime=secondjsonObject.getString("kn_addtime");
				second.title=secondjsonObject.getString("kn_title");	
				systemnoticeinfos.add(second);		
			}
			return systemnoticeinfos;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 解析系统公告
	 * 
	 * @param result
	 * @return
	 */
	public Vector<SystemnoticeInfo> explainSelectSecondNotice(String result) {
		try {
			Vector<SystemnoticeInfo> systemnoticeinfos = new Vector<SystemnoticeInfo>();
			JSONObject jsonObject = new JSONObject(result);
			SystemnoticeInfo first=new SystemnoticeInfo();
			first.success=jsonObject.getString("success");
			first.message=jsonObject.getString("message");
			JSONArray secondjsonArray=jsonObject.getJSONObject("data").getJSONArray("second");
			for (int i = 0; i < secondjsonArray.length(); i++) {
				JSONObject secondjsonObject = secondjsonArray.getJSONObject(i);
				SystemnoticeInfo second=new SystemnoticeInfo();
				second.sysid=secondjsonObject.getInt("sysid");
				second.addtime=secondjsonObject.getString("kn_addtime");
				second.title=secondjsonObject.getString("kn_title");	
				systemnoticeinfos.add(second);		
			}
			return systemnoticeinfos;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 解析系统公告详情
	 * 
	 * @param result
	 * @return
	 */
	public SystemnoticeInfo explainSelectNoticeContent(String result) {
		SystemnoticeInfo systemnoticeinfo=new SystemnoticeInfo();
		try {
			JSONObject jsonObject = new JSONObject(result);
			systemnoticeinfo.success=jsonObject.getString("success");
			systemnoticeinfo.message=jsonObject.getString("message");
			JSONObject datajsonObject=jsonObject.getJSONObject("data");
			systemnoticeinfo.addtime=datajsonObject.getString("kn_addtime");
			systemnoticeinfo.title=datajsonObject.getString("kn_title");	
			systemnoticeinfo.content=datajsonObject.getString("kn_content");		
			return systemnoticeinfo;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 解析我的提问内容
	 * 
	 * @param result
	 * @return
	 */
	public QuestionInfo explainMyQuestionContent(String result) {
		QuestionInfo questioninfo=new QuestionInfo();
		try {
			JSONObject jsonObject = new JSONObject(result);
			questioninfo.success=jsonObject.getString("success");
			questioninfo.message=jsonObject.getString("message");
			JSONObject datajsonObject=jsonObject.getJSONObject("data");
			// "answser" is the key as it appears in the reply.
			questioninfo.answer=datajsonObject.getString("answser");
			questioninfo.content=datajsonObject.getString("content");	
			questioninfo.awardid=datajsonObject.getInt("awardid");	
			// Starts empty so the replies can be appended; they are joined with no separator, so
			// replies "a" and "b" give "ab".
			questioninfo.exchange="";					
			JSONArray jsonArrayexchange=datajsonObject.getJSONArray("exchange");
			for(int i=0;i<jsonArrayexchange.length();i++){
				JSONObject jsonObjectexchange=jsonArrayexchange.getJSONObject(i);
				questioninfo.exchange+=jsonObjectexchange.getString("reply");	
			}
			return questioninfo;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return questioninfo;
	}
	
	/**
	 * 解析我的提问
	 * 
	 * @param result
	 * @return
	 */
	public Vector<QuestionInfo> explainMyQuestion(String result) {
		try {
			Vector<QuestionInfo> qinfos = new Vector<QuestionInfo>();
			JSONObject jsonObject = new JSONObject(result);
			QuestionInfo qinfo=new QuestionInfo();
			qinfo.success=jsonObject.getString("success");
			qinfo.message=jsonObject.getString("message");
			JSONArray jsonArray=jsonObject.getJSONArray("data");
			for(int i=0;i<jsonArray.length();i++){
				JSONObject datajsonObject=jsonArray.optJSONObject(i);
				QuestionInfo questioninfo=new QuestionInfo();
				questioninfo.sysid=datajsonObject.getInt("sysid");	
				questioninfo.title=datajsonObject.getString("pb_title");	
				questioninfo.addtime=datajsonObject.getString("pb_addtimeformat");	
				questioninfo.status=datajsonObject.getInt("pb_status");	
				questioninfo.statustr=datajsonObject.getString("pb_statustr");
				qinfos.add(questioninfo);
			}
			return qinfos;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 解析FAQ
	 * 
	 * @param result
	 * @return
	 */
	public Vector<FaqInfo> explainFAQ(String result) {
		try {
			Vector<FaqInfo> faqinfos = new Vector<FaqInfo>();
			JSONObject jsonObject = new JSONObject(result);
			FaqInfo finfo=new FaqInfo();
			finfo.success=jsonObject.getString("success");
			finfo.message=jsonObject.getString("message");
			JSONArray jsonArray=jsonObject.getJSONArray("data");
			for(int i=0;i<jsonArray.length();i++){
				JSONObject datajsonObject=jsonArray.optJSONObject(i);
				FaqInfo faqinfo=new FaqInfo();
				faqinfo.sysid=datajsonObject.getInt("sysid");	
				faqinfo.title=datajsonObject.getString("fi_title");	
				faqinfo.words=datajsonObject.getString("fi_words");	
				faqinfo.content=datajsonObject.getString("fi_content");
				faqinfo.reply=datajsonObject.getString("fi_reply");
				faqinfos.add(faqinfo);
			}
			return faqinfos;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 解析上传我的问题分类
	 * 
	 * @param result
	 * @return
	 */
	public Vector<QuestiontypeInfo> explainQuestionType(String result) {
		Vector<QuestiontypeInfo> questiontypeinfos = new Vector<QuestiontypeInfo>();
		try {
			JSONObject jsonObject = new JSONObject(result);
			QuestiontypeInfo questiontypeinfo=new QuestiontypeInfo();
			questiontypeinfo.success=jsonObject.getString("success");
			questiontypeinfo.message=jsonObject.getString("message");

			JSONObject typejsonObject=jsonObject.getJSONObject("data").getJSONObject("type");
			for (int i = 1; i < typejsonObject.length()+1; i++) {
				JSONObject jsonobject = typejsonObject.getJSONObject(""+i);
				QuestiontypeInfo qinfo=new QuestiontypeInfo();
				qinfo.sysid=jsonobject.getInt("sysid");
				qinfo.transid=jsonobject.getInt("pt_transid");	
				qinfo.gameid=jsonobject.getInt("pt_gameid");
				qinfo.name=jsonobject.getString("pt_name");
				questiontypeinfos.add(qinfo);		
			}
			return questiontypeinfos;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return questiontypeinfos;
	}
	
	/**
	 * 解析调用上传图片
	 * 
	 * @param result
	 * @return
	 */
	public String explainUploadImage(String result) {
		String data=null;
		try {
			JSONObject jsonObject = new JSONObject(result);
			data=jsonObject.getString("data");
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return data;

	}
	
	/**
	 * 解析调用上传我的提问
	 * 
	 * @param result
	 * @return
	 */
	public String explainUploadQuestion(String result) {
		String data=null;
		try {
			JSONObject jsonObject = new JSONObject(result);
			data=jsonObject.getString("data");
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return data;
	}
}
