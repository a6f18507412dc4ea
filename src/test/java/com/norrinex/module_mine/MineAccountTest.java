package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norrinex.module_mine.activity.AboutActivity;
import com.norrinex.module_mine.activity.MineSettingActivity;
import com.norrinex.module_mine.activity.MyCollectionActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Issue 15: the mine tab, the account and its settings. */
public class MineAccountTest extends MineTest {

    @Test
    public void theTabsEntriesOpenTheirScreens() throws Exception {
        signIn();
        FragmentActivity main = mineTab();
        int[] entries = {R.id.iv_setting, R.id.ll_collection_view, R.id.ll_family_view, R.id.tv_online_consulting, R.id.tv_all_card};
        String[] screens = {MineSettingActivity.class.getName(), MyCollectionActivity.class.getName(),
                "com.norrinex.module_mine.activity.MyFamilyListActivity",
                "com.norrinex.module_mine.activity.OrderOnlineConsultationListActivity",
                "com.norrinex.module_mine.activity.MedicalCardListActivity"};
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            assertEquals(screens[i], started().getComponent().getClassName());
        }
    }

    @Test
    public void settingsClearTheCacheAndSignOutToTheSignInScreen() throws Exception {
        signIn();
        String token = c.c.k.storage.SpUtils.getString(RuntimeEnvironment.getApplication(), "token");
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineSettingActivity.class)).setup().get();
        tapId(settings, R.id.rl_ram_ma);
        assertEquals("清理完成", lastToast());
        assertEquals("0M", text(root(settings), R.id.tv_ram));

        tapId(settings, R.id.bt_logout);
        tapInDialog(settings, "logout", R.id.tv_dialog_confirm);
        awaitMain(() -> server.requests.stream().anyMatch(r -> r.contains("user/logout")));
        awaitScreen(com.norrinex.module_login.activity.LoginActivity.class);
        assertEquals(401, codeFor("patientApp/user/getMyInfo", token));
    }

    @Test
    public void aboutOffersTheServersNewerVersion() throws Exception {
        signIn();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();
        awaitMain(() -> text(root(about), R.id.tv_app_version).startsWith("发现新版本"));
        assertEquals("发现新版本: 1.2.0", text(root(about), R.id.tv_app_version));
        tapId(about, R.id.tv_app_version);
        android.app.AlertDialog dialog = ((com.norrinex.base.widget.UpdateDialog) about.updater.getUpdateListener()).dialog;
        assertTrue(dialog.isShowing());
        tap(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertTrue(about.updater.isDownloadRequested());
        assertEquals("patientpatient-1.2.0.apk", about.updater.getFileName());
    }
}
