/*
 * A ListView that calls its OnRefreshListener when a press starts while the first row is visible
 * and is lifted more than 60 pixels lower. Until completeRefreshing is called, further pulls are
 * ignored. Every touch event still goes on to ListView, so scrolling works as usual.
 */
package com.obvavia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

//下拉刷新列表:在顶部下拉后松开刷新
public class RefreshableListView extends ListView {
	private static final int PULL_DISTANCE = 60;
	private OnRefreshListener mOnRefreshListener;
	private float mDownY = -1;
	private boolean mRefreshing = false;

	public RefreshableListView(Context context) {
		super(context);
	}

	public RefreshableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RefreshableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mOnRefreshListener = listener;
	}

	public void completeRefreshing() {
		mRefreshing = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// -1 marks a press that did not start at the top, so its release cannot refresh.
			mDownY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
			break;
		case MotionEvent.ACTION_UP:
			// For example, down at y 10 and up at y 200 is a 190-pixel pull, which is over 60, so
			// the listener fires.
			if (mDownY >= 0 && ev.getY() - mDownY > PULL_DISTANCE && !mRefreshing
					&& mOnRefreshListener != null) {
				mRefreshing = true;
				mOnRefreshListener.onRefresh(this);
			}
			mDownY = -1;
			break;
		}
		return super.onTouchEvent(ev);
	}

	public interface OnRefreshListener {
		public void onRefresh(RefreshableListView listView);
	}
}
