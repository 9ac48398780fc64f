/*
 * Robolectric tests of the FAQ, system notice and my-question screens, run against the test server
 * from SupportCase. Each test fills the server, opens a tab and waits for the adapter to reach a
 * count. It then drives searches, load-more clicks, row clicks and pull-to-refresh, and checks
 * rows, footers and the screens started. Loads finish on other threads, so checks after a load go
 * through waitFor.
 */
package com.obvavia.android;

import static com.zalrilin.saint.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsara.util.loader.TextBaseParser;
import com.obvavia.database.DataActionManager;
import com.obvavia.datainfo.QuestionInfo;
import com.obvavia.datainfo.SystemnoticeInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ListsTest extends SupportCase {

	/** Scrolls the list to its top, pulls it down and lets go. */
	static void pull(ListView list) {
		// A pull only refreshes from the top, so the list first goes to row 0 and the main looper
		// runs its pending work.
		list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		// Down at y 10 and up at y 200 is a 190-pixel pull, past RefreshableListView's 60-pixel
		// threshold.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 200, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 200, 0));
	}

	/**
	 * Reads the text of a row's TextView, looked up by id name as the adapters do.
	 */
	static String row(View row, String id) {
		return ((TextView) row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()))).getText().toString();
	}

	@Test
	public void faqListsSearchesByWordAndRefreshes() throws Exception {
		server.addFaq("如何充值", "充值 元宝", "充值的步骤", "在商城充值");
		server.addFaq("忘记密码", "密码", "找回密码", "联系客服找回");
		server.addFaq("无法登录", "登录", "登录失败", "重启游戏");
		FaqActivity faq = tab(openCentre(1), "faq", FaqActivity.class);
		waitFor(() -> faq.adapter != null && faq.adapter.getCount() == 3);
		faq.edt_searchwd.setText("密码");
		view(faq, "sdk_btn_search").performClick();
		// Searching 密码 should leave only the 忘记密码 entry, with the loading dialog closed
		// afterwards.
		waitFor(() -> faq.adapter.getCount() == 1);
		assertFalse("loading dialog closed", ShadowDialog.getLatestDialog().isShowing());
		View first = faq.adapter.getView(0, null, faq.listview);
		assertEquals("忘记密码", row(first, "sdk_textviewquestion"));
		assertEquals("联系客服找回", row(first, "sdk_textviewanswer"));
		server.addFaq("新手指南", "新手", "入门", "完成任务");
		// After the pull, the list should hold all four entries even though the search box still
		// says 密码.
		pull(faq.listview);
		waitFor(() -> faq.adapter.getCount() == 4);
		faq.edt_searchwd.setText("退款");
		view(faq, "sdk_btn_search").performClick();
		waitFor(() -> faq.adapter.getCount() == 0);
		assertEquals(View.VISIBLE, faq.nullView.getVisibility());
	}

	@Test
	public void noticesLoadMoreUntilTheEndAndARowOpensTheNotice() throws Exception {
		for (int i = 1; i <= 20; i++)
			server.addNotice("公告" + i, "内容" + i);
		SystemnoticeActivity notices = tab(openCentre(1), "systemnotice", SystemnoticeActivity.class);
		waitFor(() -> notices.adapter != null);
		// The first page holds 15 of the 20 notices, with the load-more footer attached.
		assertEquals(15, notices.adapter.getCount());
		assertEquals(1, notices.listview_systemnotice.getFooterViewsCount());
		notices.loadMoreView.performClick();
		waitFor(() -> notices.adapter.getCount() == 20);
		// Item 15 is 公告5, so notices are listed newest first: 20 down to 6 on page one, then 5
		// down to 1.
		assertEquals("公告5", ((SystemnoticeInfo) notices.adapter.getItem(15)).title);
		notices.loadMoreView.performClick();
		// A third load finds nothing more, and the footer text reads 没有更多.
		waitFor(() -> "没有更多".equals(notices.msgtext.getText().toString()));
		// Position 2 is 公告18, the third newest; the opened screen must show its title, time and
		// HTML-wrapped content.
		notices.listview_systemnotice.performItemClick(null, 2, 2);
		SystemnoticeContentActivity content = start(shadowOf(notices).getNextStartedActivity(), SystemnoticeContentActivity.class);
		assertEquals("公告18", text(content, "sdk_titleText"));
		assertTrue(text(content, "sdk_textviewtitle").endsWith(((SystemnoticeInfo) notices.adapter.getItem(2)).addtime));
		waitFor(() -> shadowOf((WebView) view(content, "sdk_webview")).getLastLoadDataWithBaseURL() != null);
		assertEquals("<html><body>内容18</body></html>", shadowOf((WebView) view(content, "sdk_webview")).getLastLoadDataWithBaseURL().data);
		server.addNotice("公告21", "内容21");
		// Refreshing brings 公告21 to the top and keeps one footer, so loading more reaches all 21.
		pull(notices.listview_systemnotice);
		waitFor(() -> "公告21".equals(((SystemnoticeInfo) notices.adapter.getItem(0)).title));
		assertEquals(1, notices.listview_systemnotice.getFooterViewsCount());
		notices.loadMoreView.performClick();
		waitFor(() -> notices.adapter.getCount() == 21);
	}

	@Test
	public void myQuestionsLoadMoreAndARowOpensTheScreenItsStatusCallsFor() throws Exception {
		ObvaViaActivity centre = signIn();
		for (int i = 1; i <= 16; i++) {
			DataActionManager.getInstance(app).getUpLoadQuestion(new TextBaseParser() {
				@Override
				public void parseTextData(String url, String data, String tag, boolean isNetdata) {
				}
			}, "", "问题" + i, "内容" + i, 1);
			int asked = i;
			// Waits for each upload to reach the server before sending the next, so the questions
			// arrive one by one.
			waitFor(() -> server.questions().size() == asked);
		}
		// Answering question 2 should turn the second row's status to 已回复 and send its click to
		// the appraise screen.
		server.answer(2, "已处理");
		MyQuestionActivity mine = tab(centre, "myanswer", MyQuestionActivity.class);
		waitFor(() -> mine.adapter != null && mine.adapter.getCount() == 15);
		Thread.sleep(300); // the list loads twice, in onCreate and onResume: let the second land first
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, mine.listview.getFooterViewsCount());
		View first = mine.adapter.getView(0, null, mine.listview);
		assertEquals("1", row(first, "sdk_textview_qid"));
		assertEquals("等待回复", row(first, "sdk_textview_qstatu"));
		mine.loadMoreView.performClick();
		waitFor(() -> mine.adapter.getCount() == 16);
		mine.loadMoreView.performClick();
		waitFor(() -> "没有更多".equals(mine.msgtext.getText().toString()));
		// Row clicks open a screen chosen by status: waiting question 1 opens the content screen,
		// and answered question 2 opens the appraise screen.
		mine.listview.performItemClick(null, 1, 0);
		assertEquals(1, start(shadowOf(mine).getNextStartedActivity(), MyQuestionContentActivity.class).sysid);
		mine.listview.performItemClick(null, 2, 0);
		assertEquals(2, start(shadowOf(mine).getNextStartedActivity(), MyQuestionAppraiseActivity.class).sysid);
		assertEquals("已回复", ((QuestionInfo) mine.adapter.getItem(1)).statustr);
		pull(mine.listview);
		// A pull goes back to the first page of 15, and load more then reaches 16 again.
		waitFor(() -> mine.adapter.getCount() == 15);
		mine.loadMoreView.performClick();
		waitFor(() -> mine.adapter.getCount() == 16);
	}
}
