/*
 * Lists template title and value pairs from a list given through setItems. Items whose
 * templateType is "text" use the single row layout, and all others use the "more" layout. The
 * divider is hidden under the last row only.
 */
package app.mine.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.norrinex.net.entity.ConsultationTabItemBean;

import java.util.List;

public class ConsultationTabAdapter extends RecyclerView.Adapter<ConsultationTabAdapter.ConsultationTabViewHolder> {

    /**
     * Stays null until setItems is called, and getItemCount reports 0 until then; setItems only
     * stores the list and sends no change notification.
     */
    public List<ConsultationTabItemBean> items;

    public ConsultationTabAdapter(Context context) {
    }

    public void setItems(List<ConsultationTabItemBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns type 1 for "text" and 2 for anything else, and onCreateViewHolder maps 1 to
        // item_consultation_tab_single and any other type to item_consultation_tab_more. equals is
        // called on templateType, so that value must not be null.
        return items.get(position).getTemplateType().equals("text") ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(ConsultationTabViewHolder holder, int position) {
        ConsultationTabItemBean model = items.get(position);
        holder.titleView.setText(model.getTemplateTitle());
        holder.contentView.setText(model.getTemplateValue());
        // With 3 items, only position 2 hides its divider; the else branch restores the divider on
        // recycled holders.
        if (position == getItemCount() - 1) {
            holder.getDividerView().setVisibility(View.GONE);
        } else {
            holder.getDividerView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ConsultationTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ConsultationTabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consultation_tab_single, parent, false));
        }
        return new ConsultationTabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consultation_tab_more, parent, false));
    }

    /**
     * Holds the views that both row layouts share, so each layout must contain the tv_title,
     * tv_content and line ids.
     */
    public static class ConsultationTabViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public View dividerView;

        public ConsultationTabViewHolder(View itemView) {
            super(itemView);
            LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.item_view);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            dividerView = itemView.findViewById(R.id.line);
        }

        public View getDividerView() {
            return dividerView;
        }
    }
}
