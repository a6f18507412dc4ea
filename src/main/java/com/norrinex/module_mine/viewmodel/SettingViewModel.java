/*
 * Runs the account requests a view needs (medical cards, drugs, update check, SMS code, profile,
 * addresses, password) and publishes each outcome through a lazily created ObservableValue. Every
 * public request method follows one path: check connectivity, hide or show the no-network state,
 * call one RemoteRepository method, then turn its ResponseBean into a value for observers. Code
 * 200 counts as success. Loading is switched on at subscription and off when the stream ends.
 * patientId, keyword and filter are plain fields that must be set before searchDrugs reads them.
 * deleteAddress and resetPassword both report through the same operationResult holder.
 */
package com.norrinex.module_mine.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.AppLogger;
import app.util.DisplayTextUtils;
import app.util.ToastUtil;
import app.api.RemoteRepository;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.DrugVo;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.PaddingValues;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.AddressAddOrEditParam;
import com.norrinex.net.param.AddressListParam;
import com.norrinex.net.param.UpdateParam;
import com.norrinex.net.param.UpdateUserInfoParam;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The RemoteRepository type argument is the type of the inherited model field that every request
 * method subscribes to.
 */
public class SettingViewModel extends BaseViewModel<RemoteRepository> {
    /**
     * Starts as an empty string rather than null, so searchDrugs can call isEmpty on it before any
     * setter runs; setPatientId keeps it non-null by mapping null to "".
     */
    public String patientId = "";

    public SettingViewModel(Application application, RemoteRepository model) {
        super(application, model);
    }


