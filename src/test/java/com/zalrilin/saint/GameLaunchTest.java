/*
 * Covers the game's launch in SaintActivity, from the logo screen through the version check
 * against a version.txt served from a local HttpServer to the Cocos2dx game view. Before each
 * launch, ZalrilinConfig's static address roots are pointed at that server and rebuilt with
 * reCreate, and a dynamic.ini in the files dir can switch which root is used. The update tests
 * cover offering, declining and installing a newer version. Install proceeds only once the
 * downloaded archive carries the app's own package name and signatures. A last test checks the two
 * server comparators.
 */
package com.zalrilin.saint;

import static com.zalrilin.saint.TestSupport.root;
import static com.zalrilin.saint.TestSupport.serve;
import static com.zalrilin.saint.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.KeyEvent;


import com.ixsara.model.Update;
import com.obvavia.database.Def;
import com.obvavia.util.MResource;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {
	/**
	 * Set only by the tests that serve files, which is why stop checks for null.
	 */
	HttpServer server;

	@After
	public void stop() {
		if (server != null)
			server.stop(0);
	}

	/** Serves version.txt (empty when version is null) and the new apk, and points the address roots here. */
	void serveVersion(String version) throws Exception {
		// The fields are joined with <ika>; the version goes in the second and the apk address in
		// the fourth. ${root} becomes this server's address, so the download comes back here. An
		// empty file is served with no body.
		server = serve("/version.txt", version == null ? "" : "head<ika>" + version + "<ika>new levels<ika>${root}new.apk<ika>end",
				"/new.apk", "APK-BYTES");
		pointAt(root(server));
	}

	/**
	 * All three roots are set because dynamic.ini decides which one wins; reCreate then rebuilds
	 * the addresses taken from them, such as versionUrl.
	 */
	static void pointAt(String root) {
		ZalrilinConfig.urlrootDebug = root;
		ZalrilinConfig.urlrootRelease = root;
		ZalrilinConfig.urlroot = root;
		ZalrilinConfig.reCreate();
	}

	static SaintActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		// Starts from the launcher intent, the way the home screen would.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(SaintActivity.class, launcher).setup().get();
	}

	static boolean shows(SaintActivity activity, String id) {
		// A stage counts as showing when a view with that id is found in the activity.
		return activity.findViewById(MResource.getIdByName(activity, "id", id)) != null;
	}

	@Test
	public void launchGoesFromTheLogoToTheGameScreen() throws Exception {
		serveVersion("1.0");
		SaintActivity activity = launch();
		assertTrue(shows(activity, "imageView_logo"));
		// Back must be consumed while the logo shows rather than close the app.
		assertTrue("back ignored before state 2", activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		waitFor(() -> shows(activity, "GameApp_Cocos2dxGLSurfaceView"));
		assertFalse(shows(activity, "imageView_logo"));
		// The screen size in Def is expected to come from the display metrics by the time the game
		// view shows.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, Def.SCREEN_WIDTH);
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, Def.SCREEN_HEIGHT);
	}

	@Test
	public void dynamicIniPicksTheAddressRoot() throws Exception {
		File ini = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dynamic.ini");
		// Each case is the ini text and the root expected after launch. rootUrl 0 picks debug,
		// with spaces around = allowed, and 1 picks release. An ini without the [ZalrilinUrl]
		// section also ends at release, while no ini leaves urlroot as it was.
		String[][] cases = { { "[ZalrilinUrl]\nrootUrl = 0\n", "debug/" }, { "[ZalrilinUrl]\nrootUrl=1\n", "release/" },
				{ "[Other]\nrootUrl=0\n", "release/" }, { null, "as-is/" } };
		for (String[] c : cases) {
			// Reset each round because a launch rewrites urlroot.
			ZalrilinConfig.urlrootDebug = "http://127.0.0.1:1/debug/";
			ZalrilinConfig.urlrootRelease = "http://127.0.0.1:1/release/";
			ZalrilinConfig.urlroot = "http://127.0.0.1:1/as-is/";
			// Deleted first, so the previous case's file can't decide this one.
			ini.delete();
			if (c[0] != null)
				Files.write(ini.toPath(), c[0].getBytes("UTF-8"));
			SaintActivity activity = launch();
			waitFor(() -> shows(activity, "GameApp_Cocos2dxGLSurfaceView"));
			assertEquals("http://127.0.0.1:1/" + c[1], ZalrilinConfig.urlroot);
			// The version address is only checked when an ini was read.
			if (c[0] != null)
				assertEquals("http://127.0.0.1:1/" + c[1] + "version.txt", ZalrilinConfig.versionUrl);
		}
	}

	@Test
	public void newerVersionIsOfferedDownloadedAndHandedToTheInstallerOnlyWhenSignedAsThisApp() throws Exception {
		// 2.0 is newer than the served 1.0 of the other tests, so the update dialog appears.
		serveVersion("2.0");
		new File("/sdcard").mkdirs();
		// No archive info is registered yet, so this first download must not reach the installer,
		// and the game goes on.
		SaintActivity unsigned = launch();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> shows(unsigned, "GameApp_Cocos2dxGLSurfaceView"));
		assertNull(shadowOf(unsigned).peekNextStartedActivityForResult());
		// Reset so the wait below sees only the second launch's dialog.
		ShadowAlertDialog.reset();
		Context context = RuntimeEnvironment.getApplication();
		ShadowPackageManager packages = shadowOf(context.getPackageManager());
		PackageInfo own = packages.getInternalMutablePackageInfo(context.getPackageName()), archive = new PackageInfo();
		// Gives the installed package a signature and registers an archive with the same package
		// name and signatures at Update's default installpath, so the downloaded file now matches
		// the app.
		own.signatures = new Signature[] { new Signature("0a0b") };
		archive.packageName = own.packageName;
		archive.signatures = own.signatures;
		packages.setPackageArchiveInfo(new Update().installpath, archive);
		SaintActivity activity = launch();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The offer is expected under the title 需要升级.
		assertEquals("需要升级", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
		Intent install = shadowOf(activity).peekNextStartedActivityForResult().intent;
		// The install intent must carry the apk MIME type and point at a file holding exactly the
		// served bytes.
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals("APK-BYTES", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), "UTF-8"));
		// The game view must not appear while the install is pending.
		assertFalse(shows(activity, "GameApp_Cocos2dxGLSurfaceView"));
	}

	@Test
	public void declinedUpdateGoesOn() throws Exception {
		serveVersion("2.0");
		SaintActivity activity = launch();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// Declining with the negative button must go straight on to the game.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor(() -> shows(activity, "GameApp_Cocos2dxGLSurfaceView"));
	}

	@Test
	public void emptyUnreachableOrMissingVersionFileGoesOn() throws Exception {
		// Three cases in turn: an empty version.txt, a stopped server, and a server with no
		// contexts, which HttpServer answers with 404.
		serveVersion(null);
		SaintActivity activity = launch();
		waitFor(() -> shows(activity, "GameApp_Cocos2dxGLSurfaceView"));
		server.stop(0);
		SaintActivity unreached = launch();
		waitFor(() -> shows(unreached, "GameApp_Cocos2dxGLSurfaceView"));
		server = serve();
		pointAt(root(server));
		SaintActivity notFound = launch();
		waitFor(() -> shows(notFound, "GameApp_Cocos2dxGLSurfaceView"));
		// None of the three may offer an update.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void serversAreOrderedByLastLogin() {
		// The constructor value decides the order: Ordercomparator puts the largest first, and
		// Reversecomparator the smallest.
		ZalrilinServerInfo old = new ZalrilinServerInfo(100), recent = new ZalrilinServerInfo(300), mid = new ZalrilinServerInfo(200);
		List<ZalrilinServerInfo> servers = new ArrayList<ZalrilinServerInfo>(Arrays.asList(old, recent, mid));
		Collections.sort(servers, new Ordercomparator());
		assertEquals(Arrays.asList(recent, mid, old), servers);
		Collections.sort(servers, new Reversecomparator());
		assertEquals(Arrays.asList(old, mid, recent), servers);
	}
}
