/*
 * Puts a clear button at the end of a text field. The constructor picks the icon and hooks focus
 * and text changes to updateClearIcon. That method shows or hides the icon by swapping only the
 * end compound drawable. onTouchEvent empties the field when an up event lands on the icon, then
 * tells the OnClearListener.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.norrinex.patient2qbj.R;

/**
 * EditText with a clear button at its end: shown while the field is focused, enabled and not
 * empty; a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end drawable, so an end drawable given in the layout becomes the clear
        // icon.
        clearIcon = getCompoundDrawablesRelative()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.widget_clear, context.getTheme());
        }
        // setCompoundDrawablesRelative draws with the bounds already on the drawable, so they are
        // set once here to the intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && isEnabled() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are passed back unchanged.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Skips the update for calls that arrive before the constructor has assigned clearIcon.
        if (clearIcon != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // Example: in a 300-pixel-wide field with right padding 10, a 40-pixel icon and
            // drawable padding 8, a tap with x above 242 clears the field; in right-to-left layout
            // the icon is measured from the left edge instead.
            int iconWidth = clearIcon.getBounds().width() + getCompoundDrawablePadding();
            boolean onIcon = rtl ? x < getPaddingLeft() + iconWidth
                    : x > getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                // Emptying the text fires onTextChanged, which hides the icon; returning true
                // keeps this up event from reaching the normal text handling.
                setText("");
                if (onClearListener != null) {
                    onClearListener.onClear();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** Told when the clear icon empties the field (the doctor list's search drops its keyword). */
    public interface OnClearListener {
        void onClear();
    }

    private OnClearListener onClearListener;

    public void setOnClearListener(OnClearListener listener) {
        this.onClearListener = listener;
    }
}
