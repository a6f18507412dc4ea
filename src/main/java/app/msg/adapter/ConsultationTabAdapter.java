/*
 * Shows an editable form of template entries in a RecyclerView and writes what the user types back
 * into the bound list. Each entry's templateType picks one of two row layouts, and
 * onBindViewHolder fills the title and value. A single PositionTextWatcher, shared by all rows, is
 * given a row's position and attached to that row's EditText when it gains focus. getItemCount
 * reports 0 until setItems supplies a list, so no row is bound before then.
 */
package app.msg.adapter;

import com.norrinex.patient2qbj.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


import com.norrinex.net.entity.ConsultationTabItemBean;

import java.util.List;

public class ConsultationTabAdapter extends RecyclerView.Adapter<ConsultationTabAdapter.ConsultationTabViewHolder> {

    /**
     * The watcher edits this list in place: typed text replaces templateValue on these same bean
     * objects, so anyone reading the list sees the edits.
     */
    public List<ConsultationTabItemBean> items;
    /**
     * 输入框的文本变化监听器
     */
    public PositionTextWatcher textWatcher = new PositionTextWatcher();

    public ConsultationTabAdapter(Context context) {

    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 means templateType equals "text" and inflates the single-line layout. Every
        // other templateType becomes 2 and inflates the write_more layout.
        return items.get(position).getTemplateType().equals("text") ? 1 : 2;
    }

    @NonNull
    @Override
    public ConsultationTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ConsultationTabViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_consultation_tab_write_single, parent, false));
        } else {
            return new ConsultationTabViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_consultation_tab_write_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ConsultationTabViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // 问诊资料内容
        ConsultationTabItemBean item = items.get(position);
        holder.titleView.setText(item.getTemplateTitle());
        // The value shown is the bean's current templateValue, which already includes earlier
        // edits because the watcher writes them into the same bean.
        holder.contentView.setText(item.getTemplateValue());

        // 针对最后一个item隐藏分割线
        holder.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        // 处理焦点变化：获得焦点时才监听输入
        holder.contentView.setOnFocusChangeListener((v, hasFocus) -> {
            // Only the focused field carries the watcher. Gaining focus points it at this row's
            // bound position and attaches it, and losing focus detaches it, so one watcher
            // instance serves every row.
            if (hasFocus) {
                textWatcher.setPosition(position);
                holder.contentView.addTextChangedListener(textWatcher);
            } else {
                holder.contentView.removeTextChangedListener(textWatcher);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * ViewHolder类
     */
    public static class ConsultationTabViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView titleView;
        public EditText contentView;

        public ConsultationTabViewHolder(View itemView) {
            super(itemView);
            LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.item_view);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.et_content);
            divider = itemView.findViewById(R.id.line);
        }
    }

    /**
     * 输入框的文本变化监听器
     */
    public class PositionTextWatcher implements TextWatcher {
        /**
         * Index into items of the row being edited. The focus listener sets it before the watcher
         * is attached.
         */
        public int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * afterTextChanged receives the field's full current text, so the bean holds the whole
         * value, not just the changed characters.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // 将输入内容写回当前位置的条目
            ConsultationTabAdapter.this.items.get(position)
                    .setTemplateValue(s.toString());
        }
    }

    /**
     * Only the list reference is replaced and no notify call is made here, so rows already on
     * screen change only after the adapter is notified.
     */
    public void setItems(List<ConsultationTabItemBean> items) {
        this.items = items;
    }
}
