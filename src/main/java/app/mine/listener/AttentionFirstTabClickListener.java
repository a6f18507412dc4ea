/*
 * Handles a confirm dialog on the first tab of MyAttentionListActivity. Confirming calls
 * setDoctorFollowFlag on the activity's view model with the doctor's app user id and the values 1,
 * 1 and true. It then sets the given label back to 关注 and unselected. Cancelling does nothing.
 */
package app.mine.listener;

import android.view.View;
import android.widget.TextView;

import com.app.common.dialog.ConfirmDialog;

import com.norrinex.module_mine.activity.MyAttentionListActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.DoctorItemInfoBean;

public class AttentionFirstTabClickListener implements ConfirmDialog.OnDialogClickListener {
    public final MyAttentionListActivity tabActivity;
    public final DoctorItemInfoBean doctor;
    public final TextView tvSubType;

    public AttentionFirstTabClickListener(MyAttentionListActivity tabActivity, DoctorItemInfoBean value, TextView tvSubType) {
        this.tabActivity = tabActivity;
        this.doctor = value;
        this.tvSubType = tvSubType;
    }

    @Override
    public void onCancel(View view) {

    }

    @Override
    public void onConfirm(View view) {
        tabActivity.viewModel.setDoctorFollowFlag(doctor.getAppUserId(), 1, 1, true);
        tvSubType.setText("关注");
        tvSubType.setSelected(false);
    }
}
