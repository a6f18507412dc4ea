/*
 * Drives a set of screens from one view model that sends requests through the inherited model and
 * publishes each outcome to an observable value that the screens watch. Each request method first
 * checks connectivity. With no network it shows the no-network view and returns without calling
 * the model; otherwise it hides that view and subscribes. The loading indicator is shown on
 * subscribe and hidden on completion or error. A response code of 200 counts as success; other
 * codes end in a toast, a log entry or a fallback value, depending on the method, while the
 * constructor fills two fixed selection lists.
 */
package com.norrinex.module_mine.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.AppLogger;
import app.util.DisplayTextUtils;
import app.util.GsonUtils;
import app.util.ToastUtil;
import app.api.UserApi;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CardUserInfo;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.CollectionBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.CommonProblemBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.FollowUpPatientListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.MyStatisticsBean;
import com.norrinex.net.entity.PaddingValues;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.UserInfoBean;
import com.norrinex.net.entity.UserInfoSimpleBean;
import com.norrinex.net.param.AddFeedBackParam;
import com.norrinex.net.param.CollectionParam;
import com.norrinex.net.param.UpdateUserInfoParam;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Several requests share one observable: operateResult is written by saveMedicalCard,
 * followDoctor, cancelFollow and loadFollowUpPatients, so an observer must know which call it
 * started to read its true or false correctly.
 */
public class MineViewModel extends BaseViewModel<UserApi> {
    /**
     * Holds the whole response wrapper, not just its data, so observers can also read code and
     * msg; loadUserInfoById fills it only on code 200.
     */
    public ObservableValue<ResponseBean<UserInfoBean>> userInfo;
    public ObservableValue<CardUserInfo> cardUserInfo;
    public ObservableValue<CommonDictBean> commonDict;
    /**
     * Receives the response data as a string after uploadFile gets code 200, or null after any
     * other code.
     */
    public ObservableValue<String> uploadPath;
    public ObservableValue<UserInfoSimpleBean> userInfoSimple;
    public ObservableValue<MedicalCardBean> medicalCard;
    public ObservableValue<List<MedicalCardBean>> medicalCardList;
    public ObservableValue<ClassRoomItemBean> classRoomItem;
    public ObservableValue<ResponseBean<CollectionBean>> collection;
    /**
     * Set to true or false by bindAccount once a response arrives; a transport error leaves it
     * unchanged.
     */
    public ObservableValue<Boolean> bindResult;
    public ObservableValue<ResponseBean> commonResult;
    /**
     * Receives the expect argument of setDoctorFollowFlag rather than anything read from the
     * response.
     */
    public ObservableValue<Boolean> toggleResult;
    /**
     * True for code 200 and false for code 300 from updateUserInfo; any other code leaves it
     * unchanged.
     */
    public ObservableValue<Boolean> updateResult;
    public ObservableValue<MyStatisticsBean> statistics;
    public ObservableValue<CommonProblemBean> commonProblem;
    public ObservableValue<List<DoctorItemInfoBean>> doctorList;
    public ObservableValue<Boolean> feedbackResult;
    /**
     * Created at declaration so it is non-null when the constructor's init calls append to it;
     * getFollowTypes hands out this same list.
     */
    public List<SelectBean> followTypes = new ArrayList<>();
    public List<SelectBean> visitTypes = new ArrayList<>();
    /**
     * Written only by submitBindingInfo, and only with a code-200 response.
     */
    public ObservableValue<ResponseBean> followResult;
    public ObservableValue<Boolean> operateResult;

    /**
     * Both selection lists are filled here, once per instance. Java runs all field initializers,
     * including followUpPatients declared below, before this body, so every list already exists
     * when the init methods append to it.
     */
    public MineViewModel(Application application,UserApi userApi) {
        super(application,userApi);
        initFollowTypes();
        initVisitTypes();
    }

    /**
     * Refilled in place by loadFollowUpPatients. Observers learn it is ready through
     * operateResult, not through an observable of its own.
     */
    public List<FollowUpPatientListBean> followUpPatients = new ArrayList<>();


    /**
     * Stores the result of createLiveData back into the field, so each later call passes in the
     * current field. Every observable getter in this class follows the same pattern, so read the
     * fields through their getters, since they start null.
     */
    public ObservableValue<List<DoctorItemInfoBean>> getDoctorList() {
        return doctorList = createLiveData(doctorList);
    }


