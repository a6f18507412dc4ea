/*
 * Checks rules the health screens apply to their input and data. The file's height, weight and BMI
 * fields and a picked marital status must survive a save. Health tab entries must behave sensibly
 * when no web base address is stored. A prescription must show drugs that share one usage
 * correctly, and the tab must show the right state once every card is deleted. ownFile opens the
 * signed-in patient's own file from the tab and waits until its name has loaded.
 */
package com.norrinex.module_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_health.activity.DrugHisDetailActivity;
import com.norrinex.module_health.activity.HealthFileActivity;
import com.norrinex.module_health.activity.PrescriptionListActivity;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

import app.base.BaseFragment;
import c.c.k.storage.SpUtils;

/** The rules the health jobs rest on: the file's measurements, its pickers, web entries without an address, drug groups. */
public class HealthRulesTest extends HealthTest {

    HealthFileActivity ownFile(BaseFragment tab) {
        tap(tab.getView().findViewById(R.id.to_file));
        HealthFileActivity file = nextScreen(HealthFileActivity.class);
        awaitMain(() -> "张三".equals(text(root(file), R.id.item_name)));
        return file;
    }

    @Test
    public void theFileComputesTheBmiKeepsOneDecimalAndSavesThePickedStatus() throws Exception {
        BaseFragment tab = healthTab();
        HealthFileActivity file = ownFile(tab);
        assertEquals("22.86", text(root(file), R.id.hei_kilometre));
        type(file.findViewById(R.id.item_height), "180.55");
        // The height keeps one decimal, so 180.55 is cut to 180.5.
        assertEquals("180.5", text(root(file), R.id.item_height));
        type(file.findViewById(R.id.item_weight), "81");
        // BMI is weight over height in metres squared, with two decimals: 81 / (1.805 × 1.805) =
        // 81 / 3.258 ≈ 24.86.
        assertEquals("24.86", text(root(file), R.id.hei_kilometre));
        type(file.findViewById(R.id.item_weight), "05");
        // Typed as 05, the weight field keeps just 0.
        assertEquals("0", text(root(file), R.id.item_weight));
        type(file.findViewById(R.id.item_weight), "");
        // With no weight the BMI field is emptied rather than computed.
        assertEquals("", text(root(file), R.id.hei_kilometre));
        type(file.findViewById(R.id.item_weight), "72.5");

        tap(file.findViewById(R.id.marital_status));
        // The picker lives in the current page fragment's child manager under this tag, with three
        // choices; the third is taken and confirmed.
        DialogFragment picker = (DialogFragment) page(file).getChildFragmentManager().findFragmentByTag("maritalList");
        RecyclerView choices = rows(picker.getView(), R.id.list_select, 3);
        tap(choices.getChildAt(2));
        tap(picker.getView().findViewById(R.id.btn_confirm));
        assertEquals("保密", text(root(file), R.id.marital_status));
        tap(file.findViewById(R.id.to_save));
        awaitMain(() -> "保存成功".equals(lastToast()));

        HealthFileActivity again = ownFile(tab);
        assertEquals("72.5", text(root(again), R.id.item_weight));
        // Read back after the save, 72.5 kg with the stored 180.5 cm height gives 72.5 / 3.258 ≈
        // 22.25.
        assertEquals("22.25", text(root(again), R.id.hei_kilometre));
        assertEquals("保密", text(root(again), R.id.marital_status));
    }

    @Test
    public void withoutTheWebAddressTheEntriesSayThereIsNoDetail() throws Exception {
        BaseFragment tab = healthTab();
        // Clears the base address that healthTab's sign-in stored, so the entries have no address
        // to build.
        SpUtils.putString(tab.getContext(), "h5_action_ip", "");
        RecyclerView plans = rows(tab.getView(), R.id.list_view_plan, 2);
        tap(plans.getChildAt(0));
        assertEquals("暂无详情", lastToast());
        tap(rows(tab.getView(), R.id.list_view_assess, 3).getChildAt(0));
        // Without the address an assessment entry starts no screen, where a plan entry shows a
        // toast.
        assertEquals(null, started());
    }

    @Test
    public void aDrugContinuingAGroupHasNoNumberAndTheGroupsUsageShowsOnce() throws Exception {
        signIn();
        MedicalCardBean card = new MedicalCardBean();
        card.setRealName("张小");
        ARouter.getInstance().build("/health/PrescriptionListActivity")
                .withString("clinicNo", "MZ20260620003").withSerializable("medical_card_bean", card).navigation();
        PrescriptionListActivity list = nextScreen(PrescriptionListActivity.class);
        tap(rows(root(list), R.id.list_view, 1).getChildAt(0));
        DrugHisDetailActivity detail = nextScreen(DrugHisDetailActivity.class);
        RecyclerView drugs = rows(root(detail), R.id.rv_drugs, 2);
        // The first drug of a group carries the number and hides the usage; the drug that
        // continues it has no number and shows the group's usage once.
        assertEquals("1.|当归|10g  x7付|", texts(drugs.getChildAt(0)));
        assertFalse(drugs.getChildAt(0).findViewById(R.id.tv_usage).getVisibility() == View.VISIBLE);
        assertEquals("川芎|6g  x7付|用法用量：一日2次     每次1付      水煎服|", texts(drugs.getChildAt(1)));
        assertEquals("￥56.00", text(root(detail), R.id.total_account));
    }

    @Test
    public void withoutCardsTheTabAsksToCompleteTheBasicInformation() throws Exception {
        signIn();
        for (String card : new String[]{"c1", "c2"}) {
            // as the card list screen deletes a card
            app.net.api.ApiClient.getInstance().getApiService().deleteMedicalCards(okhttp3.RequestBody.create(
                    okhttp3.MediaType.parse("application/json"), "{\"visitCardId\":\"" + card + "\"}")).blockingFirst();
        }
        // blockingFirst waited for each deletion, so the tab is shown only after both cards are
        // gone.
        BaseFragment tab = shownTab();
        awaitMain(() -> "完善基本信息".equals(text(tab.getView(), R.id.user_name)));
        assertEquals("完善基本信息，开启健康之旅", text(tab.getView(), R.id.to_file));
        assertEquals(true, shown(tab.getView(), R.id.to_fix));
        assertFalse(shown(tab.getView(), R.id.change_card));
        // The assessment list still fills with three rows when there is no card.
        rows(tab.getView(), R.id.list_view_assess, 3);
    }
}
