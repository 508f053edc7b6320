/*
 * Drives the ads SDK under Robolectric against a local AdServer that reads its ads from
 * stubs/adserver/ads.txt, with the SDK pointed at it through a system property. setUp clears the
 * SDK's static singletons and flags by reflection, so each test starts with no instance and no
 * loaded data, and tearDown waits for any running load before stopping the server. The loaded()
 * and cached() helpers bring the API to a known state. The tests then check the started intents,
 * the server's request and record counters, the local ad store and the MobclickAgent log lines.
 */
package com.ad.yhb.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.ad.yhb.entity.AdDataEntity;
import com.ad.yhb.util.AdApiTool;
import com.ad.yhb.util.SQLiteSave;
import com.weldator.common.util.RecommendAnalysis;
import com.weldator.one.app.util.DeviceInfo;

import adserver.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;

/** The ads SDK against the stand-in ad server, and the install report of a clicked ad. */
@RunWith(RobolectricTestRunner.class)
public class YmAdApiTest {
	/**
	 * The click tests install this package first; with no ad ready, a click opens its
	 * AssetBrowserActivity.
	 */
	private static final String GP = "com.android.vending";
	private Application app;
	private AdServer server;
	/**
	 * Each list a getReadList callback delivers is appended here, so the size counts finished
	 * loads: cached() waits for 2, the refill test for 3.
	 */
	private final List<List> lists = new ArrayList<List>();

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// These statics outlive a test in the same JVM; without clearing them, getInstance would
		// reuse the previous test's instance and data.
		reset(YmAdApi.class, "instance", null);
		reset(YmAdApi.class, "data", null);
		reset(YmAdData.class, "instance", null);
		reset(YmAdData.class, "adList", null);
		reset(YmAdData.class, "isHaveData", false);
		reset(AdApiTool.class, "loading", false);
		reset(RecommendAnalysis.class, "instance", null);
		// Port 0 lets the server take any free port, read back through port().
		server = new AdServer(0, new File("stubs/adserver/ads.txt"));
		System.setProperty(AdApiTool.SERVER_PROPERTY,
				"http://127.0.0.1:" + server.port() + "/search.php");
	}

	@After
	public void tearDown() {
		// A load still running would go on in the next test: it ends first, with its server up.
		await(() -> !((Boolean) field(AdApiTool.class, "loading")));
		// The server stops only after the wait, so the last load does not fail against a closed
		// port.
		server.stop();
		System.clearProperty(AdApiTool.SERVER_PROPERTY);
	}

	@Test
	public void getInstanceLoadsProcessesAndStoresTheList() {
		YmAdApi api = loaded();
		Set<String> pkgs = new HashSet<String>();
		for (Object o : lists.get(0))
			pkgs.add(((AdDataEntity) o).getPkgPath());
		// Compared as a set: which packages arrived matters, not their order in the list.
		assertEquals(Set.of("com.example.notes", "com.example.weather", "com.example.music"), pkgs);
		// A new SQLiteSave reads what the load stored, so this checks the persisted rows rather
		// than the list in memory.
		SQLiteSave store = new SQLiteSave(app);
		assertEquals("market://details?id=com.example.weather",
				store.getDataById(app, "102").getAddress());
		// the ad whose track URL leads nowhere is dropped
		assertFalse(store.isExists("104"));
		assertTrue(api.isHasData());
	}

	@Test
	public void clickAdOpensTheBestUnusedAdInThePlayStoreAndRecordsIt() {
		installPackage(GP);
		YmAdApi api = cached();
		// An array, so that the lambda can record the flag the callback receives.
		final boolean[] first = new boolean[1];
		api.click_ad(app, have -> first[0] = have);
		Intent one = nextStarted();
		assertEquals(Intent.ACTION_VIEW, one.getAction());
		assertEquals(GP, one.getPackage());
		String pkg = one.getData().getQueryParameter("id");
		// The click is recorded on the server off the main thread; idOf maps the opened package
		// back to its ad id to poll for.
		await(() -> server.records(idOf(pkg)) == 1);
		assertTrue(first[0]);
		assertTrue(logged("onEventValue shuffle_open_market"));
		// The ad opened first is now used, so the second click must pick another one.
		api.click_ad(app, null);
		assertNotEquals(pkg, nextStarted().getData().getQueryParameter("id"));
	}

	@Test
	public void clickAdWithNoAdReadyOpensTheStoreHome() throws Exception {
		// Binding a socket and closing it leaves a local port with nothing listening, so every
		// list request fails and no ad is ever ready.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty(AdApiTool.SERVER_PROPERTY,
				"http://127.0.0.1:" + closed.getLocalPort() + "/search.php");
		installPackage(GP);
		YmAdApi api = YmAdApi.getInstance(app, "sid1", "aid1");
		api.click_ad(app, null);
		Intent intent = nextStarted();
		assertEquals(GP + "/.AssetBrowserActivity", intent.getComponent().flattenToShortString());
		assertTrue(logged("onEventValue shuffle_open_fail"));
	}

	@Test
	public void clickAdByIdOpensThatAdInTheBrowserWithoutPlayStore() {
		YmAdApi api = loaded();
		api.click_ad_by_id(app, "103");
		Intent intent = nextStarted();
		// No package is set on the intent, so the web address goes to whatever app handles it.
		assertNull(intent.getPackage());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.music"),
				intent.getData());
		await(() -> server.records("103") == 1);
	}

	@Test
	public void cacheRefillsTheListThatClicksUseUntilItIsOld() {
		installPackage(GP);
		YmAdApi api = cached();
		// One request from the load in loaded() and one from cache().
		assertEquals(2, server.listRequests());
		api.click_ad(app, null);
		nextStarted();
		// The click used the cached list, so the server saw no new request.
		assertEquals(2, server.listRequests());
		// the stored list was made more than DELAY_CACHE_TIME minutes ago
		app.getSharedPreferences("yhb_ad_save", 0).edit().putLong("delay_time", 0).commit();
		api.click_ad(app, null);
		// An old list makes the click start a new load, which delivers the third list and the
		// third request.
		await(() -> lists.size() == 3);
		assertEquals(3, server.listRequests());
	}

	@Test
	public void installedRecommendedAppIsReportedOnceWithItsSeconds() {
		installPackage(GP);
		YmAdApi api = cached();
		api.click_ad(app, null);
		String pkg = nextStarted().getData().getQueryParameter("id");
		// More than a second between the click and the install, so the reported costTime is at
		// least 1.
		sleep(1100);
		Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg));
		// The same install is broadcast twice, and only one report may follow.
		app.sendBroadcast(added);
		app.sendBroadcast(added);
		shadowOf(Looper.getMainLooper()).idle();
		List<String> reports = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent"))
			if (item.msg.startsWith("onEventValue recommend_download_success"))
				reports.add(item.msg);
		assertEquals(1, reports.size());
		assertTrue(reports.get(0), reports.get(0).contains("pkgname=" + pkg));
		Matcher cost = Pattern.compile("costTime=(\\d+)").matcher(reports.get(0));
		// For a report holding "costTime=1", group 1 is "1", which passes the at-least-one check.
		assertTrue(reports.get(0), cost.find() && Integer.parseInt(cost.group(1)) >= 1);
		assertTrue(reports.get(0), reports.get(0).contains("type=shuffle_recommend"));
	}

	@Test
	public void requestCarriesTheDeviceFacts() {
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// With operator "46001" and SIM country "CN", the request must carry mcc 460, mnc 1 and
		// country "cn" in lower case.
		shadowOf(tm).setNetworkOperator("46001");
		shadowOf(tm).setSimCountryIso("CN");
		YmAdApi.getInstance(app, "sid1", "aid1");
		// The SDK stores the address it requested under SAVE_APIADDRESS_KEY, so the query
		// parameters are checked on that stored string.
		Uri url = Uri.parse(app.getSharedPreferences(AdApiTool.PREFS, 0)
				.getString(YmAdData.SAVE_APIADDRESS_KEY, ""));
		assertEquals(server.port(), url.getPort());
		assertEquals("aid1", url.getQueryParameter("aid"));
		assertEquals("sid1", url.getQueryParameter("sid"));
		assertEquals("30", url.getQueryParameter("limit"));
		assertEquals("460", url.getQueryParameter("mcc"));
		assertEquals("1", url.getQueryParameter("mnc"));
		assertEquals("cn", url.getQueryParameter("country"));
		assertEquals("en", url.getQueryParameter("lang"));
		assertEquals("2212211002", url.getQueryParameter("cid"));
		assertEquals("1", url.getQueryParameter("os"));
		// Waits until the load has actually reached the server before changing the property.
		await(() -> server.listRequests() == 1);
		// with no setting the SDK's own address stays
		System.clearProperty(AdApiTool.SERVER_PROPERTY);
		// With the property cleared, getApiUrl keeps the base address it is given and starts the
		// query with aid and then sid.
		assertTrue(AdApiTool.getApiUrl(app, "http://native.adserver.example/search.php", "a", "s",
				"30", false).startsWith("http://native.adserver.example/search.php?aid=a&sid=s"));
	}

	@Test
	public void truncatedCompressedDataGivesNoResult() throws Exception {
		byte[] text = "hot news, hot news, hot news".getBytes(StandardCharsets.UTF_8);
		Deflater deflater = new Deflater();
		deflater.setInput(text);
		deflater.finish();
		byte[] packed = new byte[256];
		int length = deflater.deflate(packed);
		// A full round trip first, so the next case can fail only because of the cut.
		assertArrayEquals(text, DeviceInfo.zlibUncompress(Arrays.copyOf(packed, length)));
		// On its own thread, so that a hang fails the test instead of stopping the run.
		FutureTask<byte[]> truncated = new FutureTask<byte[]>(
				() -> DeviceInfo.zlibUncompress(Arrays.copyOf(packed, length - 4)));
		Thread worker = new Thread(truncated);
		// A daemon thread, so that a worker stuck in the call cannot keep the JVM alive after the
		// run.
		worker.setDaemon(true);
		worker.start();
		// get times out with a TimeoutException after ten seconds, which fails the test.
		assertNull(truncated.get(10, TimeUnit.SECONDS));
	}

	private YmAdApi loaded() {
		YmAdApi api = YmAdApi.getInstance(app, "sid1", "aid1");
		// The callback only appends, so the wait below ends on the first delivered list.
		api.getReadList(list -> lists.add(list));
		await(() -> lists.size() == 1);
		return api;
	}

	/** Loaded, then cache() stored the list once more, so that clicks use it. */
	private YmAdApi cached() {
		YmAdApi api = loaded();
		// One load runs at a time: the first one ends before cache() asks for the list again.
		await(() -> !((Boolean) field(AdApiTool.class, "loading")));
		api.cache();
		await(() -> lists.size() == 2);
		return api;
	}

	private Intent nextStarted() {
		final Intent[] started = new Intent[1];
		// Each getNextStartedActivity call removes one intent, so the assignment keeps the very
		// intent that ended the wait.
		await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
		return started[0];
	}

	/**
	 * Ad ids by package as the server's ad file gives them: notes 101, weather 102, any other
	 * package 103.
	 */
	private String idOf(String pkg) {
		return pkg.equals("com.example.notes") ? "101"
				: pkg.equals("com.example.weather") ? "102" : "103";
	}

	private boolean logged(String prefix) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent"))
			if (item.msg.startsWith(prefix))
				return true;
		return false;
	}

	private void installPackage(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	/**
	 * Up to 500 rounds of 20 ms, about ten seconds in all; each round first runs the main looper's
	 * pending tasks, where the SDK's callbacks are posted.
	 */
	private static void await(BooleanSupplier done) {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			sleep(20);
		}
		fail("timed out");
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads a static field only, since f.get is called with a null target.
	 */
	private static Object field(Class<?> c, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sets a private static field, which is how setUp clears the SDK's state between tests.
	 */
	private static void reset(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}
}
