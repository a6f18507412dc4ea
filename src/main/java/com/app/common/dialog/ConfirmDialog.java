/*
 * Shows a two-button confirmation in a DialogFragment. A Builder collects texts and colours, and
 * apply copies them onto a new dialog. onCreateView puts them into the dialog_confirm layout, and
 * a tap on either button dismisses the dialog before calling the single stored listener. Texts and
 * colours go through the saved-state Bundle, so a recreated fragment shows the same content. The
 * static currentTag and showing fields are shared by every instance: show sets both, and onDismiss
 * clears showing.
 */
package com.app.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norrinex.patient2qbj.R;

/**
 * The app's confirmation dialog: an optional title, a message and two buttons, cancel on the left
 * and confirm on the right (default texts 取消 / 确定). Built with a Builder; the screens name the
 * same things in several ways, so the builder has several names for each setter (confirm =
 * positive = right; cancel = negative = left = "button"; message = content) and the listener
 * comes under several interface names, all an OnDialogClickListener. Either button dismisses the
 * dialog and then tells the listener.
 */
public class ConfirmDialog extends DialogFragment {

    /** Tag of the dialog shown last, and whether one is showing now. */
    private static String currentTag;
    /**
     * Static, so one flag serves all ConfirmDialogs; it reflects whichever of show or onDismiss
     * ran last on any instance.
     */
    private static boolean showing;

    public interface OnDialogClickListener {
        void onConfirm(View view);

        void onCancel(View view);
    }

    public interface OnButtonClickListener extends OnDialogClickListener {
    }

    public interface ButtonListener extends OnDialogClickListener {
    }

    public interface Callback extends OnDialogClickListener {
    }

    public interface OnConfirmListener extends OnDialogClickListener {
    }

    /** Listener named by its buttons' sides or roles: positive = right = confirm. */
    public interface Listener extends OnDialogClickListener {
        /**
         * Confirm reaches onPositiveClick and then onRightClick, so an implementer overrides
         * whichever name it uses and the other stays a no-op.
         */
        @Override
        default void onConfirm(View view) {
            onPositiveClick(view);
            onRightClick(view);
        }

        @Override
        default void onCancel(View view) {
            // Cancel likewise calls onNegativeClick and then onLeftClick.
            onNegativeClick(view);
            onLeftClick(view);
        }

        default void onPositiveClick(View view) {
        }

        default void onNegativeClick(View view) {
        }

        default void onRightClick(View view) {
        }

        default void onLeftClick(View view) {
        }
    }

    public static class Builder {
        protected CharSequence title;
        protected CharSequence message;
        protected CharSequence confirmText;
        protected CharSequence cancelText;
        protected int titleColor;
        protected int buttonColor;
        protected int textColor;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setContent(CharSequence content) {
            return setMessage(content);
        }

        public Builder setConfirmText(CharSequence text) {
            this.confirmText = text;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            return setConfirmText(text);
        }

        public Builder setRightText(CharSequence text) {
            return setConfirmText(text);
        }

        public Builder setCancelText(CharSequence text) {
            this.cancelText = text;
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            return setCancelText(text);
        }

        public Builder setLeftText(CharSequence text) {
            return setCancelText(text);
        }

        /** The cancel-side button's text. */
        public Builder setButtonText(CharSequence text) {
            return setCancelText(text);
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /** Colour of the cancel-side button's text. */
        public Builder setButtonColor(int color) {
            this.buttonColor = color;
            return this;
        }

        public ConfirmDialog build() {
            return apply(new ConfirmDialog());
        }

        /**
         * Generic so that a subclass builder can fill a ConfirmDialog subclass and get its own
         * type back; unset fields copy over as null or 0, which onCreateView treats as keeping the
         * layout's defaults.
         */
        protected <D extends ConfirmDialog> D apply(D dialog) {
            dialog.title = title;
            dialog.message = message;
            dialog.confirmText = confirmText;
            dialog.cancelText = cancelText;
            dialog.titleColor = titleColor;
            dialog.buttonColor = buttonColor;
            dialog.textColor = textColor;
            return dialog;
        }
    }

