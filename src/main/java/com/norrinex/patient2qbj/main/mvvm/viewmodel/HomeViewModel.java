/*
 * Backs the home screen: it builds a fixed service menu and, through HomeRepository, fetches
 * banners, the newest notice, unread notices, update info, a topic's sub-list, an article page and
 * dictionary values. Most loads check the network first, then subscribe an Observer whose onNext
 * fills a list or field and sets a matching ObservableValue. The screen reads the data once that
 * value fires. Status values are made by their getters, which pass the current field to
 * createLiveData and store the result back in the field. The logged-in user comes from SpUtils at
 * construction and supplies the user id for notice queries. scheduleRefresh arms a timer that
 * hangs up a call at a server-given end time.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableArrayList;

import chat.rong.RongManager;
import app.core.common.livedata.ObservableValue;
import com.app.common.event.RefreshEvent;
import com.app.common.event.UnreadCountEvent;
import app.util.AppLogger;
import app.util.GsonUtils;
import c.c.k.storage.SpUtils;
import app.medicalcard.ui.DrawableRes;
import app.medicalcard.ui.StringResources;
import app.repository.HomeRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MainTopBannerBean;
import com.norrinex.net.entity.ServiceMenuBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.UpdateParam;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.norrinex.patient2qbj.main.entity.MenuTypeConstant;

public class HomeViewModel extends BaseViewModel<HomeRepository> {

	public static String TAG  = "HomeViewModel";

	/**
	 * Filled only by initServiceMenus; nothing here removes entries.
	 */
	public ObservableArrayList<ServiceMenuBean> serviceMenus = new ObservableArrayList<>();
	/**
	 * True after a code-200 unread query, false after any other code or an error.
	 */
	public ObservableValue<Boolean> unreadStatus;
	public ObservableArrayList<UnReadNoticeBean> unreadNotices = new ObservableArrayList<>();
	/**
	 * A plain list, so changes are not observed directly; bannerStatus is set after each reply to
	 * tell the screen to re-read it.
	 */
	public List<MainTopBannerBean> banners = new ArrayList<>();
	public ObservableValue<Boolean> bannerStatus;
	public ObservableValue<ClassRoomItemBean> articleResult;
	/**
	 * Handle to the pending hang-up timer. scheduleRefresh disposes it before doing anything else,
	 * so at most one timer is pending.
	 */
	public Disposable timerDisposable;
	/**
	 * Null when the last query found no notice, got a non-200 code or failed.
	 */
	public AppNoticeResultBean latestNotice;
	public ObservableValue<Boolean> noticeStatus;
	public ObservableValue<List<TopicListBean.TopicListDataBean>> topicResult;
	public ObservableValue<ResponseBean<UpdateBean>> updateResult;

	public LoginBean loginUser = null;

	/**
	 * Only stored and returned; nothing in this class calls it.
	 */
	public UnreadCountEvent listener;

	public HomeViewModel(Application application, HomeRepository model) {
		super(application, model);

		// Read once, so a login saved after construction is not seen by this instance.
		loginUser = (LoginBean) SpUtils.getSerializable(getAppContext(),
				"user_info");
	}

	public ObservableValue<ResponseBean<UpdateBean>> getUpdateResult() {
		return updateResult = createLiveData(updateResult);
	}

	/*****************
	 * 查询banner列表
	 ******************/
	public List<MainTopBannerBean> getBanners() {
		return banners;
	}

	public ObservableValue<Boolean> getBannerStatus() {
		return bannerStatus = createLiveData(bannerStatus);
	}

	public AppNoticeResultBean getLatestNotice() {
		return latestNotice;
	}

	public ObservableValue<Boolean> getNoticeStatus() {
		return noticeStatus = createLiveData(noticeStatus);
	}

	public ObservableValue<ClassRoomItemBean> getArticleResult() {
		return articleResult = createLiveData(articleResult);
	}

	//初始化服务列表
	public void initServiceMenus() {
		// Appends eight entries in a fixed order. Each pairs a MenuTypeConstant id with a title
		// looked up from StringResources and an icon from DrawableRes. The list is not cleared
		// first, so a second call lists all eight twice.
		getServiceMenus().add(new ServiceMenuBean(
				MenuTypeConstant.INTERNET_SERVICE_QUICK_CONSULTING,
				getAppContext().getResources().getString(StringResources.internet_service_quick_consulting),
				DrawableRes.quick_consulting_ico));
		getServiceMenus().add(new ServiceMenuBean(MenuTypeConstant.INTERNET_SERVICE_WAITING_ROOM,
				getAppContext().getResources().getString(StringResources.internet_service_waiting_room),
				DrawableRes.waiting_room_ico));
		getServiceMenus().add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_CLINIC_GUIDE,
				getAppContext().getResources().getString(StringResources.complex_service_clinic_guide),
				DrawableRes.clinic_guide_ico));
		getServiceMenus().add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_NAVIGATION,
				getAppContext().getResources().getString(StringResources.complex_service_navigation),
				DrawableRes.navigation_ico));
		getServiceMenus().add(new ServiceMenuBean(MenuTypeConstant.OUTPATIENT_SERVICE_TRIAGE_STATION,
				getAppContext().getResources().getString(StringResources.outpatient_service_triage_station),
				DrawableRes.triage_station_ico));
		getServiceMenus().add(new ServiceMenuBean(MenuTypeConstant.OUTPATIENT_SERVICE_PAY,
				getAppContext().getResources().getString(StringResources.outpatient_service_pay),
				DrawableRes.outpatient_payment_ico));
		getServiceMenus().add(new ServiceMenuBean(MenuTypeConstant.HOSPITAL_SERVICE_TOP_UP,
				getAppContext().getResources().getString(StringResources.hospital_service_top_up),
				DrawableRes.hospital_top_up_ico));
		getServiceMenus().add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_SELF_SERVICE_QUERY,
				getAppContext().getResources().getString(StringResources.complex_service_self_service_query),
				DrawableRes.self_service_query_ico));

	}

	public ObservableValue<List<TopicListBean.TopicListDataBean>> getTopicResult() {
		return topicResult = createLiveData(topicResult);
	}

	public UnreadCountEvent getListener() {
		return listener;
	}

	//查询未读列表
	public ObservableArrayList<UnReadNoticeBean> getUnreadNotices() {
		return unreadNotices;
	}

	public ObservableValue<Boolean> getUnreadStatus() {
		return unreadStatus = createLiveData(unreadStatus);
	}

	public ObservableArrayList<ServiceMenuBean> getServiceMenus() {
		return serviceMenus;
	}

	//查询主页的banners
	public void loadBanners() {
		// Offline, this shows the network error and returns, leaving banners and bannerStatus
		// untouched.
		if (!NetUtil.isNetworkAvailable()) {
			showNetworkError(true);
			return;
		}

		model.queryMainTopBanners("100").subscribe(new Observer<ResponseBean<List<MainTopBannerBean>>>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(ResponseBean<List<MainTopBannerBean>> bean) {
				// Cleared before the code is checked, so a non-200 reply empties the list. onError
				// does not clear, so an error keeps the previous banners.
				banners.clear();
				if (bean.code == 200) {
					banners.addAll(bean.getData());
					bannerStatus.setData(true);
				} else {
					bannerStatus.setData(false);
					AppLogger.logInfo(TAG, "error:" + bean.msg);
				}
			}

			@Override
			public void onError(Throwable e) {
				getBannerStatus().setData(false);
			}

			@Override
			public void onComplete() {

			}
		});
	}


	//查询最新公告
	public void loadLatestNotice() {
		if (!NetUtil.isNetworkAvailable()) {
			showNetworkError(true);
			return;
		}

		// Keeps only the first entry of the returned page, if the page has any.
		model.queryAppNotices(1, 1, loginUser.getAppUserId(), null, 1)
				.subscribe(new Observer<ResponseBean<ResponsePageBean<AppNoticeResultBean>>>() {

					@Override
					public void onSubscribe(Disposable d) {
						// Loading is shown on subscribe and hidden in onError or onComplete;
						// RxJava ends a stream with one of the two.
						showLoading(true);
					}

					@Override
					public void onNext(ResponseBean<ResponsePageBean<AppNoticeResultBean>> bean) {
						// Reset first, so a non-200 code or an empty page leaves null.
						// noticeStatus is set true in every outcome, meaning "query finished"
						// rather than "notice found", and observers must null-check latestNotice.
						latestNotice = null;
						if (bean.getCode() == 200) {
							if (bean.getData().getDataList().size() > 0) {
								latestNotice = bean.getData().getDataList().get(0);
							}
						}
						getNoticeStatus().setData(true);
					}

					@Override
					public void onError(Throwable e) {
						latestNotice = null;
						getNoticeStatus().setData(true);
						showLoading(false);
					}

					@Override
					public void onComplete() {
						showLoading(false);
					}
				});
	}

	//加载未读的通知公告
	public void loadUnreadNotices() {

		// Uses isConnected rather than isNetworkAvailable, and stays silent offline: no network
		// error is shown and the list is left as is.
		if (!NetUtil.isConnected()) {
			return;
		}

		model.queryUnreadNotices(loginUser.getAppUserId())
				.subscribe(new Observer<ResponseBean<List<UnReadNoticeBean>>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ResponseBean<List<UnReadNoticeBean>> bean) {
						// Cleared in every outcome, including onError, so a failed query never
						// shows stale unread notices.
						unreadNotices.clear();
						if (bean.code == 200) {
							unreadNotices.addAll(bean.getData());
							getUnreadStatus().setData(true);
						} else {

							getUnreadStatus().setData(false);
						}
					}

					@Override
					public void onError(Throwable e) {
						unreadNotices.clear();
						getUnreadStatus().setData(false);
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/*---------查询新的版本信息----------*/
	public void checkUpdate(UpdateParam updateParam) {
		// Silent offline. updateResult is set only on code 200, other codes are only logged and
		// errors are dropped, so observers hear nothing unless update info arrived.
		if (!NetUtil.isNetworkAvailable()) {
			return;
		}
		model.checkUpdate(updateParam)
				.subscribe(new Observer<ResponseBean<UpdateBean>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}
					@Override
					public void onNext(ResponseBean<UpdateBean> bean) {
						if (bean.code == 200) {
							getUpdateResult().setData(bean);
						} else {
							AppLogger.logInfo(TAG, "error:" + bean.msg);
						}
					}
					@Override
					public void onError(Throwable e) {
					}
					@Override
					public void onComplete() {
					}
				});
	}

	//查询栏目列表
	public void loadTopicById(int topicId) {
		if (!NetUtil.isNetworkAvailable()) {
			showNetworkError(true);
			return;
		}

		// Fetches every topic and picks the one whose id equals topicId on the client side.
		model.queryTopicList()
				.subscribe(new Observer<ResponseBean<List<TopicListBean>>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ResponseBean<List<TopicListBean>> bean) {
						Log.e(TAG, "栏目管理-获得栏目列表: " + GsonUtils.toJson(bean));
						if (bean.code == 200) {
							// fromIterable over an in-memory list runs synchronously, so every
							// item is checked before dispose is called. Topics with ids 3 and 5
							// and topicId 5 post topic 5's list once. With topicId 7 nothing is
							// posted at all, unlike a non-200 code or an error, which post an
							// empty list.
							Flowable.fromIterable(bean.getData())
									.subscribe((Consumer<TopicListBean>) topicListDataBean -> {
										if (topicId == topicListDataBean.getId()) {
											getTopicResult().postData(topicListDataBean.getTopicList());
										}
									}).dispose();
						} else {
							getTopicResult().postData(new ArrayList<TopicListBean.TopicListDataBean>());
							AppLogger.logInfo(TAG, "error:" + bean.msg);
						}
					}

					@Override
					public void onError(Throwable e) {
						getTopicResult().postData(new ArrayList<TopicListBean.TopicListDataBean>());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	//查询文章列表
	public void loadArticleList(int pageNum, int everyPage, String createUserId, String topicId, String keyword) {
		if (!NetUtil.isNetworkAvailable()) {
			showNetworkError(true);
			return;
		}

		// Clears any earlier network-error state before the request starts.
		showNetworkError(false);

		model.queryClassRoomItems(pageNum,everyPage,createUserId,topicId,keyword)
				.subscribe(new Observer<ResponseBean<ClassRoomItemBean>>() {
					@Override
					public void onSubscribe(Disposable d) {
						showLoading(true);
					}

					@Override
					public void onNext(ResponseBean<ClassRoomItemBean> bean) {
						AppLogger.logXml("文章列表：" + GsonUtils.toJson(bean));
						if (bean.code == 200) {
							// A non-200 code or an error sets null, so observers treat null as
							// failure.
							getArticleResult().setData(bean.getData());
						} else {
							getArticleResult().setData(null);
						}
					}

					@Override
					public void onError(Throwable e) {
						getArticleResult().setData(null);
						showLoading(false);
					}

					@Override
					public void onComplete() {
						showLoading(false);
					}
				});
	}

	//加载字典数据
	public void loadDictConfig(String key) {
		if (!NetUtil.isNetworkAvailable()) {
			showNetworkError(true);
			return;
		}

		showNetworkError(false);

		model.queryCommonDict(key)
				.subscribe(new Observer<ResponseBean<CommonDictBean>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(ResponseBean<CommonDictBean> bean) {
						if (bean.code == 200 && !bean.getData().getDataList().isEmpty()) {
							// The "H5" key is stored under "h5_action_ip" using the dict name. Any
							// other key is stored under itself using the remarks. Only the first
							// entry is read; an empty reply stores nothing.
							if (key.equals("H5")) {
								SpUtils.putString(getAppContext(), "h5_action_ip", bean.getData().getDataList().get(0).getDictName());
							} else {
								SpUtils.putString(getAppContext(), key, bean.getData().getDataList().get(0).getRemarks());
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						// No value is written on failure, so whatever SpUtils already holds under
						// the key stays.
						showLoading(false);
					}

					@Override
					public void onComplete() {
						showLoading(false);
					}
				});
	}

	//查询字典数据
	public void loadDictByKey(String hospitalCode, String key) {
		if (!NetUtil.isNetworkAvailable()) {
			showNetworkError(true);
			return;
		}

		showNetworkError(false);

		// Same flow as loadDictConfig, but the query is scoped by hospitalCode and the key is
		// never remapped.
		model.queryCommonDictByCode(hospitalCode, key)
				.subscribe(new Observer<ResponseBean<CommonDictBean>>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(ResponseBean<CommonDictBean> bean) {
						if (bean.code == 200 && !bean.getData().getDataList().isEmpty()) {
							// Stored under the caller's key. Only the first entry's remarks are
							// kept; an empty reply stores nothing.
							SpUtils.putString(getAppContext(), key, bean.getData().getDataList().get(0).getRemarks());
						}
					}

					@Override
					public void onError(Throwable e) {
						showLoading(false);
					}

					@Override
					public void onComplete() {
						showLoading(false);
					}
				});
	}

	public void scheduleRefresh(RefreshEvent event) {

		// This runs before any check, so every call cancels a pending hang-up, even one with a
		// null event or a nonzero status.
		if (null != timerDisposable && !timerDisposable.isDisposed()) {
			timerDisposable.dispose();
		}
		// A new timer is armed only for a non-null event with server time and status 0.
		if (null != event && null != event.getServerTime() && event.getStatus() == 0) {
			//当前时间处理

			long localTime = System.currentTimeMillis();
			// Milliseconds that have passed on this device since the server time was captured.
			long diff = localTime - event.getServerTime().getLocalTime();

			Date endTime = DateUtil
					.parseDate(event.getServerTime().getEndTimeStr());
			// Milliseconds from the server's clock to the end time at capture. Subtracting the
			// elapsed time gives what is left. An end 1,800,000 ms past systemTime, captured
			// 60,000 ms ago, gives a 1,740,000 ms timer.
			long offsetMill = endTime.getTime() - event.getServerTime().getSystemTime();
			diff = offsetMill - diff;
			// The end time has already passed, so no timer is armed; the old one was already
			// disposed.
			if (diff <= 0) {
				return;
			}

			//到达结束时间后挂断通话
			timerDisposable = Flowable.timer(diff, TimeUnit.MILLISECONDS)
					.doOnComplete(() -> RongManager.getInstance().hangUpCall2())
					.subscribe();
		}
	}

	/**
	 * 设置监听
	 */
	public void setListener(UnreadCountEvent listener) {
		this.listener = listener;
	}
}
