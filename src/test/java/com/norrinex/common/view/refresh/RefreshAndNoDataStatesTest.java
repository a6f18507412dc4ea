/*
 * Tests DaisyRefreshLayout and NoDataView as plain widgets on a bare activity under the stock
 * Application, without the app's own start-up. Three counters record how often the refresh,
 * auto-load and load-more listeners run. Each test drives the layout's public state setters and
 * compares the counts.
 */
package com.norrinex.common.view.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.patient2qbj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/** The refresh layout's refresh / load-more states and the no-data view's tip (plain widgets, no app start). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefreshAndNoDataStatesTest {

    private Activity activity;
    private DaisyRefreshLayout layout;
    /**
     * Counters instead of flags, so a test can tell one call from two.
     */
    private final AtomicInteger refreshes = new AtomicInteger();
    private final AtomicInteger autoLoads = new AtomicInteger();
    private final AtomicInteger loadMores = new AtomicInteger();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new DaisyRefreshLayout(activity);
        // The cast gives the method reference its target type, BaseRefreshLayout's
        // OnRefreshListener.
        layout.setOnRefreshListener((BaseRefreshLayout.OnRefreshListener) refreshes::incrementAndGet);
        layout.setOnLoadMoreListener(loadMores::incrementAndGet);
    }

    @Test
    public void autoRefreshShowsTheSpinnerAndPrefersTheAutoLoadListener() {
        // With no auto-load listener set, autoRefresh shows the spinner and calls the refresh
        // listener.
        layout.autoRefresh();
        assertTrue(layout.isRefreshing());
        assertEquals(1, refreshes.get());

        // The refresh is ended first. The second autoRefresh then calls the auto-load listener
        // instead, leaving the refresh count at 1.
        layout.setRefreshing(false);
        layout.setOnAutoLoadListener(autoLoads::incrementAndGet);
        layout.autoRefresh();
        assertEquals(1, autoLoads.get());
        assertEquals(1, refreshes.get());
    }

    @Test
    public void loadMoreRunsOnceUntilThePageArrives() {
        // The first call starts a load. A second call while it is still running returns false and
        // does not call the listener again.
        assertTrue(layout.loadMoreIfAtEnd());
        assertFalse(layout.loadMoreIfAtEnd());
        assertEquals(1, loadMores.get());

        // setLoadMore(false) marks the page as arrived, which lets the next call load again and
        // raises the count to 2.
        layout.setLoadMore(false);
        assertTrue(layout.loadMoreIfAtEnd());
        assertEquals(2, loadMores.get());
    }

    @Test
    public void noLoadMoreWhileRefreshingOrWhenDisabled() {
        // Load-more is refused both while refreshing and while disabled, and the listener count
        // stays 0; enabling it again allows a load at once.
        layout.setRefreshing(true);
        assertFalse(layout.loadMoreIfAtEnd());
        layout.setRefreshing(false);

        layout.setEnableLoadMore(false);
        assertFalse(layout.loadMoreIfAtEnd());
        assertEquals(0, loadMores.get());

        layout.setEnableLoadMore(true);
        assertTrue(layout.loadMoreIfAtEnd());
    }

    @Test
    public void noDataTipFallsBackToTheDefaultWhenEmpty() {
        NoDataView view = (NoDataView) activity.getLayoutInflater().inflate(R.layout.layout_no_data, null);
        assertEquals(R.id.view_no_data, view.getId());
        TextView tip = view.findViewById(R.id.tv_no_data);
        assertEquals(activity.getString(R.string.widget_no_data), tip.getText().toString());

        // A non-empty tip replaces the default text. An empty one restores the default string and
        // leaves the tip visible.
        view.setNoDataTip("暂无评价");
        assertEquals("暂无评价", tip.getText().toString());

        view.setNoDataTip("");
        assertEquals(activity.getString(R.string.widget_no_data), tip.getText().toString());
        assertEquals(View.VISIBLE, tip.getVisibility());
    }
}
