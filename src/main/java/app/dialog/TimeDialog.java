/*
 * Shows a date wheel in a bottom sheet and reports the picked day as a zero-padded year-month-day
 * string. onViewCreated wires the cancel and confirm rows, then initConfig builds the options and
 * initPicker creates the WheelTime inside the container. initPicker applies the options in a fixed
 * order: range, then initial date, then appearance. The confirm row reformats the picker's text
 * and hands it to the listener, and onStart keeps the sheet from being swiped away.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.norrinex.patient2qbj.R;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.WheelTime;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimeDialog extends BottomSheetDialogFragment {
    public WheelTime picker;
    /**
     * Built by initConfig and read by every other setup method, so initConfig must run before
     * initPicker.
     */
    public PickerOptions config;
    public TimeListener listener;

    /**
     * Makes config.date fit the range. With both bounds set, a null date or one outside startDate
     * to endDate becomes startDate; for example, a date one day after endDate is replaced. With
     * one bound, the date is set to that bound even if it already had a value. With neither bound,
     * the date is left alone.
     */
    public final void normalizeRange() {
        if (config.startDate == null || config.endDate == null) {
            if (config.startDate != null) {
                config.date = config.startDate;
            } else if (config.endDate != null) {
                config.date = config.endDate;
            }
        } else {
            if (config.date == null ||
                    config.date.getTimeInMillis() < config.startDate.getTimeInMillis() ||
                    config.date.getTimeInMillis() > config.endDate.getTimeInMillis()) {
                config.date = config.startDate;
            }
        }
    }

    public final void initConfig() {
        // The constructor argument becomes config.type, which initPicker passes to WheelTime.
        config = new PickerOptions(2);
        config.textColorOut = 0xff444b5d;
        config.textColorCenter = 0xff333333;
        config.dividerColor = 0xffeff0f4;
        config.textSizeContent = 21;
        config.isAlphaGradient = true;
        // The range runs from three years before now up to now.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -3);
        config.startDate = startDate;
        // The current date is taken first, so it is never a moment after the range's end.
        config.date = Calendar.getInstance();
        config.endDate = Calendar.getInstance();
    }

    /**
     * The picker receives the range before normalizeRange moves config.date into it.
     * setCurrentDate, which initPicker calls afterwards, then reads the adjusted date.
     */
    public final void applyRange() {
        picker.setRangDate(config.startDate, config.endDate);
        normalizeRange();
    }

    public final void applyStyle() {
        picker.setStartYear(config.startYear);
        picker.setEndYear(config.endYear);
    }

    /**
     * Calendar.MONTH is zero-based (January is 0) and is passed to the picker unchanged. The
     * system time is used only when config.date is null.
     */
    public final void setCurrentDate() {
        // With the bounds set by initConfig, normalizeRange never leaves config.date null, so this
        // flow takes the else branch. The system-time branch only applies to a config with no
        // bounds and no date.
        Calendar calendar = Calendar.getInstance();
        int currentYear = 0, currentMonth, currentDay = 0
                , currentHour = 0, currentMinute = 0, currentSecond = 0;

        // 设置当前时间：优先使用config.date，否则使用系统当前时间
        if (config.date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH);
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            currentMinute = calendar.get(Calendar.MINUTE);
            currentSecond = calendar.get(Calendar.SECOND);
        } else {
            currentYear = config.date.get(Calendar.YEAR);
            currentMonth = config.date.get(Calendar.MONTH);
            currentDay = config.date.get(Calendar.DAY_OF_MONTH);
            currentHour = config.date.get(Calendar.HOUR_OF_DAY);
            currentMinute = config.date.get(Calendar.MINUTE);
            currentSecond = config.date.get(Calendar.SECOND);
        }
        picker.setPicker(currentYear, currentMonth, currentDay, currentHour, currentMinute, currentSecond);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        getDialog().setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout parent = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(bottomSheet.getHeight());
            parent.getParent().requestLayout();
        });
        return inflater.inflate(R.layout.dialog_bottom_select_time, viewGroup, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        View v = getView();
        // Posted so it runs after the view is attached. Its parent is then the sheet container
        // whose CoordinatorLayout params carry the BottomSheetBehavior, and making that behavior
        // non-hideable stops a downward swipe from hiding the sheet.
        v.post(() -> {
            View parent = (View) v.getParent();
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior<?> behavior = layoutParams.getBehavior();
            BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) behavior;
            bottomSheetBehavior.setHideable(false);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView sureView = view.findViewById(R.id.tv_sure);
        LinearLayout pickContainer = view.findViewById(R.id.ll_time);
        cancelView.setOnClickListener(v -> dismiss());
        sureView.setOnClickListener(v -> {
            if (listener != null) {
                // For a returned text such as Y-3-7 10:05:00, month 3 becomes 03, the part after
                // the second dash is split at the space so 7 becomes 07, and the time is dropped,
                // giving Y-03-07.
                String dateStr = picker.getTime();
                String[] dates = dateStr.split("-");
                // Any other dash count skips the listener, but the sheet is still dismissed.
                if (dates.length == 3) {
                    if (dates[1].length() == 1) {
                        dates[1] = "0" + dates[1];
                    }
                    String[] month_day = dates[2].split(" ");
                    if (month_day[0].length() == 1) {
                        month_day[0] = "0" + month_day[0];
                    }
                    String result = dates[0] + "-" + dates[1] + "-" + month_day[0];
                    listener.onTimeSelected(result);
                }
            }
            dismiss();
        });

        // Options come first because initPicker reads them. initPicker can throw
        // IllegalArgumentException for an invalid range.
        initConfig();
        initPicker(pickContainer);
    }

    public final void initPicker(LinearLayout pickContainer) {
        // 初始化
        picker = new WheelTime(pickContainer, config.type, config.textGravity, config.textSizeContent);
        // On each wheel change the picker text is parsed with WheelTime.dateFormat; a
        // ParseException is printed and that change is not reported.
        if (config.timeSelectChangeListener != null) {
            picker.setSelectChangeCallback(() -> {
                try {
                    Date date = WheelTime.dateFormat.parse(picker.getTime());
                    config.timeSelectChangeListener.onTimeSelectChanged(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            });
        }
        picker.setLunarMode(config.isLunarCalendar);
        if (config.startYear != 0 && config.endYear != 0 && config.startYear <= config.endYear) {
            applyStyle();
        }
        // A startDate after endDate, a lone startDate before year 1900, or a lone endDate after
        // 2100 throws IllegalArgumentException; otherwise the range is applied. initConfig sets
        // both bounds, so only the first check applies here.
        if (config.startDate != null && config.endDate != null) {
            if (config.startDate.getTimeInMillis() > config.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            } else {
                applyRange();
            }
        } else if (config.startDate != null) {
            if (config.startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            } else {
                applyRange();
            }
        } else if (config.endDate != null) {
            if (config.endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            } else {
                applyRange();
            }
        } else {
            applyRange();
        }
        // Runs after applyRange so the wheels start at the date that normalizeRange placed inside
        // the range.
        setCurrentDate();
        // The remaining calls copy labels, offsets, visible count, gradient, looping, divider,
        // spacing, colors and label centering from config to the picker. Of these, initConfig sets
        // only the divider color, text colors and gradient.
        picker.setLabels(config.label_year, config.label_month, config.label_day
                , config.label_hours, config.label_minutes, config.label_seconds);
        picker.setTextXOffset(config.x_offset_year, config.x_offset_month, config.x_offset_day
                , config.x_offset_hours, config.x_offset_minutes, config.x_offset_seconds);
        picker.setItemsVisible(config.itemsVisibleCount);
        picker.setAlphaGradient(config.isAlphaGradient);
        picker.setCyclic(config.cyclic);
        picker.setDividerColor(config.dividerColor);
        picker.setDividerType(config.dividerType);
        picker.setLineSpacingMultiplier(config.lineSpacingMultiplier);
        picker.setTextColorOut(config.textColorOut);
        picker.setTextColorCenter(config.textColorCenter);
        picker.isCenterLabel(config.isCenterLabel);
    }

    /**
     * Without a listener, the confirm row only dismisses the sheet.
     */
    public void setListener(TimeListener listener) {
        this.listener = listener;
    }

    public interface TimeListener {
        void onTimeSelected(String time);
    }

}
