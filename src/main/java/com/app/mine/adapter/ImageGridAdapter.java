/*
 * Backs a grid of picked media followed by one add cell while fewer than selectMax items are held.
 * getItemCount and getItemViewType derive the add cell from data's size, so positions 0 to size-1
 * are pictures and position size is the add cell when it exists. Delete taps go through removeAt,
 * which reports the removal and, when the grid was full, the add cell's return. Picture taps reach
 * the optional item listener, and add taps reach the add listener given to the constructor.
 */
package com.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.norrinex.patient2qbj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback screen's picture grid: the chosen pictures, then an add cell while fewer than the
 * maximum are chosen. Tapping a picture goes to the item listener, tapping the add cell to the
 * add listener, tapping a picture's delete mark removes it.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_ADD = 2;

    public interface OnAddClickListener {
        void onAddClick();
    }

    public final Context context;
    public final OnAddClickListener addClickListener;
    /**
     * Returned directly by getData; code that changes it from outside must notify the adapter
     * itself.
     */
    public final List<LocalMedia> data = new ArrayList<>();
    /**
     * Default limit of 9; with 9 pictures the add cell disappears.
     */
    public int selectMax = 9;
    public OnItemClickListener itemClickListener;

    public ImageGridAdapter(Context context, OnAddClickListener addClickListener) {
        this.context = context;
        this.addClickListener = addClickListener;
    }

    /**
     * Does not notify the adapter, so a later refresh is needed for the change to show.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public List<LocalMedia> getData() {
        return data;
    }

    /**
     * Replaces the whole list, and a null list just clears it; no change is reported, so the
     * caller must notify.
     */
    public void addAll(List<LocalMedia> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    /** Removes a picture and reports it; a full grid's add cell comes back after the pictures. */
    public void removeAt(int position) {
        // Positions outside the picture range, including the add cell's, are ignored.
        if (position >= 0 && position < data.size()) {
            // The count is taken before removal to tell whether the add cell reappears.
            int count = getItemCount();
            data.remove(position);
            notifyItemRemoved(position);
            // With selectMax 9 and 9 pictures the count is 9; after removal data has 8, so the
            // count is 8+1=9, unchanged, meaning the add cell has come back at position 8 and is
            // reported as inserted. From 5 pictures the count drops from 6 to 5 and only the
            // removal is reported.
            if (getItemCount() == count) {
                notifyItemInserted(data.size());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Once data reaches selectMax, the add cell is left out.
        return data.size() < selectMax ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the grid is full no position equals data.size(), so every row is a picture.
        return position == data.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.default_pic);
            holder.delete.setVisibility(View.GONE);
            // addClickListener is called without a null check, so the constructor must receive a
            // non-null listener.
            holder.itemView.setOnClickListener(v -> addClickListener.onAddClick());
            return;
        }
        LocalMedia media = data.get(position);
        Glide.with(context).load(media.getPath()).into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // The holder's current position is used rather than the bound one, because earlier
            // deletions shift items.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                removeAt(index);
                // Rebinds the rows from the removed index on, so their bound positions catch up.
                notifyItemRangeChanged(index, data.size());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // The item listener is optional; without one, picture taps do nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            delete = itemView.findViewById(R.id.iv_del);
        }
    }
}
