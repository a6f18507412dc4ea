/*
 * Checks two screens reached from the health tab. The device list's add button leads to the list
 * of device types. In the health file, an allergy is added through a separate input screen and
 * then saved. Each list is read with rows, which waits until the adapter holds the given count,
 * and texts, which joins the visible texts with "|".
 */
package com.norrinex.module_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_health.activity.AddItemActivity;
import com.norrinex.module_health.activity.HealthAddEquipmentActivity;
import com.norrinex.module_health.activity.HealthEquipmentActivity;
import com.norrinex.module_health.activity.HealthFileActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.Shadows;

import app.base.BaseFragment;

/** The health equipment list, adding a device, and adding an item to the health file. */
public class EquipmentTest extends HealthTest {

    @Test
    public void theDeviceListOpensTheDeviceTypesToAdd() throws Exception {
        BaseFragment tab = healthTab();
        tap(tab.getView().findViewById(R.id.to_equipment));
        HealthEquipmentActivity devices = nextScreen(HealthEquipmentActivity.class);
        // The first of five device rows shows the device name with its model and its bound state.
        assertEquals("智能手环1 / S23|已绑定|", texts(rows(root(devices), R.id.list_view, 5).getChildAt(0)));
        tap(devices.findViewById(R.id.to_add));
        HealthAddEquipmentActivity add = nextScreen(HealthAddEquipmentActivity.class);
        assertEquals("智能手环|血糖仪|体温计|体脂秤|血压仪|", texts(rows(root(add), R.id.list_view, 5)));
    }

    @Test
    public void anItemAddedToTheFileIsSavedWithIt() throws Exception {
        BaseFragment tab = healthTab();
        tap(tab.getView().findViewById(R.id.to_file));
        HealthFileActivity file = nextScreen(HealthFileActivity.class);
        awaitMain(() -> "张三".equals(text(root(file), R.id.item_name)));
        android.view.ViewGroup allergies = file.findViewById(R.id.ly_info_allergy);
        assertEquals("+新增|青霉素|花粉|", texts(allergies));

        // Child 0 of the allergy group is the add entry, ahead of the stored items.
        tap(allergies.getChildAt(0));
        AddItemActivity add = nextScreen(AddItemActivity.class);
        assertEquals("请输入过敏史", text(root(add), R.id.sub_title));
        // A text of only spaces leaves the save button disabled.
        type(add.findViewById(R.id.sub_edit), "  ");
        assertFalse(add.findViewById(R.id.sub_save).isEnabled());
        type(add.findViewById(R.id.sub_edit), " 芒果 ");
        tap(add.findViewById(R.id.sub_save));
        assertTrue(add.isFinishing());
        // Robolectric does not pass a finished screen's result back on its own, so the result the
        // add screen set is handed to the file screen together with the intent it started for
        // result.
        Shadows.shadowOf(file).receiveResult(Shadows.shadowOf(file).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                Shadows.shadowOf(add).getResultIntent());
        assertEquals("+新增|青霉素|花粉|芒果|", texts(allergies));

        tap(file.findViewById(R.id.to_save));
        awaitMain(() -> "保存成功".equals(lastToast()));
        // Opening the file again from the tab loads it afresh, so the new item shows only if the
        // save kept it.
        tap(tab.getView().findViewById(R.id.to_file));
        HealthFileActivity again = nextScreen(HealthFileActivity.class);
        awaitMain(() -> texts(again.findViewById(R.id.ly_info_allergy)).equals("+新增|青霉素|花粉|芒果|"));
    }
}
