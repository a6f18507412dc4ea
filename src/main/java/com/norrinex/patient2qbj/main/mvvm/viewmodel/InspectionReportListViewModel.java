/*
 * Loads the logged-in user's medical cards and the lab-test reports for a chosen card through
 * OfflineRepository. loadCards needs the user read from SpUtils at construction. loadReports needs
 * a card from setSelectedCard and uses reportType and searchKey to pick the query and filter its
 * results. Results land in the observable cards and reports lists, then cardStatus or reportStatus
 * reports success or failure.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import app.repository.OfflineRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class InspectionReportListViewModel extends BaseViewModel<OfflineRepository> {

	/**
	 * Picks both the query and the sign filter in loadReports; 0 keeps every report.
	 */
	public int reportType;
	/**
	 * Empty or null means an unfiltered query.
	 */
	public String searchKey;
	public LoginBean loginUser = null;
	public MedicalCardBean selectedCard;
	public ObservableArrayList<MedicalCardBean> cards = new ObservableArrayList<>();
	public ObservableValue<Boolean> cardStatus;
	public ObservableValue<Boolean> reportStatus;
	public ObservableArrayList<LabTestMasterListBean> reports = new ObservableArrayList<>();

	public InspectionReportListViewModel(Application application,
	                                     OfflineRepository model) {
		super(application, model);

		loginUser = (LoginBean) SpUtils.getSerializable(getAppContext(),
				"user_info");
	}

	//查询报告列表
	public void loadReports(boolean showLoadingDialog) {
		if (!NetUtil.isNetworkAvailable()) {
			showNetworkError(true);
			return;
		}

		// Checked after the network, so offline with no card shows the network error, not the
		// toast.
		if (getSelectedCard() == null) {
			ToastUtil.showCustomToast("参数错误");
			return;
		}
		String patientId = getSelectedCard().getPatientId();

		Observable<ResponseBean<List<LabTestMasterListBean>>> observable = null;

		// With no key, types 1 and 2 go to queryLabTestsByClinic and the rest to
		// queryLabTestsByIntNo, all with last argument "1". With a key, types 1 and 3 pass it in
		// the first slot with "2", and types 2 and 4 in the third slot with "3".
		if (TextUtils.isEmpty(searchKey)) {
			if (reportType == 1 || reportType == 2) {
				observable = model.queryLabTestsByClinic(null, null, null, patientId, null, "1");
			} else {
				observable = model.queryLabTestsByIntNo(null, null, null, patientId, null, "1");
			}
		} else {
			if (reportType == 1) {
				observable = model.queryLabTestsByClinic(searchKey, null, null, patientId, null, "2");
			} else if (reportType == 2) {
				observable = model.queryLabTestsByClinic(null, null, searchKey, patientId, null, "3");
			} else if (reportType == 3) {
				observable = model.queryLabTestsByIntNo(searchKey, null, null, patientId, null, "2");
			} else if (reportType == 4) {
				observable = model.queryLabTestsByIntNo(null, null, searchKey, patientId, null, "3");
			}
		}

		observable.subscribe(new Observer<ResponseBean<List<LabTestMasterListBean>>>() {
			@Override
			public void onSubscribe(Disposable d) {
				// The dialog is shown only when asked for, but it is hidden on every completion or
				// error.
				showLoading(showLoadingDialog);
			}

			@Override
			public void onNext(ResponseBean<List<LabTestMasterListBean>> bean) {
				// Cleared before the code is checked, so a non-200 reply or an error leaves the
				// list empty.
				getReports().clear();
				if (bean.getCode() == 200) {
					if (getReportType() == 0) {
						getReports().addAll(bean.getData());
					} else {
						// Synchronous over the reply list. Types 1 and 3 keep sign "1", and 2 and
						// 4 keep sign "2". Signs 1, 2, 1 with type 3 keep two reports.
						Flowable.fromIterable(bean.getData())
								.subscribe(params -> {
									if (getReportType() == 1 || getReportType() == 3) {
										if ("1".equals(params.getSign())) {
											getReports().add(params);
										}
									} else {
										if ("2".equals(params.getSign())) {
											getReports().add(params);
										}
									}
								}).dispose();
					}

					getReportStatus().setData(true);
				} else {
					getReportStatus().setData(false);
					// Shows the server's message for a non-200 code.
					ToastUtil.showCustomToast(bean.getMsg());
				}
			}

			@Override
			public void onError(Throwable e) {
				showLoading(false);
				getReports().clear();
				getReportStatus().setData(false);
			}

			@Override
			public void onComplete() {
				showLoading(false);
			}
		});
	}

	public ObservableArrayList<LabTestMasterListBean> getReports() {
		return reports;
	}

	public ObservableValue<Boolean> getReportStatus() {
		return reportStatus = createLiveData(reportStatus);
	}

	public MedicalCardBean getSelectedCard() {
		return selectedCard;
	}

	public void setSelectedCard(MedicalCardBean selectedCard) {
		this.selectedCard = selectedCard;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public int getReportType() {
		return reportType;
	}

	public void setReportType(int reportType) {
		this.reportType = reportType;
	}

	//查询就诊卡列表
	public void loadCards() {
		// Checked before the network, so a missing user gets the toast even when offline.
		if (loginUser == null) {
			ToastUtil.showCustomToast("参数错误！");
			return;
		}

		if (!NetUtil.isNetworkAvailable()) {
			showNetworkError(true);
			return;
		}

		showNetworkError(false);

		model.queryMedicalCards(loginUser.getAppUserId())
				.subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
					@Override
					public void onSubscribe(Disposable d) {
						showLoading(true);
					}
					@Override
					public void onNext(ResponseBean<List<MedicalCardBean>> bean) {
						if (bean.code == 200) {
							// Cleared only on code 200, so a failure or error keeps the previously
							// loaded cards.
							cards.clear();
							cards.addAll(bean.getData());
							getCardStatus().setData(true);
						} else {
							getCardStatus().setData(false);
						}
					}
					@Override
					public void onError(Throwable e) {
						showLoading(false);
						getCardStatus().setData(false);
					}
					@Override
					public void onComplete() {
						showLoading(false);
					}
				});
	}

	public ObservableArrayList<MedicalCardBean> getCards() {
		return cards;
	}

	public ObservableValue<Boolean> getCardStatus() {
		return cardStatus = createLiveData(cardStatus);
	}

}
