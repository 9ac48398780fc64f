/*
 * Checks the centre as a whole rather than one screen. It covers what ObvaVia.init stores and
 * which tab starts current, sign-in with both forms of the login sign, and refusal of questions
 * without a session. It also covers how the return controls close screens, and that every screen
 * reports a failed request with the 网络异常 toast. Several tests swap the server or DefUrl.URL in the
 * middle to force the failure paths.
 */
package com.obvavia.android;

import static com.zalrilin.saint.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.obvavia.database.Def;
import com.obvavia.database.DefUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import support.SupportServer;

public class SupportCentreTest extends SupportCase {

	@Test
	public void initOpensTheCentreForThePlayerWithTheFaqTabCurrent() {
		ObvaViaActivity centre = openCentre(1);
		assertEquals("player", Def.uname);
		assertEquals(7, Def.sid);
		assertEquals(1700000000, Def.time);
		assertEquals("uid9", Def.uid);
		assertEquals("openid9", Def.openid);
		assertEquals("faq", centre.tabHost.getCurrentTabTag());
		// Each row is a tab button id, the tag that button must make current, and the activity
		// that tab's intent must name.
		Object[][] tabs = { { "sdk_main_tab_systemnotice", "systemnotice", SystemnoticeActivity.class },
				{ "sdk_main_tab_qustionask", "qustionask", QuestionaskActivity.class },
				{ "sdk_main_tab_myanswer", "myanswer", MyQuestionActivity.class },
				{ "sdk_main_tab_faq", "faq", FaqActivity.class } };
		for (Object[] t : tabs) {
			view(centre, (String) t[0]).performClick();
			assertEquals(t[1], centre.tabHost.getCurrentTabTag());
			assertEquals(((Class<?>) t[2]).getName(), shadowOf(shadowOf(centre.tabHost).getCurrentTabSpec())
					.getContentAsIntent().getComponent().getClassName());
		}
	}

	@Test
	public void theFaqScreenSignsInWithEitherSignForm() throws Exception {
		// The first sign-in uses cid 1 and the second cid 2. The server adds cid to the signed
		// string only when it is not 1, so both sign forms are exercised.
		signIn();
		assertFalse(Def.sinfo.isEmpty());
		// Cleared so the wait below only ends on the second login.
		Def.sinfo = null;
		tab(openCentre(2), "faq", FaqActivity.class);
		waitFor(() -> Def.sinfo != null);
		assertFalse(Def.sinfo.isEmpty());
	}

	@Test
	public void aWrongSignGetsNoSessionAndQuestionsAreRefused() throws Exception {
		server.stop();
		// A server with another key computes a different md5, so every login sign is refused.
		server = new SupportServer("another key");
		DefUrl.URL = server.url();
		ObvaViaActivity centre = signIn();
		// A refused login is expected to leave sinfo empty rather than null, which is also what
		// lets signIn's wait end.
		assertEquals("", Def.sinfo);
		QuestionaskActivity ask = tab(centre, "qustionask", QuestionaskActivity.class);
		waitFor(() -> ask.Spinnered.getAdapter() != null);
		ask.edit_title.setText("无法充值");
		ask.edit_content.setText("充值后没到账");
		view(ask, "sdk_btn_submit").performClick();
		// The server refuses ac 5 without a known session with this message, and nothing may be
		// stored.
		waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(server.questions().isEmpty());
	}

	@Test
	public void returnClosesTheWholeCentreAndTheRightButtonOnlyItsScreen() throws Exception {
		// The notice gives the list a row 0 to click.
		server.addNotice("维护公告", "今晚维护");
		ObvaViaActivity centre = openCentre(1);
		SystemnoticeActivity notices = tab(centre, "systemnotice", SystemnoticeActivity.class);
		waitFor(() -> notices.adapter != null);
		notices.listview_systemnotice.performItemClick(null, 0, 0);
		SystemnoticeContentActivity content = start(shadowOf(notices).getNextStartedActivity(), SystemnoticeContentActivity.class);
		// The content screen's return button closes only that screen.
		view(content, "sdk_buttonreturn").performClick();
		assertTrue(content.isFinishing());
		assertFalse(notices.isFinishing() || centre.isFinishing());
		// The return button on a tab screen must finish the whole centre along with it.
		view(notices, "sdk_btn_return").performClick();
		assertTrue(notices.isFinishing() && centre.isFinishing());
		ObvaViaActivity again = openCentre(1);
		// A true result means the centre consumed the back key and then finished itself.
		assertTrue(again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(again.isFinishing());
	}

	@Test
	public void everyScreenWhoseRequestFailsSaysNetworkError() throws Exception {
		ObvaViaActivity centre = openCentre(1);
		// Nothing is expected to listen on port 1, so every request made after this fails.
		DefUrl.URL = "http://127.0.0.1:1/api/index.php";
		for (String tag : new String[] { "systemnotice", "qustionask", "faq", "myanswer" }) {
			// Reset before each screen, so a toast left from the previous one can't end the wait.
			ShadowToast.reset();
			Intent intent = shadowOf(shadowOf(centre.tabHost).getSpecByTag(tag)).getContentAsIntent();
			// Starts whatever class the tab intent names, so the loop follows the tabs themselves.
			Activity screen = start(intent, Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class));
			waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
			if (screen instanceof QuestionaskActivity) {
				((QuestionaskActivity) screen).edit_title.setText("无法充值");
				((QuestionaskActivity) screen).edit_content.setText("充值后没到账");
				// Reset again, so only the toast from the failed submit counts.
				ShadowToast.reset();
				view(screen, "sdk_btn_submit").performClick();
				waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
			}
		}
		// One intent with these extras is copied for each detail screen, with its class set per
		// screen.
		Intent detail = new Intent().putExtra("sysid", 1).putExtra("status", 3).putExtra("title", "问题").putExtra("addtime", "");
		for (Class<? extends Activity> screen : new Class[] { SystemnoticeContentActivity.class,
				MyQuestionContentActivity.class, MyQuestionAppraiseActivity.class, AddQuestionActivity.class }) {
			ShadowToast.reset();
			Activity activity = start(new Intent(detail).setClass(app, screen), screen);
			// AddQuestionActivity is driven through a submit; the other three are expected to fail
			// from their own requests on start.
			if (activity instanceof AddQuestionActivity) {
				((AddQuestionActivity) activity).edit_content.setText("补充");
				view(activity, "sdk_btn_submit").performClick();
			}
			waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
		}
	}
}
