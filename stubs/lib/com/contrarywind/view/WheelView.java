// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, bigkoo), which no registry serves here.
// WheelView: only its divider types, which the pickers' settings name (the stand-in's wheels are
// NumberPickers, see WheelTime).
package com.contrarywind.view;

public final class WheelView {
    private WheelView() {
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }
}
