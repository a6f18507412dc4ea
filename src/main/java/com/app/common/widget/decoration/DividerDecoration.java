/*
 * Reserves the same pixel gaps around every list row and paints the strips above and below each
 * row with one Paint. getItemOffsets supplies the gap sizes to the RecyclerView, and onDraw fills
 * the top and bottom strips, widened to cover the left and right gaps.
 */
package com.app.common.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps around each row of a list (left, top, right, bottom, in pixels), painted in one colour.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final Paint paint = new Paint();

    public DividerDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Transparent until setColor is called, so the gaps are reserved but invisible by default.
        paint.setColor(Color.TRANSPARENT);
    }

    /** The gaps' colour, e.g. "#D7DAE3". */
    public void setColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, for example
        // "D7DAE3" without the leading '#'.
        paint.setColor(Color.parseColor(color));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The same offsets apply to every row, the first and last included.
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently attached are painted, using their layout bounds, which do not
        // include translation.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The top strip runs from the child's top minus top to its top; a child at y 100 with
            // top 10 fills y 90 to 100, spanning both side gaps.
            canvas.drawRect(child.getLeft() - left, child.getTop() - top, child.getRight() + right, child.getTop(), paint);
            // The bottom strip mirrors it below the child; the side gaps between the two strips
            // are not painted.
            canvas.drawRect(child.getLeft() - left, child.getBottom(), child.getRight() + right, child.getBottom() + bottom, paint);
        }
    }
}
