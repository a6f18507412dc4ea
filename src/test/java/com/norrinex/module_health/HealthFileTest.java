/*
 * Checks the health file opened for the second card on the health tab: its header, each tab's
 * first row, how the tab titles and the pager keep in step, and which rows open further screens.
 * childsFile switches the tab to that card through the bottom sheet before opening the file. tab
 * taps a title and waits for the page's list to reach a row count.
 */
package com.norrinex.module_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrinex.module_health.activity.DrugHisDetailActivity;
import com.norrinex.module_health.activity.HealthFileActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

import app.base.BaseFragment;
import app.health.fileinfo.SubFileInfoFragment;

/** The health file's tabs for a family member chosen on the health tab. */
public class HealthFileTest extends HealthTest {

    /** The health tab switched to the child's card (张小), then the file opened from it. */
    HealthFileActivity childsFile() throws Exception {
        BaseFragment tab = healthTab();
        tap(tab.getView().findViewById(R.id.change_card));
        // The card sheet is added after the tap, so the test waits for its fragment under this
        // tag, spelled as the app uses it.
        awaitMain(() -> tab.getChildFragmentManager().findFragmentByTag("SELECTCARDBOTTOMSHEETDOALOG") != null);
        DialogFragment sheet = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("SELECTCARDBOTTOMSHEETDOALOG");
        RecyclerView cards = rows(sheet.getView(), R.id.rv_list, 2);
        // Row 1 of the two cards is the child's, and the tab's name changes only once the switch
        // has loaded.
        tap(cards.getChildAt(1).findViewById(R.id.card_layout));
        awaitMain(() -> "张小".equals(text(tab.getView(), R.id.user_name)));
        tap(tab.getView().findViewById(R.id.to_file));
        return nextScreen(HealthFileActivity.class);
    }

    @Test
    public void theChosenFamilyMembersFileShowsTheirRecordsTabByTab() throws Exception {
        HealthFileActivity file = childsFile();
        // The toolbar title carries the chosen member's name.
        assertEquals("就诊记录(张小)", file.toolbarTitle.getText().toString());
        awaitMain(() -> "11岁".equals(text(root(file), R.id.item_age)));
        assertEquals("张小", text(root(file), R.id.item_name));
        assertEquals("女", text(root(file), R.id.item_gender));

        assertEquals("中药处方|2026-06-20 10:30|赵医生-骨科|踝关节扭伤|", texts(tab(file, 1, 1).getChildAt(0)));
        assertEquals("尿常规|已出报告|2026-06-20 16:00|", texts(tab(file, 2, 1).getChildAt(0)));
        assertEquals("踝关节X线|未出报告|", texts(tab(file, 3, 1).getChildAt(0)));
        // Tabs 4 and 7 hold no rows for this member, so tab just waits for an empty list.
        tab(file, 4, 0);
        assertEquals("电话问诊|2026-06-22 18:00|脚踝肿痛|踝关节扭伤|", texts(tab(file, 5, 1).getChildAt(0)));
        assertTrue(texts(tab(file, 6, 1).getChildAt(0)).contains("MZ20260620003|科室：|骨科|"));
        tab(file, 7, 0);
        // swiped back a page, a tap on the tab just left shows its page again
        androidx.viewpager.widget.ViewPager pager = file.findViewById(R.id.view_pager);
        RecyclerView titles = file.findViewById(R.id.temp_title);
        // Moving the pager back to page 6 while title 7 was the last one tapped checks that
        // tapping that title again moves the pager rather than being ignored.
        pager.setCurrentItem(6);
        // A title's view holder exists only after the title list has laid it out.
        awaitMain(() -> titles.findViewHolderForAdapterPosition(7) != null);
        tap(titles.findViewHolderForAdapterPosition(7).itemView);
        assertEquals(7, pager.getCurrentItem());

        tap(tab(file, 1, 1).getChildAt(0));
        DrugHisDetailActivity detail = nextScreen(DrugHisDetailActivity.class);
        assertEquals("处方编号：RX2001", text(root(detail), R.id.drug_order_id));
        assertEquals("张小", text(root(detail), R.id.patient_name));
    }

    @Test
    public void theFilesHistoriesShowOnceWhenItsTabIsShownAgain() throws Exception {
        BaseFragment tab = healthTab();
        tap(tab.getView().findViewById(R.id.to_file));
        HealthFileActivity file = nextScreen(HealthFileActivity.class);
        awaitMain(() -> "+新增|青霉素|花粉|".equals(texts(file.findViewById(R.id.ly_info_allergy))));
        RecyclerView titles = file.findViewById(R.id.temp_title);
        // Switching to tab 1 first lets the later tap on tab 0 show the first page again.
        tap(titles.findViewHolderForAdapterPosition(1).itemView);
        // back on the first tab, the page loads the file again and shows it anew
        SubFileInfoFragment info = (SubFileInfoFragment) ((FragmentStatePagerAdapter) ((ViewPager) file.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        // The reference held here changes only when the page has loaded the file once more.
        Object loaded = info.healthInfo;
        tap(titles.findViewHolderForAdapterPosition(0).itemView);
        awaitMain(() -> info.healthInfo != loaded);
        // After the reload the allergy group still holds its three entries, so a second load
        // replaces the shown items instead of adding to them.
        assertEquals("+新增|青霉素|花粉|", texts(file.findViewById(R.id.ly_info_allergy)));
    }

    @Test
    public void aReportOpensOnlyOnceItsResultIsOut() throws Exception {
        HealthFileActivity file = childsFile();
        // A report without a result only answers with a toast.
        tap(tab(file, 3, 1).getChildAt(0));
        assertEquals("未出报告", lastToast());
        tap(tab(file, 2, 1).getChildAt(0));
        // started reads the intent the app asked to start, so the report screen's class and its
        // payload under "content" can be checked without opening it.
        Intent report = started();
        assertEquals(com.norrinex.module_consultation.InspectionReportItemActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("尿常规", ((com.norrinex.net.entity.LabTestMasterListBean) report.getSerializableExtra("content")).getTestName());
    }
}
