/*
 * Exercises the mine tab and the account screens against the stub server. It covers the tab's
 * entries, clearing the cache and signing out, and the update offer on the about page. It also
 * covers profile edits (WeChat binding, nickname, avatar) and the phone and password changes
 * guarded by SMS codes. Every test signs in first, then starts a screen directly with Robolectric
 * or by route, and waits with awaitMain until a server answer shows in the views. Outcomes are
 * also confirmed on the server side, through its recorded requests, its issued codes and codeFor.
 */
package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import com.norrinex.module_mine.activity.*;
import com.norrinex.module_mine.activity.AboutActivity;
import com.norrinex.module_mine.activity.MineSettingActivity;
import com.norrinex.module_mine.activity.MyCollectionActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.WeChatPayApp;

/** The mine tab, the account and its settings. */
public class MineAccountTest extends MineTest {

    @Test
    public void theTabsEntriesOpenTheirScreens() throws Exception {
        signIn();
        FragmentActivity main = mineTab();
        // entries and screens are parallel arrays: tapping the i-th view must start the i-th
        // activity, compared by class name string.
        int[] entries = {R.id.iv_setting, R.id.ll_collection_view, R.id.ll_family_view, R.id.tv_online_consulting, R.id.tv_all_card};
        String[] screens = {MineSettingActivity.class.getName(), MyCollectionActivity.class.getName(),
                "com.norrinex.module_mine.activity.MyFamilyListActivity",
                "com.norrinex.module_mine.activity.OrderOnlineConsultationListActivity",
                "com.norrinex.module_mine.activity.MedicalCardListActivity"};
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            // Each tap is checked at once, before the next entry is tapped, so each started intent
            // is matched to its own entry.
            assertEquals(screens[i], started().getComponent().getClassName());
        }
    }

    @Test
    public void settingsClearTheCacheAndSignOutToTheSignInScreen() throws Exception {
        signIn();
        // The token is captured before sign-out so it can later be shown to be refused.
        String token = c.c.k.storage.SpUtils.getString(RuntimeEnvironment.getApplication(), "token");
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineSettingActivity.class)).setup().get();
        // Clearing the cache is checked without waiting: the toast and the size label "0M" are
        // read right after the tap.
        tapId(settings, R.id.rl_ram_ma);
        assertEquals("清理完成", lastToast());
        assertEquals("0M", text(root(settings), R.id.tv_ram));

        tapId(settings, R.id.bt_logout);
        // Logout asks for confirmation in the dialog tagged "logout"; the request is awaited only
        // after the confirm tap.
        tapInDialog(settings, "logout", R.id.tv_dialog_confirm);
        // The login screen is awaited only after the server has recorded the logout request.
        awaitMain(() -> server.requests.stream().anyMatch(r -> r.contains("user/logout")));
        awaitScreen(com.norrinex.module_login.activity.LoginActivity.class);
        // The token from before logout gets 401 on the profile path, so the session ended on the
        // server too, not only in the app.
        assertEquals(401, codeFor("patientApp/user/getMyInfo", token));
    }

    @Test
    public void aboutOffersTheServersNewerVersion() throws Exception {
        signIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        // The label changes once the version check answers; the wait keys on the prefix before the
        // full text is compared.
        awaitMain(() -> text(root(about), R.id.tv_app_version).startsWith("发现新版本"));
        assertEquals("发现新版本: 1.2.0", text(root(about), R.id.tv_app_version));
        tapId(about, R.id.tv_app_version);
        // The updater's listener is cast to UpdateDialog to reach its dialog, so this line depends
        // on that listener type.
        android.app.AlertDialog dialog = ((com.norrinex.base.widget.UpdateDialog) about.updater.getUpdateListener()).dialog;
        assertTrue(dialog.isShowing());
        tap(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(about.updater.isDownloadRequested());
        // Accepting asks for the download, and the file name ends in the offered version 1.2.0.
        assertEquals("patientpatient-1.2.0.apk", about.updater.getFileName());
    }

    @Test
    public void theProfileTakesANewNicknameAndBindsWeChat() throws Exception {
        signIn();
        InfoActivity info = route("/me/MeInfoActivity", InfoActivity.class);
        // the name shows from the stored sign-in at once; the WeChat row once the server's profile came
        awaitMain(() -> !text(root(info), R.id.tv_wei_chat).isEmpty());
        assertEquals("张三", text(root(info), R.id.tv_real_name));
        assertEquals("未绑定", text(root(info), R.id.tv_wei_chat));
        tapId(info, R.id.rl_wei_chat);
        // Without a WeChat client the tap only toasts; the binding answer is then fed in by
        // WeChatPayApp.signIn with the code "auth-7".
        assertEquals("您还未安装微信客户端", lastToast());
        // WeChat's answer to a binding request: the server binds it, the profile reloads
        WeChatPayApp.signIn(RuntimeEnvironment.getApplication(), "auth-7");
        awaitMain(() -> "已绑定".equals(text(root(info), R.id.tv_wei_chat)));

        tapId(info, R.id.rl_nick_name);
        ChangeNicknameActivity nick = nextScreen(ChangeNicknameActivity.class);
        type(nick.findViewById(R.id.et_nickname), "小张");
        tapId(nick, R.id.btn_confirm);
        // The nickname screen finishes after its save returns; the toast is read only then.
        awaitMain(nick::isFinishing);
        assertEquals("修改成功", lastToast());
        // The result is handed to the profile by hand, with request code 1011 and the nickname
        // screen's result intent.
        info.onActivityResult(1011, Activity.RESULT_OK, shadowOf(nick).getResultIntent());
        assertEquals("小张", text(root(info), R.id.tv_nick_name));
        // A newly routed profile that reads "小张" shows the name was kept beyond the first profile
        // screen's views.
        InfoActivity again = route("/me/MeInfoActivity", InfoActivity.class);
        awaitMain(() -> "小张".equals(text(root(again), R.id.tv_nick_name)));
    }

    /** A small picture file, as the device's gallery hands it back. */
    static java.io.File picture() throws Exception {
        // Always the same cache file, avatar.png, so each call overwrites it.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        // An 8x8 ARGB bitmap is enough to give the upload a real PNG file.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aNewAvatarFromTheGalleryIsUploadedAndBecomesTheProfiles() throws Exception {
        signIn();
        InfoActivity info = route("/me/MeInfoActivity", InfoActivity.class);
        awaitMain(() -> "张三".equals(text(root(info), R.id.tv_real_name)));
        tapId(info, R.id.iv_icon);
        // The photo picker dialog fragment is found under the empty tag.
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) info.getSupportFragmentManager().findFragmentByTag("");
        // the gallery (the picker asks the device, which hands back a file)
        tap(picker.getDialog().findViewById(R.id.btn_select_photo));
        // The gallery request is taken from the activity's started-for-result queue and answered
        // with the picture file's URI.
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture())));
        awaitMain(() -> "修改成功".equals(lastToast()));
        // the profile asked again holds the uploaded picture in the user's avatar folder
        awaitMain(() -> c.c.k.storage.SpUtils.getString(info, "head_img_url").startsWith("files/patientAppUser/avatar_img/1/"));
        // The upload is confirmed from the server's request log by method and path prefix.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /fileupload/uploader/uploadFile2")));
    }

    @Test
    public void thePhoneChangesInThreeStepsEachWithItsSmsCode() throws Exception {
        signIn();
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountManageActivity.class)).setup().get();
        tapId(account, R.id.rl_account_ma);
        ChangePhoneStepOneActivity one = nextScreen(ChangePhoneStepOneActivity.class);
        // The current number 13800000000 is shown with its middle four digits masked.
        assertEquals("当前手机号 138****0000", text(root(one), R.id.tv_current_mobile));
        tapId(one, R.id.btn_confirm);

        ChangePhoneStepTwoActivity two = nextScreen(ChangePhoneStepTwoActivity.class);
        type(two.findViewById(R.id.et_phone_number), "13900000000");
        tapId(two, R.id.tv_get_verification_code);
        // Step two only accepts the current number; a different one is refused with a toast, and
        // no code is sent.
        assertEquals("请输入之前的手机号码", lastToast());
        type(two.findViewById(R.id.et_phone_number), "13800000000");
        tapId(two, R.id.tv_get_verification_code);
        // The code button disables while its countdown runs; after one second it reads 59s left.
        awaitMain(() -> !two.findViewById(R.id.tv_get_verification_code).isEnabled());
        waitSeconds(1);
        assertEquals("已发送(59s)", text(root(two), R.id.tv_get_verification_code));
        // The stub server gives back the code it issued for a number, so the real code is typed.
        type(two.findViewById(R.id.et_verification_code), server.issuedCode("13800000000"));
        tapId(two, R.id.btn_confirm);

        ChangePhoneStepThreeActivity three = awaitScreen(ChangePhoneStepThreeActivity.class);
        type(three.findViewById(R.id.et_phone_number), "13911112222");
        tapId(three, R.id.tv_get_verification_code);
        awaitMain(() -> server.issuedCode("13911112222") != null);
        // The wrong code is whichever of 000000 and 111111 differs from the issued one, so the
        // rejection is certain.
        type(three.findViewById(R.id.et_verification_code), "000000".equals(server.issuedCode("13911112222")) ? "111111" : "000000");
        tapId(three, R.id.btn_confirm);
        // A wrong code is refused with a toast and the screen stays open for a second try.
        awaitMain(() -> "验证码错误".equals(lastToast()));
        type(three.findViewById(R.id.et_verification_code), server.issuedCode("13911112222"));
        tapId(three, R.id.btn_confirm);
        awaitMain(three::isFinishing);
        // The new number signs in with the old password 123456, so the account moved to it.
        assertEquals(200, codeFor("patientApp/user/login?accountNo=13911112222&passwords=123456", ""));
    }

    @Test
    public void aNewPasswordAfterTheSmsCheckSignsInAgain() throws Exception {
        signIn();
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountManageActivity.class)).setup().get();
        tapId(account, R.id.rl_password_ma);
        // The password change reuses the step two screen for its SMS check of the current number.
        ChangePhoneStepTwoActivity check = nextScreen(ChangePhoneStepTwoActivity.class);
        type(check.findViewById(R.id.et_phone_number), "13800000000");
        tapId(check, R.id.tv_get_verification_code);
        awaitMain(() -> server.issuedCode("13800000000") != null);
        type(check.findViewById(R.id.et_verification_code), server.issuedCode("13800000000"));
        tapId(check, R.id.btn_confirm);

        ChangePassWordActivity password = awaitScreen(ChangePassWordActivity.class);
        type(password.findViewById(R.id.et_password), "abc12345");
        type(password.findViewById(R.id.et_password_again), "abc12346");
        assertEquals("两次输入密码不一致", text(root(password), R.id.tv_toast));
        // A mismatch shows inline in tv_toast, and confirm stays disabled until both fields agree.
        assertFalse(password.findViewById(R.id.btn_confirm).isEnabled());
        type(password.findViewById(R.id.et_password_again), "abc12345");
        tapId(password, R.id.btn_confirm);
        // Changing the password ends the session, so the login screen comes up.
        awaitScreen(com.norrinex.module_login.activity.LoginActivity.class);
        assertEquals(200, codeFor("patientApp/user/login?accountNo=13800000000&passwords=abc12345", ""));
        // The old password 123456 now gets 400, while the new one gets 200.
        assertEquals(400, codeFor("patientApp/user/login?accountNo=13800000000&passwords=123456", ""));
    }
}
