/*
 * Adds an adult family member through the form's checks, authenticates them by real name, opens
 * their details and deletes them. The family list's row count goes 1, 2, 1 along the way. The list
 * reloads when onResume is called by hand after each child screen finishes.
 */
package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_mine.activity.AddFamilyActivity;
import com.norrinex.module_mine.activity.FamilyAuthenticationActivity;
import com.norrinex.module_mine.activity.FamilyDetailsActivity;
import com.norrinex.module_mine.activity.MyFamilyListActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** Family members. */
public class MineFamilyTest extends MineTest {

    @Test
    public void anAdultMemberIsAddedAfterTheFormsChecksAuthenticatedAndRemoved() throws Exception {
        signIn();
        MyFamilyListActivity list = route("/mine/MyFamilyListActivity", MyFamilyListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_list);
        awaitMain(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("张小", text(MineHelpAndFollowsTest.laidOut(rows).getChildAt(0), R.id.tv_name));

        tapId(list, R.id.bt_add);
        AddFamilyActivity add = nextScreen(AddFamilyActivity.class);
        tapId(add, R.id.bt_save);
        // With an empty form, the real name is asked for first.
        assertEquals("请输入真实姓名", lastToast());
        type(add.findViewById(R.id.et_name), "张父");
        type(add.findViewById(R.id.et_id_no), "11010119600101");
        tapId(add, R.id.bt_save);
        // A 14-digit ID is refused as incomplete; the full 18-digit one then fills gender and age.
        assertEquals("请输入完整的身份证号", lastToast());
        type(add.findViewById(R.id.et_id_no), "110101196001011215");
        awaitMain(() -> "男".equals(text(root(add), R.id.tv_gender)));
        // The age is worked out from the birth date inside the ID against today, so the expected
        // value is built the same way with Period and does not go stale.
        assertEquals(String.valueOf(java.time.Period.between(java.time.LocalDate.of(1960, 1, 1), java.time.LocalDate.now()).getYears()),
                text(root(add), R.id.tv_age));
        type(add.findViewById(R.id.et_phone), "13800001111");
        tapId(add, R.id.bt_save);
        // an adult is kept unauthenticated and the form offers the real-name check
        awaitMain(() -> add.getSupportFragmentManager().findFragmentByTag("") != null);
        // Confirming it opens the authentication screen with the member's name.
        tapInDialog(add, "", R.id.tv_dialog_confirm);
        FamilyAuthenticationActivity auth = nextScreen(FamilyAuthenticationActivity.class);
        assertEquals("张父", text(root(auth), R.id.tv_name));
        tapId(auth, R.id.btn_commit);
        awaitMain(auth::isFinishing);

        list.onResume();
        awaitMain(() -> rows.getAdapter().getItemCount() == 2);
        View added = MineHelpAndFollowsTest.laidOut(rows).getChildAt(1);
        assertEquals("张父", text(added, R.id.tv_name));
        tap(added);
        FamilyDetailsActivity details = nextScreen(FamilyDetailsActivity.class);
        // saved without a region: no address, not the field's placeholder
        assertEquals("", text(root(details), R.id.tv_address));
        tapId(details, R.id.tv_del);
        // Deleting needs the confirm in the dialog tagged "del".
        tapInDialog(details, "del", R.id.tv_dialog_confirm);
        awaitMain(details::isFinishing);
        assertEquals("删除成功", lastToast());
        list.onResume();
        awaitMain(() -> rows.getAdapter().getItemCount() == 1);
    }
}
