/*
 * Adds an unread-count badge to one tab of a bottom navigation bar. setMsgShowType names the tab
 * by its title, and setMsgShowCount stores the number. It then uses countView(), which builds the
 * badge the first time it is needed and caches it, to update the badge's text and visibility. A
 * count can only appear once the title is set and the menu's item views exist; until then the
 * number is just stored.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norrinex.patient2qbj.R;

/**
 * The main screen's bottom bar: a BottomNavigationView whose message tab (the item titled as
 * setMsgShowType says) carries a count of unread messages, hidden at 0 and "99+" above 99.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    /**
     * Compared with each menu item's title; while this is null, countView() never builds a badge.
     */
    private String msgShowType;
    /**
     * Kept even when no badge exists yet, so getMsgShowCount reports the last value set.
     */
    private int msgShowCount;
    private TextView countView;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The title of the item that shows the unread count. */
    public void setMsgShowType(String title) {
        this.msgShowType = title;
    }

    public int getMsgShowCount() {
        return msgShowCount;
    }

    public void setMsgShowCount(int count) {
        msgShowCount = count;
        TextView view = countView();
        // No badge yet (title unset or no matching item view): the count is stored but not shown.
        if (view == null) {
            return;
        }
        // A count of 150 shows "99+" and 7 shows "7"; 0 or a negative count hides the badge.
        view.setText(count > 99 ? "99+" : String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private TextView countView() {
        if (countView != null || msgShowType == null) {
            return countView;
        }
        // The first child is taken as the menu view, and its children are walked in menu order, so
        // index i pairs menu item i with item view i.
        ViewGroup menuView = (ViewGroup) getChildAt(0);
        for (int i = 0; i < getMenu().size() && menuView != null && i < menuView.getChildCount(); i++) {
            if (msgShowType.contentEquals(getMenu().getItem(i).getTitle())) {
                countView = new TextView(getContext());
                countView.setId(R.id.tv_msg_count);
                countView.setTextColor(Color.WHITE);
                countView.setTextSize(10);
                countView.setBackgroundColor(Color.RED);
                countView.setVisibility(View.GONE);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                ((ViewGroup) menuView.getChildAt(i)).addView(countView, params);
            }
        }
        return countView;
    }
}
