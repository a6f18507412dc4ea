/*
 * Shows a dialog holding one image, whose source string travels from the Builder through the
 * fragment arguments to ImageLoader when the view is built. The dialog window is given a width of
 * the screen less a margin on each side and a transparent background. Dismiss and cancel are
 * logged.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norrinex.patient2qbj.R;
import app.ui.adapter.ImageLoader;
import app.util.AppLogger;
import app.util.DisplayTextUtils;

public class JkmDialogFragment extends DialogFragment {

    public static final String TAG = JkmDialogFragment.class.getSimpleName();

    public static class Builder {
        public String content;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public JkmDialogFragment build() {
            return newInstance(this);
        }
    }

    /**
     * Keeping content in the arguments bundle rather than a field lets the system rebuild the
     * fragment with the same value after recreation.
     */
    public static JkmDialogFragment newInstance(Builder builder) {
        JkmDialogFragment f = new JkmDialogFragment();

        Bundle args = new Bundle();
        args.putString("content", builder.content);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jkm_dialog, container, false);

        String content = null;
        Bundle args = getArguments();
        if (args != null) {
            content = args.getString("content");
        }

        ImageView ivImage = view.findViewById(R.id.iv_health_card);
        // With no content, the image view keeps whatever its layout sets.
        if (content != null) {
            ImageLoader.loadBanner(ivImage, content);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is the screen width minus 40 dp on each side: if dpToPx(40) gives 120 on a
        // 1080-pixel-wide screen, the dialog is 1080 - 240 = 840 pixels wide, with its height
        // fitted to the content.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 2 * DisplayTextUtils.dpToPx(40.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Logged after the dialog has already begun closing.
        AppLogger.logObject(TAG, "dismiss start...");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        AppLogger.logObject(TAG, "onCancel start...");
    }

}
