// Stand-in for CityPickerView's com.lljjcoder.Interface.OnCityItemClickListener
// (liji.library.dev:citypickerview), which no registry serves here: the picker's answer.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    /** The chosen province, city and district (null for the levels the wheel type leaves out). */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
