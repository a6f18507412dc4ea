/*
 * Sizes a grid RecyclerView from its items instead of from the parent. onMeasure walks every
 * adapter position and calls measureChild, which writes one item's size into the shared itemSize
 * buffer. measureChild always measures the view at position 0, so every item is assumed to have
 * that size. onMeasure adds that size once per row (vertical) or once per column (horizontal). A
 * dimension whose spec is EXACTLY keeps the parent's size instead of the computed one.
 */
package com.norrinex.module_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    public final RecyclerView.State state;
    /**
     * Two-slot output buffer holding the last measured item's width in [0] and height in [1], both
     * including margins; it keeps its old values whenever measureChild returns without measuring.
     */
    public int[] itemSize;

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean isReverseLayout) {
        super(context, spanCount, orientation, isReverseLayout);
        itemSize = new int[2];
        state = new RecyclerView.State();
    }

    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        // Positions at or beyond the item count are skipped, leaving measuredDimension untouched.
        if (position < getItemCount()) {
            try {
                // 每一项都按第一个 view 的尺寸测量
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    // Margins are added so the result is the space the item takes in the grid, not
                    // just the size of its view.
                    measuredDimension[0] = view.getMeasuredWidth()
                            + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight()
                            + p.bottomMargin + p.topMargin;
                    // Hands the view back to the recycler so the real layout pass can reuse it.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                // A failure while fetching or measuring is only logged, and itemSize then keeps
                // the previous item's size.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        // 宽高
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        // Example, vertical with span 3 and a 100×50 first item: 7 items meet i % span == 0 at 0,
        // 3 and 6, giving height 150, while width is taken from item 0 as 100. With no items both
        // stay 0.
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSize);
            if (getOrientation() == HORIZONTAL) {
                // 第一列
                if (i % span == 0) {
                    // i % span == 0 marks the first item of each new column, so each column's
                    // width is counted once.
                    width = width + itemSize[0];
                }
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                //第一行
                if (i % span == 0) {
                    // i % span == 0 marks the first item of each new row, so each row's height is
                    // counted once.
                    height = height + itemSize[1];
                }
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }

        // 最后别忘记设置进去，保存
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);
    }
}
