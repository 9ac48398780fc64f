/*
 * Holds process-wide static state: screen metrics, the login values ObvaViaActivity stores, the
 * request action codes and the signing key used by DataActionManager.
 */
package com.obvavia.database;

import android.app.Activity;
import android.view.Display;

public class Def {
	/**
	 * These are fallback sizes that stay until initScreen replaces them with the real display
	 * size.
	 */
	public static int SCREEN_WIDTH = 800;
	public static int SCREEN_HEIGHT = 480;
	/**
	 * Stays 0 until initScreen runs, so any scaling based on it must wait for that call.
	 */
	public static float SCREEN_SCALE = 0.0f;
	
	//本地工具
	public static String sinfo=null;
	
	//登录信息
	public static int sid=0;
	public static int time=0;
	public static String uid=null;
	public static String uname=null;
	public static String sign=null;
	public static String openid=null;
	public static int cid=0;
	
	//接口名称-AC
	public static int AC_LOGIN=1001;
	
	public static int AC_NOTICECONTENT=1;
	
	public static int AC_FAQ=2;
	
	public static int AC_UPLOADIMAGE=3;
	
	public static int AC_QUESTIONTYPE=4;
	
	public static int AC_UPLOADQUESTION=5;
	
	public static int AC_MYQUESTION=6;
	
	public static int AC_MYQUESTIONCONTENT=7;
	
	public static int AC_ADDQUESTION=8;
	
	public static int AC_APPRAISEQUESTION=9;
	
	//签名密钥
	public static String MD5KEY = "YOUR_MD5_KEY";
	
	/**
	 * 初始化屏幕相关信息
	 */
	 public static void initScreen(Activity acti){

	        // Density is the display's scale factor relative to a baseline screen, for example 2.0
	        // on a screen with twice the baseline pixel density.
	        SCREEN_SCALE = acti.getResources().getDisplayMetrics().density;

	        /* 获取屏幕分辩率 ,density */

	        Display display = acti.getWindowManager().getDefaultDisplay();

	        Def.SCREEN_WIDTH = display.getWidth();
	        Def.SCREEN_HEIGHT = display.getHeight();

	    }
	
	/**
	 * 初始化各种游戏数据
	 */
	public static void initGameDefaultData(Activity acti){
		
		initScreen(acti);
	}
}
