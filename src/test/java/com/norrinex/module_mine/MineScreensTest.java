/*
 * Drives the mine area's screens in Robolectric after a sign-in against the test server. The tests
 * check three things: the mine tab shows the server's counts, each screen stays open when reached
 * by route, by route with extras or by class, and each control a user can tap shows words or a
 * sized picture. The static helpers form one chain. assertShown idles the main looper, then lays
 * out and binds the tree twice. assertNamed then walks the visible views and checks each one with
 * a click listener through words and pictured. Each test starts with signIn from MineTest.
 */
package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_mine.activity.*;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.InpatientOrderBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.UserFamilyBean;
import com.norrinex.patient2qbj.R;
import com.norrinex.patient2qbj.main.MainActivity;

import c.c.k.storage.SpUtils;
import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The mine family in the build: the tab through its provider, and each screen opened as the app opens it. */
public class MineScreensTest extends MineTest {

    @Test
    public void theMineTabShowsTheSignedInUserAndTheServersCounts() throws Exception {
        signIn();
        FragmentActivity main = mineTab();
        // The counts arrive asynchronously, so the test polls until the collection count reads 2;
        // the assertions below read the other fields directly and assume they are filled by then.
        awaitMain(() -> "2".equals(text(root(main), R.id.tv_collection_count)));
        assertEquals("张三", text(root(main), R.id.tv_user_name));
        assertEquals("2", text(root(main), R.id.tv_family_count));
        assertEquals("1", text(root(main), R.id.tv_follow_count));
    }

