/*
 * Walks the booking flow end to end, on screens opened through ARouter and against the test server
 * from ConsultTest. The doctor page lists services, the illness form collects text, pictures and a
 * phone number, the scheduling screen offers slots, and the pay screen shows the order. Each test
 * checks what the screens show and, through requests, how many calls of each kind reached the
 * server. Three kinds are covered: a video consultation in a chosen slot, an inquiry with a
 * picture and a phone, and a quick consultation with no doctor.
 */
package com.norrinex.module_consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Book a consultation: service, illness, pictures, phone, slot, the order. */
public class BookConsultationTest extends ConsultTest {

    DoctorInfoActivity doctorPage(int projectType) {
        // Opens the page of doctor "d1" with the given project type. The tests below expect two
        // service rows for type 12 and one for type 1.
        return open(ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                .withInt("consultation_key_project_type", projectType).withString("doctor_id", "d1"), DoctorInfoActivity.class);
    }

    long requests(String path) {
        // Counts the logged requests whose text contains the path anywhere.
        return server.requests.stream().filter(r -> r.contains(path)).count();
    }

    @Test
    public void aVideoConsultationInAFreeSlot() throws Exception {
        signIn();
        DoctorInfoActivity page = doctorPage(12);
        RecyclerView services = rows(page, R.id.rv_wz, 2);
        // The second service row costs 50 per visit.
        assertEquals("¥50/次", FindDoctorTest.rowText(services, 1, R.id.tv_fee));
        tap(services.getChildAt(1).findViewById(R.id.tv_go));
        DiseaseInputActivity input = awaitScreen(DiseaseInputActivity.class);
        awaitMain(() -> "张三".equals(text(input, R.id.tv_card_name)));
        // the chosen doctor heads the form
        assertTrue(input.binding.healthTestText.isShown());
        assertEquals("李医生", input.binding.healthTestText.getText().toString());
        ((EditText) input.findViewById(R.id.et_disease)).setText("头晕三天，血压偏高");
        tap(input.findViewById(R.id.bt_next));

        InquirySchedulingActivity slots = nextScreen(InquirySchedulingActivity.class);
        RecyclerView times = rows(slots, R.id.rv_scheduling, 3);
        // today's first slot (00:00) has begun: refused (it starts in under 5 minutes only right
        // after midnight)
        if (java.time.LocalTime.now().isAfter(java.time.LocalTime.of(0, 5))) {
            tap(slots.findViewById(R.id.bt_next));
            assertEquals("该班次即将开始，请重新选择", lastToast());
        }
        // the evening slot has no places left: it cannot be chosen
        assertEquals("下午 已约满", FindDoctorTest.rowText(times, 2, R.id.tv_title));
        // The full evening row is disabled as well as labelled full.
        assertFalse(times.getChildAt(2).isEnabled());
        // tomorrow's first slot
        tap(rows(slots, R.id.rv_date_and_week, 7).getChildAt(1));
        // Choosing tomorrow (index 1 of the seven-day strip) sends a second schedule request; the
        // first came with today's load.
        awaitMain(() -> requests("getDoctorSchedules") == 2);
        rows(slots, R.id.rv_scheduling, 3);
        tap(slots.findViewById(R.id.bt_next));

        OrderPayActivity pay = awaitScreen(OrderPayActivity.class);
        // On the pay screen the same fee reads 50.0, and the order was created exactly once on the
        // way here.
        assertEquals("¥50.0", text(pay, R.id.tv_fee));
        assertEquals("李医生", text(pay, R.id.tv_doctor_name));
        assertEquals(1, requests("createPayOrder"));
        // the slot is taken now: the same day shows it full
        slots.finish();
        // The scheduling screen is reopened with the order parameters the first one held, so it
        // asks for the same doctor's schedule.
        InquirySchedulingActivity again = open(ARouter.getInstance().build("/consultation/InquirySchedulingActivity")
                .withSerializable("consultation_key_order_param", slots.viewModel.getOrderParam()), InquirySchedulingActivity.class);
        // Tomorrow again: this is the fourth schedule request, two from each screen.
        tap(rows(again, R.id.rv_date_and_week, 7).getChildAt(1));
        // the server logs a request before it answers: wait for the answer on screen
        awaitMain(() -> requests("getDoctorSchedules") == 4
                && "上午 已约满".equals(FindDoctorTest.rowText(rows(again, R.id.rv_scheduling, 3), 0, R.id.tv_title)));
    }

