/*
 * Shows a result dialog whose title picks a success or failure icon. Builder collects a title,
 * newInstance stores it in the arguments bundle, and onCreateView reads it back when the view is
 * made. onStart sizes the window to the screen width less a margin on each side, over a
 * transparent background. dismiss calls the empty onDismissed hook after closing.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.DrawableIds;
import com.norrinex.patient2qbj.R;
import app.util.DisplayTextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ResultDialogFragment extends DialogFragment {

    public String title = "";

    /**
     * The public no-argument constructor lets the framework recreate the fragment; the title
     * survives that through the arguments bundle.
     */
    public ResultDialogFragment() {
    }

    public static ResultDialogFragment newInstance(Builder builder) {
        ResultDialogFragment fragment = new ResultDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", builder.title);
        ResultListener listener = builder.listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    public static class Builder {
        public String title;
        public ResultListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ResultDialogFragment build() {
            return ResultDialogFragment.newInstance(this);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        // onDismissed runs only through this method, after the dialog has been asked to close.
        super.dismiss();
        //已经退出了
        this.onDismissed();
    }

    public void onDismissed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_dialog, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            // Only these three exact titles show the success icon; any other non-empty title gets
            // the failure icon.
            if ("注册成功".equals(title) || "验证通过".equals(title) || "重置成功".equals(title)) {
                imageView.setImageResource(DrawableIds.successful_tip_ico);
            } else {
                imageView.setImageResource(DrawableIds.authentication_failed_ico);
            }
        } else {
            // With no title the text view is hidden, and the image keeps whatever the layout gives
            // it.
            tvTitle.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Example: on a 1080-pixel-wide screen where 40dp is 120px, the width is 1080 - 240 = 840
        // pixels.
        int width = metrics.widthPixels - 2 * DisplayTextUtils.dpToPx(40.0F);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface ResultListener {
    }
}
