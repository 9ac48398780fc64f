/*
 * Feeds a ListView from a Vector of FaqInfo, one row per entry, showing the title as the question
 * and the reply as the answer. Rows are inflated from the sdk_child_faq layout found by name, and
 * a recycled view is refilled rather than inflated again. The adapter keeps the caller's Vector
 * itself, so the caller's changes show once the adapter is told its data changed.
 */
package com.obvavia.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvavia.datainfo.FaqInfo;
import com.obvavia.util.MResource;

import java.util.Vector;

//FAQ列表:问题和回答
public class FaqAdapter extends BaseAdapter {
	Context context;
	Vector<FaqInfo> faqinfos;

	public FaqAdapter(Context context, Vector<FaqInfo> faqinfos) {
		this.context = context;
		this.faqinfos = faqinfos;
	}

	public int getCount() {
		return faqinfos.size();
	}

	public Object getItem(int position) {
		return faqinfos.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(MResource.getIdByName(context, "layout", "sdk_child_faq"), parent, false);
		FaqInfo info = faqinfos.get(position);
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "sdk_textviewquestion"))).setText(info.title);
		((TextView) convertView.findViewById(MResource.getIdByName(context, "id", "sdk_textviewanswer"))).setText(info.reply);
		return convertView;
	}
}
