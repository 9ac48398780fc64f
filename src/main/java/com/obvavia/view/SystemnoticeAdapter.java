/*
 * Feeds a ListView from a Vector of SystemnoticeInfo, showing each notice's title and time in an
 * sdk_child_notice row. Rows and their views are found by name through MResource, and a recycled
 * row is refilled, not inflated again. Item ids equal positions, and the adapter reads the Vector
 * the caller keeps, so the caller's edits show once the adapter is notified.
 */
package com.obvavia.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvavia.datainfo.SystemnoticeInfo;
import com.obvavia.util.MResource;

import java.util.Vector;

//系统公告列表:标题和时间
public class SystemnoticeAdapter extends BaseAdapter {
	Context context;
	Vector<SystemnoticeInfo> systemnoticeinfos;

	public SystemnoticeAdapter(Context context, Vector<SystemnoticeInfo> systemnoticeinfos) {
		this.context = context;
		this.systemnoticeinfos = systemnoticeinfos;
	}

	public int getCount() {
		return systemnoticeinfos.size();
	}

	public Object getItem(int position) {
		return systemnoticeinfos.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "sdk_child_notice"), parent, false);
		SystemnoticeInfo info = systemnoticeinfos.get(position);
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "sdk_title"))).setText(info.title);
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "sdk_addtime"))).setText(info.addtime);
		return convertView;
	}
}
