/*
 * Displays image thumbnails with rounded corners in item_image rows. The item's code chooses the
 * source: a bundled resource with no delete icon for code 0, or an image loaded by string name
 * with the delete icon for any other code. Preview and delete taps go to an ImageActionListener
 * set through setListener, and removeItemAt animates a removal.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.core.util.RoundedCornerUtil;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.adapter.ImageLoader;
import app.consultation.binding.ImageFrameBaseBinding;

import com.norrinex.net.entity.BaseImageContent;

/**
 * 图片适配器
 */
public class ImageContentAdapter extends BaseBindingAdapter<BaseImageContent, ImageFrameBaseBinding> {

    /**
     * Optional; taps are ignored while it is null.
     */
    public ImageActionListener imageActionListener;

    public interface ImageActionListener {

        /**
         * 点击预览
         */
        void onPreviewClick(BaseImageContent imageContent, int position);

        /**
         * 点击删除
         */
        void onDeleteClick(BaseImageContent imageContent, int position);
    }

    public ImageContentAdapter(Context context, ObservableArrayList<BaseImageContent> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_image;
    }

    @Override
    public void bindItem(ImageFrameBaseBinding binding, BaseImageContent imageContent, int position) {
        // Rounded corners are applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置圆角
            RoundedCornerUtil.setRoundCorner(binding.imageView, 12f);
        }
        // Code 0 marks a local resource entry, which hides the delete icon with INVISIBLE so the
        // icon keeps its space in the layout.
        binding.ivDelete.setVisibility(imageContent.getCode() == 0 ? View.INVISIBLE : View.VISIBLE);
        // The same code check picks the loader: an integer resource id for 0, a string name for
        // anything else.
        if (imageContent.getCode() == 0) {
            ImageLoader.loadResource(binding.imageView, imageContent.getNameByInteger());
        } else {
            ImageLoader.loadAvatar(binding.imageView, imageContent.getNameByStr());
        }
        binding.ivDelete.setOnClickListener(it -> {
            if (imageActionListener != null) {
                imageActionListener.onDeleteClick(imageContent, position);
            }
        });
        binding.imageView.setOnClickListener(it -> {
            if (imageActionListener != null) {
                imageActionListener.onPreviewClick(imageContent, position);
            }
        });
    }

    public void setListener(ImageActionListener listener) {
        this.imageActionListener = listener;
    }

    /**
     * Only sends notifications and does not change the item list itself. The range from the
     * removal point on is also marked changed, so those rows rebind and their click lambdas
     * capture updated positions; for example, position 1 with getItemCount() of 4 rebinds
     * positions 1 to 3.
     */
    public void removeItemAt(int position) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }
}
