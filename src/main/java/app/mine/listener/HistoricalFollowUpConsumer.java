/*
 * Receives a MedicalCardBean from an RxJava stream and passes it to
 * HistoricalFollowUpActivity.bindMedicalCard only when its isMine value is 1; any other card is
 * ignored.
 */
package app.mine.listener;

import com.norrinex.module_mine.activity.HistoricalFollowUpActivity;
import com.norrinex.net.entity.MedicalCardBean;

import io.reactivex.functions.Consumer;

public class HistoricalFollowUpConsumer implements Consumer<MedicalCardBean> {
    public final HistoricalFollowUpActivity activity;

    public HistoricalFollowUpConsumer(HistoricalFollowUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(MedicalCardBean medicalCardBean) throws Exception {
        if (medicalCardBean.getIsMine() == 1){
            activity.bindMedicalCard(medicalCardBean);
        }
    }
}
