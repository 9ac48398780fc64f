/*
 * Drives the support centre's question screens through their real views against SupportServer:
 * asking a question with and without a picture, opening it from the player's list, adding text to
 * it, and appraising an answered one. Each test signs in through SupportCase and clicks the
 * screens. It then waits on the main looper with waitFor until the request lands, and checks both
 * the screen and what the server recorded through questions(). openAsk adds two question types
 * before the ask tab opens. askAndList posts a question straight through DataActionManager before
 * listed opens the list tab.
 */
package com.obvavia.android;

import static com.zalrilin.saint.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import com.ixsara.util.loader.TextBaseParser;
import com.obvavia.database.DataActionManager;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import support.SupportServer.Question;

public class QuestionsTest extends SupportCase {
	/**
	 * A callback that drops every reply, for requests the tests send straight through
	 * DataActionManager and then check on the server side rather than on a screen.
	 */
	static final TextBaseParser IGNORED = new TextBaseParser() {
		@Override
		public void parseTextData(String url, String data, String tag, boolean isNetdata) {
		}
	};

	/**
	 * Reads the message of the newest AlertDialog, where the screens are expected to show the
	 * refusal of an incomplete form.
	 */
	static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * The types have to be on the server before the tab opens; the spinner adapter appearing is
	 * the sign that the type list came back.
	 */
	QuestionaskActivity openAsk() throws Exception {
		server.addQuestionType("充值问题");
		server.addQuestionType("账号问题");
		QuestionaskActivity ask = tab(signIn(), "qustionask", QuestionaskActivity.class);
		waitFor(() -> ask.Spinnered.getAdapter() != null);
		return ask;
	}

	@Test
	public void askFillsTheTypesRefusesAnEmptyFieldAndSends() throws Exception {
		QuestionaskActivity ask = openAsk();
		// Two types were added, yet the spinner holds three entries with the second added type at
		// index 2. Selecting index 2 later is why the server records ptype 2.
		assertEquals(3, ask.Spinnered.getAdapter().getCount());
		assertEquals("账号问题", ask.Spinnered.getAdapter().getItem(2));
		// Only the title is filled, so this submit must be refused with an alert and nothing sent.
		ask.edit_title.setText("无法充值");
		view(ask, "sdk_btn_submit").performClick();
		assertEquals("请完善信息再提交", alert());
		ask.Spinnered.setSelection(2);
		ask.edit_content.setText("充值后没到账");
		view(ask, "sdk_btn_submit").performClick();
		// The toast text is the server's reply message for ac 5, so seeing it means the question
		// was stored.
		waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		// After a successful send the screen is expected to clear both fields.
		assertEquals("", ask.edit_title.getText().toString());
		assertEquals("", ask.edit_content.getText().toString());
		Question sent = server.questions().get(0);
		assertEquals("无法充值", sent.title);
		assertEquals("充值后没到账", sent.content);
		assertEquals(2, sent.ptype);
		// owner is the uname the session was opened for, the "player" that openCentre passes to
		// ObvaVia.init.
		assertEquals("player", sent.owner);
	}

	@Test
	public void aPictureIsUploadedBeforeTheQuestion() throws Exception {
		QuestionaskActivity ask = openAsk();
		// Puts a 1200x1600 JPEG into Robolectric's media store, so the picker result has a real
		// image uri to read.
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
		row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		Uri uri = ask.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		OutputStream out = ask.getContentResolver().openOutputStream(uri);
		Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		view(ask, "sdk_btn_pic").performClick();
		IntentForResult pick = shadowOf(ask).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// Answers the ACTION_PICK request as a gallery would, with the image uri as the result
		// data.
		shadowOf(ask).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
		ask.edit_title.setText("截图");
		ask.edit_content.setText("见图");
		// picPath is expected to point at a scaled copy under /mnt/sdcard/Teamtop with a small01_
		// prefix, not at the original.
		String small = ask.picPath;
		assertTrue(small.startsWith("/mnt/sdcard/Teamtop/small01_"));
		view(ask, "sdk_btn_submit").performClick();
		waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		String pic = server.questions().get(0).pic;
		// The server keeps the uploaded picture under the name it returned for ac 3. The
		// question's pic field carries that name, so matching the bytes shows the upload ran first
		// and its name was passed on to the question.
		assertArrayEquals(Files.readAllBytes(new File(small).toPath()), server.pictures.get(pic));
		// A second question without a new picture must go out with an empty pic, so the first
		// picture is not reused.
		ask.edit_title.setText("没有图");
		ask.edit_content.setText("只有文字");
		view(ask, "sdk_btn_submit").performClick();
		// The success toast is still showing from the first question, so the wait is on the
		// server's count instead.
		waitFor(() -> server.questions().size() == 2);
		assertEquals("", server.questions().get(1).pic);
	}

