// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, bigkoo), which no registry serves here.
// ISelectTimeCallback: a time wheel changed.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
