package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

import org.junit.Test;

import app.expense.ui.HomeFragment;

/** Issue 7, job 1: the home tab's banner, service menu, latest notice and classroom from the server. */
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
    }
}