    /*获取就诊卡列表*/
    public void loadMedicalCards(String patientId) {
        // Every request method begins with this guard: when offline it shows the no-network state
        // and returns before subscribing, so neither the loading flag nor any observable changes.
        if (!com.norrinex.common.utils.NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // Sends the patientId argument, not the field of the same name, which this method neither
        // reads nor updates.
        model
                .getMedicalCards(patientId)
                .subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<MedicalCardBean>> result) {
                        // A non-200 code posts an empty list instead of keeping the old one, so
                        // the view can clear its cards. A network error goes to onError and posts
                        // nothing.
                        if (result.code == 200) {
                            getMedicalCards().setValue(result.getData());
                        } else {
                            getMedicalCards().setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is cleared in both terminal callbacks because an RxJava stream
                        // ends with exactly one of onError or onComplete. This keeps the spinner
                        // from sticking whichever way the request ends.
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }




    /**
     * filter and keyword have no initial value, so they stay null until setFilter or setKeyword
     * runs; searchDrugs passes them on as they are.
     */
    public String filter;
    public ObservableValue<List<MedicalCardBean>> medicalCards;
    public ObservableValue<Boolean> smsSent;
    public ObservableValue<Void> logoutResult;
    public ObservableValue<Boolean> userInfoUpdated;
    public ObservableValue<ResponseBean<AddressListBean>> addresses;
    public ObservableValue<Boolean> addressSaved;
    public ObservableValue<Boolean> operationResult;
    public ObservableValue<ResponseBean<UpdateBean>> appVersion;
    public ObservableValue<List<DrugVo>> drugs;
    public String keyword;

    /**
     * Each of these setters maps null to "", so once a setter has been called its field is never
     * null.
     */
    public void setFilter(String filter) {
        this.filter = filter != null ? filter : "";
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId != null ? patientId : "";
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword != null ? keyword : "";
    }

    /**
     * Each getter passes its field to getOrCreate and writes the result back, so later calls hand
     * the same holder in again. Observe through the getters, because a field stays null until its
     * getter is first called.
     */
    public ObservableValue<Boolean> getOperationResult() {
        return operationResult = getOrCreate(operationResult);
    }


    public ObservableValue<Boolean> getAddressSaved() {
        return addressSaved = getOrCreate(addressSaved);
    }


    public ObservableValue<ResponseBean<UpdateBean>> getAppVersion() {
        return appVersion = getOrCreate(appVersion);
    }

    /**
     * The Void payload carries no data; the emission alone signals a finished logout.
     */
    public ObservableValue<Void> getLogoutResult() {
        return logoutResult = getOrCreate(logoutResult);
    }

    public ObservableValue<Boolean> getUserInfoUpdated() {
        return userInfoUpdated = getOrCreate(userInfoUpdated);
    }

    public ObservableValue<List<MedicalCardBean>> getMedicalCards() {
        return medicalCards = getOrCreate(medicalCards);
    }

    public ObservableValue<Boolean> getSmsSent() {
        return smsSent = getOrCreate(smsSent);
    }


    public ObservableValue<ResponseBean<AddressListBean>> getAddresses() {
        return addresses = getOrCreate(addresses);
    }

    public ObservableValue<List<DrugVo>> getDrugs() {
        return drugs = getOrCreate(drugs);
    }



    /**
     * 退出登录
     **/
    public void logout() {
        if (!com.norrinex.common.utils.NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // Sends the value stored under the "token" key through model.getOrderDetail. Code 200
        // emits null on logoutResult. Both branches toast the server's msg.
        model

                .getOrderDetail(SpUtils.getString2(getAppContext(), "token"))
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean result) {
                        if (result.code == 200) {
                            getLogoutResult().setData(null);
                            ToastUtil.showCustomToast(result.msg+"");
                        } else {
                            ToastUtil.showCustomToast(result.msg+"");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }


    /**
     * 获取药品信息
     **/
    public void searchDrugs() {
        if (!com.norrinex.common.utils.NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);

        // This check runs after the network check, so when offline only the no-network state
        // appears. When online with an empty patientId, the method toasts and returns without a
        // request.
        if (patientId.isEmpty()) {
            ToastUtil.showCustomToast("暂无就诊人");
            return;
        }

        model
                .getDrugList(patientId, keyword, filter)
                .subscribe(new Observer<ResponseBean<List<DrugVo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<DrugVo>> result) {
                        // Same mapping as loadMedicalCards: any code other than 200 posts an empty
                        // list, so an old result never lingers.
                        if (result.getCode() == 200) {
                            getDrugs().setValue(result.getData());
                        } else {
                            getDrugs().setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    /**
     * 检查更新
     **/
    public void checkAppVersion(UpdateParam update) {
        if (!com.norrinex.common.utils.NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model
                .checkUpdate(update)
                .subscribe(new Observer<ResponseBean<UpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<UpdateBean> result) {
                        // Only a 200 response reaches appVersion, and it posts the whole
                        // ResponseBean. Other codes are only logged, so observers get nothing on
                        // failure.
                        if (result.code == 200) {
                            getAppVersion().setValue(result);
                        } else {
                            AppLogger.logInfo("getAppVersion", "error:"+result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    /**
     * 发送验证码
     **/
    public void sendSmsCode(String phone, int modifyType) {
        if (!com.norrinex.common.utils.NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model
                .updateField(modifyType, phone)
                .subscribe(
                        new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                setLoading(true);
                            }

                            @Override
                            public void onNext(ResponseBean result) {
                                // Posts true on 200 and false on any other code, so a waiting view
                                // gets an answer either way.
                                if (result.code == 200) {
                                    ToastUtil.showCustomToast("验证码发送成功！");
                                    getSmsSent().setValue(true);
                                } else {
                                    ToastUtil.showCustomToast(result.msg+"");
                                    getSmsSent().setValue(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                                // The only request here that also posts from onError, so a network
                                // failure still yields false on smsSent.
                                getSmsSent().setValue(false);
                            }

                            @Override
                            public void onComplete() {
                                setLoading(false);
                            }
                        });
    }

    /**
     * 更新用户信息
     **/
    public void updateUserInfo(UpdateUserInfoParam map) {
        if (!com.norrinex.common.utils.NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model
                .updateUserInfo(map)
                .subscribe(
                        new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                setLoading(true);
                            }

                            @Override
                            public void onNext(ResponseBean result) {
                                // Success posts true. Failure only toasts the message, so
                                // userInfoUpdated is never set to false in this class.
                                if (result.code == 200) {
                                    getUserInfoUpdated().setValue(true);
                                } else {
                                    ToastUtil.showCustomToast(result.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                            }

                            @Override
                            public void onComplete() {
                                setLoading(false);
                            }
                        });
    }

    /**
     * 获取地址
     **/
    public void loadAddresses(AddressListParam param) {
        if (!com.norrinex.common.utils.NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model
                .getAddressList(param)
                .subscribe(new Observer<ResponseBean<AddressListBean>>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   setLoading(true);
                               }

                               @Override
                               public void onNext(ResponseBean<AddressListBean> result) {
                                   // Code 200 hides the empty view. Code 404 counts as an empty
                                   // address list: it shows the empty view with bottom padding of
                                   // 100 dp converted to pixels, and still posts the response so
                                   // the list can clear. Other codes are only logged.
                                   if (result.code == 200) {
                                       showEmpty(false);
                                       getAddresses().setValue(result);
                                   } else if (result.code == 404) {
                                       showEmpty(true);
                                       setEmptyPadding(new PaddingValues(0, 0, 0, DisplayTextUtils.dpToPx(100.0F)));
                                       getAddresses().setValue(result);
                                   } else {
                                       AppLogger.logInfo("getReceiverAddressByPage", "error:" + result.msg);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   setLoading(false);
                               }

                               @Override
                               public void onComplete() {
                                   setLoading(false);
                               }
                           }

                );
    }


    /**
     * 保存地址
     **/
    public void saveAddress(AddressAddOrEditParam param) {
        if (!com.norrinex.common.utils.NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model
                .saveAddress(param)
                .subscribe(
                        new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                setLoading(true);
                            }

                            @Override
                            public void onNext(ResponseBean result) {
                                // Any onNext outcome posts true or false, while a network error
                                // posts nothing.
                                if (result.code == 200) {
                                    getAddressSaved().setValue(true);
                                } else {
                                    getAddressSaved().setValue(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                            }

                            @Override
                            public void onComplete() {
                                setLoading(false);
                            }
                        });
    }

    /**
     * 删除地址
     **/
    public void deleteAddress(int id) {
        if (!com.norrinex.common.utils.NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model
                .deleteAddress(id)
                .subscribe(
                        new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                setLoading(true);
                            }

                            @Override
                            public void onNext(ResponseBean result) {
                                // deleteAddress and resetPassword both post to operationResult. A
                                // view that observes it for both actions cannot tell from the
                                // value which one finished.
                                if (result.code == 200) {
                                    getOperationResult().setValue(true);
                                } else {
                                    if (result != null) {
                                        ToastUtil.showCustomToast(result.getMsg());
                                    }
                                    getOperationResult().setValue(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                            }

                            @Override
                            public void onComplete() {
                                setLoading(false);
                            }
                        });
    }

    public void resetPassword(String phone, String smsCode, String newPassword) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // Sends phone, smsCode and newPassword through model.sendVerificationCode. The result is
        // posted to operationResult the same way deleteAddress posts it.
        model
                .sendVerificationCode(phone, smsCode, newPassword)
                .subscribe(
                        new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The qualified this reaches the enclosing view model's
                                // setLoading, the same method the other observers call
                                // unqualified.
                                SettingViewModel.this.setLoading(true);
                            }

                            @Override
                            public void onNext(ResponseBean responseBean) {
                                if (responseBean.code == 200) {
                                    getOperationResult().setValue(true);
                                } else {
                                    if (responseBean != null) {
                                        ToastUtil.showCustomToast(responseBean.getMsg());
                                    }
                                    getOperationResult().setValue(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                setLoading(false);
                            }

                            @Override
                            public void onComplete() {
                                setLoading(false);
                            }
                        });
    }
}
