/*
 * Receives the entry picked in the call dialog and opens the dialer prefilled with its tag as the
 * number, or shows a toast when no app can handle the dial intent.
 */
package app.expense.ui;

import android.content.Intent;
import android.net.Uri;

import app.dialog.GenderDialog;
import app.util.ToastUtil;

import com.norrinex.net.entity.SelectBean;

public class DialClickListener implements GenderDialog.GenderListener {
    public final DepartmentIntroduceFragment mFragment;

    public DialClickListener(DepartmentIntroduceFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onGenderSelected(SelectBean bean) {
        // ACTION_DIAL only fills in the number; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + bean.getTag()));
        // Checking for a handler first avoids startActivity failing when no dialer is installed.
        if (intent.resolveActivity(mFragment.getActivity().getPackageManager()) != null) {
            mFragment.startActivity(intent);
        } else {
            ToastUtil.showCustomToast("未找到拨号应用！");
        }
    }
}