	MyQuestionActivity askAndList(ObvaViaActivity centre) throws Exception {
		// Sends the question without the ask screen; waiting on the server's list makes sure it is
		// stored before the list tab asks for it.
		DataActionManager.getInstance(app).getUpLoadQuestion(IGNORED, "", "无法充值", "充值后没到账", 1);
		waitFor(() -> server.questions().size() == 1);
		return listed(centre);
	}

	static MyQuestionActivity listed(ObvaViaActivity centre) throws Exception {
		MyQuestionActivity mine = tab(centre, "myanswer", MyQuestionActivity.class);
		// The list reply arrives asynchronously; a count of 1 is the one question sent.
		waitFor(() -> mine.adapter != null && mine.adapter.getCount() == 1);
		return mine;
	}

	@Test
	public void detailShowsTheQuestionAndAnAddedTextClosesBothScreens() throws Exception {
		MyQuestionActivity mine = askAndList(signIn());
		// The only question is clicked at list position 1, not 0.
		mine.listview.performItemClick(null, 1, 0);
		MyQuestionContentActivity detail = start(shadowOf(mine).getNextStartedActivity(), MyQuestionContentActivity.class);
		// The detail screen loads the question after it starts; the content field filling in shows
		// that the reply arrived.
		waitFor(() -> text(detail, "sdk_edit_content").equals("充值后没到账"));
		assertEquals("无法充值", text(detail, "sdk_titleText"));
		view(detail, "sdk_btn_add").performClick();
		IntentForResult adding = shadowOf(detail).getNextStartedActivityForResult();
		AddQuestionActivity add = start(adding.intent, AddQuestionActivity.class);
		// Empty content must give the same refusal alert as the ask screen.
		view(add, "sdk_btn_submit").performClick();
		assertEquals("请完善信息再提交", alert());
		add.edit_content.setText("订单号123");
		view(add, "sdk_btn_submit").performClick();
		// add is expected to finish only once the server accepts the added text (ac 8).
		waitFor(add::isFinishing);
		// The two activities were built separately, so the result that add set is passed to detail
		// by hand; detail must then finish too.
		shadowOf(detail).receiveResult(adding.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
		assertTrue(detail.isFinishing());
		// The added text is stored in the question's exchange list, with no picture suffix since
		// none was sent.
		assertEquals("订单号123", server.questions().get(0).exchange.get(0));
	}

	@Test
	public void appraisingSendsTheChoiceAndAnAppraisedQuestionShowsIt() throws Exception {
		ObvaViaActivity centre = signIn();
		DataActionManager.getInstance(app).getUpLoadQuestion(IGNORED, "", "无法充值", "充值后没到账", 1);
		waitFor(() -> server.questions().size() == 1);
		// Adding text (ac 8) sets the status back to 1, so it has to come before server.answer,
		// which sets status 3; the reverse order would leave the question unanswered.
		DataActionManager.getInstance(app).getAddQuestion(IGNORED, "", "订单号123", 1);
		waitFor(() -> !server.questions().get(0).exchange.isEmpty());
		// Question ids start at 1, so this answers the only question.
		server.answer(1, "已补发");
		MyQuestionActivity mine = listed(centre);
		mine.listview.performItemClick(null, 1, 0);
		// An answered question is expected to open the appraise screen rather than the content
		// screen.
		MyQuestionAppraiseActivity appraise = start(shadowOf(mine).getNextStartedActivity(), MyQuestionAppraiseActivity.class);
		waitFor(() -> text(appraise, "sdk_edit_answer").equals("已补发"));
		assertEquals("充值后没到账", text(appraise, "sdk_edit_content"));
		// The exchange entries are expected to be wrapped into one html page for the WebView.
		assertEquals("<html><body>订单号123</body></html>", shadowOf((WebView) view(appraise, "sdk_webview")).getLastLoadDataWithBaseURL().data);
		// Choosing ataaw2 and confirming the dialog must send award 4 (ac 9), which the result
		// text names as 一般.
		view(appraise, "ataaw2").performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> text(appraise, "sdk_textviewresult").equals("感谢您对客服人员的回复做评价，你的评价为：一般"));
		// The choices are hidden after appraising, so none can be picked again.
		assertEquals(View.GONE, view(appraise, "sdk_radioGroup").getVisibility());
		assertEquals(4, server.questions().get(0).awardid);
		// The server now reports status 6, and reopening from a fresh list must show the stored
		// choice with both the choices and sdk_pingjia hidden.
		listed(centre).listview.performItemClick(null, 1, 0);
		MyQuestionAppraiseActivity again = start(shadowOf(mine).getNextStartedActivity(), MyQuestionAppraiseActivity.class);
		waitFor(() -> text(again, "sdk_textviewresult").endsWith("一般"));
		assertEquals(View.GONE, view(again, "sdk_radioGroup").getVisibility());
		assertEquals(View.GONE, view(again, "sdk_pingjia").getVisibility());
	}
}
