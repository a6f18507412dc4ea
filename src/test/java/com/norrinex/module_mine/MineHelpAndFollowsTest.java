/*
 * Checks help and feedback, the real-name check, saved articles, followed doctors and an account's
 * article page, each after signIn. laidOut forces a RecyclerView to measure and lay out at
 * 1080x1920, so its rows exist as children that can be read or tapped; the other mine tests use it
 * the same way. Screens start directly, by route or through ARouter. awaitMain waits until server
 * answers reach the views.
 */
package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_consultation.DoctorInfoActivity;
import com.norrinex.module_mine.activity.AccountArticleActivity;
import com.norrinex.module_mine.activity.FeedbackActivity;
import com.norrinex.module_mine.activity.HelpAndFeedbackActivity;
import com.norrinex.module_mine.activity.InformationActivity;
import com.norrinex.module_mine.activity.MyAttentionListActivity;
import com.norrinex.module_mine.activity.MyCollectionActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Help and feedback, the real-name check, collections and followed doctors. */
public class MineHelpAndFollowsTest extends MineTest {

    /**
     * The cast means any view that is not a RecyclerView throws ClassCastException; the exact
     * 1080x1920 measure and layout attach the adapter's rows as children.
     */
    static RecyclerView laidOut(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // the screen lays it out again where it stands before the next tap
        rv.requestLayout();
        return rv;
    }

