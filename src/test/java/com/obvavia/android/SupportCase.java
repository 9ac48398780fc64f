/*
 * Base for the support centre tests. Before each test it starts a fresh SupportServer keyed with
 * Def.MD5KEY, points DefUrl.URL at it and clears Def.sinfo, so no test sees another's session or
 * questions. After each test it stops that server. Subclasses open the centre through
 * ObvaVia.init, pick its tabs and start each screen from the intent it was given.
 */
package com.obvavia.android;

import static com.zalrilin.saint.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvavia.database.Def;
import com.obvavia.database.DefUrl;
import com.obvavia.util.MResource;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.SupportServer;

/** The support centre against the server stand-in on 127.0.0.1, screens started from their real intents. */
@RunWith(RobolectricTestRunner.class)
public abstract class SupportCase {
	SupportServer server;
	Application app;

	@Before
	public void startServer() throws Exception {
		app = RuntimeEnvironment.getApplication();
		server = new SupportServer(Def.MD5KEY);
		DefUrl.URL = server.url();
		// Def.sinfo is static and outlives a test; signIn waits for it to become non-null, so it
		// has to be null again here.
		Def.sinfo = null;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	ObvaViaActivity openCentre(int cid) {
		// ObvaVia.init is expected to start ObvaViaActivity. cid is the value the tests vary: the
		// server signs it into the login only when it is not 1.
		ObvaVia.init(app, "player", 7, 1700000000, "uid9", "openid9", cid);
		return start(shadowOf(app).getNextStartedActivity(), ObvaViaActivity.class);
	}

	static <T extends Activity> T tab(ObvaViaActivity centre, String tag, Class<T> type) {
		// The tab's content intent is started as its own activity, since the tab host is not
		// driven here.
		return start(shadowOf(shadowOf(centre.tabHost).getSpecByTag(tag)).getContentAsIntent(), type);
	}

	/** Starts what an activity asked for, as Android would. */
	static <T extends Activity> T start(Intent intent, Class<T> type) {
		// Fails early when the intent names a different screen than the test expects.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the centre, whose current FAQ tab signs the player in. */
	ObvaViaActivity signIn() throws Exception {
		ObvaViaActivity centre = openCentre(1);
		tab(centre, "faq", FaqActivity.class);
		// Signing in is asynchronous; sinfo turning non-null, even empty, marks the login reply.
		waitFor(() -> Def.sinfo != null);
		return centre;
	}

	@SuppressWarnings("unchecked")
	static <V extends View> V view(Activity activity, String id) {
		return (V) activity.findViewById(MResource.getIdByName(activity, "id", id));
	}

	static String text(Activity activity, String id) {
		return ((TextView) view(activity, id)).getText().toString();
	}
}
