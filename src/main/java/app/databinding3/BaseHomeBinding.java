/*
 * Abstract data-binding base that keeps final references to a layout's banner, refresh container,
 * three recycler lists, several linear sections, text views and an empty-state view. It also holds
 * one mutable HomeClickListener variable. The constructor takes views a subclass has already
 * resolved, hands the binding component, root and observed-field count to ViewDataBinding, and
 * stores the views in fields. Storing a new listener and scheduling the rebind that uses it is
 * left to the abstract setter.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.ui.HomeFragment.HomeClickListener;

import com.youth.banner.Banner;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.SuperDaisyRefreshLayout;

public abstract class BaseHomeBinding extends ViewDataBinding {
    public final Banner banner;
    public final FrameLayout bannerContainer;
    public final ImageView logoImage;
    public final RecyclerView recyclerView;
    public final LinearLayout headerLayout;
    public final LinearLayout menuLayout;
    public final LinearLayout gridLayout;
    public final LinearLayout listLayout;
    public final LinearLayout emptyLayout;
    public final LinearLayout footerLayout;
    public final SuperDaisyRefreshLayout refreshLayout;
    public final RecyclerView gridRecycler;
    public final RecyclerView listRecycler;
    public final ImageView moreImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView moreText;
    public final TextView countText;
    public final NoDataView noDataView;
    /**
     * Not final because it is replaced after construction through setModel; it stays null until
     * then.
     */
    public HomeClickListener model;

    /**
     * Arguments are positional, so swapping two of the same type, such as the LinearLayout ones,
     * still compiles but attaches the wrong view to a field.
     */
    public BaseHomeBinding(Object bindingComponent, View root, int localFieldCount
            , Banner banner
            , FrameLayout bannerContainer
            , ImageView logoImage
            , RecyclerView recyclerView
            , LinearLayout headerLayout
            , LinearLayout headLayout
            , LinearLayout layout
            , LinearLayout menuLayout
            , LinearLayout gridLayout
            , LinearLayout listLayout
            , LinearLayout mainLayout
            , LinearLayout layout2
            , LinearLayout emptyLayout
            , LinearLayout footLayout
            , LinearLayout footerLayout
            , SuperDaisyRefreshLayout refreshLayout
            , RecyclerView gridRecycler
            , RecyclerView listRecycler
            , ImageView moreImage
            , TextView titleText
            , TextView subtitleText
            , TextView moreText
            , TextView countText
            , TextView subText
            , TextView subText2
            , TextView moreText2
            , TextView countText2
            , NoDataView noDataView
    ) {
        // ViewDataBinding is initialised before any field is assigned; localFieldCount tells it
        // how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.bannerContainer = bannerContainer;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.menuLayout = menuLayout;
        this.gridLayout = gridLayout;
        this.listLayout = listLayout;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
        this.refreshLayout = refreshLayout;
        this.gridRecycler = gridRecycler;
        this.listRecycler = listRecycler;
        this.moreImage = moreImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.moreText = moreText;
        this.countText = countText;
        this.noDataView = noDataView;
    }

    /**
     * Abstract so the subclass decides how a new listener is stored in model and when the views
     * are rebound to it.
     */
    public abstract void setModel(HomeClickListener model);
}
