/*
 * Shows collected content items, each with a title, a publisher line and a cover image loaded
 * through Glide. An llCancel selector view appears only in select mode. Toggling it flips the
 * item's hasSelect flag and posts a SelectBean on the default EventBus, so subscribers learn that
 * the selection changed. Tapping the row goes to the base adapter's listener.
 */
package app.mine.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.EventBus;
import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.binding2.ItemOrderBinding;
import app.ui.adapter.BaseBindingAdapter;

import com.norrinex.net.entity.CollectionBean;
import com.norrinex.net.entity.SelectBean;

public class CollectionAdapter extends BaseBindingAdapter<CollectionBean.DataListBean, ItemOrderBinding> {

    /**
     * bindItem reads this flag, but setSelectMode only stores it, so rows already on screen show a
     * change only after they are bound again.
     */
    public boolean selectMode = false;

    public CollectionAdapter(Context context, ObservableArrayList<CollectionBean.DataListBean> list) {
        super(context, list);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_collection;
    }

    @Override
    public void bindItem(ItemOrderBinding binding, CollectionBean.DataListBean item, final int position) {
        //将数据写入itemBinding

        binding.itemTitle.setText(item.getContent().getTitle());
        // Appends " 发布" to the creator's name.
        binding.itemPub.setText(item.getContent().getCreateUserName() + " 发布");
        // Centre-crops the cover and shows default_pic while loading, when loading fails and when
        // the URL is null; DiskCacheStrategy.ALL caches both the source data and the decoded
        // image.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop().placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.default_pic)
                .fallback(R.drawable.default_pic);

        RequestBuilder<Bitmap> bitmapRequest = Glide.with(context).asBitmap().apply(requestOptions);
        bitmapRequest.load(item.getContent().getCoverImage());
        bitmapRequest.into(binding.itemImage);

        if (selectMode) {
            binding.llCancel.setVisibility(View.VISIBLE);
        } else {
            binding.llCancel.setVisibility(View.GONE);
        }

        // The selected state follows the item's flag, so a recycled view never shows another
        // item's selection.
        if (item.isHasSelect()) {
            binding.llCancel.setSelected(true);
        } else {
            binding.llCancel.setSelected(false);
        }

        binding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is kept on the item, not the view, so the selection survives scrolling.
                // The view's selected state is changed in the same step, so no rebind is needed.
                if (item.isHasSelect()) {
                    item.setHasSelect(false);
                    binding.llCancel.setSelected(false);
                } else {
                    item.setHasSelect(true);
                    binding.llCancel.setSelected(true);
                }
                // The posted SelectBean carries two empty strings; it only signals that some
                // selection changed.
                EventBus.getDefault().post(new SelectBean("", ""));
            }
        });

        requestOptions = new RequestOptions()
                .centerCrop().placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.default_pic)
                .fallback(R.drawable.default_pic);

        bitmapRequest = Glide.with(context).asBitmap().apply(requestOptions);
        bitmapRequest.load(item.getContent().getCoverImage());
        bitmapRequest.into(binding.itemImage);

        // Row taps pass the item and the position captured when the row was bound.
        binding.llItemView.setOnClickListener(v -> {
            listener.onItemClick(item, position);
        });
    }

}