    @Test
    public void anInquiryWithAPictureAndThePhoneForMessages() throws Exception {
        signIn();
        DoctorInfoActivity page = doctorPage(1);
        RecyclerView services = rows(page, R.id.rv_wz, 1);
        tap(services.getChildAt(0).findViewById(R.id.tv_go));
        DiseaseInputActivity input = awaitScreen(DiseaseInputActivity.class);
        // an inquiry is a follow-up: "seen at a hospital for this?" - not closing the page keeps it
        DialogFragment ask = (DialogFragment) input.getSupportFragmentManager().findFragmentByTag("show_again");
        tap(ask.getDialog().findViewById(R.id.tv_dialog_cancel));
        awaitMain(() -> "张三".equals(text(input, R.id.tv_card_name)));
        ((EditText) input.findViewById(R.id.et_disease)).setText("胸闷一周");
        ((EditText) input.findViewById(R.id.et_org)).setText("示例诊疗中心");
        ((EditText) input.findViewById(R.id.et_diagnose)).setText("高血压");

        // a picture from the gallery (the picker asks the device, which hands back a file)
        tap(rows(input, R.id.rv_imgs, 1).getChildAt(0).findViewById(R.id.image_view));
        DialogFragment picker = (DialogFragment) input.getSupportFragmentManager().findFragmentByTag("select_photo");
        // Choosing the gallery starts an ACTION_GET_CONTENT request for a result.
        tap(picker.getDialog().findViewById(R.id.btn_select_photo));
        Intent gallery = shadowOf(input).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Clearing the application's started-activity queue keeps the gallery intent from being
        // read later as a started screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The result hands back the real PNG written by picture(), and the image list grows from
        // one row to two.
        shadowOf(input).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        rows(input, R.id.rv_imgs, 2);

        // the phone that receives the consultation's messages
        tap(input.findViewById(R.id.ll_phone));
        InputPhoneActivity phone = nextScreen(InputPhoneActivity.class);
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13900001111");
        tap(phone.findViewById(R.id.bt_next));
        assertTrue(phone.isFinishing());
        // The phone screen's result is handed to the form by hand. The form then shows the number
        // with its middle four digits masked.
        shadowOf(input).receiveResult(phone.getIntent(), Activity.RESULT_OK, shadowOf(phone).getResultIntent());
        assertEquals("139****1111", text(input, R.id.tv_phone));

        tap(input.findViewById(R.id.bt_next));
        OrderPayActivity pay = awaitScreen(OrderPayActivity.class);
        // The picture is uploaded once before the pay screen appears, and this inquiry costs 20.
        assertEquals(1, requests("uploadBase64Image"));
        assertEquals("¥20.0", text(pay, R.id.tv_fee));
    }

    @Test
    public void aQuickConsultationNoDoctorHasTakenYet() throws Exception {
        signIn();
        // the home tab's 在线问诊: the service notice first, then the quick consultation
        ARouter.getInstance().build("/consultation/ServiceNoticeActivity").withInt("consultation_key_project_type", -13).navigation();
        // The notice opened with project type -13 leads to a form titled as a quick consultation.
        ServiceNoticeActivity notice = nextScreen(ServiceNoticeActivity.class);
        // Three seconds pass before the agreement box is ticked; the tap on the content then moves
        // on.
        waitSeconds(3);
        ((android.widget.CheckBox) notice.findViewById(R.id.cb_read_agree)).setChecked(true);
        tap(notice.findViewById(R.id.tv_content));
        DiseaseInputActivity input = nextScreen(DiseaseInputActivity.class);
        assertEquals("快速咨询", input.toolbarTitle.getText().toString());
        // the server's quick services; the video one chosen
        RecyclerView services = rows(input, R.id.rv_quick_consulting, 2);
        assertEquals("¥30/次", FindDoctorTest.rowText(services, 1, R.id.tv_fee));
        // Here the whole service row is tapped, unlike the go button on the doctor page.
        tap(services.getChildAt(1));
        awaitMain(() -> "张三".equals(text(input, R.id.tv_card_name)));
        ((EditText) input.findViewById(R.id.et_disease)).setText("膝盖疼痛一周");
        tap(input.findViewById(R.id.bt_next));

        // no doctor's slots: tomorrow morning
        InquirySchedulingActivity slots = nextScreen(InquirySchedulingActivity.class);
        tap(rows(slots, R.id.rv_date_and_week, 7).getChildAt(1));
        // Tomorrow's slots come without a doctor: two rows, the first tipped as morning.
        assertEquals("上午", FindDoctorTest.rowText(rows(slots, R.id.rv_scheduling, 2), 0, R.id.tv_tip));
        tap(slots.findViewById(R.id.bt_next));
        OrderPayActivity pay = awaitScreen(OrderPayActivity.class);
        assertEquals("¥30.0", text(pay, R.id.tv_fee));
        assertFalse(pay.findViewById(R.id.ll_doctor).isShown());
        assertEquals(1, requests("createPayOrder"));
        // No doctor schedule is ever requested, and the pay screen hides the doctor section.
        assertEquals(0, requests("getDoctorSchedules"));
    }

    static File picture() throws Exception {
        // Writes an 8 by 8 bitmap as PNG into the cache dir, so the gallery result points to a
        // file that exists. PNG is lossless, so the quality of 100 has no effect. The
        // try-with-resources block closes the stream before the file is returned.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "symptom.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
