/*
 * Covers the medical card list: switching the default card, then looking up a hospital card by ID
 * and card number. The found card is bound with a phone and a relation chosen from a dictionary,
 * then its details are shown and it is unbound. After each child screen finishes, the list is
 * refreshed by calling onResume by hand. The RecyclerView is laid out before rows are read.
 * list.cards and add.familyRelations are read directly to wait for server data.
 */
package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_mine.activity.AddMedicalCardActivity;
import com.norrinex.module_mine.activity.MedicalCardDetailsActivity;
import com.norrinex.module_mine.activity.MedicalCardListActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** Medical cards (a new one with its relation). */
public class MineCardsTest extends MineTest {

    @Test
    public void aHospitalCardIsFoundBoundShownAndUnbound() throws Exception {
        signIn();
        MedicalCardListActivity list = route("/mine/MedicalCardListActivity", MedicalCardListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_medical_card_list);
        awaitMain(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // the second card made the default: the list says so and shows the server's answer
        tap(MineHelpAndFollowsTest.laidOut(rows).getChildAt(1).findViewById(R.id.tv_default_tip));
        // The default counts as switched once the second card's getIsMine is 1 in the list's own
        // data.
        awaitMain(() -> list.cards.get(1).getIsMine() == 1);
        assertEquals("默认卡已修改", lastToast());
        assertTrue(MineHelpAndFollowsTest.laidOut(rows).getChildAt(1).findViewById(R.id.tv_default_tip).isSelected());
        // Exactly one of the two default labels is selected.
        assertFalse(rows.getChildAt(0).findViewById(R.id.tv_default_tip).isSelected());
        // and tells it apart: its label's colour is not the other card's
        assertNotEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_default_tip)).getCurrentTextColor(),
                ((TextView) rows.getChildAt(1).findViewById(R.id.tv_default_tip)).getCurrentTextColor());

        assertEquals("添加就诊卡", text(root(list), R.id.bt_binding_card));
        tapId(list, R.id.bt_binding_card);
        AddMedicalCardActivity add = nextScreen(AddMedicalCardActivity.class);
        tapId(add, R.id.bt_binding);
        // With empty fields the card number is asked for first.
        assertEquals("请输入就诊卡号", lastToast());
        type(add.findViewById(R.id.et_id_no), "110101196001011215");
        type(add.findViewById(R.id.et_card_no), "0000299999");
        // The lookup runs on typing: an unknown number shows an inline error, and a known one
        // fills name, gender and age.
        awaitMain(() -> "未查询到该就诊卡".equals(text(root(add), R.id.tv_error_tip)));
        type(add.findViewById(R.id.et_card_no), "0000200001");
        awaitMain(() -> "张父".equals(text(root(add), R.id.et_name)));
        assertEquals("男", text(root(add), R.id.tv_gender));
        assertEquals("66", text(root(add), R.id.tv_age));
        tapId(add, R.id.bt_binding);
        // Binding needs a valid phone, which the lookup does not fill.
        assertEquals("请输入正确的手机号", lastToast());
        type(add.findViewById(R.id.et_phone), "13800001111");
        // the relation from the jtgx dictionary: 配偶
        awaitMain(() -> add.familyRelations.size() == 4);
        tapId(add, R.id.tv_family_relations);
        ((androidx.appcompat.app.AlertDialog) ((androidx.fragment.app.DialogFragment) add.getSupportFragmentManager()
                .findFragmentByTag("")).getDialog()).getListView().performItemClick(null, 1, 1);
        tapId(add, R.id.bt_binding);
        awaitMain(add::isFinishing);
        assertEquals("新增成功", lastToast());

        // onResume is called by hand so the list reloads after the add screen finished.
        list.onResume();
        awaitMain(() -> rows.getAdapter().getItemCount() == 3);
        View bound = MineHelpAndFollowsTest.laidOut(rows).getChildAt(2);
        assertEquals("0000200001", text(bound, R.id.tv_no));
        assertEquals("配偶", text(bound, R.id.tv_relation));
        tap(bound);
        MedicalCardDetailsActivity details = nextScreen(MedicalCardDetailsActivity.class);
        awaitMain(() -> "0000200001".equals(text(root(details), R.id.tv_card_no)));
        // The details screen adds "岁" to the age.
        assertEquals("66岁", text(root(details), R.id.tv_age));
        tapId(details, R.id.tv_unbind);
        // Unbinding needs the confirm in the dialog tagged "unbind".
        tapInDialog(details, "unbind", R.id.tv_dialog_confirm);
        awaitMain(details::isFinishing);
        assertEquals("已解除绑定", lastToast());
        list.onResume();
        awaitMain(() -> rows.getAdapter().getItemCount() == 2);
    }
}
