/*
 * Binds one evaluation screen to a single variable, a ToEvaluateActivity.EvaluateClickHandler, and
 * sends clicks on statusText to its onSubmitClick. The two-argument constructor collects 14 view
 * slots with mapBindings and viewIdMap, then passes them to EvaluateBaseBinding. setEvaluateItem
 * and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings reads and clears
 * those bits under the object lock, then attaches or removes the click listener. The listener
 * object is created once and rebound to each new item.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.FixCBRatingBar;
import com.norrinex.module_mine.activity.ToEvaluateActivity;

public class EvaluateBinding extends EvaluateBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout view ids to slot indices in the bindings array. Slots 0 and 1 are not listed
     * here; the constructor casts them from bindings[0] (the root LinearLayout) and bindings[1]
     * (statusText).
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_avatar, 2);
        viewIdMap.put(R.id.guideline1, 3);
        viewIdMap.put(R.id.tv_doctor_name, 4);
        viewIdMap.put(R.id.tv_post_name, 5);
        viewIdMap.put(R.id.rating_bar_doctor, 6);
        viewIdMap.put(R.id.tv_score, 7);
        viewIdMap.put(R.id.tv_dept_organization, 8);
        viewIdMap.put(R.id.tv_tips, 9);
        viewIdMap.put(R.id.rating_bar_order, 10);
        viewIdMap.put(R.id.tv_tip, 11);
        viewIdMap.put(R.id.tv_evaluate_tip, 12);
        viewIdMap.put(R.id.rv_evaluate_content, 13);
    }

    /**
     * Created the first time a non-null item is bound, then reused for later items.
     */
    public EvaluateClickListener clickHandler;

    /**
     * Bit 0x1 marks a changed evaluateItem and bit 0x2 marks a full invalidation. The
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public EvaluateBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots cover indices 0 through 13, as read by the three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.evaluateItem is accepted; any other id returns false. A value of the wrong type
        // for that id fails at the cast.
        boolean variableSet = true;
        if (BR.evaluateItem == variableId) {
            setEvaluateItem((ToEvaluateActivity.EvaluateClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvaluateItem(ToEvaluateActivity.EvaluateClickHandler item) {
        this.evaluateItem = item;
        // Set under the same lock that executeBindings uses to read and clear the flags, so the
        // change is not lost.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluateItem);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; 0x2 alone still passes the 0x3 mask in executeBindings,
            // so a pending 0x1 is covered.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every field change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public EvaluateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match viewIdMap: for example, R.id.rating_bar_doctor maps to 6 and is
        // read from bindings[6]. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
                , (Guideline) bindings[3],
                (ImageView) bindings[2],
                (FixCBRatingBar) bindings[6],
                (FixCBRatingBar) bindings[10],
                (RecyclerView) bindings[13],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[9]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        statusText.setTag(null);
        // Tags on bound views are cleared after mapping; setRootTag then records this binding on
        // the root.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a change that arrives during binding sets
        // fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToEvaluateActivity.EvaluateClickHandler evaluateItem = this.evaluateItem;
        EvaluateClickListener evaluateItemSubmitEnabledAndroidViewViewOn = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (evaluateItem != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new EvaluateClickListener();
                }
                evaluateItemSubmitEnabledAndroidViewViewOn = this.clickHandler.bind(evaluateItem);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusText.setOnClickListener(evaluateItemSubmitEnabledAndroidViewViewOn);
        }
    }

    public static class EvaluateClickListener implements View.OnClickListener {
        public ToEvaluateActivity.EvaluateClickHandler evaluate;

        public EvaluateClickListener bind(ToEvaluateActivity.EvaluateClickHandler evaluate) {
            this.evaluate = evaluate;
            // A null handler yields null, so the view gets no listener.
            return (evaluate == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.evaluate.onSubmitClick(view);
        }
    }

}
