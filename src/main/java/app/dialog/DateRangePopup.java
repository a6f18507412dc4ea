/*
 * Shows a full-screen popup in which the user picks a start and an end date with a WheelTime wheel
 * and confirms the pair. The constructor inflates the layout and wires the two date labels and the
 * cancel and complete buttons. It then fills options through setupOptions and builds the wheel in
 * setupPicker. Each wheel scroll writes its date into whichever label is selected. The setters for
 * start, end and selected date change options and rebuild the wheel, and listener hears both the
 * confirmed range and every dismiss.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrinex.patient2qbj.R;
import app.util.ToastUtil;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.WheelTime;
import com.norrinex.common.utils.DateUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DateRangePopup extends PopupWindow {
    /**
     * Set by each show method here and cleared in dismiss; isShowing returns this flag rather than
     * the framework's own state.
     */
    public boolean showing = false;
    public DateRangeListener listener;
    /**
     * Holds every setting setupPicker reads; changing a field has no effect on the wheel until
     * setupPicker runs again.
     */
    public PickerOptions options = new PickerOptions(2);
    /**
     * Replaced by a new WheelTime on each setupPicker call, so any reference to an older instance
     * goes stale.
     */
    public WheelTime picker;
    //限制筛选区间
    public int dayRange = -1;

    public TextView startDateView;
    public TextView endDateView;
    public LinearLayout timeLayout;

    /**
     * With endSelectable false the start label stays selected, so wheel scrolls only ever write
     * the start date. dayRange is stored before setupOptions so the scroll callback sees it.
     */
    public DateRangePopup(Context context, boolean endSelectable, int dayRange) {
        this.dayRange = dayRange;
        View v = View.inflate(context, R.layout.popup_select_time_section, null);

        // Tapping R.id.view in the layout closes the popup without reporting a range.
        v.findViewById(R.id.view).setOnClickListener(v1 -> {
            dismiss();
        });
        TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView complete = (TextView) v.findViewById(R.id.tv_complete);
        TextView tvTip = (TextView) v.findViewById(R.id.tv_tip);
        tvTip.setText("筛选区间为" + dayRange + "天");
        startDateView = (TextView) v.findViewById(R.id.tv_start_date);
        endDateView = v.findViewById(R.id.tv_end_date);
        timeLayout = v.findViewById(R.id.ll_time);

        // The start label begins selected, so the first wheel scroll fills the start date.
        startDateView.setSelected(true);
        startDateView.setOnClickListener(v1 -> {
            startDateView.setSelected(true);
            endDateView.setSelected(false);
        });
        endDateView.setOnClickListener(v1 -> {
            // When endSelectable is false the tap does nothing, and the end label can only be
            // filled through the dayRange offset.
            if (endSelectable) {
                startDateView.setSelected(false);
                endDateView.setSelected(true);
            }
        });

        cancel.setOnClickListener(v1 -> {
            dismiss();
        });
        // Reads the labels' text rather than the wheel, so only dates already written by the
        // scroll callback count; an empty label stops completion with a toast.
        complete.setOnClickListener(v1 -> {
            String startDate = startDateView.getText().toString();
            String endDate = endDateView.getText().toString();
            if (startDate.isEmpty()) {
                ToastUtil.showToast("请选择开始日期");
                return;
            }
            if (endDate.isEmpty()) {
                ToastUtil.showToast("请选择结束日期");
                return;
            }

            Date startDate1 = DateUtil.parseDate(startDate, DateUtil.FormatType.yyyyMMdd);
            Date endDate1 = DateUtil.parseDate(endDate, DateUtil.FormatType.yyyyMMdd);
            // flag starts true, so if compareDate throws ParseException the range is accepted as
            // is; otherwise the flow goes on only when compareDate returns zero or more.
            boolean flag = true;
            try {
                flag = DateUtil.compareDate(startDate1, endDate1) >= 0 ? true : false;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (!flag) {
                ToastUtil.showToast("开始日期不能大于结束日期");
                return;
            }

            // onRangeSelected gets the label strings as formatted with
            // DateUtil.FormatType.yyyyMMdd, not Date objects; the dismiss that follows also calls
            // onDismiss.
            if (listener != null) {
                listener.onRangeSelected(startDate, endDate);
            }

            dismiss();
        });

        // Must run before setupPicker: setupPicker only wires the scroll callback when options.timeSelectChangeListener
        // is already set.
        setupOptions();

        setupPicker(timeLayout);

        // Both dimensions match the parent, so the popup fills its window area whatever anchor is
        // used.
        setContentView(v);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * final so a subclass cannot change it while the constructor that calls it is still running.
     */
    public final void setupOptions() {
        options.textColorOut = -12301475;
        options.textColorCenter = -13421773;
        options.dividerColor = -1052428;
        options.textSizeContent = 21;
        options.isAlphaGradient = true;

        // Runs on each wheel change. Example with dayRange 7: scrolling to day D while the start
        // label is selected writes D to the start label and D plus 7 days to the end label; with
        // dayRange -1 only the start label changes. When the end label is selected only it
        // changes, so a later end choice overrides the computed one.
        options.timeSelectChangeListener = date -> {
            if (startDateView.isSelected()) {
                startDateView.setText(DateUtil.formatDate(date, DateUtil.FormatType.yyyyMMdd));
                if (dayRange >= 0) {
                    Date afterDate = DateUtil.addDate(dayRange, date, Calendar.DAY_OF_MONTH);
                    endDateView.setText(DateUtil.formatDate(afterDate, DateUtil.FormatType.yyyyMMdd));
                }
            } else {
                endDateView.setText(DateUtil.formatDate(date, DateUtil.FormatType.yyyyMMdd));
            }
        };
    }

    @Override
    public void dismiss() {
        // The window closes before showing drops and onDismiss fires, so a listener that calls
        // isShowing sees false. Every call notifies, including the one after a confirmed range.
        super.dismiss();
        showing = false;
        if (listener != null) listener.onDismiss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Routes through the four-argument override with Gravity.BOTTOM, so showing is set there
        // as well.
        showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);
        showing = true;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        showing = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        showAsDropDown(anchor, xoff, yoff, Gravity.BOTTOM);
        showing = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        showing = true;
    }

    /**
     * onRangeSelected fires only after both dates pass the checks in the complete handler;
     * onDismiss fires on every dismiss.
     */
    public interface DateRangeListener {

        void onRangeSelected(String startDate, String endDate);

        void onDismiss();
    }

    /**
     * Rebuilds the whole picker so the new bound applies. This can also reset options.date to the
     * start date.
     */
    public void setStartDate(Calendar startDate) {
        if (options != null) {
            this.options.startDate = startDate;
            if (timeLayout != null) {
                setupPicker(timeLayout);
            }
        }
    }

    /**
     * Rebuilds only once the constructor has set timeLayout. With no start date set, the rebuild
     * moves options.date onto this end date.
     */
    public void setEndDate(Calendar endDate) {
        if (options != null) {
            this.options.endDate = endDate;
            if (timeLayout != null) {
                setupPicker(timeLayout);
            }
        }
    }

    /**
     * The rebuild passes the date through clampSelectedDate, so with a one-sided range the given
     * date is replaced by that bound and never shown.
     */
    public void setSelectedDate(Calendar date) {
        if (options != null) {
            this.options.date = date;
            if (timeLayout != null) {
                setupPicker(timeLayout);
            }
        }
    }

    public void setListener(DateRangeListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a fresh wheel into timePickerView and applies options in order: change callback,
     * lunar mode, year bounds, date bounds, selected position, then labels and styling. Throws
     * IllegalArgumentException if the start is after the end, a lone start is before year 1900, or
     * a lone end is after 2100.
     */
    public final void setupPicker(LinearLayout timePickerView) {
        picker = new WheelTime(timePickerView, this.options.type, options.textGravity, options.textSizeContent);

        // 滚动选择后把当前选中的时间回调给选择监听
        if (this.options.timeSelectChangeListener != null) {
            // The callback reads the wheel's time as text and parses it with WheelTime.dateFormat;
            // a parse failure is printed and that change is dropped.
            this.picker.setSelectChangeCallback(() -> {
                try {
                    Date date = WheelTime.dateFormat.parse(this.picker.getTime());
                    this.options.timeSelectChangeListener.onTimeSelectChanged(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            });
        }

        this.picker.setLunarMode(options.isLunarCalendar);
        //判断最大最小值
        if (this.options.startYear != 0 && this.options.endYear != 0 && this.options.startYear <= this.options.endYear) {
            // Used only when both years are non-zero and in order; otherwise no year bounds are
            // passed to the wheel.
            this.applyRange();
        }

        //startDate - endDate
        // 如果两个时间都不为空，设置起止范围
        if (this.options.startDate != null && this.options.endDate != null) {
            if (this.options.startDate.getTimeInMillis() > this.options.endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can\'t be later than endDate");
            }

            // Every branch ends in applyDateRange, which may rewrite options.date, so it must run
            // before applyCurrentTime reads that date.
            this.applyDateRange();
        } else if (this.options.startDate != null) {
            //startDate != null
            // 只设置起始时间
            if (this.options.startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            }

            this.applyDateRange();
        } else if (this.options.endDate != null) {
            //endDate!=null
            // 只设置终止时间
            if (this.options.endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            }

            this.applyDateRange();
        } else {
            // 没有设置时间范围限制
            this.applyDateRange();
        }

        //校正时
        this.applyCurrentTime();

        this.picker.setLabels(this.options.label_year, this.options.label_month,
                this.options.label_day, this.options.label_hours,
                this.options.label_minutes, this.options.label_seconds);
        this.picker.setTextXOffset(this.options.x_offset_year, this.options.x_offset_month,
                this.options.x_offset_day, this.options.x_offset_hours,
                this.options.x_offset_minutes, this.options.x_offset_seconds);

        this.picker.setItemsVisible(this.options.itemsVisibleCount);

        this.picker.setAlphaGradient(this.options.isAlphaGradient);
        this.picker.setCyclic(this.options.cyclic);
        this.picker.setDividerColor(this.options.dividerColor);
        this.picker.setDividerType(this.options.dividerType);
        this.picker.setLineSpacingMultiplier(this.options.lineSpacingMultiplier);
        this.picker.setTextColorOut(this.options.textColorOut);
        this.picker.setTextColorCenter(this.options.textColorCenter);
        this.picker.isCenterLabel(this.options.isCenterLabel);
    }

    /**
     * Moves the wheel to options.date or, if that is null, to the current system time, field by
     * field.
     */
    public final void applyCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        int yearSpan;
        int monthSPan;
        int daySpan;
        int hourSpanSelect;
        int minuteSpanSelect;
        int secondSpanSelect;

        // 如果时间没给值则默认为当前系统时间
        // 给了时间就设置为给的时间轴的时间
        if (this.options.date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            yearSpan = calendar.get(Calendar.YEAR);
            monthSPan = calendar.get(Calendar.MONTH);
            daySpan = calendar.get(Calendar.DAY_OF_MONTH);
            hourSpanSelect = calendar.get(Calendar.HOUR_OF_DAY);
            minuteSpanSelect = calendar.get(Calendar.MINUTE);
            secondSpanSelect = calendar.get(Calendar.SECOND);
        } else {
            yearSpan = this.options.date.get(Calendar.YEAR);
            monthSPan = this.options.date.get(Calendar.MONTH);
            daySpan = this.options.date.get(Calendar.DAY_OF_MONTH);
            hourSpanSelect = this.options.date.get(Calendar.HOUR_OF_DAY);
            minuteSpanSelect = this.options.date.get(Calendar.MINUTE);
            secondSpanSelect = this.options.date.get(Calendar.SECOND);
        }

        // Calendar.MONTH is zero-based, so the month argument is passed on zero-based, e.g. the
        // first month is 0.
        this.picker.setPicker(yearSpan,
                monthSPan,
                daySpan,
                hourSpanSelect,
                minuteSpanSelect,
                secondSpanSelect);
    }

    public final void applyDateRange() {
        // Either bound may be null; clampSelectedDate then aligns options.date with whichever
        // bounds exist, before applyCurrentTime sets the wheel position.
        this.picker.setRangDate(this.options.startDate, this.options.endDate);
        this.clampSelectedDate();
    }

    /**
     * With both bounds set, a missing or out-of-range options.date becomes the start. With one bound
     * set, options.date always becomes that bound. With none, it is left alone. The same Calendar
     * instance is shared, not copied.
     */
    public final void clampSelectedDate() {
        if ((this.options.startDate != null && this.options.endDate != null)) {
            if (this.options.date == null || this.options.date.getTimeInMillis() < this.options.startDate.getTimeInMillis() || this.options.date.getTimeInMillis() > this.options.endDate.getTimeInMillis()) {
                this.options.date = this.options.startDate;
            }

        } else if (this.options.startDate != null) {
            this.options.date = this.options.startDate;
        } else if (this.options.endDate != null) {
            this.options.date = this.options.endDate;
        }
    }

    public final void applyRange() {
        // Called only from setupPicker, after it has checked that both years are non-zero and
        // startYear is not after endYear.
        this.picker.setStartYear(this.options.startYear);
        this.picker.setEndYear(this.options.endYear);
    }
}
