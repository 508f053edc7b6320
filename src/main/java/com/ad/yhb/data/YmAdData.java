/*
 * Holds the ad state that every listener in this package shares, and runs the click flow. The
 * constructor starts the data service and a first load. Each load passes three listeners: one
 * resets counters at start, one fills adList item by item, and one signals the end through
 * handler. A click claims the clicking flag and reloads when the last load returned zero, the
 * cache has expired or nothing was cached. It then picks an entity from the saved ids and opens
 * it, or opens the store app when none is ready.
 */
package com.ad.yhb.data;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.ad.yhb.entity.AdDataEntity;
import com.ad.yhb.interfaces.GetFirstDataListener;
import com.ad.yhb.interfaces.IDataDealListener;
import com.ad.yhb.service.AdDataService;
import com.ad.yhb.util.AdApiTool;
import com.ad.yhb.util.DebugLog;
import com.ad.yhb.util.HttpUtil;
import com.ad.yhb.util.SaveDataTool;
import com.ad.yhb.util.SQLiteSave;
import com.weldator.common.util.CommonUtil;
import com.weldator.common.util.RecommendAnalysis;
import com.weldator.common.util.UmengUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class YmAdData {
	public static final int DELAY_CACHE_TIME = 5;
	private static YmAdData instance = null;
	private boolean cacheFilled = false;
	public static final String SAVE_SID_KEY = "AD_JAR_SID";
	public static final String SAVE_AID_KEY = "AD_AID_SID";
	public static final String SAVE_ADNUM_KEY = "AD_ADNUM_SID";
	public static final String SAVE_APIADDRESS_KEY = "AD_APIADDRESS_SID";
	// 每次后台获取的数据条数
	private static int adLimit = 30;
	Context context;
	private String sid, aid, userAgent;
	SQLiteSave sqliteStore;
	SaveDataTool saveTool;
	private String apiUrl;
	public static boolean isHaveData = false;
	public static boolean isRunGetData = false;
	public static boolean poolIsRun = false;// 线程池在执行中
	/**
	 * Set to -1 by onStartListener and to the returned count when a load ends; click_ad reloads
	 * when it equals 0.
	 */
	int lastResultCount = -1;// 上次拿数据的条数
	private boolean openDialog = false;// 是否显示loading
	GetFirstDataListener firstDataListener;
	/**
	 * Written by runAllCount. While it is still -1, runCount (0) >= totalCount holds, so
	 * getDataList calls back at once if adList already exists.
	 */
	int totalCount = -1;// 本次总共执行数目
	int runCount = 0;// 本次执行过的数目
	IDataDealListener dataDealListener;// 通知监听
	boolean firstDataDone = false;// 通知已经有第一个数据了
	/**
	 * Set by the click that is running; a second click arriving meanwhile goes straight to the
	 * store app.
	 */
	private final AtomicBoolean clicking = new AtomicBoolean(false);// 是否在处理点击消息中

	/**
	 * Shared static list; pool_start creates it on first use and clears it at every later pool
	 * start.
	 */
	static List adList = null;

	protected static synchronized YmAdData getInstance(Context context,
			String sid, String aid) {
		// The first call fixes context, sid and aid; arguments of later calls are ignored.
		if (instance == null) {
			instance = new YmAdData(context, sid, aid);
		}
		return instance;
	}
	protected void notInstanceRun(){
		if(dataDealListener != null && adList != null && adList.size() > 0){
			dataDealListener.run_finish(adList);
		}
	}

	private YmAdData(Context context, String sid, String aid) {		
		try {
			this.context = context;
			// A null context throws here; sneakyThrow rethrows the Exception unchanged, and
			// getInstance leaves instance null.
			if(context == null)throw new Exception("Activity is null/finished");
			this.sid = sid;
			this.aid = aid;
			userAgent = AdApiTool.getWebViewUa(context);
			saveTool = new SaveDataTool(context);
			sqliteStore = new SQLiteSave(context);
			// Field initializers have already created handler, so the handler exists before the
			// first load below.
			context.startService(new Intent(context, AdDataService.class));
			apiUrl = AdApiTool.getApiUrl(context, "http://native.adserver.example/search.php",
					aid, sid, "" + adLimit, false);
			AdApiTool.saveParams(context, aid, sid, adLimit, apiUrl);
			AdApiTool.loadData(context, apiUrl, aid, sid, "" + adLimit, false,
					userAgent, new GetDataResultListener(this), new NoOpBackDataListener(this), new PoolResultListener(this));
		} catch (Throwable t) {
			throw YmAdData.<RuntimeException>sneakyThrow(t);
		}
	}

	/**
	 * 是否显示dialog
	 * @param isOpen
	 */
	protected void isOpenDialog(boolean isOpen) {
		openDialog = isOpen;
	}
	/**
	 * Called from onStartListener at each load start; totalCount and isHaveData are not reset
	 * here.
	 */
	final void resetState(){
		runCount = 0;
		poolIsRun = false;
		firstDataDone = false;
		lastResultCount = -1;
		successCount = 0;
	}

	
	/**
	 * 缓存下次要用
	 */
	protected void cache() {
		// Flag the cache and stamp the delay time, so a later click can test expiry with
		// isCacheExpired.
		cacheFilled = true;
		// 标记已经缓存了,设置一个延迟时间
		saveTool.saveDelayTime();
		AdApiTool.loadData(context, apiUrl, aid, sid, "" + adLimit, false,
				userAgent, new GetDataResultListener(this), new NoOpBackDataListener(this), new PoolResultListener(this));
	}

	/**
	 * 点击展示广告
	 * 
	 * @param context
	 * @param listener
	 */
	protected void click_ad(Context context, GetFirstDataListener listener) {
		// took records whether this call set clicking, so finally clears only a flag this call
		// owns and a rejected call cannot release a running one.
		boolean took = false;// 本次点击占用了clicking, finally只释放自己的
		try {
			if (listener != null) {
				this.firstDataListener = listener;
			}
			// 如果正在处理中,就直接跳转商店后马上return
			if (!(took = clicking.compareAndSet(false, true))) {
				DebugLog.d("debug_step", "正在处理点击事件....");
				Map map = new HashMap();
				map.put("country", CommonUtil.getCountryIso(this.context));
				map.put("success", new Integer(lastResultCount).toString());
				UmengUtil.onEventValue(this.context, "shuffle_open_fail", map,
						0);
				openMarket();
				return;
			}
			// The new context is stored only after the flag is claimed, so a rejected click leaves
			// the stored context unchanged.
			this.context = context;
			// 上次请求失败
			if (lastResultCount == 0) {
				DebugLog.d("debug_step", "上次获取数据0,本次重新获取");
				AdApiTool.loadData(context, apiUrl, aid, sid, "" + adLimit,
						false, userAgent, new GetDataResultListener(this), new NoOpBackDataListener(this), new PoolResultListener(this));
			} else if (cacheFilled) {
				DebugLog.d("debug_step", "缓存了数据");
				// 判断缓存是否超时
				if (saveTool.isCacheExpired()) {
					DebugLog.d("debug_step", "缓存超时了,重新获取数据");
					AdApiTool.loadData(context, apiUrl, aid, sid, "" + adLimit,
							false, userAgent, new GetDataResultListener(this), new NoOpBackDataListener(this), new PoolResultListener(this));
				} else {
					DebugLog.d("debug_step", "缓存数据没有超时,走缓存");
				}
			} else {
				AdApiTool.loadData(context, apiUrl, aid, sid, "" + adLimit,
						false, userAgent, new GetDataResultListener(this), new NoOpBackDataListener(this), new PoolResultListener(this));
			}
			// selectReadyData returns null while firstDataDone is false, so a click before the
			// first successful item gets the store fallback.
			AdDataEntity entity = selectReadyData();
			if (entity == null) {
				DebugLog.e("debug_step", "成功个数为0,这次不展示广告");
				Map map = new HashMap();
				map.put("country", CommonUtil.getCountryIso(this.context));
				map.put("success", new Integer(lastResultCount).toString());
				UmengUtil.onEventValue(this.context, "shuffle_open_fail", map,
						0);
				openMarket();
			} else {
				if (firstDataListener != null) {
					firstDataListener.isHaveFirstData(true);
				}
				Map map = new HashMap();
				map.put("country", CommonUtil.getCountryIso(this.context));
				map.put("success", new Integer(lastResultCount).toString());
				UmengUtil.onEventValue(this.context, "shuffle_open_market", map,
						0);
				RecommendAnalysis.getInstance().possibleDownloading(
						entity.getPkgPath(),
						RecommendAnalysis.RECOMMEND_TYPE_SHUFFLE);
				openAd(entity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// Released in finally, so an exception in the flow still frees the flag for the next
			// click.
			if (took)
				clicking.set(false);
		}
	}

	/**
	 * 获取合适的可用数据:
	 * 1.优先取本次缓存中还没有用过的广告 2.都用过了则使用缓存中的第一条
	 * 3.缓存中没有数据则从sqlite中取一条
	 * 
	 * @return
	 */
	protected AdDataEntity getReadyData() {
		AdDataEntity entity = null,usedEntity = null;
		String saveTop=null;
		try {
			// Walk the saved ids in order. Example: ids [a,b], a used and b unused and stored
			// gives b, which is marked used. If both are used, entity stays a, the top id; this
			// clears the used ids and marks a used, so the next call returns b and a new round
			// begins.
			String[] ids = saveTool.getAllSaveAdId();
			// 有广告数据并且没有用过本次还没有用,返回最优广告
			if (ids != null && ids.length > 0) {
				for (String adId : ids) {
					if(saveTop == null){
						saveTop = adId;
					}
					// entity takes the first id that has a stored row, whether or not it is used;
					// an unused stored id found later replaces it and ends the loop.
					if(entity == null){
						entity = sqliteStore.getDataById(context, adId);
					}
					if (saveTool.isUsed(adId)) {
						// 已经用过了
						DebugLog.d("debug_step", "获取最佳adID时," + adId + "已被使用");
						if(usedEntity == null){
							usedEntity = entity;
						}
					} else {
						AdDataEntity unusedEntity = sqliteStore
								.getDataById(context, adId);
						if (unusedEntity != null) {
							DebugLog.d("debug_step", "获取到最佳adID:" + adId);
							entity = unusedEntity;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 如果有缓存数据,并且缓存数据都是已经被用过的数据
		if(usedEntity != null && entity == null){
			DebugLog.d("debug_step", "获取最佳数据,没有合适的,使用缓存中已使用的第一条:"+usedEntity.getAid());
			entity = usedEntity;
		}
		//进行判断,没有一条这次缓存中的数据进行展示,则情况整个缓存数据
		if(entity != null && entity.getAid().equals(saveTop)){
			DebugLog.d("debug_step", "获取最佳数据,新一轮开始删除缓存数据,新的ID:"+entity.getAid());
			saveTool.removeUsedIds();
		}
		//还没有选出来广告就从sqlite中取一条广告展示
		if (entity == null) {
			// SQLite fallback when no saved id gives a row; this entity is not marked used.
			entity = sqliteStore.getTop1Ad(context);
			if (entity != null) {
				DebugLog.d("debug_step", "获取最佳数据,没有合适的,使用SQLITE中一条可用数据:"+entity.getAid());
			}
		}else{
			saveTool.saveUsedAdId(entity.getAid());
		}
		if(entity == null){
			DebugLog.d("debug_step", "获取最佳数据,没有可用数据");
		}
		return entity;
	}

	/**
	 * 选择一条数据,第一条数据还没有处理完毕时返回null
	 * 处理完毕后按getReadyData的规则选取
	 * @return
	 */
	private AdDataEntity selectReadyData() {
		AdDataEntity entity = null,usedEntity = null;
		String saveTop=null;
		// 如果正在重新获取数据,并且没有显示就显示
		if (isRunGetData) {
			if (progressDialog == null || !progressDialog.isShowing()) {
				showLoading(openDialog);
			}
		}
		// 等待第一条数据处理完毕才让点击
		if (!firstDataDone) {
			return null;
		} else {
			DebugLog.d("debug_step", "等待第一个数据处理完毕-----结束");
			// Past the firstDataDone gate, the pick follows the same steps as getReadyData,
			// including marking the chosen id used.
			try {
				String[] ids = saveTool.getAllSaveAdId();
				// 有广告数据并且没有用过本次还没有用,返回最优广告
				if (ids != null && ids.length > 0) {
					for (String adId : ids) {
						if(saveTop == null){
							saveTop = adId;
						}
						if(entity == null){
							entity = sqliteStore.getDataById(context, adId);
						}
						if (saveTool.isUsed(adId)) {
							// 已经用过了
							DebugLog.d("debug_step", "获取最佳adID时," + adId + "已被使用");
							if(usedEntity == null){
								usedEntity = entity;
							}
						} else {
							AdDataEntity unusedEntity = sqliteStore
									.getDataById(context, adId);
							if (unusedEntity != null) {
								DebugLog.d("debug_step", "获取到最佳adID:" + adId);
								entity = unusedEntity;
								break;
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 如果有缓存数据,并且缓存数据都是已经被用过的数据
			if(usedEntity != null && entity == null){
				DebugLog.d("debug_step", "获取最佳数据,没有合适的,使用缓存中已使用的第一条:"+usedEntity.getAid());
				entity = usedEntity;
			}
			//进行判断,没有一条这次缓存中的数据进行展示,则情况整个缓存数据
			if(entity != null && entity.getAid().equals(saveTop)){
				DebugLog.d("debug_step", "获取最佳数据,新一轮开始删除缓存数据,新的ID:"+entity.getAid());
				saveTool.removeUsedIds();
			}
			if (entity == null) {
				entity = sqliteStore.getTop1Ad(context);
				if (entity != null) {
					DebugLog.d("debug_step", "获取最佳数据,没有合适的,使用SQLITE中一条可用数据:"+entity.getAid());
				}
			}else{
				saveTool.saveUsedAdId(entity.getAid());
			}
			if(entity == null){
				DebugLog.d("debug_step", "获取最佳数据,没有可用数据");
			}
		}
		return entity;
	}
	/**
	 * 通过ID获取数据点击
	 * @param context
	 * @param id
	 */
	protected void click_ad(Context context,String id){
		// Opens the stored ad directly; it does not use the clicking flag and does not mark the id
		// used.
		AdDataEntity entity = sqliteStore.getDataById(context, id);
		if(entity != null){
			openAd(entity);
		}
	}

	/**
	 * 打开市场
	 */
	private void openMarket() {
		// Opens the store app only if it is installed; a failed launch is swallowed.
		if (AdApiTool.isInstalled(context, "com.android.vending")) {
			ComponentName component = new ComponentName("com.android.vending",
					"com.android.vending.AssetBrowserActivity");
			try {
				Intent intent = new Intent();
				intent.setComponent(component);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 打开广告页面
	 * 
	 * @param entity
	 */
	private void openAd(AdDataEntity entity) {
		// Opens the ad address in the store app if installed, otherwise in a browser, then
		// dismisses loading and sends the click-record request.
		String address = entity.getAddress();
		DebugLog.d("debug_step", "启动GP或者浏览器:" + address + ",包名:"
				+ entity.getPkgPath());
		if (AdApiTool.isInstalled(context, "com.android.vending")) {
			DebugLog.d("debug_step", "安装了GP");
			AdApiTool.startGp(context, address);
		} else {
			DebugLog.d("debug_step", "没有安装GP,启动浏览器");
			AdApiTool.startInternet(context, address);
		}
		// 完成了loading
		finishLoading();
		DebugLog.e("HTTP", "click url is :" + entity.getAddress());
		// 发送请求后台标记
		HttpUtil.http_get(entity.getClick_record_url(),
				new HttpClickCallback(this));
	}

	/**
	 * 获取最终执行的数据然后给用户回调
	 * 
	 * @param listener
	 */
	protected void getDataList(IDataDealListener listener) {
		this.dataDealListener = listener;
		// The listener is kept for code 3. It is called now only when the run is complete and
		// adList exists, or when totalCount is 0, where adList may still be null.
		if (runCount >= totalCount && adList != null) {
			listener.run_finish(adList);
		} else if (totalCount == 0) {
			listener.run_finish(adList);
		}
	}

	/**
	 * 结束loading
	 */
	final void finishLoading() {
		// Posts code 1, so the dismissal runs on the handler's thread.
		handler.sendEmptyMessage(1);
	}

	// 本次成功处理的数据条数
	int successCount = 0;

	/**
	 * 显示loading
	 */
	private void showLoading(boolean isShow) {
		// With false, no message is sent and no dialog appears.
		if (isShow)
			handler.sendEmptyMessage(2);
	}

	/**
	 * A Handler built with no looper argument binds to the looper of the thread that constructs
	 * YmAdData.
	 */
	Handler handler = new LoadingHandler(this);
	ProgressDialog progressDialog = null;

	// 原样抛出异常,不做包装
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown unwrapped; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
