/*
 * Covers the inquiry form reached from the first consultation notice. form() signs in, opens the
 * consultation list from the message tab, taps its first row and returns the form screen. answer
 * types into one row's text field, and the tests then submit and check the request, the toast and
 * whether the screen closes. The last test opens the form by its route with no extras, which the
 * screen rejects.
 */
package com.norrinex.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** The inquiry form a consultation notice asks the patient to fill in. */
public class WriteTabTest extends MsgTest {

    /** The form of the consultation notice "请填写问诊表", opened from the message tab. */
    WriteTabActivity form() throws Exception {
        signIn();
        FragmentActivity main = messageTab();
        rows(root(main), 2);
        tap(main.findViewById(R.id.ll_consultation));
        ConsultationNoticeActivity notices = nextScreen(ConsultationNoticeActivity.class);
        // The first of the three rows is the notice that asks for the form.
        tap(rows(root(notices), 3).getChildAt(0));
        return nextScreen(WriteTabActivity.class);
    }

    static void answer(RecyclerView rows, int row, String text) {
        // row is a position among the list's attached children, so only rows already laid out can
        // be answered.
        EditText field = rows.getChildAt(row).findViewById(R.id.et_content);
        // The field is focused first, as it would be under a user's typing, before its text is
        // set.
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void theFilledFormIsSentForThePatientsCard() throws Exception {
        WriteTabActivity screen = form();
        RecyclerView rows = rows(root(screen), 3);
        assertEquals("填写问诊表", text(root(screen), R.id.toolbar_title));
        assertEquals("李四    男/36岁", text(root(screen), R.id.tv_card_name));
        assertEquals("现病史", text(rows.getChildAt(1), R.id.tv_title));

        answer(rows, 0, "咳嗽一周");
        answer(rows, 1, "夜间加重，无发热");
        answer(rows, 2, "无");
        tap(screen.findViewById(R.id.bt_next));
        // Submitting goes to the server, and the screen finishing is the sign that the answer came
        // back.
        awaitMain(screen::isFinishing);
        assertEquals("提交成功！", lastToast());
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /patientApp/msg/addInquiryTemplate")));
        // The view model rebuilds the parameters from the answers: the second row's text and the
        // patient's card number are in them.
        assertEquals("夜间加重，无发热", screen.viewModel.buildInquiryParam().getDetList().get(1).getTemplateValue());
        assertEquals("0000001001", screen.viewModel.buildInquiryParam().getCardNumber());
    }

    @Test
    public void anUnansweredRowIsNamedAndTheFormStays() throws Exception {
        WriteTabActivity screen = form();
        RecyclerView rows = rows(root(screen), 3);
        answer(rows, 0, "咳嗽一周");
        answer(rows, 1, "夜间加重");
        tap(screen.findViewById(R.id.bt_next));
        // With the third row left empty, the toast names that row's title and the screen does not
        // close.
        awaitMain(() -> "请填写过敏史".equals(lastToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutAFormTheScreenSaysSoAndCloses() throws Exception {
        signIn();
        // A route with no form attached makes the screen show 参数错误 and finish.
        ARouter.getInstance().build("/module_msg/WriteTabActivity").navigation();
        WriteTabActivity screen = nextScreen(WriteTabActivity.class);
        assertEquals("参数错误", lastToast());
        assertTrue(screen.isFinishing());
    }
}
