/*
 * Holds the state of a consultation or appointment form and turns it into server requests through
 * the repository. That state covers the doctor, schedule slot, department, medical card, logged-in
 * user, picked images and symptom text. Images are uploaded first, and the names the server
 * returns are collected in uploadedImages. createOrder then builds a symptom message from those
 * names, the card and the user, while submitOrder builds a schedule-lock request from the doctor,
 * slot and card. Outcomes reach the view through lazily created ObservableValue fields, observable
 * lists and toasts of server messages. The card, user, doctor and schedule must be set before the
 * calls that read them.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.util.FileBase64Util;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.BaseImageContent;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DiseaseDepictMessageBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.DoctorJzScheduleBean;
import com.norrinex.net.entity.JzScheduleLockParam;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.PayOrderBean;
import com.norrinex.net.entity.QuickServiceBean;
import com.norrinex.net.param.PayOrderParam;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DiseaseInputViewModel extends BaseViewModel<ConsultationRepository> {

    public ObservableValue<PayOrderBean> payOrderResult;
    public ObservableValue<Boolean> medicalCardResult;
    public ObservableValue<Boolean> uploadResult;
    public ObservableValue<Boolean> quickServiceResult;

    /**
     * Stays -1 until setInterrogationType is called. The value -13 makes buildCustomMessage return
     * null, so createOrder then attaches no symptom message.
     */
    public int interrogationType = -1;
    public DoctorItemInfoBean doctorInfo = null;
    public int mode = 1;
    public double fee = 0;
    public LoginBean loginUser = null;
    public String diseaseDescription = null;
    public String scheduleDate = null;
    public String deptNumber = null;
    public String deptName = null;
    public DoctorJzScheduleBean.ScheduleDetailBean schedule = null;

    public MedicalCardBean card = null;
    public ObservableArrayList<MedicalCardBean> cards = new ObservableArrayList<>();
    /**
     * Names returned by the server for the images uploaded in the latest uploadImages run, which
     * buildCustomMessage expands into full paths. Cleared at the start of each upload.
     */
    public List<String> uploadedImages = new ArrayList<>();
    public ObservableArrayList<QuickServiceBean> quickServices = new ObservableArrayList<>();
    public ObservableArrayList<BaseImageContent> images = new ObservableArrayList<>();
    /**
     * Filled only by loadInterrogationConfig, from the remarks of the first dictionary entry.
     * Stays null until that reply arrives, and no result value announces the change.
     */
    public String depictText = null;

    public DiseaseInputViewModel(Application application, ConsultationRepository repository) {
        super(application, repository);
    }

    /**
     * Returns silently and publishes nothing when offline. Otherwise it uploads each image whose
     * code is not 0, as a PNG data URI, to a folder named after the card number, so card must be
     * set first. The one-element array is a flag the lambdas can change: a non-200 reply sets it
     * and later uploads still run. Completion then publishes true only if no reply failed. With no
     * eligible images the stream completes at once and reports true.
     */
    @SuppressLint("CheckResult")
    public void uploadImages() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        uploadedImages.clear();
        //自行处理上传进度框
        String address = KeyConstants.UPLOAD_IMAGE_ADDRESS_PATIENT + card.getCardNumber() + File.separator;
        final boolean[] failed = {false};
        Observable.fromIterable(images)
                .filter(baseImageContent -> baseImageContent.getCode() != 0)
                .flatMap((Function) ((Function<BaseImageContent, Observable>) img -> {
                    String base64 = "data:image/png;base64," + FileBase64Util.readFileAsBase64(img.getNameByStr());
                    return model.uploadImage(base64, address);
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoading(true);
                })
                .doOnComplete(() -> {
                    showLoading(false);
                    getUploadResult().setData(!failed[0]);
                })
                .subscribe((Consumer<ResponseBean>) resp -> {
                    if (resp.code == 200) {
                        ((List) uploadedImages).add(resp.data);
                    } else {
                        failed[0] = true;
                        ToastUtil.showCustomToast(resp.getMsg());
                    }
                }, (Consumer<Throwable>) throwable -> {
                    showLoading(false);
                    getUploadResult().setData(false);
                    throwable.printStackTrace();
                });
    }

    public void setDiseaseDescription(String diseaseDescription) {
        this.diseaseDescription = diseaseDescription;
    }

    /**
     * Needs loginUser, card, doctorInfo and schedule to be non-null. The appointment time joins
     * the slot's start and end with a hyphen: start 08:00 and end 08:30 give 08:00-08:30.
     * Department fields are empty strings if their setters got null, and null if those setters
     * never ran.
     */
    public final JzScheduleLockParam buildLockParam() {
        JzScheduleLockParam param = new JzScheduleLockParam();
        param.setAppUserId(loginUser.getAppUserId());
        param.setCardNumber(card.getCardNumber());
        param.setDeptNumber(deptNumber);
        param.setDeptName(deptName);
        param.setDoctorId(doctorInfo.getDoctorId());
        param.setOrderType(2);               //预约
        param.setScheduleDateStr(scheduleDate);
        param.setAppointTime(getSchedule().getStartTime() + "-" + getSchedule().getEndTime());
        JzScheduleLockParam.LockNumBean bean = new JzScheduleLockParam.LockNumBean();
        bean.setNumId(getSchedule().getNumId());
        bean.setPatientId(getCard().getPatientId());
        param.setLockNum(bean);
        return param;
    }

    /**
     * Sends the lock request built from the current form. On a 200 reply, the returned order is
     * stamped locally with the registration label, order type 2, the current time, the department
     * name and the doctor's id, name and avatar, then published. A non-200 reply only toasts, an
     * error publishes null, and offline it returns silently.
     */
    public void submitOrder() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.createScheduleOrder(buildLockParam())
                .subscribe(new Observer<ResponseBean<PayOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<PayOrderBean> responseBean) {
                        if (responseBean.getCode() == 200) {
                            responseBean.getData().setOrderProject("预约挂号");
                            responseBean.getData().setOrderType(2);
                            responseBean.getData().setLocalTime(System.currentTimeMillis());
                            responseBean.getData().setDeptName(deptName);
                            responseBean.getData().setDoctorId(getDoctorInfo().getDoctorId());
                            responseBean.getData().setDoctorName(getDoctorInfo().getRealName());
                            responseBean.getData().setDoctorImg(getDoctorInfo().getAvatarImage());
                            getPayOrderResult().setData(responseBean.getData());
                        } else {
                            ToastUtil.showCustomToast(responseBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        getPayOrderResult().setData(null);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    /**
     * Without loginUser it shows a parameter-error toast and requests nothing. The no-network flag
     * is raised when offline and lowered before the request. A non-200 reply reports false and
     * keeps the previous cards, while an error only hides loading and leaves medicalCardResult
     * unchanged.
     */
    public void loadMedicalCards() {
        if (loginUser == null) {
            ToastUtil.showCustomToast("参数错误！");
            return;
        }
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model.getMedicalCards(loginUser.getAppUserId())
                .subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<List<MedicalCardBean>> listResponseBean) {
                        if (listResponseBean.code == 200) {
                            cards.clear();
                            cards.addAll(listResponseBean.getData());
                            getMedicalCardResult().setData(true);
                        } else {
                            getMedicalCardResult().setData(false);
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

    public void loadInterrogationConfig() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.getCommonDict("forbid_visit_less_than_14_age", null, "config")
                .subscribe(new Observer<ResponseBean<CommonDictBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<CommonDictBean> responseBean) {
                        if (responseBean.code == 200) {
                            // Assumes the dictionary returns at least one entry, and keeps only
                            // the first entry's remarks.
                            depictText = responseBean.getData().getDataList().get(0).getRemarks();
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

    /**
     * Quick services of type 2 replace the list on success. A failed code shows the server message
     * and reports false, while network errors are ignored.
     */
    public void loadQuickServices() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.getQuickServices(2)
                .subscribe(new Observer<ResponseBean<ResponsePageBean<QuickServiceBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<ResponsePageBean<QuickServiceBean>> responseBean) {
                        if (responseBean.getCode() == 200) {
                            quickServices.clear();
                            quickServices.addAll(responseBean.getData().getDataList());
                            getQuickServiceResult().setData(true);
                        } else {
                            ToastUtil.showCustomToast(responseBean.getMsg());
                            getQuickServiceResult().setData(false);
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

    /**
     * The returned order is decorated from the caller's param, including a server mode taken from
     * its interrogation type. The attached message comes from buildCustomMessage, which reads this
     * view model's interrogationType, card, loginUser and uploadedImages, so only images already
     * uploaded appear in it. Non-200 replies only toast, and errors publish null.
     */
    public void createOrder(PayOrderParam param) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        model.createPayOrder(param)
                .subscribe(new Observer<ResponseBean<PayOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<PayOrderBean> responseBean) {
                        if (responseBean.getCode() == 200) {
                            responseBean.getData().setLocalTime(System.currentTimeMillis());
                            responseBean.getData().setDoctorId(param.getDoctorId());
                            responseBean.getData().setDoctorName(param.getDoctorName());
                            responseBean.getData().setDoctorImg(param.getDoctorImg());
                            responseBean.getData().setOrderProject(param.getOrderContent());
                            responseBean.getData().setOrderType(param.getOrderType());
                            responseBean.getData().setServerMode(param.getInterrogationType());
                            responseBean.getData().setMessage(buildCustomMessage(responseBean.getData().getOrderId(), param.getSymptomDescription()));
                            getPayOrderResult().setData(responseBean.getData());
                        } else {
                            ToastUtil.showCustomToast(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        getPayOrderResult().setData(null);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }


    //病情描述自定义消息，问诊类型为 -13 时不需要
    public CustomMessageBean<DiseaseDepictMessageBean> buildCustomMessage(String orderId, String symptom) {
        if (interrogationType == -13) {
            return null;
        }
        CustomMessageBean<DiseaseDepictMessageBean> bean = new CustomMessageBean<>();
        DiseaseDepictMessageBean data = new DiseaseDepictMessageBean();
        data.setAge(card.getAge());
        data.setAppUserId(loginUser.getAppUserId());
        data.setGender(card.getGender());
        data.setRealName(card.getRealName());
        data.setSymptomDescription(symptom);
        bean.setContentSummary("[病情描述]");
        List<String> imgList = new ArrayList<>();
        // fromIterable over an in-memory list emits synchronously, so imgList is complete when
        // subscribe returns and the dispose right after it has nothing pending. Each name s
        // becomes FILE_ACCESS_ADDRESS, UPLOAD_IMAGE_ADDRESS_PATIENT, the card number and s, joined
        // by File.separator, which is / on Android.
        Flowable.fromIterable(uploadedImages)
                .subscribe(s -> imgList.add(KeyConstants.FILE_ACCESS_ADDRESS
                        + File.separator + KeyConstants.UPLOAD_IMAGE_ADDRESS_PATIENT + File.separator
                        + card.getCardNumber() + File.separator + s))
                .dispose();
        data.setImgList(imgList);
        bean.setOrderId(orderId);
        bean.setData(data);
        return bean;
    }

    public ObservableArrayList<QuickServiceBean> getQuickServices() {
        return quickServices;
    }

    public ObservableArrayList<BaseImageContent> getImages() {
        return images;
    }

    public List<String> getUploadedImages() {
        return uploadedImages;
    }

    /**
     * Carries the decorated PayOrderBean after a successful order, and null after a request error.
     * A non-200 reply leaves it untouched.
     */
    public ObservableValue<PayOrderBean> getPayOrderResult() {
        return payOrderResult = createLiveData(payOrderResult);
    }

    public ObservableArrayList<MedicalCardBean> getCards() {
        return cards;
    }

    public ObservableValue<Boolean> getMedicalCardResult() {
        return medicalCardResult = createLiveData(medicalCardResult);
    }

    public ObservableValue<Boolean> getUploadResult() {
        return uploadResult = createLiveData(uploadResult);
    }

    public ObservableValue<Boolean> getQuickServiceResult() {
        return quickServiceResult = createLiveData(quickServiceResult);
    }

    public String getDepictText() {
        return depictText;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getInterrogationType() {
        return interrogationType;
    }

    public void setInterrogationType(int interrogationType) {
        this.interrogationType = interrogationType;
    }

    public void onDeptChanged(String deptId) {

    }

    /**
     * Null becomes an empty string, so buildLockParam sends an empty department number rather than
     * null once this setter has run.
     */
    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber == null ? "" : deptNumber;
    }

    public DoctorItemInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorItemInfoBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    /**
     * Supplies the app user id read by loadMedicalCards, buildLockParam and buildCustomMessage.
     */
    public void setLoginUser(LoginBean loginUser) {
        this.loginUser = loginUser;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getDiseaseDescription() {
        return diseaseDescription;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public DoctorJzScheduleBean.ScheduleDetailBean getSchedule() {
        return schedule;
    }

    /**
     * The slot's numId, start time and end time feed buildLockParam.
     */
    public void setSchedule(DoctorJzScheduleBean.ScheduleDetailBean schedule) {
        this.schedule = schedule;
    }

    public MedicalCardBean getCard() {
        return card;
    }

    /**
     * The card gives the upload folder, the lock request's card number and patient id, and the
     * age, gender and name in the symptom message. So it must be set before uploadImages,
     * buildLockParam or createOrder.
     */
    public void setCard(MedicalCardBean card) {
        this.card = card;
    }
}
