package app.core.common.dialog;

import android.view.View;

import com.app.common.dialog.ConfirmDialog;

/**
 * The two-button dialog under the name some screens use: a ConfirmDialog whose builder also sets
 * the message colour, with two more listener shapes (onConfirm/onCancel and
 * onConfirmClick/onCancelClick).
 */
public class CommonDialog extends ConfirmDialog {

    public interface OnClickListener extends OnDialogClickListener {
        void onConfirmClick(View view);

        void onCancelClick(View view);

        @Override
        default void onConfirm(View view) {
            onConfirmClick(view);
        }

        @Override
        default void onCancel(View view) {
            onCancelClick(view);
        }
    }

    public void setButtonClickListener(OnDialogClickListener listener) {
        setListener(listener);
    }

    public void setOnClickListener(OnDialogClickListener listener) {
        setListener(listener);
    }

    public static class Builder extends ConfirmDialog.Builder {

        /** Colour of the message text. */
        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        @Override
        public CommonDialog build() {
            return apply(new CommonDialog());
        }
    }
}
