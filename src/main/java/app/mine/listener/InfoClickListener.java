/*
 * When a dialog in InfoActivity is confirmed, builds an UpdateUserInfoParam with the logged-in
 * user's id, business type 6 and an empty union id, then sends it through the activity's view
 * model. Cancelling does nothing.
 */
package app.mine.listener;

import android.view.View;

import com.app.common.dialog.ConfirmDialog;

import com.norrinex.module_mine.activity.InfoActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.param.UpdateUserInfoParam;

public class InfoClickListener implements ConfirmDialog.OnDialogClickListener {
    public final InfoActivity activity;

    public InfoClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View view) {

    }

    @Override
    public void onConfirm(View view) {
        UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam();
        // The stored id is a string. Integer.parseInt throws NumberFormatException if it is not a
        // decimal integer, and then no update is sent.
        updateUserInfoParam.setAppUserId(Integer.parseInt(activity.loginInfo.getAppUserId()));
        updateUserInfoParam.setBusinessType(6);
        updateUserInfoParam.setUnionId("");
        activity.viewModel.updateUserInfo(updateUserInfoParam);
    }
}