    /** Builder under the name some screens use. */
    public static class AlertMessageBuilder extends Builder {
    }

    CharSequence title;
    CharSequence message;
    CharSequence confirmText;
    CharSequence cancelText;
    int titleColor;
    int buttonColor;
    int textColor;
    /**
     * Not written to the saved-state Bundle, so after the fragment is recreated it is null until
     * someone sets it again, and a tap then only dismisses.
     */
    OnDialogClickListener listener;

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void setOnButtonClickListener(OnDialogClickListener listener) {
        setListener(listener);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        setListener(listener);
    }

    public void setButtonListener(OnDialogClickListener listener) {
        setListener(listener);
    }

    public void setCallback(OnDialogClickListener listener) {
        setListener(listener);
    }

    public void setOnConfirmListener(OnDialogClickListener listener) {
        setListener(listener);
    }

    public static String getCurrentTag() {
        return currentTag;
    }

    public static boolean isShowing() {
        return showing;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Recorded before super.show, so isShowing is already true when this returns, even though
        // the fragment transaction is committed later.
        currentTag = tag;
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Bundle exists only on recreation; a fresh dialog keeps the values that apply copied
        // in.
        if (savedInstanceState != null) {
            title = savedInstanceState.getCharSequence("title");
            message = savedInstanceState.getCharSequence("message");
            confirmText = savedInstanceState.getCharSequence("confirmText");
            cancelText = savedInstanceState.getCharSequence("cancelText");
            titleColor = savedInstanceState.getInt("titleColor");
            buttonColor = savedInstanceState.getInt("buttonColor");
            textColor = savedInstanceState.getInt("textColor");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read back in onCreate.
        outState.putCharSequence("title", title);
        outState.putCharSequence("message", message);
        outState.putCharSequence("confirmText", confirmText);
        outState.putCharSequence("cancelText", cancelText);
        outState.putInt("titleColor", titleColor);
        outState.putInt("buttonColor", buttonColor);
        outState.putInt("textColor", textColor);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Drops the window's own title bar; the title is shown or hidden by tv_dialog_title in the
        // layout instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        TextView titleView = view.findViewById(R.id.tv_dialog_title);
        TextView messageView = view.findViewById(R.id.tv_dialog_message);
        // Kept so that setContent can change the text while the dialog is showing.
        this.messageView = messageView;
        TextView cancelView = view.findViewById(R.id.tv_dialog_cancel);
        TextView confirmView = view.findViewById(R.id.tv_dialog_confirm);
        // A null or empty title hides its view, so the message moves to the top.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        // A colour of 0 means "not set" and keeps the layout's colour; because 0 is also fully
        // transparent, a transparent colour cannot be chosen this way.
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        if (textColor != 0) {
            messageView.setTextColor(textColor);
        }
        // An empty text leaves the layout's own label on the button, the default 取消.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        // buttonColor tints only the cancel button; the confirm button keeps the layout's colour.
        if (buttonColor != 0) {
            cancelView.setTextColor(buttonColor);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        cancelView.setOnClickListener(v -> {
            // dismissAllowingStateLoss does not throw if the host's state was already saved; with
            // no listener the tap just closes the dialog.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onCancel(v);
            }
        });
        confirmView.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onConfirm(v);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The transparent window background lets the layout's own background be the visible
            // edge.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80% of the screen (for example, 1080 px gives 864 px), and the height
            // wraps the content.
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on every dismissal, whether by a button or otherwise.
        showing = false;
    }

    /**
     * Null until onCreateView runs.
     */
    private TextView messageView;

    /** Replaces the message, also while the dialog shows (the pay page's countdown text). */
    public void setContent(CharSequence content) {
        // Stored first, so that if the view does not exist yet, onCreateView shows the new
        // message.
        message = content;
        if (messageView != null) {
            messageView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            messageView.setText(content);
        }
    }
}
