/*
 * Exercises the date pickers of app.dialog inside a set-up FragmentActivity. DateRangePopup is
 * driven by calling its wheel listener directly, then tapping its fields and the complete button,
 * and checking the field texts, toasts, reported ranges and whether it is still showing.
 * TimeDialog is shown as a fragment, its year, month and day wheels are set, and the yyyy-MM-dd
 * string it passes to its listener is checked.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norrinex.patient2qbj.AppTest;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/** The date choosers of app.dialog: the range popup's fields and checks, the bottom sheet's day. */
public class PickerDialogsTest extends AppTest {

    /**
     * One activity per test instance hosts both the popup and the dialog fragment.
     */
    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Takes a month from 1 to 12 and converts it to Calendar's zero-based month; for example,
     * day(2024, 3, 7) builds GregorianCalendar(2024, 2, 7), which is 7 March 2024.
     */
    static Date day(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Test
    public void rangePopupFillsTheSelectedFieldAndChecksTheRange() {
        // The true flag lets the end field be picked separately, and 30 is the span shown in the
        // tip and added to a picked start date.
        DateRangePopup popup = new DateRangePopup(activity, true, 30);
        List<String> ranges = new ArrayList<>();
        popup.setListener(new DateRangePopup.DateRangeListener() {
            @Override
            public void onRangeSelected(String startDate, String endDate) {
                ranges.add(startDate + "~" + endDate);
            }

            @Override
            public void onDismiss() {
            }
        });
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View root = popup.getContentView();
        TextView start = root.findViewById(R.id.tv_start_date);
        TextView end = root.findViewById(R.id.tv_end_date);
        assertEquals("筛选区间为30天", ((TextView) root.findViewById(R.id.tv_tip)).getText().toString());

        // Completing before any day has been picked only shows a toast; nothing is reported.
        tap(root.findViewById(R.id.tv_complete));
        assertEquals("请选择开始日期", lastToast());

        // the wheels stop on a day: the start field (selected first) takes it, the end follows 30 days on
        popup.options.timeSelectChangeListener.onTimeSelectChanged(day(2024, 3, 7));
        assertEquals("2024-03-07", start.getText().toString());
        // The end date is derived from the start: 7 March plus 30 days runs through the 31 days of
        // March to 6 April.
        assertEquals("2024-04-06", end.getText().toString());

        // Once the end field is tapped, the next wheel change writes only the end field and leaves
        // the start unchanged.
        tap(end);
        popup.options.timeSelectChangeListener.onTimeSelectChanged(day(2024, 3, 1));
        assertEquals("2024-03-07", start.getText().toString());
        assertEquals("2024-03-01", end.getText().toString());
        tap(root.findViewById(R.id.tv_complete));
        // An end date before the start date is accepted into the field, but complete refuses it
        // with a toast and leaves the popup open.
        assertEquals("开始日期不能大于结束日期", lastToast());
        assertTrue(popup.isShowing());

        popup.options.timeSelectChangeListener.onTimeSelectChanged(day(2024, 3, 20));
        tap(root.findViewById(R.id.tv_complete));
        // A valid range is reported once, as the two field texts, and the popup then dismisses
        // itself.
        assertEquals("[2024-03-07~2024-03-20]", ranges.toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void endFieldStaysUnselectableWhenTheRangeIsFixed() {
        // With false the end field cannot be selected, so a tapped end field still leaves the
        // wheel writing the start, and the end follows the 7-day span.
        DateRangePopup popup = new DateRangePopup(activity, false, 7);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View root = popup.getContentView();
        tap(root.findViewById(R.id.tv_end_date));
        popup.options.timeSelectChangeListener.onTimeSelectChanged(day(2023, 12, 28));
        assertEquals("2023-12-28", ((TextView) root.findViewById(R.id.tv_start_date)).getText().toString());
        // The derived end date crosses the year boundary: 28 December 2023 plus 7 days is 4
        // January 2024.
        assertEquals("2024-01-04", ((TextView) root.findViewById(R.id.tv_end_date)).getText().toString());
    }

    @Test
    public void timeSheetReportsThePickedDayPadded() {
        TimeDialog dialog = new TimeDialog();
        List<String> days = new ArrayList<>();
        dialog.setListener(days::add);
        dialog.show(activity.getSupportFragmentManager(), "time");
        // Idling the main looper lets the fragment transaction run, so getView() is non-null
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();

        // it opens on today, within the last three years
        tap(dialog.getView().findViewById(R.id.tv_sure));
        // The expected text is today's date formatted with the same yyyy-MM-dd pattern and
        // Locale.CHINA.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), days.get(0));
        assertFalse(dialog.isAdded());

        dialog.show(activity.getSupportFragmentManager(), "time");
        shadowOf(Looper.getMainLooper()).idle();
        // The ll_time container holds the year, month and day wheels as children 0, 1 and 2.
        ViewGroup wheels = dialog.getView().findViewById(R.id.ll_time);
        // Last year is used so the chosen date stays inside the dialog's allowed range.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        ((NumberPicker) wheels.getChildAt(0)).setValue(lastYear);
        ((NumberPicker) wheels.getChildAt(1)).setValue(3);
        ((NumberPicker) wheels.getChildAt(2)).setValue(7);
        tap(dialog.getView().findViewById(R.id.tv_sure));
        // The month wheel takes the calendar month 3 as shown, and month and day come back
        // zero-padded as 03 and 07.
        assertEquals(lastYear + "-03-07", days.get(1));
    }
}