    @Test
    public void helpListsTheCommonProblemsAndFeedbackIsSentWithItsKindAndAPicture() throws Exception {
        signIn();
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpAndFeedbackActivity.class)).setup().get();
        RecyclerView problems = (RecyclerView) help.findViewById(R.id.health_testlistview);
        // The common problems arrive from the server, so the wait needs the adapter set and
        // holding two items.
        awaitMain(() -> problems.getAdapter() != null && problems.getAdapter().getItemCount() == 2);
        assertEquals("如何绑定就诊卡", text(laidOut(problems).getChildAt(0), R.id.tv_title));

        tapId(help, R.id.tv_feed_back);
        FeedbackActivity feedback = nextScreen(FeedbackActivity.class);
        tapId(feedback, R.id.btn_confirm);
        // The form is checked in order: text, then kind, then phone; each tap stops at the first
        // field that fails.
        assertEquals("请输入反馈信息", lastToast());
        type(feedback.findViewById(R.id.et_dec), "预约后收不到短信");
        tapId(feedback, R.id.btn_confirm);
        assertEquals("请选择问题类型", lastToast());
        // the kinds come from the server's dictionary the help screen stored
        tapId(feedback, R.id.tv_type);
        // The kind picker shows as a dialog fragment tagged "maritalList".
        awaitMain(() -> feedback.getSupportFragmentManager().findFragmentByTag("maritalList") != null);
        // The kinds are read from storage under "key_yjfk", the list the help screen saved; it
        // holds two entries.
        java.util.List<?> kinds = c.c.k.storage.SpUtils.getList(feedback, "key_yjfk");
        assertEquals(2, kinds.size());
        assertEquals("功能异常", ((com.norrinex.net.entity.CommonDictBean.DataListBean) kinds.get(0)).getDictName());
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ((androidx.fragment.app.DialogFragment)
                feedback.getSupportFragmentManager().findFragmentByTag("maritalList")).getDialog();
        // Position 1 is clicked, which sets the kind to "体验建议".
        picker.getListView().performItemClick(null, 1, 1);
        assertEquals("体验建议", text(root(feedback), R.id.tv_type));
        type(feedback.findViewById(R.id.et_lxr), "张三");
        type(feedback.findViewById(R.id.et_lxr_num), "1380000");
        tapId(feedback, R.id.btn_confirm);
        assertEquals("请填写正确的手机号", lastToast());
        type(feedback.findViewById(R.id.et_lxr_num), "13800000000");
        // a picture from the gallery (the add cell; the picker asks the device)
        tap(laidOut(feedback.findViewById(R.id.rv_photo_list)).getChildAt(0));
        Intent gallery = org.robolectric.Shadows.shadowOf(feedback).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(feedback).receiveResult(gallery, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(MineAccountTest.picture())));
        RecyclerView pictures = (RecyclerView) feedback.findViewById(R.id.rv_photo_list);
        // After one picture the list holds two items.
        assertEquals(2, pictures.getAdapter().getItemCount());
        tapId(feedback, R.id.btn_confirm);
        awaitMain(feedback::isFinishing);
        assertEquals("添加成功", lastToast());
        // The picture is uploaded as part of sending, as the server's request log shows.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /fileupload/uploader/uploadFile2")));
    }

    @Test
    public void theRealNameCheckTakesOnlyTheAccountsOwnNameAndNumber() throws Exception {
        signIn();
        InformationActivity info = route("/mine/InformationActivity", InformationActivity.class);
        type(info.findViewById(R.id.et_name), "张三");
        type(info.findViewById(R.id.et_id_card), "110101199001019999");
        tapId(info, R.id.btn_confirm);
        // An ID number that does not belong to the account is refused by the server with a toast.
        awaitMain(() -> "姓名与身份证号不一致".equals(lastToast()));
        type(info.findViewById(R.id.et_id_card), "110101199001011234");
        tapId(info, R.id.btn_confirm);
        // The account's own name and number finish the screen.
        awaitMain(info::isFinishing);
    }

    @Test
    public void collectionsListAndRemoveTheChosenOnes() throws Exception {
        signIn();
        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.rv_list);
        awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("高血压的日常管理", text(laidOut(list).getChildAt(0), R.id.item_title));
        // The publisher line reads the author's name followed by "发布".
        assertEquals("李医生 发布", text(list.getChildAt(0), R.id.item_pub));

        tap(mine.rightTitleView);
        tapId(mine, R.id.coll_cancel);
        // With no row chosen, cancelling only toasts.
        assertEquals("请选择需要取消的文章", lastToast());
        // Row 0 is chosen by its ll_cancel view, and its removal leaves one article.
        tap(laidOut(list).getChildAt(0).findViewById(R.id.ll_cancel));
        tapId(mine, R.id.coll_cancel);
        awaitMain(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("儿童发热怎么办", text(laidOut(list).getChildAt(0), R.id.item_title));
        // the last one removed: the empty view shows
        tap(mine.rightTitleView);
        tap(laidOut(list).getChildAt(0).findViewById(R.id.ll_cancel));
        tapId(mine, R.id.coll_cancel);
        // Once the last one is removed, the empty view shows and the refresh view is gone.
        awaitMain(() -> mine.findViewById(R.id.view_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.refresh).getVisibility());
    }

    /** On a device whose language writes 4,5 for 4.5. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "de-rDE")
    public void followedDoctorsListAndUnfollowOne() throws Exception {
        // Under the de-DE locale the score must still read "4.5" with a dot.
        signIn();
        MyAttentionListActivity follows = route("/mine/MyAttentionListActivity", MyAttentionListActivity.class);
        RecyclerView doctors = (RecyclerView) follows.findViewById(R.id.rv_doctor_list);
        awaitMain(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() == 1);
        View li = laidOut(doctors).getChildAt(0);
        assertEquals("王医生", text(li, R.id.tv_doctor_name));
        assertEquals("4.5", text(li, R.id.tv_score));
        assertEquals("已关注", text(li, R.id.tv_follow));
        tap(li);
        // Tapping a row starts the doctor's page with doctor_id "d2".
        assertEquals("d2", started().getStringExtra("doctor_id"));
        tap(li.findViewById(R.id.tv_follow));
        // Unfollowing needs the confirm in the dialog tagged "updateAttention"; the label then
        // returns to "关注".
        tapInDialog(follows, "updateAttention", R.id.tv_dialog_confirm);
        awaitMain(() -> "关注".equals(text(li, R.id.tv_follow)));
    }

    /** A doctor followed on their page is one of 我的关注 (the mine tab counts it) and reads 已关注 opened from there. */
    @Test
    public void aDoctorFollowedOnTheirPageIsAmongTheFollowed() throws Exception {
        signIn();
        // Route extras: project type 12 and doctor "d1".
        ARouter.getInstance().build("/consultation/DoctorInfoActivity").withInt("consultation_key_project_type", 12).withString("doctor_id", "d1").navigation();
        DoctorInfoActivity page = nextScreen(DoctorInfoActivity.class);
        // the button shows before the page has loaded the doctor and their follow state; a user taps it after
        awaitMain(() -> page.viewModel.getAttentionMsg().getValue() != null);
        tapId(page, R.id.tv_follow);
        awaitMain(() -> "已关注".equals(text(root(page), R.id.tv_follow)));
        FragmentActivity main = mineTab();
        // The tab's follow count reads 2 once the new follow counts.
        awaitMain(() -> "2".equals(text(root(main), R.id.tv_follow_count)));
        tapId(main, R.id.ll_follow_view);
        RecyclerView doctors = (RecyclerView) nextScreen(MyAttentionListActivity.class).findViewById(R.id.rv_doctor_list);
        awaitMain(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() == 2);
        // The newly followed doctor is the second row.
        View li = laidOut(doctors).getChildAt(1);
        assertEquals("李医生", text(li, R.id.tv_doctor_name));
        tap(li);
        DoctorInfoActivity again = nextScreen(DoctorInfoActivity.class);
        // Reopened from the list, the page again reads "已关注", so the follow state comes back from
        // the server.
        awaitMain(() -> "已关注".equals(text(root(again), R.id.tv_follow)));
    }

    /** A followed account's articles page lists that author's articles only, each with its department. */
    @Test
    public void anAccountsArticlesAreItsOwn() throws Exception {
        signIn();
        ARouter.getInstance().build("/mine/AccountArticleActivity").withString("app_user_id", "202").navigation();
        AccountArticleActivity page = nextScreen(AccountArticleActivity.class);
        // The list is reached through the page's binding field.
        awaitMain(() -> page.binding.rvList.getAdapter().getItemCount() == 1);
        // The source line joins the author's name and department with "·", then "发布".
        assertEquals("王医生·消化内科 发布", text(laidOut(page.binding.rvList).getChildAt(0), R.id.tv_source));
    }
}
