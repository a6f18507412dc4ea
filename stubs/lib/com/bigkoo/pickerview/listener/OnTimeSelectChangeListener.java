// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, bigkoo), which no registry serves here.
// OnTimeSelectChangeListener: the date the time wheels now show, after each change.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
