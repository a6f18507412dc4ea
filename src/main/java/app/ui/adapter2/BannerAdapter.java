/*
 * Feeds banner items into the banner library. onCreateHolder inflates menu_banner_top_layout into
 * a BannerViewHolder, and onBindView loads the item's URL into that holder's image view through
 * ImageLoader.loadBanner.
 */
package app.ui.adapter2;

import com.norrinex.patient2qbj.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ImageLoader;

import com.norrinex.net.entity.MainTopBannerBean;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<MainTopBannerBean, BannerAdapter.BannerViewHolder> {

    public BannerAdapter(List<MainTopBannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = com.youth.banner.util.BannerUtils.getView(parent, R.layout.menu_banner_top_layout);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, MainTopBannerBean data, int position, int pageSize) {
        ImageLoader.loadBanner(holder.imageView,data.getUrl());
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            // The image view is looked up once per holder, so each bind reuses it without
            // searching the view tree again.
            imageView = view.findViewById(R.id.image_view);
        }
    }
}
