package app.core.common.widget;

import com.lljjcoder.style.citypickerview.CityPickerView;

/**
 * The province/city/district picker of the address and family screens (init, setConfig,
 * setOnCityItemClickListener, showCityPicker): CityPickerView under the app's own name. Callers
 * that import it as com.app.common.dialog.CityPicker or com.app.common.widget.CityPicker point here.
 */
public class CityPicker extends CityPickerView {
}
