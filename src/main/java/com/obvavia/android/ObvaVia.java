/*
 * Opens the tabbed support screen from any Context by packing the login values into Intent extras.
 * ObvaViaActivity reads them back under the same keys, so each key string here must match the one
 * it reads.
 */
package com.obvavia.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ObvaVia {

	public static void init(Context ctx,String uname,int sid,int time,String uid,String openid,int cid) {
		Intent i = new Intent();
	    //设置跳转的Class对象
	    i.setClass(ctx, ObvaViaActivity.class);
	    //用Bundle携带数据
	    Bundle bundle=new Bundle();
	    //传递uname参数为用户名
	    bundle.putString("uname", uname);
	    //传递sid参数为服务器ID
	    bundle.putInt("sid", sid);
	    //传递time参数为服务器登陆时间
	    bundle.putInt("time", time);
	    //传递uid参数为服务器登陆时返回值
	    bundle.putString("uid", uid);
	    //传递openid参数为服务器登陆时返回值
	    bundle.putString("openid", openid);
	    //传递cid参数为渠道ID
	    bundle.putInt("cid", cid);
	    i.putExtras(bundle);
	    // A Context that is not an Activity has no task to add to, so startActivity needs this
	    // flag to succeed when called from, for example, an application context.
	    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    ctx.startActivity(i);

	 }
}