    @Test
    public void everyScreenOpensUnderItsRoute() throws Exception {
        signIn();
        MedicalCardBean card = new MedicalCardBean();
        // Route-to-class pairs opened with no extras; the last pair's route prefix differs from
        // the others yet must still open InfoActivity.
        Object[][] screens = {
                {"/mine/AboutActivity", AboutActivity.class},
                {"/mine/AccountArticleActivity", AccountArticleActivity.class},
                {"/mine/AddFamilyActivity", AddFamilyActivity.class},
                {"/mine/AddMedicalCardActivity", AddMedicalCardActivity.class},
                {"/mine/AddressAddActivity", AddressAddActivity.class},
                {"/mine/AddressListActivity", AddressListActivity.class},
                {"/mine/AppointmentHistoryActivity", AppointmentHistoryActivity.class},
                {"/mine/InformationActivity", InformationActivity.class},
                {"/mine/LogisticsInfoActivity", LogisticsInfoActivity.class},
                {"/mine/MedicalCardListActivity", MedicalCardListActivity.class},
                {"/mine/MyAttentionListActivity", MyAttentionListActivity.class},
                {"/mine/MyFamilyListActivity", MyFamilyListActivity.class},
                {"/mine/OrderCollarAndSendListActivity", OrderCollarAndSendListActivity.class},
                {"/mine/OrderElectronicPrescriptionListActivity", OrderElectronicPrescriptionListActivity.class},
                {"/mine/OrderInpatientRechargeListActivity", OrderInpatientRechargeListActivity.class},
                {"/mine/OrderOfflineCheckListActivity", OrderOfflineCheckListActivity.class},
                {"/mine/OrderOfflineTestListActivity", OrderOfflineTestListActivity.class},
                {"/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class},
                {"/mine/OrderOnlineInquiryListActivity", OrderOnlineInquiryListActivity.class},
                {"/mine/OrderOutpatientPaymentListActivity", OrderOutpatientPaymentListActivity.class},
                {"/me/MeInfoActivity", InfoActivity.class},
        };
        for (Object[] s : screens) {
            // open routes to the path, waits for that class as the next screen, and fails if the
            // screen is already finishing, for example when it closed itself in onCreate.
            open((String) s[0], (Class<? extends Activity>) s[1]);
        }
        // details and detailScreens are parallel arrays matched by index (twelve entries each), so
        // a new route needs its class at the same position or the loop waits for the wrong screen.
        String[][] details = {
                {"/mine/OrderCollarAndSendDetailsActivity"}, {"/mine/OrderElectronicPrescriptionDetailsActivity"},
                {"/mine/OrderOfflineCheckDetailsActivity"}, {"/mine/OrderOfflineTestDetailsActivity"},
                {"/mine/OrderOnlineConsultationDetailsActivity"}, {"/mine/OrderOnlineInquiryDetailsActivity"},
                {"/mine/OrderOutpatientPaymentDetailsActivity"}, {"/mine/BillActivity"}, {"/mine/BillDetailActivity"},
                {"/mine/EvaluateDetailsActivity"}, {"/mine/ToEvaluateActivity"}, {"/mine/ToRefundActivity"},
        };
        Class<?>[] detailScreens = {OrderCollarAndSendDetailsActivity.class, OrderElectronicPrescriptionDetailsActivity.class,
                OrderOfflineCheckDetailsActivity.class, OrderOfflineTestDetailsActivity.class,
                OrderOnlineConsultationDetailsActivity.class, OrderOnlineInquiryDetailsActivity.class,
                OrderOutpatientPaymentDetailsActivity.class, BillActivity.class, BillDetailActivity.class,
                EvaluateDetailsActivity.class, ToEvaluateActivity.class, ToRefundActivity.class};
        for (int i = 0; i < details.length; i++) {
            // Every detail screen gets the same orderId and type extras, the values these screens
            // read from their intent.
            ARouter.getInstance().build(details[i][0]).withString("orderId", "WZ1").withString("type", "1").navigation();
            assertOpen(nextScreen((Class<? extends Activity>) detailScreens[i]));
        }
        // Each of these routes carries the specific extras its screen reads; the serializable
        // beans are empty instances, so the screen must tolerate blank fields.
        ARouter.getInstance().build("/mine/MedicalCardDetailsActivity").withString("visitCardId", "c1").withInt("count", 2).navigation();
        assertOpen(nextScreen(MedicalCardDetailsActivity.class));
        ARouter.getInstance().build("/mine/FamilyDetailsActivity").withSerializable("content", new UserFamilyBean.DataListBean()).navigation();
        assertOpen(nextScreen(FamilyDetailsActivity.class));
        ARouter.getInstance().build("/mine/FamilyAuthenticationActivity").withString("NAME", "张小").withString("id", "110101201501011234").navigation();
        assertOpen(nextScreen(FamilyAuthenticationActivity.class));
        ARouter.getInstance().build("/mine/AddressEditActivity").withSerializable("address_sel_edit", new AddressListBean.DataListBean()).navigation();
        assertOpen(nextScreen(AddressEditActivity.class));
        ARouter.getInstance().build("/mine/OrderInpatientRechargeDetailsActivity").withSerializable("content", new InpatientOrderBean()).navigation();
        assertOpen(nextScreen(OrderInpatientRechargeDetailsActivity.class));
        // These three screens share the one empty MedicalCardBean created above, passed under the
        // same key.
        Object[][] withCard = {{"/mine/HistoricalFollowUpActivity", HistoricalFollowUpActivity.class},
                {"/mine/HistoryConsultationTabActivity", HistoryConsultationTabActivity.class},
                {"/mine/MyPrescriptionActivity", MyPrescriptionActivity.class}};
        for (Object[] s : withCard) {
            ARouter.getInstance().build((String) s[0]).withSerializable("medical_card_bean", card).navigation();
            assertOpen(nextScreen((Class<? extends Activity>) s[1]));
        }
        ARouter.getInstance().build("/mine/HistoricalFollowUpDetailsActivity").withSerializable("medical_card_bean", card).navigation();
        assertOpen(nextScreen(HistoricalFollowUpDetailsActivity.class));
        ARouter.getInstance().build("/mine/HistoryConsultationTabDetailActivity").withInt("to_dateil_info", 1).navigation();
        assertOpen(nextScreen(HistoryConsultationTabDetailActivity.class));
        // These screens are built directly from an explicit Intent instead of a route; setup runs
        // them through create, start and resume.
        Class<?>[] byClass = {MineSettingActivity.class, AccountManageActivity.class, ChangeNicknameActivity.class,
                ChangePassWordActivity.class, ChangePhoneStepOneActivity.class, ChangePhoneStepTwoActivity.class,
                ChangePhoneStepThreeActivity.class, FeedbackActivity.class, HelpAndFeedbackActivity.class,
                MyCollectionActivity.class, MineActivity.class};
        for (Class<?> c : byClass) {
            assertOpen(Robolectric.buildActivity((Class<? extends Activity>) c,
                    new Intent(RuntimeEnvironment.getApplication(), c)).setup().get());
        }
    }

    /** Each row and button a user taps on these screens shows its word or its picture (with a size). */
    @Test
    public void theControlsAUserTapsShowTheirWords() throws Exception {
        signIn();
        // the nickname screen reads the profile that the profile screen stores, where a user reaches it from
        InfoActivity profile = route("/me/MeInfoActivity", InfoActivity.class);
        // The profile has loaded once this field is non-empty; only then are the nickname and
        // other screens checked.
        awaitMain(() -> !text(root(profile), R.id.tv_wei_chat).isEmpty());
        // Each screen here must be a BaseMvvmActivity, since assertNamed reads its binding root.
        for (Class<?> c : new Class<?>[]{MineSettingActivity.class, InfoActivity.class, ChangeNicknameActivity.class, ChangePassWordActivity.class}) {
            assertNamed(Robolectric.buildActivity((Class<? extends Activity>) c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get());
        }
        // the settings' notification row says what its switch does, and a finger on that word turns quiet hours on and off
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineSettingActivity.class)).setup().get();
        ViewGroup notificationRow = settings.findViewById(R.id.rl_notification_ma);
        TextView word = null;
        // Only direct children of the row are searched, and if several match the exact text, the
        // last one wins.
        for (int i = 0; i < notificationRow.getChildCount(); i++) {
            if (notificationRow.getChildAt(i) instanceof TextView && "消息免打扰".contentEquals(((TextView) notificationRow.getChildAt(i)).getText())) {
                word = (TextView) notificationRow.getChildAt(i);
            }
        }
        assertTrue("the notification row shows no word", word != null);
        // The first tap turns quiet hours on: the icon is selected, the IM quiet period starts at
        // 22:00:00, and the preference is stored as true.
        tap(word);
        assertTrue(settings.findViewById(R.id.iv_notification).isSelected());
        assertEquals("22:00:00", RongIMClient.getInstance().getQuietStartTime());
        assertTrue(SpUtils.getBoolean(settings, "Notification_setting", false));
        // The second tap reverses it: the icon is deselected and the IM has no quiet start time.
        tap(word);
        assertFalse(settings.findViewById(R.id.iv_notification).isSelected());
        assertNull(RongIMClient.getInstance().getQuietStartTime());
        ARouter.getInstance().build("/mine/BillDetailActivity").withString("orderId", "WZ20260801002").withString("type", "1").navigation();
        assertNamed(nextScreen(BillDetailActivity.class));
        // Only orderId is passed here, without type, so the screen must still lay out its
        // controls.
        ARouter.getInstance().build("/mine/OrderOutpatientPaymentDetailsActivity").withString("orderId", "WZ1").navigation();
        assertNamed(nextScreen(OrderOutpatientPaymentDetailsActivity.class));
        // the home tab (its scanner) and the mine tab (its settings entry) of the screen sign-in opens
        MainActivity main = route("/main/MainActivity", MainActivity.class);
        // The home tab is checked first because it is the tab shown on open; tapping navigation_my
        // then switches to the mine tab, whose view is checked in turn.
        assertShown("home tab", main.homeFragment.getView());
        tap(main.findViewById(R.id.navigation_my));
        assertShown("mine tab", main.myFragment.getView());
    }

