/*
 * Supplies a doctor list screen with department and job-title filter options and the matching
 * doctors. The constructor seeds each option list with an "all" entry. loadDepts and loadJobTitles
 * then append server results after it and signal through deptState and jobTitleState. loadDoctors
 * uses queryType to choose between a department-and-date query and a filtered query. Both replace
 * doctorList on each response and report the outcome through listState. The filter fields
 * (queryType, selectedDept, keyword, doctorName, searchName) are plain state that the caller sets
 * before loading.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DateWeekBean;
import com.norrinex.net.entity.DeptBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.JobTitleDictBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：DoctorListViewModel
 * 类描述：医生列表ViewModel
 */
public class DoctorListViewModel extends BaseViewModel<ConsultationRepository> {
    /**
     * Value 2 selects getAllDepts in loadDepts and fetchDoctorsByDept in loadDoctors. Any other
     * value selects the hospital department list and fetchDoctorsByFilter, which also derives
     * docType from it.
     */
    public int queryType = -1;                                            //查询类型
    /**
     * For fetchDoctorsByFilter, null or the placeholder id -1 means no department filter.
     * fetchDoctorsByDept sends this bean's dept number instead, and sends null only when no
     * department is selected.
     */
    public DeptBean selectedDept = null;                                  //选中的科室
    public String keyword = null;                                         //关键字

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setSelectedDept(DeptBean selectedDept) {
        this.selectedDept = selectedDept;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public DoctorListViewModel(Application application, ConsultationRepository repository) {
        super(application, repository);

        // The "all" entries are added here, before any load can append, so they always sit at
        // index 0 of their lists.
        addAllJobTitleOption();
        addAllDeptOption();
    }


    /**
     * doctorName is sent only by fetchDoctorsByDept, and searchName only by fetchDoctorsByFilter.
     */
    public String doctorName = null;                                      //医生名称
    public String searchName;

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getQueryType() {
        return queryType;
    }

    /**
     * Set to true after a code-200 list response, and to false on any other code or on an error.
     */
    public ObservableValue<Boolean> listState;
    public ObservableArrayList<DoctorItemInfoBean> doctorList = new ObservableArrayList<>();

    public ObservableArrayList<DateWeekBean> getDateWeekList() {
        return dateWeekList;
    }

    public ObservableArrayList<DateWeekBean> dateWeekList = new ObservableArrayList<>();

    public ObservableValue<Boolean> getDeptState() {
        return deptState = createLiveData(deptState);
    }

    public ObservableValue<Boolean> getListState() {
        return listState = createLiveData(listState);
    }

    public ObservableValue<Boolean> deptState;

    /**
     * loadDepts and loadJobTitles only append to these lists, which are never cleared here. Each
     * call therefore adds its fetched entries after those already present.
     */
    public List<DeptBean> deptOptions = new ArrayList<>();
    public List<SelectBean> jobTitleOptions = new ArrayList<>();

    public List<DeptBean> getDeptOptions() {
        return deptOptions;
    }

    public List<SelectBean> getJobTitleOptions() {
        return jobTitleOptions;
    }

    public ObservableValue<Boolean> jobTitleState;

    public ObservableValue<Boolean> getJobTitleState() {
        return jobTitleState = createLiveData(jobTitleState);
    }

    public ObservableArrayList<DoctorItemInfoBean> getDoctorList() {
        return doctorList;
    }

    public final void addAllDeptOption() {
        DeptBean deptOption = new DeptBean();
        deptOption.setDeptName("全部科室");
        // An id of -1 marks the "all departments" choice, which fetchDoctorsByFilter reads as
        // "send no department ids".
        deptOption.setDeptId(-1);
        deptOptions.add(deptOption);
    }

    public final void addAllJobTitleOption() {
        // A null id stands for the "all titles" choice, in contrast to the real ids that
        // loadJobTitles adds.
        jobTitleOptions.add(new SelectBean("全部职称", null));
    }

    /**
     * 获取医生列表
     */
    public void loadDoctors(boolean loadState) {
        // loadState is passed through as enableProgress, which decides whether the loading
        // indicator is shown when the request subscribes.
        if (queryType == 2) {
            fetchDoctorsByDept(loadState);
        } else {
            fetchDoctorsByFilter(loadState);
        }
    }

    /**
     * With no network it returns silently. A non-200 response leaves deptState unchanged, while an
     * error sets it to false. The "1" argument is passed as given.
     */
    public void loadDepts() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        (queryType == 2
                ? model.getAllDepts()
                : model.getDeptsByHospital("1"))
                .subscribe(new Observer<ResponseBean<List<DeptBean>>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<List<DeptBean>> responseBean) {
                if (responseBean.getCode() == 200) {
                    deptOptions.addAll(responseBean.getData());
                    getDeptState().setData(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                getDeptState().setData(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void loadJobTitles() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.getJobTitles().subscribe(new Observer<ResponseBean<List<JobTitleDictBean>>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<List<JobTitleDictBean>> responseBean) {
                if (responseBean.getCode() == 200) {
                    // fromIterable with no scheduler emits synchronously, so every title is
                    // appended before dispose runs and before jobTitleState turns true. Each entry
                    // keeps the title's name and id.
                    Flowable.fromIterable(responseBean.getData()).subscribe(rxDoctorTitle -> {
                        jobTitleOptions.add(new SelectBean(rxDoctorTitle.getJobTitleName(), rxDoctorTitle.getJobTitleId()));
                    }).dispose();
                    getJobTitleState().setData(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                getJobTitleState().setData(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 【按条件】加载医生列表
     */
    public final void fetchDoctorsByFilter(boolean enableProgress) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        // This clears a no-network state that an earlier offline attempt may have shown.
        showNoNetwork(false);
        // Only 12 and -13 are remapped, both to 2. Value 1 maps to 1, and every other value passes
        // through unchanged. Examples: 12 gives 2, -13 gives 2, 5 gives 5, and -1 gives -1.
        int docType = ((queryType == 12) || (queryType == -13)) ? 2 : (queryType == 1 ? 1 : queryType);
        List<Integer> deptIds = null;
        // deptIds stays null when there is no selection or the placeholder is selected. Otherwise
        // it is a single-element list; for example, dept id 7 sends [7].
        if (selectedDept != null && selectedDept.getDeptId() != -1) {
            deptIds = new ArrayList<>();
            deptIds.add(selectedDept.getDeptId());
        }
        model.getDoctorList("1", deptIds, keyword, docType, searchName)
                .subscribe(new Observer<ResponseBean<List<DoctorItemInfoBean>>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading(enableProgress);
                    }

                    @Override
                    public void onNext(ResponseBean<List<DoctorItemInfoBean>> responseBean) {
                        // Clearing before the code check means a non-200 response empties the
                        // shown list. An error skips onNext, so the previous list stays.
                        doctorList.clear();
                        if (responseBean.getCode() == 200) {
                            doctorList.addAll(responseBean.getData());
                            getListState().setData(true);
                        } else {
                            getListState().setData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        getListState().setData(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * 【按科室】加载医生列表
     */
    public final void fetchDoctorsByDept(boolean enableProgress) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // This path filters by the selected department's dept number rather than its id, together
        // with keyword and doctorName.
        model
                .getDoctorsByDeptAndDate((selectedDept == null ? null : selectedDept.getDeptNumber()), keyword, doctorName)
                .subscribe(new Observer<ResponseBean<List<DoctorItemInfoBean>>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading(enableProgress);
                    }

                    @Override
                    public void onNext(ResponseBean<List<DoctorItemInfoBean>> responseBean) {
                        // It follows the same rule as the filtered path: any response replaces the
                        // list, a non-200 response leaves it empty, and an error keeps the old
                        // list.
                        doctorList.clear();
                        if (responseBean.getCode() == 200) {
                            doctorList.addAll(responseBean.getData());
                            getListState().setData(true);
                        } else {
                            getListState().setData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        getListState().setData(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }


}
