/*
 * Acts as an RxJava Consumer of MedicalCardBean items and forwards only cards whose getIsMine()
 * equals 1 to the held InpatientRechargeActivity through setMedicalCard. Cards with any other
 * value are dropped, and a null card fails with NullPointerException at getIsMine.
 */
package app.medicalcard.ui;

import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.main.InpatientRechargeActivity;

import io.reactivex.functions.Consumer;

/**
 * 收到的就诊卡属于本人时交给住院充值页面处理
 **/
public class InpatientRechargeCardConsumer implements Consumer<MedicalCardBean> {

    public final InpatientRechargeActivity activity;

    public InpatientRechargeCardConsumer(InpatientRechargeActivity ctx) {
        activity = ctx;
    }

    @Override
    public void accept(MedicalCardBean v) throws Exception {
        if (v.getIsMine() == 1) {
            activity.setMedicalCard(v);
        }
    }
}
