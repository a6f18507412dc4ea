/*
 * Checks what the health tab shows for the signed-in patient's own card and where its entries
 * lead. Taps on plans and articles start the web screen with a ToWebParam. Its address is the H5
 * base plus a path, the stored token, and the ids of the plan or article, the card and the user.
 * The file entry starts the health file with the card itself.
 */
package com.norrinex.module_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_consultation.WebTaskActivity;
import com.norrinex.module_health.activity.HealthFileActivity;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

import app.base.BaseFragment;

/** The health tab shows the card's person, plans, assessments and articles from the server; its entries open their screens. */
public class HealthTabTest extends HealthTest {

    @Test
    public void theTabShowsTheOwnCardsSummaryAndTopicsAndItsEntriesOpenTheirScreens() throws Exception {
        BaseFragment tab = healthTab();
        View root = tab.getView();
        // the own card (isMine) of the two: 张三, 36, male
        assertEquals("张三", text(root, R.id.user_name));
        // Age and gender share one field, joined by "/".
        assertEquals("36岁/男", text(root, R.id.user_age));
        // four plans on the server, the tab shows two: not joined (加入), joined (打卡)
        RecyclerView plans = rows(root, R.id.list_view_plan, 2);
        assertEquals("控糖饮食21天|每日记录三餐与血糖|加入|", texts(plans.getChildAt(0)));
        assertEquals("每日步行一万步|坚持步行，改善心肺功能|打卡|", texts(plans.getChildAt(1)));
        RecyclerView tests = rows(root, R.id.list_view_assess, 3);
        assertEquals("高血压风险评估|", texts(tests.getChildAt(0)));
        RecyclerView articles = rows(root, R.id.rv_class_room_list, 3);
        assertEquals("夏季如何预防中暑|李医生 发布|", texts(articles.getChildAt(0)));

        tap(plans.getChildAt(1));
        // started returns the intent of the screen the tap asked for, so the web screen need not
        // load.
        Intent web = started();
        assertEquals(WebTaskActivity.class.getName(), web.getComponent().getClassName());
        ToWebParam page = (ToWebParam) web.getSerializableExtra("ToWebParam");
        assertEquals("每日步行一万步", page.title);
        String token = c.c.k.storage.SpUtils.getString(tab.getContext(), "token");
        // The plan's id, the card number and the user id are appended after the token read back
        // from storage.
        assertEquals(H5 + "healthPlanDetail?token=" + token + "&healthPlanId=2&cardNumber=0000123401&appUserId=1", page.URL);
        tap(articles.getChildAt(1));
        assertEquals(H5 + "classRoom/classRoomDetail?token=" + token + "&newsId=n2&appUserId=1&collectionType=1",
                ((ToWebParam) started().getSerializableExtra("ToWebParam")).URL);

        tap(root.findViewById(R.id.to_file));
        Intent file = started();
        assertEquals(HealthFileActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("0000123401", ((MedicalCardBean) file.getSerializableExtra("MedicalCardBean")).getCardNumber());
        // With a card present, the entry asking to complete the basic information stays hidden.
        assertFalse(shown(root, R.id.to_fix));
    }
}
