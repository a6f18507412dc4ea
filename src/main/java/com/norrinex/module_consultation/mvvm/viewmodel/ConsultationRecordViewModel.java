/*
 * Backs an online consultation record screen. It loads the user's online orders filtered by an
 * editable OrderOnlineParam, loads the user's medical cards, and holds a fixed list of type filter
 * options. Each load checks the network, runs a repository Rx call and toggles the loading
 * indicator around it. On a response it replaces its own observable list and sets its own boolean
 * signal: resultSignal for orders and cardSignal for cards. The stored user is read once as the
 * fields initialise, after the base constructor has run, and the filter options are built in the
 * constructor.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.consultation.repository.ConsultationRepository;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OrderOnlineBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.OrderOnlineParam;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ConsultationRecordViewModel extends BaseViewModel<ConsultationRepository> {

    public ObservableArrayList<OrderOnlineBean> orders = new ObservableArrayList<>();

    /**
     * Filled once by initSelectOptions from the constructor; each SelectBean pairs a Chinese label
     * with a code string.
     */
    public List<SelectBean> selectOptions = new ArrayList<>();

    public ObservableArrayList<MedicalCardBean> cards = new ObservableArrayList<>();

    /**
     * Field initialisers run after super(...) returns, so getContext is called after the base
     * class is set up; the value is never refreshed, and loadCards refuses to run while it is
     * null.
     */
    public LoginBean loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");

    /**
     * This is a shared, mutable filter: the view edits it through getOrderParam, and each
     * loadOrders call sends its current state.
     */
    public OrderOnlineParam orderParam = new OrderOnlineParam();

    public ObservableValue<Boolean> resultSignal;

    public ObservableValue<Boolean> cardSignal;

    public ConsultationRecordViewModel(Application application, ConsultationRepository model) {
        super(application, model);
        initSelectOptions();
    }

    public void loadOrders(boolean showDlg) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);
        // A missing order type is written into orderParam as 0, so the default persists for later
        // loads and for any other code reading the param.
        if (null == orderParam.getOrderType()){
            orderParam.setOrderType(0);
        }
        model.getOnlineOrders(orderParam).subscribe(new Observer<ResponseBean<List<OrderOnlineBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(showDlg);
            }

            @Override
            public void onNext(ResponseBean<List<OrderOnlineBean>> dto) {
                if (dto.getCode() == 200) {
                    ConsultationRecordViewModel.this.orders.clear();
                    ConsultationRecordViewModel.this.orders.addAll(dto.getData());
                    getResultSignal().setData(true);
                } else {
                    // A non-200 code also empties the list, so orders from an earlier filter are
                    // not left on screen.
                    ConsultationRecordViewModel.this.orders.clear();
                    getResultSignal().setData(false);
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

    public List<SelectBean> getSelectOptions() {
        return selectOptions;
    }

    public OrderOnlineParam getOrderParam() {
        return orderParam;
    }

    public ObservableValue<Boolean> getResultSignal() {
        return resultSignal = obtainValue(resultSignal);
    }

    public void loadCards() {
        if (loginUser == null) {
            // Shows "参数错误！" ("parameter error") and stops when no user is stored.
            ToastUtil.showToast("参数错误！");
            return;
        }

        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }

        showNetworkError(false);

        model.getMedicalCards(loginUser.getAppUserId()).subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Unlike loadOrders, this always shows the loading state, because it takes no
                // showDlg argument.
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<MedicalCardBean>> dto) {
                if (dto.code == 200) {
                    ConsultationRecordViewModel.this.cards.clear();
                    ConsultationRecordViewModel.this.cards.addAll(dto.getData());
                    getCardSignal().setData(true);
                } else {
                    // On a non-200 code the previous cards stay in the list, and only cardSignal
                    // reports false.
                    getCardSignal().setData(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // As in loadOrders, an error leaves both the cards and cardSignal untouched.
                showLoading(false);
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

    public ObservableValue<Boolean> getCardSignal() {
        // The field stays null until this getter first runs, so observers should always go through
        // the getter.
        return cardSignal = obtainValue(cardSignal);
    }

    public ObservableArrayList<OrderOnlineBean> getOrders() {
        return orders;
    }

    /**
     * The method is final because the constructor calls it, so no subclass override can run before
     * the subclass's own fields are set. Calling it again appends all seven entries a second time,
     * since nothing clears the list first.
     */
    public final void initSelectOptions() {
        selectOptions.add(new SelectBean("全部类型", "0-0"));
        selectOptions.add(new SelectBean("图文咨询", "1-12"));
        selectOptions.add(new SelectBean("电话咨询", "2-12"));
        selectOptions.add(new SelectBean("视频咨询", "3-12"));
        selectOptions.add(new SelectBean("图文问诊", "1-1"));
        selectOptions.add(new SelectBean("电话问诊", "2-1"));
        selectOptions.add(new SelectBean("视频问诊", "3-1"));
    }

}
