package app.ui.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.medicalcard.ui.LayoutIds;
import app.medicalcard.ui.ViewIds;
import app.ui.adapter.ImageLoader;
import c.c.a.c.b_2;

import com.norrinex.net.entity.MainTopBannerBean;

import java.util.List;

/**
 * Banner pager adapter. Each MainTopBannerBean becomes one image page.
 */
public class BannerAdapter extends b_2<MainTopBannerBean, BannerAdapter.BannerViewHolder> {

    public BannerAdapter(List<MainTopBannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder a(ViewGroup parent, int viewType) {
        // The inflated layout must contain image_view, which BannerViewHolder looks up.
        View view = c.c.a.h.b_2.a(parent, LayoutIds.menu_banner_top_layout);
        return new BannerViewHolder(view);
    }

    @Override
    public void a(BannerViewHolder holder, MainTopBannerBean data, int position, int pageSize) {
        // Only the URL is used. position and pageSize do not affect the page.
        ImageLoader.loadBanner(holder.imageView,data.getUrl());
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(ViewIds.image_view);
        }
    }
}
