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

import b.p.a.b_2;
import b.p.a.g_2;

import app.IdRes;
import app.LayoutRes;
import app.ui.adapter.ImageLoader;
import app.util.AppLogger;
import app.util.DisplayTextUtils;

public class JkmDialogFragment extends b_2 {

    public static final String TAG = JkmDialogFragment.class.getSimpleName();

    /**
     * Only content is carried. build() stores it in the fragment's arguments rather than in a
     * field.
     */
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

    public static JkmDialogFragment newInstance(Builder builder) {
        JkmDialogFragment f = new JkmDialogFragment();

        Bundle args = new Bundle();
        // This key must match the one read in onCreateView(), or the image is never loaded.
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
        View view = inflater.inflate(LayoutRes.fragment_jkm_dialog, container, false);

        String content = null;
        Bundle args = getArguments();
        if (args != null) {
            content = args.getString("content");
        }

        ImageView ivImage = view.findViewById(IdRes.iv_health_card);
        // Null content, including a missing arguments bundle, leaves the image empty.
        if (content != null) {
            ImageLoader.loadBanner(ivImage, content);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is the screen width minus 40dp on each side. If dpToPx(40) returns 120, a
        // 1080px screen gives 840px. The height follows the content.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 2 * DisplayTextUtils.dpToPx(40.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show(g_2 fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Logged after super.dismiss(), so the dialog is already closing.
        AppLogger.logDebug(TAG, "dismiss start...");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        AppLogger.logDebug(TAG, "onCancel start...");
    }

}
