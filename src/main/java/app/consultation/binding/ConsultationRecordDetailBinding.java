/*
 * Binding for the consultation-record detail screen, whose root is a NestedScrollView holding
 * dozens of text, layout and image views. The constructor resolves 46 views and hands 45 of them
 * to the base class, but only five take part in binding: the chat-record, prescription, inspect
 * and check containers and the order text. setClick or setVariable store a
 * ConsultationRecordDetailActivity.RecordClickListener and mark bit 0x1, and invalidateAll marks
 * bit 0x2. executeBindings then installs one shared ConsultationRecordDetailClickListener on those
 * five views, or clears their listeners when none is stored.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app2.ToggleState;

import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.module_consultation.ConsultationRecordDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConsultationRecordDetailBinding extends ConsultationRecordDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ConsultationRecordDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 slots: indices 6 to 45 come from the id table, while 0 to 5 are absent from it and
        // are the six views whose tags the constructor clears, found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    public ConsultationRecordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in index order and must match the base constructor's parameters one
        // for one. Each index agrees with the id table: R.id.iv_icon maps to 16, so bindings[16]
        // is the CircleImageView, and R.id.ngv_images maps to 33, the FixNineGridView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (CircleImageView) bindings[16]
                , (View) bindings[43]
                , (View) bindings[44]
                , (View) bindings[45]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[38]
                , (FixNineGridView) bindings[33]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[25]
                , (TextView) bindings[13]
                , (TextView) bindings[27]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[42]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[37]
                , (TextView) bindings[35]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (TextView) bindings[32]
                , (TextView) bindings[23]
                , (TextView) bindings[29]
                , (TextView) bindings[28]
                , (TextView) bindings[1]
                , (TextView) bindings[41]
                , (TextView) bindings[39]
                , (TextView) bindings[14]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
        );
        // Clears the tags mapBindings used to find the clickable views.
        this.llChatRecord.setTag(null);
        this.llPrescription.setTag(null);
        this.llInspect.setTag(null);
        this.llCheck.setTag(null);
        // Index 0 is the root; it is kept here as a NestedScrollView rather than passed to the
        // base constructor.
        this.mRoot = (NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.tvOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Created lazily on the first pass with a non-null listener and reused after that.
     */
    public ConsultationRecordDetailClickListener mClickHandler;

    /**
     * Bit 0x1 means the click listener changed and 0x2 means full invalidation; the -1 start value
     * is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indices 0 to 5 are not listed because those views are found by tag; entries 43 to 45 are
        // plain Views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_card_info, 6);
        sViewsWithIds.put(R.id.tv_card_title, 7);
        sViewsWithIds.put(R.id.tv_card_name, 8);
        sViewsWithIds.put(R.id.tv_card_sex, 9);
        sViewsWithIds.put(R.id.tv_card_age, 10);
        sViewsWithIds.put(R.id.tv_card_id_no, 11);
        sViewsWithIds.put(R.id.tv_card_number, 12);
        sViewsWithIds.put(R.id.tv_card_phone, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.tv_doctor_title, 15);
        sViewsWithIds.put(R.id.iv_icon, 16);
        sViewsWithIds.put(R.id.tv_doctor_name, 17);
        sViewsWithIds.put(R.id.tv_department_and_job_title, 18);
        sViewsWithIds.put(R.id.tv_time_title, 19);
        sViewsWithIds.put(R.id.tv_time_scheduling_title, 20);
        sViewsWithIds.put(R.id.tv_time_scheduling, 21);
        sViewsWithIds.put(R.id.tv_time_end, 22);
        sViewsWithIds.put(R.id.tv_msg_title, 23);
        sViewsWithIds.put(R.id.ll_card_number, 24);
        sViewsWithIds.put(R.id.tv_card_number_consultation, 25);
        sViewsWithIds.put(R.id.ll_card_phone, 26);
        sViewsWithIds.put(R.id.tv_card_phone_consultation, 27);
        sViewsWithIds.put(R.id.tv_msg_type_title, 28);
        sViewsWithIds.put(R.id.tv_msg_type, 29);
        sViewsWithIds.put(R.id.tv_msg_fee_title, 30);
        sViewsWithIds.put(R.id.tv_msg_fee, 31);
        sViewsWithIds.put(R.id.tv_msg_input, 32);
        sViewsWithIds.put(R.id.ngv_images, 33);
        sViewsWithIds.put(R.id.ll_is_again, 34);
        sViewsWithIds.put(R.id.tv_is_again, 35);
        sViewsWithIds.put(R.id.ll_history_visit_diagnosis, 36);
        sViewsWithIds.put(R.id.tv_history_visit_diagnosis, 37);
        sViewsWithIds.put(R.id.ll_result_msg, 38);
        sViewsWithIds.put(R.id.tv_result_title, 39);
        sViewsWithIds.put(R.id.ll_result, 40);
        sViewsWithIds.put(R.id.tv_result_msg, 41);
        sViewsWithIds.put(R.id.tv_chat_record_title, 42);
        sViewsWithIds.put(R.id.line1, 43);
        sViewsWithIds.put(R.id.line2, 44);
        sViewsWithIds.put(R.id.line3, 45);
    }

    @NonNull
    public final NestedScrollView mRoot;

    /**
     * One instance is shared by all five clickable views, so the wrapped listener must branch on
     * the View it receives.
     */
    public static class ConsultationRecordDetailClickListener implements View.OnClickListener {

        public ConsultationRecordDetailActivity.RecordClickListener mDetail;

        /**
         * Returns null for a null listener, so the caller installs no listener rather than one
         * that would dereference null on click.
         */
        public ConsultationRecordDetailClickListener bind(ConsultationRecordDetailActivity.RecordClickListener detail) {
            this.mDetail = detail;
            if (detail == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(View v) {
            // mDetail is non-null here whenever executeBindings installed this object.
            this.mDetail.onClick(v);
        }
    }

    @Override
    public void setClick(@Nullable ConsultationRecordDetailActivity.RecordClickListener Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks receive the same id that setVariable uses for this variable.
        notifyPropertyChanged(ToggleState.STATE_ON);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset together under the lock, so a setter racing with this pass leaves a
            // new bit set and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The field is read once into a local so both blocks below use the same value.
        ConsultationRecordDetailActivity.RecordClickListener detail = this.mDetail;

        ConsultationRecordDetailClickListener clickHandler = null;

        // Either bit triggers the update. Example: right after construction the flags are 0x2 and
        // mDetail is null, so clickHandler stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                if (mClickHandler == null) {
                    mClickHandler = new ConsultationRecordDetailClickListener();
                }
                clickHandler = mClickHandler.bind(detail);
            }
        }

        // Passing null here removes listeners installed by an earlier pass once the stored
        // listener has been cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llChatRecord.setOnClickListener(clickHandler);
            this.llPrescription.setOnClickListener(clickHandler);
            this.llInspect.setOnClickListener(clickHandler);
            this.llCheck.setOnClickListener(clickHandler);
            this.tvOrder.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the 0x3 mask in executeBindings treats 0x2 and 0x3 alike,
            // so a pending 0x1 change is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the binding; a value of another type throws
        // ClassCastException on the cast.
        if (ToggleState.STATE_ON == variableId) {
            setClick((ConsultationRecordDetailActivity.RecordClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
