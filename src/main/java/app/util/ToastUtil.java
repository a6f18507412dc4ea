/*
 * Shows short toasts using the application context. showCustomToast inflates a custom layout,
 * writes the text into its toast_tv view and places it 170 pixels above the screen centre.
 * showToast uses the platform's default look.
 */
package app.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norrinex.common.BaseApplication;

import com.norrinex.patient2qbj.R;

public class ToastUtil {

    public static void showCustomToast(String asToast) {

        BaseApplication context = BaseApplication.getInstance();
        // The layout is inflated without a parent, so the layout_* attributes on its root are
        // ignored.
        View v1 = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);

        TextView mTv = v1.findViewById(R.id.toast_tv);
        mTv.setText(asToast);

        Toast toast=new Toast(context);
        toast.setGravity(Gravity.CENTER,0,-170);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v1);
        toast.show();

    }

    public static void showToast(String asToast) {
        Toast.makeText(BaseApplication.getInstance(), asToast, Toast.LENGTH_SHORT).show();
    }

}