    static void assertNamed(Activity screen) {
        // The cast to BaseMvvmActivity means any other screen fails here with a ClassCastException
        // before any control is checked.
        assertShown(screen.getClass().getSimpleName(), ((com.norrinex.common.mvvm.BaseMvvmActivity<?, ?>) screen).binding.getRoot());
    }

    /** The screen laid out at its full height (as a user scrolls through it), then each control it shows. */
    static void assertShown(String screen, View root) {
        // Runs work posted to the main looper, such as adapter updates, so the views exist before
        // they are measured.
        shadowOf(Looper.getMainLooper()).idle();
        for (int pass = 0; pass < 2; pass++) { // the second pass once the rows the first made ran their bindings
            // Width is exactly 1080 and height at most 20000, so a scrolling screen lays out all
            // its content instead of a device-sized window; controls below the fold then get a
            // nonzero height.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            bind(root);
        }
        assertNamed(screen, root);
    }

    static void bind(View view) {
        // getBinding returns a binding only for a view that is a binding root;
        // executePendingBindings then applies its pending values at once so texts and images are
        // set before the check.
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
        // The loop condition tests for ViewGroup first, so a leaf view runs no iterations and the
        // cast never fails.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bind(((ViewGroup) view).getChildAt(i));
        }
    }

    static void assertNamed(String screen, View view) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree, so hidden
        // controls are never required to show anything.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            // The message names the view by its resource entry name, or by toString when it has no
            // id.
            String id = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            // A view passes with nonzero height and either text in itself or its descendants, or a
            // sized picture; for example, a 48x48 ImageView with a drawable passes with no text,
            // while a zero-height row fails even with text.
            assertTrue(screen + ": " + id + " shows no word or picture", view.getHeight() > 0 && (!words(view).isEmpty() || pictured(view)));
        }
        // The walk goes on into the children of clickable views too, so a nested clickable view is
        // checked on its own.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertNamed(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The view shows a picture (it or an image in it has one, with a size). */
    static boolean pictured(View view) {
        // An ImageView counts when it has a drawable or a background and both sides above zero,
        // and the search stops there. For any other view, only a descendant ImageView can count,
        // so a plain background is not enough.
        if (view instanceof ImageView) {
            return (((ImageView) view).getDrawable() != null || view.getBackground() != null) && view.getWidth() > 0 && view.getHeight() > 0;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (pictured(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    static String words(View view) {
        // Collects text depth-first from the view and all its descendants; subclasses of TextView
        // such as Button count, while hint text is not read.
        StringBuilder shown = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return shown.toString();
    }

    void open(String path, Class<? extends Activity> screen) {
        assertOpen(route(path, screen));
    }

    static void assertOpen(Activity a) {
        // The only check is isFinishing, so a screen counts as opened as long as it has not
        // started to close.
        assertFalse(a.getClass().getSimpleName() + " closed", a.isFinishing());
    }
}
