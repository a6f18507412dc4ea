// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, bigkoo), which no registry serves here.
// WheelTime: the time picker's wheels, here NumberPickers added to the given layout (the ones the
// type shows): year, month, day, hours, minutes, seconds. The year, month and day wheels keep to
// the range (setRangDate, or setStartYear/setEndYear) and to the days of the month shown; each
// change answers the select-change callback. getTime gives "y-M-d H:m:s" (dateFormat reads it).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final View view;
    private final boolean[] type;
    private final int gravity;
    private final int textSize;
    public final NumberPicker wvYear;
    public final NumberPicker wvMonth;
    public final NumberPicker wvDay;
    public final NumberPicker wvHours;
    public final NumberPicker wvMinutes;
    public final NumberPicker wvSeconds;

    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;
    private boolean lunar;
    private ISelectTimeCallback selectChangeCallback;
    private String[] labels = new String[6];
    private int[] xOffsets = new int[6];
    private int itemsVisible = 9;
    private boolean alphaGradient;
    private boolean cyclic;
    private int dividerColor;
    private WheelView.DividerType dividerType;
    private float lineSpacingMultiplier;
    private int textColorOut;
    private int textColorCenter;
    private boolean centerLabel;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.view = view;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        this.gravity = gravity;
        this.textSize = textSize;
        Context context = view.getContext();
        wvYear = wheel(context, 0, 1900, 2100);
        wvMonth = wheel(context, 1, 1, 12);
        wvDay = wheel(context, 2, 1, 31);
        wvHours = wheel(context, 3, 0, 23);
        wvMinutes = wheel(context, 4, 0, 59);
        wvSeconds = wheel(context, 5, 0, 59);
    }

    private NumberPicker wheel(Context context, int index, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setVisibility(type[index] ? View.VISIBLE : View.GONE);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            if (index < 2) {
                keepToRange();
            }
            if (selectChangeCallback != null) {
                selectChangeCallback.onTimeSelectChanged();
            }
        });
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(picker, new LinearLayout.LayoutParams(0, -2, 1));
        }
        return picker;
    }

    public void setLunarMode(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarMode() {
        return lunar;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getEndYear() {
        return endYear;
    }

    /** The first and last day that can be picked (either may be null: no bound on that side). */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /** Shows the given time (month from 0), kept to the range. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        // The lunar flag is not read here, so the wheels always show solar dates; the library
        // switches to lunar wheels when lunar mode is set.
        wvYear.setMinValue(Math.min(startYear, endYear));
        wvYear.setMaxValue(Math.max(startYear, endYear));
        wvYear.setValue(year);
        keepToRange();
        wvMonth.setValue(month + 1);
        keepToRange();
        wvDay.setValue(day);
        wvHours.setValue(h);
        wvMinutes.setValue(m);
        wvSeconds.setValue(s);
    }

    private void keepToRange() {
        int year = wvYear.getValue();
        int minMonth = year == startYear ? startMonth : 1;
        int maxMonth = year == endYear ? endMonth : 12;
        setRange(wvMonth, minMonth, Math.max(minMonth, maxMonth));
        int month = wvMonth.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = year == startYear && month == startMonth ? startDay : 1;
        int maxDay = year == endYear && month == endMonth ? Math.min(endDay, monthDays) : monthDays;
        setRange(wvDay, Math.min(minDay, maxDay), maxDay);
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        int value = picker.getValue();
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    /** The time shown, as "y-M-d H:m:s". */
    public String getTime() {
        return wvYear.getValue() + "-" + wvMonth.getValue() + "-" + wvDay.getValue() + " "
                + wvHours.getValue() + ":" + wvMinutes.getValue() + ":" + wvSeconds.getValue();
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        this.selectChangeCallback = callback;
    }

    public void setLabels(String label_year, String label_month, String label_day, String label_hours,
            String label_mins, String label_seconds) {
        // The labels are only stored and never shown here; the library puts them on the wheels.
        labels = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
    }

    public void setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day, int x_offset_hours,
            int x_offset_minutes, int x_offset_seconds) {
        xOffsets = new int[]{x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds};
    }

    public void setItemsVisible(int itemsVisibleCount) {
        this.itemsVisible = itemsVisibleCount;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        for (NumberPicker picker : new NumberPicker[]{wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds}) {
            picker.setWrapSelectorWheel(cyclic);
        }
    }

    public void setDividerColor(int dividerColor) {
        // Like this stub's other style setters (text offsets, visible items, gradient, divider,
        // spacing, colours, centre label), this only stores the value, while the library applies
        // it to each wheel.
        this.dividerColor = dividerColor;
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
    }

    public View getView() {
        return view;
    }
}
