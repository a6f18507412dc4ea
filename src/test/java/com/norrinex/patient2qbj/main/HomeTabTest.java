package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_consultation.WebTaskActivity;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MainTopBannerBean;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.expense.ui.HomeFragment;
import c.c.k.storage.SpUtils;

/** The home tab's banner (a tap opens its page), service menu, latest notice and classroom from the server. */
public class HomeTabTest extends MainTest {

    @Test
    public void theHomeTabShowsTheServersBannersMenuNoticeAndClassroom() throws Exception {
        MainActivity main = signIn();
        HomeFragment home = (HomeFragment) main.homeFragment;
        awaitMain(() -> home.viewModel.getBanners().size() == 2);
        assertEquals(View.VISIBLE, home.binding.bannerContainer.getVisibility());
        // the pager's pages are the server's banners
        assertEquals(2, home.binding.banner.getRealCount());
        assertEquals("健康讲座", home.bannerAdapter.getData(0).getBannerName());

        RecyclerView menu = rows(home.binding.recyclerView, 8);
        awaitMain(() -> texts(menu.getChildAt(0)).contains("快速问诊"));

        awaitMain(() -> home.binding.listLayout.getVisibility() == View.VISIBLE && home.binding.subtitleText.length() > 0);
        assertEquals("·缴费提醒", home.binding.subtitleText.getText().toString());

        // topic 15's sub-topics as tabs, the first one's articles below
        RecyclerView topics = rows(home.binding.listRecycler, 2);
        assertEquals("慢病管理", ((TextView) topics.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        RecyclerView articles = rows(home.binding.gridRecycler, 2);
        assertEquals("高血压的日常管理", ((TextView) articles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        tap(rows(home.binding.listRecycler, 2).getChildAt(1));
        articles = rows(home.binding.gridRecycler, 1);
        assertEquals("孕期营养要点", ((TextView) articles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // the banner's taps use the H5 pages' address stored when the home tab was made: at the app's next start,
        // a finger on the banner opens the page of the banner it shows
        awaitMain(() -> !SpUtils.getString2(RuntimeEnvironment.getApplication(), "h5_action_ip").isEmpty());
        HomeFragment next = (HomeFragment) Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        awaitMain(() -> next.viewModel.getBanners().size() == 2);
        clearStarted();
        tap(next.binding.banner);
        WebTaskActivity page = nextScreen(WebTaskActivity.class);
        String title = ((ToWebParam) page.getIntent().getSerializableExtra("ToWebParam")).title;
        MainTopBannerBean shown = next.bannerAdapter.getData("健康讲座".equals(title) ? 0 : 1);
        assertEquals(title, shown.getBannerName());
        LoginBean user = SpUtils.getSerializable(RuntimeEnvironment.getApplication(), "user_info");
        assertEquals(SpUtils.getString2(RuntimeEnvironment.getApplication(), "h5_action_ip") + "banner?token=" + user.getToken() + "&id=" + shown.getBannerId(),
                shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
