/*
 * Walks the game from its launcher intent until the Cocos2dx view appears, printing each new
 * "enter " log line and each change in the screen's view tree. It then opens the support centre
 * through ObvaVia.init against a SupportServer with two FAQs, and prints the FAQ rows once the
 * list fills. Both waits step the main looper by 100 ms, up to 300 and 100 rounds, and carry on
 * quietly when the limit is reached.
 */
package com.zalrilin.saint;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obvavia.android.FaqActivity;
import com.obvavia.android.ObvaVia;
import com.obvavia.android.ObvaViaActivity;
import com.obvavia.database.Def;
import com.obvavia.database.DefUrl;
import com.obvavia.util.MResource;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import support.SupportServer;

/**
 * The start, and the support SDK's example: the game from its launcher activity to its game screen,
 * then the support centre against the server stand-in. It prints what it sees and asserts nothing:
 * mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void start() throws Exception {
		// the game's version file on this machine, at the installed version
		HttpServer versions = TestSupport.serve("/version.txt", "head<ika>1.0<ika>-<ika>-<ika>end");
		ZalrilinConfig.urlrootRelease = ZalrilinConfig.urlroot = TestSupport.root(versions);
		// reCreate rebuilds the version address from the new root.
		ZalrilinConfig.reCreate();
		Context app = RuntimeEnvironment.getApplication();
		SaintActivity game = Robolectric.buildActivity(SaintActivity.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
		// logs is the index of the first log entry not yet read, so each line is printed once
		// across rounds.
		int logs = 0;
		String screen = "";
		// Stops once the description names the game view, or after 300 rounds of 100 ms looper
		// time.
		for (int i = 0; i < 300 && screen.indexOf("GameApp_Cocos2dxGLSurfaceView") < 0; i++) {
			for (; logs < ShadowLog.getLogs().size(); logs++)
				if (ShadowLog.getLogs().get(logs).msg.startsWith("enter "))
					System.out.println("game: " + ShadowLog.getLogs().get(logs).msg.substring(6));
			// The screen is printed only when its description changed since the last round.
			if (!screen.equals(describe(game.getWindow().getDecorView().findViewById(android.R.id.content))))
				System.out.println("game screen: " + (screen = describe(game.getWindow().getDecorView().findViewById(android.R.id.content))));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
		}

		SupportServer server = new SupportServer(Def.MD5KEY);
		DefUrl.URL = server.url();
		server.addFaq("如何充值", "充值 元宝", "充值的步骤", "在游戏商城选择充值");
		server.addFaq("忘记密码", "密码", "找回密码", "在登录页点击找回密码");
		// The login time is the current time in seconds, cast to int.
		ObvaVia.init(game, "player", 1, (int) (System.currentTimeMillis() / 1000), "10001", "openid", 1);
		// ObvaVia.init is expected to have started the centre from game; that start is replayed
		// here by hand.
		ObvaViaActivity centre = Robolectric.buildActivity(ObvaViaActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		System.out.println("support centre: tab " + centre.getTabHost().getCurrentTabTag());
		FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, shadowOf(shadowOf(centre.getTabHost()).getCurrentTabSpec()).getContentAsIntent()).setup().get();
		ListView list = (ListView) faq.findViewById(MResource.getIdByName(faq, "id", "sdk_listview_faq"));
		// The list fills only after the FAQ tab has signed in and its search reply came back.
		for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().isEmpty()); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
		}
		System.out.println("support centre: signed in as " + Def.uname + ", session " + Def.sinfo);
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
			System.out.println("FAQ row: " + describe(list.getAdapter().getView(i, null, list)));
		server.stop();
		versions.stop(0);
	}

	/** The ids and texts of the views on a screen. */
	static String describe(View view) {
		// Depth first: a view with its own id adds its entry name, plus its quoted text for a
		// TextView, and then its children follow. The content frame itself is left out.
		String out = "";
		if (view.getId() != View.NO_ID && view.getId() != android.R.id.content)
			out = view.getResources().getResourceEntryName(view.getId())
					+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + " ";
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out += describe(((ViewGroup) view).getChildAt(i));
		return out;
	}
}
