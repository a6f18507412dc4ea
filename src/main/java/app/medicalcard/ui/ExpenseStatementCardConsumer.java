/*
 * Acts as an RxJava Consumer of MedicalCardBean items and forwards only cards whose getIsMine()
 * equals 1 to the held ExpenseStatementActivity through selectCard. Cards with any other value are
 * dropped, and a null card fails with NullPointerException at getIsMine.
 */
package app.medicalcard.ui;

import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.main.ExpenseStatementActivity;

import io.reactivex.functions.Consumer;

/**
 * 收到的就诊卡属于本人时交给费用清单页面处理
 **/
public class ExpenseStatementCardConsumer implements Consumer<MedicalCardBean> {

    public final ExpenseStatementActivity activity;

    public ExpenseStatementCardConsumer(ExpenseStatementActivity ctx) {
        activity = ctx;
    }

    @Override
    public void accept(MedicalCardBean v) throws Exception {
        if (v.getIsMine() == 1) {
            activity.selectCard(v);
        }
    }
}
