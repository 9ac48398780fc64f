/*
 * Feeds a ListView from a Vector of QuestionInfo, filling each sdk_child_myquestion row with the
 * question number, title, time and status text. Layouts and view ids are found by name through
 * MResource, and a recycled row is refilled instead of being inflated again.
 */
package com.obvavia.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvavia.datainfo.QuestionInfo;
import com.obvavia.util.MResource;

import java.util.Vector;

//我的问题列表:编号,标题,时间,状态
public class MyQuestionAdapter extends BaseAdapter {
	Context context;
	Vector<QuestionInfo> questioninfos;

	public MyQuestionAdapter(Context context, Vector<QuestionInfo> questioninfos) {
		this.context = context;
		this.questioninfos = questioninfos;
	}

	public int getCount() {
		return questioninfos.size();
	}

	public Object getItem(int position) {
		return questioninfos.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "sdk_child_myquestion"), parent, false);
		QuestionInfo info = questioninfos.get(position);
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "sdk_textview_qid"))).setText("" + info.sysid);
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "sdk_textview_qname"))).setText(info.title);
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "sdk_textview_qtime"))).setText(info.addtime);
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "sdk_textview_qstatu"))).setText(info.statustr);
		return convertView;
	}
}
