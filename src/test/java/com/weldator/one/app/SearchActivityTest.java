/*
 * Drives SearchActivity and SearchSettingsActivity in Robolectric against a local HotNewsServer,
 * then checks views, started intents, shared preferences and the static fetch time. setUp installs
 * the test apps and resets the statics Searcher.apps and SearchActivity.lastFetchTime. It also
 * starts the server on a free port and points SearchConstants.GOOGLE_NEWS_URL at its trends path,
 * so every test begins from the same state. Most tests go through open(), which waits until hot
 * news has finished loading before they touch the screen. await moves background work along by
 * advancing the main looper's clock while real time passes for network threads.
 */
package com.weldator.one.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.weldator.apps.plus.launcher.Start;
import com.weldator.one.app.model.HotWord;
import com.weldator.one.app.model.SiteModel;
import com.weldator.one.app.util.JsonParseUtil;
import com.weldator.one.app.util.SearchConstants;
import com.weldator.one.app.util.Searcher;
import com.weldator.one.app.util.WebSearchUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import hotnews.HotNewsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	private Application app;
	private HttpServer server;
	/**
	 * Kept so aServerErrorEndsTheLoadingView can derive a failing URL from it.
	 */
	private String trendsUrl;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		Start.installApps(app);
		// These statics outlive a single test, so they are reset here; otherwise values left by an
		// earlier test would carry into this one. lastFetchTime 0 is also the value
		// aServerErrorEndsTheLoadingView expects to find unchanged after a failed fetch.
		Searcher.apps = null;
		SearchActivity.lastFetchTime = 0;
		// Port 0 asks the OS for a free port, and the port actually bound is read back when the
		// URL is built.
		server = HotNewsServer.start(0, new File("stubs/hotnews"));
		trendsUrl = "http://127.0.0.1:" + server.getAddress().getPort() + HotNewsServer.TRENDS_PATH
				+ "?ajax=1&htd=%s&pn=p1&htv=l";
		SearchConstants.GOOGLE_NEWS_URL = trendsUrl;
	}

	@After
	public void tearDown() {
		// server is null when a test has already stopped it, as
		// hotNewsComeFromTheServerThenFromTheCache does.
		if (server != null) {
			server.stop(0);
		}
	}

	/**
	 * Polls done up to 500 times. Each round advances the main looper's clock by 50 ms, running
	 * any tasks and delays due by then. It then sleeps 10 ms of real time so threads outside the
	 * looper, such as HTTP fetches, can finish and post back. That bounds the wait at about 25 s
	 * of looper time, and the final assertTrue makes a timeout fail the test instead of returning
	 * quietly.
	 */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Builds the screen through create, start and resume with SEARCH_ACTION, then waits for the
	 * hot-news loading view to be GONE. The error test shows this also happens when the fetch
	 * fails, so open() returns either way.
	 */
	private SearchActivity open() throws InterruptedException {
		final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
				new Intent(SearchActivity.SEARCH_ACTION)).setup().get();
		await(() -> activity.hotNewsLoadingLayout.getVisibility() == View.GONE);
		return activity;
	}

	@Test
	public void gadgetActionOpensTheSearchScreen() throws Exception {
		Intent intent = new Intent("com.weldator.halo.app.SearchActivity");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Resolving the action through the package manager checks that the manifest maps it to
		// SearchActivity, not just that the class can be built.
		ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
		assertEquals(SearchActivity.class.getName(), info.activityInfo.name);

		SearchActivity activity = open();
		assertEquals(View.VISIBLE, activity.rootLayout.getVisibility());
		assertEquals(3, activity.rootLayout.getChildCount());
	}

	@Test
	public void typingShowsMatchingAppsAndClearBringsHomeBack() throws Exception {
		final SearchActivity activity = open();
		// Matching finishes after setText returns, so the test waits for the single results child;
		// "not" is expected to match only the app labelled Notes.
		activity.searchEdit.setText("not");
		await(() -> activity.searchResultLayout.getChildCount() == 1);
		assertEquals(View.GONE, activity.rootLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.searchResultLayout.getVisibility());
		assertNotNull(activity.clearButton.getDrawable());
		GridView grid = (GridView) activity.searchResultLayout.findViewById(R.id.local_app_gridview);
		assertEquals(1, grid.getAdapter().getCount());
		View row = grid.getAdapter().getView(0, null, grid);
		assertEquals("Notes", ((TextView) row.findViewById(R.id.local_app_title)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.local_app_img)).getDrawable());

		// The clear button is expected to empty the text, bring the home layout back, hide the
		// results and drop its own icon; idle() runs whatever the text change posted.
		activity.clearButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", activity.searchEdit.getText().toString());
		assertEquals(View.VISIBLE, activity.rootLayout.getVisibility());
		assertEquals(View.GONE, activity.searchResultLayout.getVisibility());
		assertNull(activity.clearButton.getDrawable());
	}

	@Test
	public void tappingAnAppResultStartsItAndCloses() throws Exception {
		final SearchActivity activity = open();
		activity.searchEdit.setText("cam");
		await(() -> activity.searchResultLayout.getChildCount() == 1);
		GridView grid = (GridView) activity.searchResultLayout.findViewById(R.id.local_app_gridview);
		// Position 0 is the only match, and clicking it must start the camera's launcher component
		// and finish the search screen.
		grid.performItemClick(null, 0, 0);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(new ComponentName("com.android.camera", "com.android.camera.Main"),
				started.getComponent());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tappingAnAppWithoutALauncherActivityStartsNothing() throws Exception {
		final SearchActivity activity = open();
		activity.searchEdit.setText("not");
		await(() -> activity.searchResultLayout.getChildCount() == 1);
		// The launcher activity is removed only after the results exist, so the row is still shown
		// but its click finds nothing to start.
		shadowOf(app.getPackageManager()).removeActivity(
				new ComponentName("com.example.notes", "com.example.notes.Main"));
		GridView grid = (GridView) activity.searchResultLayout.findViewById(R.id.local_app_gridview);
		grid.performItemClick(null, 0, 0);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void searchLoadsTheChosenEngineAfterTheDebounce() throws Exception {
		// Stores engine id 4 before the screen opens; the URL assertions below show that the
		// screen reads it as Bing.
		app.getSharedPreferences("select_engine_select", Context.MODE_PRIVATE).edit()
				.putInt("SEARCH_ENGINE_SELECT_ID", 4).commit();
		final SearchActivity activity = open();
		// Both clicks happen at the same looper time, and only the second query is expected to
		// load.
		activity.searchEdit.setText("first");
		activity.okButton.performClick();
		activity.searchEdit.setText("red apples");
		activity.okButton.performClick();
		// At 900 ms nothing has loaded yet. After 200 ms more (1100 ms in all) the WebView is
		// there, so the delay falls between 900 and 1100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		assertNull(activity.searchResultLayout.findViewById(R.id.web_result_search_layout));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		// There is exactly one child, so the first query left no WebView of its own.
		assertEquals(1, activity.searchResultLayout.getChildCount());
		WebView web = (WebView) activity.searchResultLayout.findViewById(R.id.web_result_search_layout);
		assertEquals(WebSearchUtils.bingSearchUrl("red apples"), shadowOf(web).getLastLoadedUrl());
		// The literal prefix pins the host and the start of the encoded query on its own, apart
		// from bingSearchUrl, which the line above uses to build its expectation.
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://www.bing.com/search?q=red"));
	}

	@Test
	public void tappingAHotSiteOpensItInTheBrowser() throws Exception {
		SearchActivity activity = open();
		GridView grid = (GridView) activity.rootLayout.findViewById(R.id.hot_site_gridview);
		assertEquals(activity.hotSites.size(), grid.getAdapter().getCount());
		// Position and id are both 1, so the started ACTION_VIEW intent must carry the second
		// site's URL as data.
		grid.performItemClick(null, 1, 1);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(((SiteModel) activity.hotSites.get(1)).getSiteUrl(), started.getDataString());
	}

	@Test
	public void hotNewsComeFromTheServerThenFromTheCache() throws Exception {
		SearchActivity first = open();
		// On the first screen the entries come from the server: three of them, with the served
		// second title at position 1.
		assertEquals(View.VISIBLE, first.hotNewsList.getVisibility());
		assertEquals(3, first.hotNewsList.getAdapter().getCount());
		View row = first.hotNewsList.getAdapter().getView(1, null, first.hotNewsList);
		assertEquals("Local team wins the cup final",
				((TextView) row.findViewById(R.id.title)).getText().toString());
		final ImageView image = (ImageView) row.findViewById(R.id.image);
		// Images load in the background, and the wait ends once the row holds a decoded bitmap 24
		// pixels wide, the width of the served image.
		await(() -> image.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 24);
		// After a successful fetch, isReadDataCache reports the hot_word cache as present.
		assertTrue(first.isReadDataCache("hot_word"));

		// Within the hour a new screen reads the cache: the server is gone. The cache keeps the
		// time of the fetch, so the refresh still comes an hour after it.
		server.stop(0);
		server = null;
		// A fetch recorded at T now reads T − 50 min, which is 10 minutes short of the hour, so
		// the cached path is taken; the assertion below checks that the second open did not
		// overwrite this value.
		long fetched = SearchActivity.lastFetchTime - 50 * 60 * 1000;
		SearchActivity.lastFetchTime = fetched;
		final SearchActivity second = open();
		// Waits for three laid-out rows rather than only adapter items.
		await(() -> second.hotNewsList.getChildCount() == 3);
		assertEquals(fetched, SearchActivity.lastFetchTime);
		assertEquals("Harbour bridge reopens after repairs",
				((HotWord) second.hotNewsList.getAdapter().getItem(0)).getTitle());

		// Tapping the third entry opens a web search for its title, built by generateSearchUrl.
		second.hotNewsList.performItemClick(null, 2, 2);
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(WebSearchUtils.generateSearchUrl("Spring flower show opens on Saturday"),
				started.getDataString());
	}

	/**
	 * Returns -1 when the view has no bitmap yet, so polling can compare widths without a null
	 * check.
	 */
	private static int imageWidth(ImageView image) {
		return image.getDrawable() instanceof BitmapDrawable
				? ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() : -1;
	}

	@Test
	public void aReusedHotNewsRowKeepsTheImageOfItsNewEntry() throws Exception {
		final SearchActivity activity = open();
		// The first entry's image, 12 pixels wide, comes 700 ms late.
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 12×12 PNG: its width differs from the 24 of the served images, so the final
		// width shows which response ended up in the view.
		ImageIO.write(new BufferedImage(12, 12, BufferedImage.TYPE_INT_ARGB), "png", png);
		// Counted down once the slow handler has written its reply.
		final CountDownLatch sent = new CountDownLatch(1);
		HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		slow.createContext("/late.png", exchange -> {
			try {
				Thread.sleep(700);
			} catch (InterruptedException e) {
			}
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
			sent.countDown();
		});
		slow.start();
		// The first entry now points at the slow server, and building its row is expected to start
		// that 700 ms request.
		try {
			((HotWord) activity.hotWords.get(0)).setImgUrl(
					"//127.0.0.1:" + slow.getAddress().getPort() + "/late.png");
			View row = activity.hotNewsAdapter.getView(0, null, activity.hotNewsList);
			// Scrolled on: the row shows the second entry before the first one's image came.
			assertSame(row, activity.hotNewsAdapter.getView(1, row, activity.hotNewsList));
			final ImageView image = (ImageView) row.findViewById(R.id.image);
			// The recycled row must first show the second entry's 24-pixel image.
			await(() -> imageWidth(image) == 24);
			// A request cancelled before it went out never reaches the server.
			sent.await(2, TimeUnit.SECONDS);
			// The result of sent.await is ignored, so it only caps the wait at 2 s. Then 20 rounds
			// of 50 ms looper time and 20 ms real sleep give a late 12-pixel reply about 1 s of
			// looper time to land, and the width must still be 24.
			for (int i = 0; i < 20; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				Thread.sleep(20);
			}
			assertEquals(24, imageWidth(image));
		} finally {
			// Stopped in finally so a failed assertion doesn't leave the slow server listening.
			slow.stop(0);
		}
	}

	@Test
	public void anAdResponseGivesItsFirstAd() throws Exception {
		// Feeds one ad with a title, image, tracking and record URLs, a package name and a bid
		// given as a string; the test expects a non-null result.
		JSONObject response = new JSONObject("{\"ads\":[{\"title\":\"Notes\","
				+ "\"main_image_url\":\"http://ads.example/101.png\","
				+ "\"click_track_url\":\"http://ads.example/track?id=101\","
				+ "\"app_package_name\":\"com.example.notes\","
				+ "\"click_record_url\":\"http://ads.example/record?id=101\",\"bid\":\"0.45\"}]}");
		assertNotNull(JsonParseUtil.parseAdResponse(app, response));
	}

	@Test
	public void aServerErrorEndsTheLoadingView() throws Exception {
		// Swapping the path segment points at a path the server does not serve. The screen must
		// still leave its loading state (open() returns), show no entries, mark no cache and keep
		// lastFetchTime at 0, so a failed fetch does not count as a fetch.
		SearchConstants.GOOGLE_NEWS_URL = trendsUrl.replace("/trends/", "/missing/");
		SearchActivity activity = open();
		assertEquals(0, activity.hotNewsList.getAdapter().getCount());
		assertFalse(activity.isReadDataCache("hot_word"));
		assertEquals(0, SearchActivity.lastFetchTime);
	}

	@Test
	public void chosenEngineIconFollowsOnResume() throws Exception {
		// Built without an intent and kept as a controller so the same instance can be paused and
		// resumed around the settings screen.
		ActivityController<SearchActivity> controller = Robolectric.buildActivity(
				SearchActivity.class).setup();
		SearchActivity activity = controller.get();
		// With no stored choice, the default engine icon shows.
		assertEquals(R.drawable.search_engine_one,
				shadowOf(activity.engineIcon.getDrawable()).getCreatedFromResId());
		activity.findViewById(R.id.search_engine_layout).performClick();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(SearchSettingsActivity.class.getName(), intent.getComponent().getClassName());

		// Paused first, as happens when settings opens on top of it.
		controller.pause();
		SearchSettingsActivity settings = Robolectric.buildActivity(SearchSettingsActivity.class,
				intent).setup().get();
		// Choosing row 3 must store 3 and mark that row with the selected drawable; back then
		// finishes settings.
		settings.engineListView.performItemClick(null, 3, 3);
		assertEquals(3, app.getSharedPreferences(SearchSettingsActivity.SEARCH_ENGINE_SELECT,
				Context.MODE_PRIVATE).getInt("SEARCH_ENGINE_SELECT_ID", 0));
		View row = settings.engineListView.getAdapter().getView(3, null, settings.engineListView);
		assertEquals(R.drawable.desk_setting_singlechoice_select, shadowOf(
				((ImageView) row.findViewById(R.id.engine_choose)).getDrawable()).getCreatedFromResId());
		settings.findViewById(R.id.search_engine_back).performClick();
		assertTrue(settings.isFinishing());

		// On resume the screen must read the choice again, and id 3 gives the yahoo icon.
		controller.resume();
		assertEquals(R.drawable.search_engine_yahoo,
				shadowOf(activity.engineIcon.getDrawable()).getCreatedFromResId());
	}
}