    /**
     * Appends four entries, none marked, and the first one stands for all types. A second call
     * would append the same four entries again, because nothing clears the list first.
     */
    public final void initVisitTypes() {
        visitTypes.add(new SelectBean("全部类型",false));
        visitTypes.add(new SelectBean("出院随访",false));
        visitTypes.add(new SelectBean("门诊随访",false));
        visitTypes.add(new SelectBean("问诊随访",false));
    }


    /**
     * Lists the medical cards for doctorId. A non-200 code still publishes an empty list, so
     * observers get a value they can clear stale items with; a transport error publishes nothing.
     */
    public void loadMedicalCardList(String doctorId) {
        // With no connection the method returns before any request, so the loading indicator is
        // never shown and no observable is touched.
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        // Cleared before the request so a retry after reconnecting removes an earlier no-network
        // state.
        showNoNetView(false);
        model.listUserMedicalCards(doctorId).subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
            @Override
            public void onNext(ResponseBean<List<MedicalCardBean>> responseBean) {
                if (responseBean.code == 200) {
                    getMedicalCardList().setData(responseBean.getData());
                } else {
                    getMedicalCardList().setData(new ArrayList<>());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Loading is shown on subscribe and hidden in both onComplete and onError, so it
                // is cleared whether the call ends normally or with an error.
                showLoading(true);
            }
        });
    }

    /**
     * Shared by loadMedicalCardList only; the single-card result goes to medicalCard instead.
     */
    public ObservableValue<List<MedicalCardBean>> getMedicalCardList() {
        return medicalCardList = createLiveData(medicalCardList);
    }

    /**
     * 获取所有随访类型
     */
    public List<SelectBean> getVisitTypes() {
        // Returns the list itself, not a copy, so changes made through it stay on this view model.
        return visitTypes;
    }

    //根据ID查询用户信息
    public void loadUserInfoById(String userId) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        // Publishes the whole ResponseBean on code 200. Any other code is only logged with the
        // server message, so the user sees no toast and observers get no update.
        model.getUserInfo(userId).subscribe(new Observer<ResponseBean<UserInfoBean>>() {
            @Override
            public void onNext(ResponseBean<UserInfoBean> bean) {
                if (bean.code == 200) {
                    getUserInfo().setData(bean);
                } else {
                    AppLogger.logInfo("getUserInfoById","error:"+bean.msg);
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    /**
     * Has three outcomes. Code 200 publishes the data. Code 404 shows the no-data view, sets its
     * padding and still publishes the data, which observers should treat as possibly empty. Any
     * other code is only logged.
     */
    public void loadCommonProblems(Map<String,String> params) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.getCommonProblems(params).subscribe(new Observer<ResponseBean<CommonProblemBean>>() {
            @Override
            public void onNext(ResponseBean<CommonProblemBean> responseBean) {
                int code = responseBean.code;
                if (code == 200){
                    getCommonProblem().setData(responseBean.getData());
                }else if (code == 404){
                    showNoDataView(true);
                    // Only the last of the four padding values is non-zero: it comes from dpToPx
                    // applied to 70.0F.
                    setNoDataPadding(new PaddingValues(0,0,0, DisplayTextUtils.dpToPx(70.0F)));
                    getCommonProblem().setData(responseBean.getData());
                }
                else {
                    AppLogger.logInfo("getCommonProblemList","error:"+responseBean.msg);
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    /**
     * Fetches one card for userId and patientId into medicalCard. On a non-200 code the server
     * message is toasted and medicalCard keeps its earlier value.
     */
    public void loadMedicalCardDetail(String userId, String patientId) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.getMedicalCard(userId, patientId).subscribe(new Observer<ResponseBean<MedicalCardBean>>() {
            @Override
            public void onNext(ResponseBean<MedicalCardBean> responseBean) {
                if (responseBean.code == 200) {
                    getMedicalCard().setData(responseBean.getData());
                } else {
                    ToastUtil.showCustomToast(responseBean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    /**
     * Keeps the response wrapper, unlike most getters here, which hold only the data part.
     */
    public ObservableValue<ResponseBean<UserInfoBean>> getUserInfo() {
        return userInfo = createLiveData(userInfo);
    }


    //查询用户信息
    public void loadUserInfoSimple(String userId) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        // Stores only the data part of a code-200 response in userInfoSimple; other codes toast
        // the server message.
        model.getUserInfoSimple(userId).subscribe(new Observer<ResponseBean<UserInfoSimpleBean>>() {
            @Override
            public void onNext(ResponseBean<UserInfoSimpleBean> bean) {
                if (bean.code == 200) {
                    getUserInfoSimple().setData(bean.getData());
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<UserInfoSimpleBean> getUserInfoSimple() {
        return userInfoSimple = createLiveData(userInfoSimple);
    }

    /**
     * Sends doctorId, id and account through verifyCertificate. On code 200 it publishes the
     * response to followResult; other codes toast the message and leave followResult unchanged.
     */
    public void submitBindingInfo(String doctorId, String id, String account) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.verifyCertificate(doctorId, id, account).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                if (bean.code == 200) {
                    getFollowResult().setData(bean);
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<ResponseBean> getFollowResult() {
        return followResult = createLiveData(followResult);
    }

    /**
     * Four different requests write here, so read the value together with the request that was
     * just made.
     */
    public ObservableValue<Boolean> getOperateResult() {
        return operateResult = createLiveData(operateResult);
    }

    //查询文章列表
    public void loadClassRoomList(int curPage, int pageSize, String keyword) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        // Requests one page of articles for keyword. curPage and pageSize are passed through
        // unchanged, so the caller keeps track of paging.
        model.listClassRooms(curPage, pageSize, keyword).subscribe(new Observer<ResponseBean<ClassRoomItemBean>>() {
            @Override
            public void onNext(ResponseBean<ClassRoomItemBean> bean) {
                // Logged as JSON before the code check, so both successful and failed responses
                // are recorded.
                AppLogger.logXml("文章列表："+ GsonUtils.toJson(bean));
                if (bean.code == 200) {
                    getClassRoomItem().setData(bean.getData());
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<ClassRoomItemBean> getClassRoomItem() {
        return classRoomItem = createLiveData(classRoomItem);
    }

    /**
     * Unlike most methods here, it reports failure to observers. Code 404 shows the no-data view
     * and publishes the response; any other code, and any transport error, publishes null, so
     * observers must handle a null value.
     */
    public void loadCollections(CollectionParam collectionParam) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.saveCollection(collectionParam).subscribe(new Observer<ResponseBean<CollectionBean>>() {
            @Override
            public void onNext(ResponseBean<CollectionBean> responseBean) {
                int code = responseBean.code;
                if (code == 200){
                    getCollection().setData(responseBean);
                }else if (code == 404){
                    showNoDataView(true);
                    getCollection().setData(responseBean);
                }else {
                    // Null tells observers the request failed, which differs from a 404, where a
                    // bean still arrives.
                    getCollection().postData(null);
                    AppLogger.logInfo("getFavoritesByPage","error:"+responseBean.msg);
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
                // The only onError in this class that also updates an observable.
                getCollection().postData(null);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<ResponseBean<CollectionBean>> getCollection() {
        return collection = createLiveData(collection);
    }

    /**
     * Sends username and password through the model and reduces the outcome to a boolean: true on
     * code 200, or false on any other code after the message is toasted.
     */
    public void bindAccount(String username, String password) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.deleteMedicalCards(username, password).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                if (bean.code == 200) {
                    getBindResult().setData(true);
                } else {
                    if (bean != null) {
                        ToastUtil.showCustomToast(bean.getMsg());
                    }
                    getBindResult().setData(false);
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    /**
     * Observed for the outcome of bindAccount; it stays untouched when the request ends in a
     * transport error.
     */
    public ObservableValue<Boolean> getBindResult() {
        return bindResult = createLiveData(bindResult);
    }

    //修改档案
    public void updateMedicalCard(String userId, CardUserInfo cardUserInfo,
                                  String cardId, String bodyType, String diseaseNames, String mdrrReport, int mergeType) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        // All seven arguments go to the model unchanged. A code-200 response replaces medicalCard
        // with the returned card, so observers of loadMedicalCardDetail also receive the updated
        // value.
        model.addMedicalCard(userId, cardUserInfo,cardId,bodyType,diseaseNames,mdrrReport,mergeType)
                .subscribe(new Observer<ResponseBean<MedicalCardBean>>() {
                    @Override
                    public void onNext(ResponseBean<MedicalCardBean> bean) {
                        if (bean.code == 200) {
                            getMedicalCard().setData(bean.getData());
                        } else {
                            ToastUtil.showCustomToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading(true);
                    }
                });
    }

    //修改患者卡片
    public void saveMedicalCard(String id, MedicalCardBean medicalCardBean) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        // Sends the card under id through the model. Success posts true to the shared
        // operateResult; a failure only toasts and leaves operateResult at its earlier value.
        model.updateMedicalCard(id, medicalCardBean).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                if (bean.code == 200) {
                    getOperateResult().postData(true);
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    /**
     * Written by loadMedicalCardDetail and updateMedicalCard, both with the data of a code-200
     * response.
     */
    public ObservableValue<MedicalCardBean> getMedicalCard() {
        return medicalCard = createLiveData(medicalCard);
    }

    /**
     * Fetches the dictionary for dicType. A failure toasts the server message behind a fixed
     * label, and commonDict keeps its earlier value.
     */
    public void loadCommonDict(String dicType) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.queryCommonDictByType(dicType).subscribe(new Observer<ResponseBean<CommonDictBean>>() {
            @Override
            public void onNext(ResponseBean<CommonDictBean> bean) {
                if (bean.code == 200) {
                    getCommonDict().setData(bean.getData());
                } else {
                    ToastUtil.showCustomToast("公共字典：" + bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    /**
     * The same valueName is passed as both the second and third model arguments, followed by
     * value. On code 200 the whole response goes to commonResult; otherwise the message is
     * toasted.
     */
    public void submitRecord(String id, String valueName, String value) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.changePassword(id, valueName, valueName, value).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                if (bean.code == 200) {
                    getCommonResult().setData(bean);
                } else if (bean != null) {
                    ToastUtil.showCustomToast(bean.msg);
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<ResponseBean> getCommonResult() {
        return commonResult = createLiveData(commonResult);
    }

    /**
     * Publishes a CardUserInfo whenever a response arrives. On code 200 it is the server's data.
     * On any other code it is a fresh CardUserInfo with its error message set from the server
     * message, so observers can check that message to tell the two cases apart.
     */
    public void loadCardUserInfo(String userId, String cardNo, String type) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.queryCardUser(userId, cardNo, type).subscribe(new Observer<ResponseBean<CardUserInfo>>() {
            @Override
            public void onNext(ResponseBean<CardUserInfo> bean) {
                if (bean.code == 200) {
                    getCardUserInfo().setData(bean.getData());
                } else {
                    CardUserInfo cardUserInfo=new CardUserInfo();
                    cardUserInfo.setErrorMsg(bean.getMsg());
                    // Publishing a stand-alone error object keeps the observable non-empty for
                    // failed lookups; a transport error still publishes nothing.
                    getCardUserInfo().setData(cardUserInfo);
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<CardUserInfo> getCardUserInfo() {
        return cardUserInfo = createLiveData(cardUserInfo);
    }

    public ObservableValue<CommonProblemBean> getCommonProblem() {
        return commonProblem = createLiveData(commonProblem);
    }

    public ObservableValue<CommonDictBean> getCommonDict() {
        return commonDict = createLiveData(commonDict);
    }

    /**
     * 关注类型
     */
    public final void initFollowTypes() {
        // Appends two entries, and only the first is created with true. As with initVisitTypes, a
        // second call would append duplicates.
        followTypes.add(new SelectBean("关注医生",true));
        followTypes.add(new SelectBean("关注账号",false));
    }

    /**
     * 获取所有关注类型
     */
    public List<SelectBean> getFollowTypes() {
        // Returns the list itself, so callers share the entries and their flags with this view
        // model.
        return followTypes;
    }

    /**
     * The int type becomes a string by concatenation (for example 2 becomes "2") before it goes to
     * the model with otherNumber. Success sets operateResult to true; failure toasts and sets it
     * to false.
     */
    public void followDoctor(int type, String otherNumber) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.getCollectionState("" + type, otherNumber).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                if (bean.code == 200) {
                    getOperateResult().setData(true);
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                    getOperateResult().setData(false);
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    /**
     * On code 200 it sets operateResult to false, the opposite of followDoctor's success value. A
     * failure only toasts and leaves the value as it was.
     */
    public void cancelFollow(String id, String patientNumber) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.cancelCollection(id, patientNumber).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                if (bean.code == 200) {
                    getOperateResult().setData(false);
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    /**
     * Sends id, isFollow and focusSource. On code 200 it posts the caller's expect flag to
     * toggleResult, so the observer gets the state the caller asked for, not one read from the
     * response. Failures only toast.
     */
    public void setDoctorFollowFlag(String id, int isFollow, int focusSource, boolean expect) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.listPagedItems(id, isFollow, focusSource).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                if (bean.getCode() == 200) {
                    getToggleResult().postData(expect);
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<Boolean> getToggleResult() {
        return toggleResult = createLiveData(toggleResult);
    }

    /**
     * images names the local file, wrapped in a File, and path is the first model argument. On
     * code 200 the response data is turned into text with toString; any other code publishes null
     * to uploadPath.
     */
    public void uploadFile(String images, String path) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.uploadFile(path, new File(images)).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                if (bean.code == 200) {
                    getUploadPath().setData(bean.getData().toString());
                } else {
                    getUploadPath().setData(null);
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<String> getUploadPath() {
        return uploadPath = createLiveData(uploadPath);
    }

    /**
     * Posts true on code 200; otherwise toasts and posts false. A transport error posts nothing,
     * so an observer of feedbackResult gets no value in that case.
     */
    public void submitFeedback(AddFeedBackParam addFeedBackBean) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.submitFeedback(addFeedBackBean).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                if (bean.getCode() == 200) {
                    getFeedbackResult().postData(true);
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                    getFeedbackResult().postData(false);
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<Boolean> getFeedbackResult() {
        return feedbackResult = createLiveData(feedbackResult);
    }

    public ObservableValue<Boolean> getUpdateResult() {
        return updateResult = createLiveData(updateResult);
    }

    /**
     * Has three outcomes: code 200 sets updateResult to true, code 300 sets it to false without a
     * toast, and any other code only toasts the server message.
     */
    public void updateUserInfo(UpdateUserInfoParam updateUserInfoParam) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.updateUserInfo(updateUserInfoParam).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onNext(ResponseBean bean) {
                int code = bean.code;
                if (code == 200) {
                    getUpdateResult().setData(true);
                }
                else if (code == 300) {
                    getUpdateResult().setData(false);
                } else {
                    ToastUtil.showCustomToast(bean.getMsg());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public ObservableValue<MyStatisticsBean> getStatistics() {
        return statistics = createLiveData(statistics);
    }

    /**
     * On code 200 it publishes the statistics data for targetUserId. Other codes log the full
     * response as JSON without telling the user or the observers.
     */
    public void loadStatistics(String targetUserId) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.getMyStatistics(targetUserId).subscribe(new Observer<ResponseBean<MyStatisticsBean>>() {
            @Override
            public void onNext(ResponseBean<MyStatisticsBean> bean) {
                if (bean.code == 200) {
                    getStatistics().setData(bean.getData());
                } else {
                    AppLogger.logXml("我的统计："+ GsonUtils.toJson(bean));
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    /**
     * As in loadMedicalCardList, a non-200 code publishes an empty list. The response is logged as
     * JSON before the code is checked.
     */
    public void loadFollowedDoctors(String id,String keyword) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        model.listDoctorItems(id,keyword).subscribe(new Observer<ResponseBean<List<DoctorItemInfoBean>>>() {
            @Override
            public void onNext(ResponseBean<List<DoctorItemInfoBean>> responseBean) {
                AppLogger.logXml("我的关注："+ GsonUtils.toJson(responseBean));
                if (responseBean.code == 200) {
                    getDoctorList().setData(responseBean.getData());
                } else {
                    getDoctorList().setData(new ArrayList<>());
                }
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }
        });
    }

    public void loadFollowUpPatients(String keyword) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetView(true);
            return;
        }
        showNoNetView(false);
        // Always asks for page 1 with keyword, and passes null for the other three filters.
        model.listFollowUpPatients(1,null,keyword,null,null)
                .subscribe(new Observer<ResponseBean<List<FollowUpPatientListBean>>>() {
                    @Override
                    public void onNext(ResponseBean<List<FollowUpPatientListBean>> responseBean) {
                        // Cleared before the code check so a failed response also leaves the list
                        // empty. A transport error skips onNext and keeps the previous entries.
                        followUpPatients.clear();

                        if (responseBean.code == 200) {
                            followUpPatients.addAll(responseBean.getData());
                            // Set after addAll, so an observer that reads getFollowUpPatients when
                            // it sees true already gets the new entries.
                            getOperateResult().setData(true);
                        }
                        else {
                            getOperateResult().setData(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading(true);
                    }
                });
    }

    /**
     * Returns the field itself, so callers share the list that loadFollowUpPatients refills; the
     * null branch yields a new empty list.
     */
    public List<FollowUpPatientListBean> getFollowUpPatients() {
        List<FollowUpPatientListBean> list = followUpPatients;
        return list == null ? new ArrayList<>() : list;
    }
}
