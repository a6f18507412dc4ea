package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_mine.activity.AddMedicalCardActivity;
import com.norrinex.module_mine.activity.MedicalCardDetailsActivity;
import com.norrinex.module_mine.activity.MedicalCardListActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** Issue 16 job 2: medical cards. */
public class MineCardsTest extends MineTest {

    @Test
    public void aHospitalCardIsFoundBoundShownAndUnbound() throws Exception {
        signIn();
        MedicalCardListActivity list = route("/mine/MedicalCardListActivity", MedicalCardListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_medical_card_list);
        awaitMain(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        AddMedicalCardActivity add = route("/mine/AddMedicalCardActivity", AddMedicalCardActivity.class);
        tapId(add, R.id.bt_binding);
        assertEquals("请输入就诊卡号", lastToast());
        type(add.findViewById(R.id.et_id_no), "110101196001011215");
        type(add.findViewById(R.id.et_card_no), "0000299999");
        awaitMain(() -> "未查询到该就诊卡".equals(text(root(add), R.id.tv_error_tip)));
        type(add.findViewById(R.id.et_card_no), "0000200001");
        awaitMain(() -> "张父".equals(text(root(add), R.id.et_name)));
        assertEquals("男", text(root(add), R.id.tv_gender));
        assertEquals("66", text(root(add), R.id.tv_age));
        tapId(add, R.id.bt_binding);
        assertEquals("请输入正确的手机号", lastToast());
        type(add.findViewById(R.id.et_phone), "13800001111");
        tapId(add, R.id.bt_binding);
        awaitMain(add::isFinishing);
        assertEquals("新增成功", lastToast());

        list.onResume();
        awaitMain(() -> rows.getAdapter().getItemCount() == 3);
        View bound = MineHelpAndFollowsTest.laidOut(rows).getChildAt(2);
        assertEquals("0000200001", text(bound, R.id.tv_no));
        tap(bound);
        MedicalCardDetailsActivity details = nextScreen(MedicalCardDetailsActivity.class);
        awaitMain(() -> "0000200001".equals(text(root(details), R.id.tv_card_no)));
        assertEquals("66岁", text(root(details), R.id.tv_age));
        tapId(details, R.id.tv_unbind);
        tapInDialog(details, "unbind", R.id.tv_dialog_confirm);
        awaitMain(details::isFinishing);
        assertEquals("已解除绑定", lastToast());
        list.onResume();
        awaitMain(() -> rows.getAdapter().getItemCount() == 2);
    }
}
