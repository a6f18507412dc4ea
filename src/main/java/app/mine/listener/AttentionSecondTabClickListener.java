/*
 * Handles a confirm dialog on the second tab of MyAttentionListActivity. It works like the
 * first-tab listener, except that the second argument to setDoctorFollowFlag is 2 instead of 1.
 * Confirming sets the label back to 关注 and unselected, and cancelling does nothing.
 */
package app.mine.listener;

import android.view.View;
import android.widget.TextView;

import com.app.common.dialog.ConfirmDialog;

import com.norrinex.module_mine.activity.MyAttentionListActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.DoctorItemInfoBean;

public class AttentionSecondTabClickListener implements ConfirmDialog.OnDialogClickListener {
    public final MyAttentionListActivity tabActivity;
    public final DoctorItemInfoBean doctor;
    public final TextView tvSubType;

    public AttentionSecondTabClickListener(MyAttentionListActivity tabActivity, DoctorItemInfoBean value, TextView tvSubType) {
        this.tabActivity = tabActivity;
        this.doctor = value;
        this.tvSubType = tvSubType;
    }

    @Override
    public void onCancel(View view) {

    }

    @Override
    public void onConfirm(View view) {
        tabActivity.viewModel.setDoctorFollowFlag(doctor.getAppUserId(), 1, 2, true);
        tvSubType.setText("关注");
        tvSubType.setSelected(false);
    }
}
