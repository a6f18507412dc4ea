/*
 * Walks the delivery address list through adding with form checks, editing, adding a second
 * address made default, and removing the first. Each child screen finishes, then the list's
 * onActivityResult is called by hand so it reloads, with 1001 after an add and 1002 after an edit.
 * Waits on the RecyclerView follow the server's answers. withText finds dialog buttons by their
 * label, and add repeats the whole add flow for later addresses.
 */
package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_mine.activity.AddressAddActivity;
import com.norrinex.module_mine.activity.AddressEditActivity;
import com.norrinex.module_mine.activity.AddressListActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Delivery addresses. */
public class MineAddressTest extends MineTest {

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the given string;
     * it returns null when none matches, so a caller that taps the result needs the label to
     * exist.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds an address on the add screen from the list, as a user does. */
    AddressAddActivity add(AddressListActivity list, String detail) {
        tapId(list, R.id.to_add);
        AddressAddActivity add = nextScreen(AddressAddActivity.class);
        type(add.findViewById(R.id.et_name), "张三");
        type(add.findViewById(R.id.et_phone), "13800000000");
        tapId(add, R.id.ll_select_address);
        // The region picker is accepted with the choice it opens on; no region is picked by hand.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(add.findViewById(R.id.et_address), detail);
        tapId(add, R.id.to_add);
        awaitMain(add::isFinishing);
        // The list is told by hand that an add (request 1001) succeeded, which makes it reload;
        // the returned add screen is already finishing.
        list.onActivityResult(1001, Activity.RESULT_OK, null);
        return add;
    }

    String detailOf(RecyclerView rows, int i) {
        // The list is laid out before row i is read, so its children show the adapter's current
        // data.
        return text(MineHelpAndFollowsTest.laidOut(rows).getChildAt(i), R.id.tv_detail_address);
    }

    @Test
    public void anAddressIsAddedWithItsRegionEditedMadeDefaultAndRemoved() throws Exception {
        signIn();
        AddressListActivity list = route("/mine/AddressListActivity", AddressListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_address);
        tapId(list, R.id.to_add);
        AddressAddActivity add = nextScreen(AddressAddActivity.class);
        type(add.findViewById(R.id.et_name), "张三");
        type(add.findViewById(R.id.et_phone), "1380000");
        tapId(add, R.id.to_add);
        // A seven-digit phone is refused before the region is checked, so the form checks the
        // phone first.
        assertEquals("请输入正确的电话号码", lastToast());
        type(add.findViewById(R.id.et_phone), "13800000000");
        tapId(add, R.id.to_add);
        assertEquals("请输入所在地区", lastToast());
        // the region picker opens on the configured province and city
        tapId(add, R.id.ll_select_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(withText(picker.getWindow().getDecorView(), "确定"));
        // Spaces between province, city and district are removed before comparing.
        assertEquals("四川省成都市青白江区", text(root(add), R.id.tv_address).replace(" ", ""));
        type(add.findViewById(R.id.et_address), "大弯街道1号");
        tapId(add, R.id.to_add);
        awaitMain(add::isFinishing);

        list.onActivityResult(1001, Activity.RESULT_OK, null);
        awaitMain(() -> rows.getAdapter().getItemCount() == 1);
        View row = MineHelpAndFollowsTest.laidOut(rows).getChildAt(0);
        assertEquals("大弯街道1号", text(row, R.id.tv_detail_address));
        // The only address is shown as the default.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_default).getVisibility());

        tap(row.findViewById(R.id.iv_edit));
        AddressEditActivity edit = nextScreen(AddressEditActivity.class);
        type(edit.findViewById(R.id.et_address), "大弯街道2号");
        tapId(edit, R.id.to_add);
        awaitMain(edit::isFinishing);
        list.onActivityResult(1002, Activity.RESULT_OK, null);
        awaitMain(() -> "大弯街道2号".equals(detailOf(rows, 0)));

        // a second address, then made the default one, lets the first be removed
        add(list, "大弯街道3号");
        awaitMain(() -> rows.getAdapter().getItemCount() == 2 && "大弯街道3号".equals(detailOf(rows, 0)));
        // The new address is listed first and is not the default.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_default).getVisibility());
        tap(rows.getChildAt(0).findViewById(R.id.iv_edit));
        AddressEditActivity second = nextScreen(AddressEditActivity.class);
        // The switch makes this second address the default before saving.
        tapId(second, R.id.sw_default);
        tapId(second, R.id.to_add);
        awaitMain(second::isFinishing);
        list.onActivityResult(1002, Activity.RESULT_OK, null);
        // Both rows are checked: exactly one is default, and it is the new one at the top.
        awaitMain(() -> rows.getChildAt(0).findViewById(R.id.tv_default).getVisibility() == View.VISIBLE
                && rows.getChildAt(1).findViewById(R.id.tv_default).getVisibility() == View.GONE);

        // The older address, now second and not default, is removed through its edit screen and a
        // dialog tagged "deleteAddress".
        tap(rows.getChildAt(1).findViewById(R.id.iv_edit));
        AddressEditActivity again = nextScreen(AddressEditActivity.class);
        tapId(again, R.id.to_remove);
        tapInDialog(again, "deleteAddress", R.id.tv_dialog_confirm);
        awaitMain(again::isFinishing);
        list.onActivityResult(1002, Activity.RESULT_OK, null);
        // Only "大弯街道3号" is left.
        awaitMain(() -> rows.getAdapter().getItemCount() == 1 && "大弯街道3号".equals(detailOf(rows, 0)));
    }
}
