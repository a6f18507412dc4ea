/*
 * Drives the health tab fragment from healthTab() through three entries in turn: the plan list,
 * the assessment list and the TCM constitution list. Each tap on the tab's views starts a screen
 * that nextScreen picks up, where the first rows are checked. For the TCM list, the web page a row
 * opens is checked as well.
 */
package com.norrinex.module_health;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_health.activity.HealthAssessmentActivity;
import com.norrinex.module_health.activity.HealthPlanActivity;
import com.norrinex.module_health.activity.HealthTCMActivity;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

import app.base.BaseFragment;

/** The health plan, assessment and TCM constitution pages, opened from the health tab for the own card. */
public class PlansAndTestsTest extends HealthTest {

    @Test
    public void plansAssessmentsAndTcmTestsOfTheCard() throws Exception {
        // The tab fragment is fetched once and reused, so all three entries below are tapped on
        // this same view.
        BaseFragment tab = healthTab();

        tap(tab.getView().findViewById(R.id.to_plan));
        HealthPlanActivity plans = nextScreen(HealthPlanActivity.class);
        // texts writes each text of a row followed by a bar, so a row with one text reads
        // "年度体检计划|".
        assertEquals("年度体检计划|", texts(tab(plans, 0, 1).getChildAt(0)));
        RecyclerView mine = tab(plans, 1, 2);
        assertEquals("每日步行一万步|", texts(mine.getChildAt(0)));
        // The own plan's first row must show its item_state view; shown gives a boolean, compared
        // here with true.
        assertEquals(true, shown(mine.getChildAt(0), R.id.item_state));

        tap(tab.getView().findViewById(R.id.to_assess));
        HealthAssessmentActivity assess = nextScreen(HealthAssessmentActivity.class);
        // The first tab of the assessment screen is opened but its list is not used; the second
        // tab's first row is read after it.
        tab(assess, 0, 3);
        assertEquals("睡眠质量评估|", texts(tab(assess, 1, 1).getChildAt(0)));

        tap(tab.getView().findViewById(R.id.ll_chinese));
        HealthTCMActivity tcm = nextScreen(HealthTCMActivity.class);
        RecyclerView tcmTests = rows(page(tcm).getView(), R.id.list_view, 2);
        // The second TCM row (index 1) is tapped; the started screen gets its page as a serialized
        // ToWebParam extra.
        tap(tcmTests.getChildAt(1));
        ToWebParam page = (ToWebParam) started().getSerializableExtra("ToWebParam");
        assertEquals("中医体质辨识（老年版）", page.title);
        // The URL carries the token stored under "token", so the expected string is built from
        // that same stored value.
        String token = c.c.k.storage.SpUtils.getString(tab.getContext(), "token");
        // Expected query: the token, test id 22, card number 0000123401 and app user id 1, after
        // the H5 base and the assessmentForm2 path.
        assertEquals(H5 + "assessmentForm2?token=" + token + "&healthTestId=22&cardNumber=0000123401&appUserId=1", page.URL);
    }
}
