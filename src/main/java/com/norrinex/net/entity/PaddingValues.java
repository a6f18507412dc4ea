package com.norrinex.net.entity;

/** Padding in pixels that a view model asks the screen to give its no-data view. */
public class PaddingValues {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PaddingValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
