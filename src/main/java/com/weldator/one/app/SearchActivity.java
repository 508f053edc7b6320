/*
 * Hosts the search screen: a home page stacked from a hot-site grid, a hidden ad strip and a
 * hot-news list, plus a result area that local app matches or a web page replace. onCreate builds
 * the Volley queue and ImageLoader, binds views, then starts data loading: a thread fills
 * Searcher.apps while a delayed runnable loads hot words from cache or network. Button taps,
 * search callbacks and network responses reach the UI as SearchMessageHandler messages, which
 * switch between the home page and the result area. Fields such as hotWords, localApps and the
 * result view lists are read by the adapters, listeners and handler in this package.
 */
package com.weldator.one.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageCache;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.weldator.common.util.UmengUtil;
import com.weldator.one.app.model.CommonList;
import com.weldator.one.app.model.HotWord;
import com.weldator.one.app.model.SiteModel;
import com.weldator.one.app.util.BitmapCache;
import com.weldator.one.app.util.BitmapUtil;
import com.weldator.one.app.util.CancellableQueueTimer;
import com.weldator.one.app.util.SearchConstants;
import com.weldator.one.app.util.SearchList;
import com.weldator.one.app.util.SearchList$Item;
import com.weldator.one.app.util.Searcher;
import com.weldator.one.app.util.Util;
import com.weldator.one.app.util.WebSearchUtils;
import com.weldator.one.app.view.GridViewForScrollView;
import com.weldator.one.app.view.ScrollViewFader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends BaseSearchActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    public static final String SEARCH_ACTION = "com.weldator.halo.app.SearchActivity";
    
    //ImageLoader相关
    private RequestQueue requestQueue;
    /**
     * Shared with HotNewsAdapter, which loads row images through it; its in-memory cache is the
     * BitmapCache singleton.
     */
    ImageLoader imageLoader;

    /**
     * Every hot-word request carries this tag, so onDestroy can cancel them together.
     */
    private String volleyTag = "VolleyRequest";
    
    /**
     * Set in startDataLoading before the delayed loader reads it: true when the last network fetch
     * is over an hour old, which makes loadHotWords skip the cache.
     */
    boolean needsRefresh = false;

    /**
     * Backs HotNewsAdapter and the positions in onItemClick. parseHotWords fills it in place,
     * while the cached path in loadHotWords replaces it.
     */
    ArrayList hotWords = new ArrayList();

    /**
     * Home-page sections in display order, added to rootLayout once in addContentViews.
     */
    ArrayList contentViews = new ArrayList();///主页面包含的view

    LinearLayout topEditLayout;
    ScrollViewFader scrollFader;
    LinearLayout rootLayout;

    /**
     * Shown instead of rootLayout while a search is active; makeResultView and makeWebResultView
     * replace all of its children.
     */
    LinearLayout searchResultLayout;////搜索结果页所在的view    

    LayoutInflater inflater;
    HotNewsAdapter hotNewsAdapter;

    LinearLayout hotNewsLoadingLayout;
    private LinearLayout adLayout;
    private ImageView adImage;
    ListView hotNewsList;
    EditText searchEdit;
    ImageView engineIcon;
    ImageView clearButton;
    ImageView okButton;

    JsonObjectRequest hotWordRequest;
    Vector localApps;
    TextWatcher textWatcher = new SearchTextWatcher(this);
    /**
     * Read from preferences in onResume; it picks both the engine icon there and the URL builder
     * in getWebResultData.
     */
    int engineId =0;
    /**
     * Message codes for SearchMessageHandler, which tests them in turn with ==, so each must stay
     * distinct.
     */
    int MSG_SEARCH_LOCAL = 4353;
    int MSG_CLEAR_SEARCH = 4354;
    int MSG_LOCAL_RESULT = 4355;
    int MSG_WEB_SEARCH = 4356;
    int MSG_HOT_NEWS_READY = 4609;
    /**
     * Built by a field initializer, so the handler binds to the looper of the thread constructing
     * the activity, the main thread.
     */
    Handler handler = new SearchMessageHandler(this);
    CancellableQueueTimer localSearchTimer;
    /**
     * The local search in flight; searchObjFromLocal cancels it before starting the next one.
     */
    Searcher searcher;

    /**
     * Static, so it lasts beyond this activity instance within the process; at 0 the first start
     * always fetches from the network.
     */
    static long lastFetchTime = 0;
    private Util  util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below, or the platform throws when the feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //初始化ImageLoader相关
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        final int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024);//最大分配内存
    	final int cacheSize = maxMemoryKb / 8;
    	util = new Util(this);
        // ImageLoader takes the queue, so the queue has to be created first.
        imageLoader = new ImageLoader(requestQueue, BitmapCache.getInstance());
        setContentView(R.layout.one_search);
        
        // Views must exist before loading starts, since the delayed loader and network callbacks
        // write into hotNewsList and the loading layout.
        initViews();
        startDataLoading();
    }

    /**
     * Starts the app-list thread at once, then decides freshness and posts the hot-word load 800
     * ms later. With lastFetchTime stamped 30 minutes ago the difference is 1,800,000 ms, under
     * the 3,600,000 ms limit, so needsRefresh is false and the cache is tried.
     */
    private void startDataLoading(){
        new AppLoadThread(this).start();
        needsRefresh = (System.currentTimeMillis() - lastFetchTime) > (1000 * 60 * 60);
        handler.postDelayed(new DelayedDataLoader(this), 800);
    }

    final void prepareData(){}

    /**
     * Uses the hot_word cache when isReadDataCache reports one and no refresh is forced; otherwise
     * starts a network request. A failure to start that request is swallowed when a cached object
     * can still be read, and rethrown otherwise.
     */
    public void loadHotWords(boolean refresh) {
        if ((isReadDataCache("hot_word")) && (!refresh)) {
            CommonList hotWordList = (CommonList) readObject("hot_word");
            if (hotWordList == null) {
                hotWordList = new CommonList();
            }
            // HotNewsAdapter reads activity.hotWords on every call, so swapping the reference is
            // enough for it to show the cached entries; a null read gives an empty list.
            hotWords = ((ArrayList) hotWordList.getList());
            // arg1 1: from the cache, so the fetch time stays.
            handler.sendMessage(handler.obtainMessage(MSG_HOT_NEWS_READY, 1, 0));
        } else {
            try {
                requestHotWords("hot_word");
            } catch (Exception e) {
                e.printStackTrace();
                if ((CommonList) readObject("hot_word") == null) {
                    throw e;
                }
            }
        }
    }

    /**
     * Formats the date from WebSearchUtils.getNowDate into the news URL constant and queues a GET
     * whose listeners carry this activity and cacheKey. The Uri step only parses and rebuilds the
     * same URL.
     */
    private void requestHotWords(String cacheKey) {
    	String date = WebSearchUtils.getNowDate();
		String url = String.format(SearchConstants.GOOGLE_NEWS_URL, date);
		Uri uri = Uri.parse(url);
		Uri.Builder builder = uri.buildUpon();
		String httpUrl = builder.toString();
		hotWordRequest = new JsonObjectRequest(Method.GET, httpUrl, (JSONObject) null,
				new HotWordResponseListener(this, cacheKey), new HotWordErrorListener(
						this));
		// 5000 ms initial timeout and one retry; with multiplier 1.0 Volley adds 5000 ms to the
		// timeout, so the retry waits 10000 ms before the error listener runs.
		hotWordRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
		hotWordRequest.setTag(volleyTag);
		// add returns at once; the response and error listeners run later on the main thread.
		requestQueue.add(hotWordRequest);
    }

    /**
     * Reads only the first element of trendsByDateList and appends its trendsList entries to
     * hotWords, cleared first. A response without trendsByDateList leaves hotWords and the cache
     * untouched. A JSON error is logged: entries parsed before it stay in hotWords, but nothing is
     * saved.
     */
    final void parseHotWords(JSONObject response, String cacheKey) {
        if (response.has("trendsByDateList")) {
            try {
            	JSONArray jsonarray = response.getJSONArray("trendsByDateList"); 
				hotWords.clear();
				jsonarray =  (jsonarray.getJSONObject(0)).getJSONArray("trendsList"); 
				for (int i = 0; i < jsonarray.length(); i++) {
					JSONObject trend = jsonarray.getJSONObject(i);
					String title = trend.getString("title");
					String imgLinkUrl = trend.getString("imgLinkUrl");
					String imgUrl = trend.getString("imgUrl");
					HotWord hotWord = new HotWord();
					hotWord.setImgUrl(imgUrl);
					hotWord.setTitle(title);
					// imgLinkUrl becomes the content URL, while the title drives the search opened
					// from onItemClick.
					hotWord.setContentUrl(imgLinkUrl);
					hotWords.add(hotWord);
				}
                CommonList hotWordList = new CommonList();
                hotWordList.setList(hotWords);
                hotWordList.setCacheKey(cacheKey);
                // Saved under the key loadHotWords reads, so a later start within the
                // hour can skip the network.
                saveObject(hotWordList, cacheKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return;
    }

    /**
     * bindViews has to run first: addContentViews relies on the inflater and rootLayout it sets.
     */
    private void initViews() {
        bindViews();
        addContentViews();
    }

    private void bindViews() {
        topEditLayout = (LinearLayout) findViewById(R.id.top_edit_layout);
        inflater = LayoutInflater.from(getApplicationContext());
        scrollFader = (ScrollViewFader) findViewById(R.id.search_scrllview_layout);
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        searchResultLayout = (LinearLayout) findViewById(R.id.root_layout_search_result);
        
        findViewById(R.id.search_engine_layout).setOnClickListener(this);
        engineIcon = (ImageView) findViewById(R.id.search_engine_icon);


        clearButton = (ImageView) findViewById(R.id.search_bar_clear);
        clearButton.setOnClickListener(this);

        okButton = (ImageView) findViewById(R.id.search_bar_ok);
        okButton.setOnClickListener(this);

        searchEdit = (EditText) findViewById(R.id.search_edittext);
        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setSingleLine();
    }

    /**
     * The order of contentViews is the on-screen order: hot sites, ad strip, hot news. Each is
     * added full width with content height, and the layout animation is attached after all
     * children are in place.
     */
    private void addContentViews() 
    {
    	LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
    	// hotSites, declared further down, is already set because field initializers run at
    	// construction, before onCreate; createHotSiteView fills it through
    	// WebSearchUtils.getHotSites before its adapter reads it.
    	contentViews.add(createHotSiteView(hotSites));
    	contentViews.add(createAdView());
        contentViews.add(createHotNewsView());       
        
        for (int i = 0; i < contentViews.size(); i++) {
            View view = (View) contentViews.get(i);
            rootLayout.addView(view,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rootLayout.invalidate();;
        }
        rootLayout.setLayoutAnimation(controller); 
    }
    ///广告条
    private View createAdView()
    {
        View view = inflater.inflate(R.layout.search_ad, null);
        adLayout = (LinearLayout) view.findViewById(R.id.search_ad_layout);
        adLayout.setOnClickListener(this);
        // The strip starts as GONE, so it takes no space in rootLayout.
        adLayout.setVisibility(View.GONE);
        adImage = (ImageView) view.findViewById(R.id.search_ad_img); 
        return view;
    }
    List hotSites = new ArrayList();

    private View createHotSiteView(List list) {
        WebSearchUtils.getHotSites(list);
        View view = inflater.inflate(R.layout.search_hot_site_layout, null);
        GridView gridView = (GridView) view.findViewById(R.id.hot_site_gridview);
        gridView.setOnItemClickListener(this);
        gridView.setAdapter(new HotSiteAdapter(this));
        return view;
    }

    private View createHotNewsView() {
        View view = inflater.inflate(R.layout.search_hot_news_layout, null);
        hotNewsLoadingLayout = (LinearLayout) view.findViewById(R.id.hot_news_loading_layout);
        hotNewsList = (ListView) view.findViewById(R.id.hot_news_list);
        hotNewsList.setEmptyView(inflater.inflate(R.layout.search_hot_news_empty, null));
        hotNewsAdapter = new HotNewsAdapter(this);
        hotNewsList.setAdapter(hotNewsAdapter);
        // The list stays hidden behind the loading layout until MSG_HOT_NEWS_READY or the error
        // listener swaps them.
        hotNewsList.setVisibility(View.GONE);
        hotNewsList.setOnItemClickListener(this);

        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        UmengUtil.onEvent(this, "");//统计页面
        SharedPreferences preferences = getSharedPreferences(
                SearchSettingsActivity.SEARCH_ENGINE_SELECT, Activity.MODE_PRIVATE);
        // Read on every resume, so a choice made in SearchSettingsActivity shows as soon as the
        // user comes back; the file name and key must match the ones written there.
        engineId = preferences.getInt("SEARCH_ENGINE_SELECT_ID", 0);
		// Ids outside 0 to 4 keep whatever icon the layout set.
		switch (engineId) {
		case 0:
			engineIcon.setImageResource(R.drawable.search_engine_one);
			break;
		case 1:
			engineIcon.setImageResource(R.drawable.search_engine_baidu);
			break;
		case 2:
			engineIcon.setImageResource(R.drawable.search_engine_google);
			break;
		case 3:
			engineIcon.setImageResource(R.drawable.search_engine_yahoo);
			break;
		case 4:
			engineIcon.setImageResource(R.drawable.search_engine_bing);
			break;
		}
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengUtil.onEvent(this, "");//页面暂停时再次统计
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue made in onCreate ends with this screen: its requests and dispatcher threads.
        requestQueue.cancelAll(volleyTag);
        requestQueue.stop();
    }

    public void showSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(searchEdit,  InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // setText notifies the text watcher, so clearing goes through the same path as deleting by
        // hand.
        if (id == R.id.search_bar_clear) {
            searchEdit.setText("");
        } else if (id == R.id.search_bar_ok) {
            Editable editable = searchEdit.getText();
            // Dropping any pending web search first means that several taps within the 1000 ms
            // delay run only the last query.
            handler.removeMessages(MSG_WEB_SEARCH);
            Message message = handler.obtainMessage(MSG_WEB_SEARCH);
            message.obj = editable.toString();
            handler.sendMessageDelayed(message, 1000);
        } else if (id == R.id.search_engine_layout) {
            startActivity(new Intent(this, SearchSettingsActivity.class));
        } else if (id == R.id.search_ad_layout) {

        }
    }

    /**
     * Builds a fresh WebView page for the query, using the URL builder chosen by engineId, and
     * stores it as the only entry of webResultViews for makeWebResultView to show. JavaScript is
     * enabled for the page.
     */
    protected void getWebResultData(String query) {
        webResultViews.clear();
        String url = null;
        View view = inflater.inflate(R.layout.web_search_layout, null);
        WebView webView = (WebView) view.findViewById(R.id.web_result_search_layout);
                
		switch (engineId) {
		case 0:
	        url = WebSearchUtils.generateSearchUrl(query);
			break;
		case 1:
			url = WebSearchUtils.baiduSearchUrl(query);
			break;
		case 2:
			url = WebSearchUtils.googleSearchUrl(query);
			break;
		case 3:
			url = WebSearchUtils.yahooSearchUrl(query);
			break;
		case 4:
			url = WebSearchUtils.bingSearchUrl(query);
			break;
		}
				        
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebResultViewClient(this));
        webResultViews.add(view);
    }
    
    /**
     * Cancels the timer and searcher left from the previous query and clears the old local views,
     * then starts a Searcher whose AppSearchListener fills localResultViews and localApps.
     */
    protected void searchObjFromLocal(String query) {	
    	if (localSearchTimer != null)
    	{
    		localSearchTimer.cancel();
    		localSearchTimer = null;
    	}
    	if (searcher != null)
        {
            searcher.cancel(false);
            searcher = null;
        }
    	if (localResultViews != null)
        {
            localResultViews.clear();
        }
    	
        searcher = new Searcher(this, query);
        searcher.setTaskListener(new AppSearchListener(this));
        // Passes an empty Void array, since the query already went in through the constructor.
        searcher.execute(new Void[0]);
        return;
    }
    
    /**
     * Views shown by makeWebResultView; getWebResultData clears it and adds one page per query.
     */
    ArrayList webResultViews = new ArrayList();

    /**
     * Holds at most one app grid, added by AppSearchListener; makeResultView shows its contents.
     */
    ArrayList localResultViews = new ArrayList();

    /**
     * Each call makes a new grid with its own LocalAppAdapter. Clicks come back to onItemClick,
     * which reads localApps by position, so both must hold the same items, as AppSearchListener
     * arranges.
     */
    View createLocalAppView(Vector<SearchList$Item> items) {
        View view = inflater.inflate(R.layout.search_local_layout, null);
        GridViewForScrollView gridView = (GridViewForScrollView) view.findViewById(R.id.local_app_gridview);
        gridView.setOnItemClickListener(this);
        gridView.setAdapter(new LocalAppAdapter(this,
                items));
        return view;
    }

    /**
     * Replaces the result area's children with localResultViews; an empty list leaves the area
     * blank.
     */
    public void makeResultView() {
        searchResultLayout.removeAllViews();
        for (int i = 0; i < localResultViews.size(); i++) {
            searchResultLayout.addView((View) localResultViews.get(i));
            searchResultLayout.invalidate();
        }
    }

    protected void makeWebResultView() {
        searchResultLayout.removeAllViews();
        for (int i = 0; i < webResultViews.size(); i++) {
            searchResultLayout.addView((View) webResultViews.get(i));
            searchResultLayout.invalidate();
        }
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        int parentId = parent.getId();
        if (parentId == R.id.hot_news_list) {
            // Hot-news taps always use generateSearchUrl, whatever engineId is.
            startWeb(WebSearchUtils.generateSearchUrl(( (HotWord) this.hotWords.get(position)).getTitle()));
            UmengUtil.onEvent(this, "");
        }
        else if (parentId == R.id.hot_site_gridview) {
            startWeb((( (SiteModel) this.hotSites.get(position)).getSiteUrl()));
            UmengUtil.onEvent(this, "");
        }
        else if (parentId == R.id.local_app_gridview) {
        	if ((localApps != null) && (localApps.get(position) != null)) {
        		launchApp(( (SearchList$Item) this.localApps.get(position)).packageName);
                UmengUtil.onEvent(this, "");
                // finish runs after any click on a non-null item, whether or not launchApp found a
                // launcher activity.
                finish();
            }
        }
        else if (parentId == R.id.web_apps_gridview) {

        }
    }

    public void startWeb(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
    
    /**
     * Resolves the package's launcher activity and starts it with an explicit component. A package
     * that is not installed is only logged, and one with no launcher activity does nothing; only
     * the first match from queryIntentActivities is used.
     */
    private void launchApp(String packageName) {
    	android.content.pm.PackageInfo info = null;
		try {
			info = getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			info = null;
		}
    	if(info != null) {
    		Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);    
	        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);    
	        // setPackage limits the query to this package's MAIN and LAUNCHER activities.
	        resolveIntent.setPackage(info.packageName);    
	        List<ResolveInfo> resolveinfoList = getPackageManager()  
	                .queryIntentActivities(resolveIntent, 0);    

	        // 继续判断resolveinfoList  
	        Iterator<ResolveInfo> iterator = resolveinfoList.iterator();    
	        ResolveInfo resolveinfo = iterator.hasNext() ? iterator.next() : null;
	        if (resolveinfo != null) {    
	            //  包名  packageName
	            String pkg = resolveinfo.activityInfo.packageName;    
	            // 这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packageName.mainActivityName]  
	            String cls = resolveinfo.activityInfo.name;    
	            ComponentName component = new ComponentName(pkg, cls);    
	          
	            Intent i = new Intent(Intent.ACTION_MAIN);  	        
	            i.addCategory(Intent.CATEGORY_LAUNCHER);   
	            i.setComponent(component);   
	            startActivity(i);   
	        } 
    	}
    }

    /**
     * Toggles rather than hides, so the keyboard is shown if it was hidden; the handler calls this
     * after each web search.
     */
    final void toggleKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0,
                InputMethodManager.SHOW_FORCED);
    }


    /**
     * Stores bitmaps in Volley's disk cache as the bytes from BitmapUtil.convertBitmapToBytes and
     * decodes them on read; a miss returns null, which ImageLoader answers by fetching over the
     * network.
     */
    public class DiskBitmapCache extends DiskBasedCache implements ImageCache {
		@Override
		public Bitmap getBitmap(String url) {
			 // Each hit decodes the whole byte array again, so every read returns a new Bitmap.
			 Entry entry = get(url);  
		        return entry == null ? null : BitmapFactory.decodeByteArray(  
		                entry.data, 0, entry.data.length);  
		
		}
		@Override
		public void putBitmap(String url, Bitmap bitmap) {
			 Entry entry = new Entry();  
		        entry.data = BitmapUtil.convertBitmapToBytes(bitmap);  
		        put(url, entry);  
		}
		public DiskBitmapCache(File rootDirectory, int maxCacheSizeInBytes) {
			super(rootDirectory, maxCacheSizeInBytes);
		}
		public DiskBitmapCache(File rootDirectory) {
			super(rootDirectory);
		}
    }
}
