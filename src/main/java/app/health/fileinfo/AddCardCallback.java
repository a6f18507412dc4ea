/*
 * Relays choices from the card selection dialog to the owning HealthFragment. A chosen card
 * replaces the fragment's medicalCard before refreshCardInfo runs. An add request resolves the
 * ARouter route into an activity class, so a plain Intent can be started through the fragment with
 * request code 290 and the result returns to that fragment.
 */
package app.health.fileinfo;

import android.content.Intent;

import app.dialog.SelectCardDialog;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.norrinex.net.entity.MedicalCardBean;

/**
 * @desc 就诊卡选择与添加监听
 */
public class AddCardCallback implements SelectCardDialog.SelectCardListener {
    public final HealthFragment fragment;

    public AddCardCallback(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardSelected(MedicalCardBean card) {
        // A null selection changes nothing.
        if (card != null){
            fragment.medicalCard = card;
            fragment.refreshCardInfo();
        }
    }

    @Override
    public void onAddCard() {
        Postcard postcard = ARouter.getInstance().build("/mine/AddMedicalCardActivity");
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(fragment.getActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, 290);
    }
}
