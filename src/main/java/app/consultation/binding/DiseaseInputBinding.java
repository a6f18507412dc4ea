/*
 * Binds the disease description form and sends clicks from four of its views to a
 * DiseaseInputActivity.ClickHandler. mapBindings fills a 32-slot array: slots 0 to 4 are tagged
 * views and slots 5 to 31 come from viewIds. The constructor passes 31 of them to
 * DiseaseInputBindingBase and keeps slot 0 as rootLayout2. setClickHandler stores the handler in
 * the base's handler field and sets bit 0, while invalidateAll sets bit 1. executeBindings clears
 * the flags under lock and, on either bit, gives the submit button, rootLayout, diagnoseLayout and
 * buttonLayout the same reused DiseaseInputClickListener, or null when no handler is set.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app2.ToggleState;

import com.norrinex.module_consultation.DiseaseInputActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 填写病症描述页面
 */
public class DiseaseInputBinding extends DiseaseInputBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps 27 view ids to slots 5 through 31. The views in slots 0 to 4 are found by their tags
     * instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_doctor_info,5);
        viewIds.put(R.id.iv_icon,6);
        viewIds.put(R.id.tv_doctor_name,7);
        viewIds.put(R.id.tv_job_title,8);
        viewIds.put(R.id.tv_department_and_organization,9);
        viewIds.put(R.id.tv_fee,10);
        viewIds.put(R.id.tv_time,11);
        viewIds.put(R.id.tv_health_label,12);
        viewIds.put(R.id.tv_health_test,13);
        viewIds.put(R.id.tv_card_name,14);
        viewIds.put(R.id.tv_card_age,15);
        viewIds.put(R.id.tv_card_number,16);
        viewIds.put(R.id.ll_quick_consulting,17);
        viewIds.put(R.id.rv_quick_consulting,18);
        viewIds.put(R.id.tv_phone,19);
        viewIds.put(R.id.ll_input,20);
        viewIds.put(R.id.et_disease,21);
        viewIds.put(R.id.tv_disease_number,22);
        viewIds.put(R.id.ll_images,23);
        viewIds.put(R.id.rv_imgs,24);
        viewIds.put(R.id.ll_again_msg,25);
        viewIds.put(R.id.ll_org,26);
        viewIds.put(R.id.et_org,27);
        viewIds.put(R.id.ll_diagnose,28);
        viewIds.put(R.id.et_diagnose,29);
        viewIds.put(R.id.line,30);
        viewIds.put(R.id.rl_bottom,31);
    }

    // views
    public final ConstraintLayout rootLayout2;
    /**
     * Created on the first rebind that has a handler and reused after that. Only its Handler field
     * changes between rebinds.
     */
    public DiseaseInputClickListener listener;
    // bit 0: click handler changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public DiseaseInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 is the array length, one slot for each index from 0 through 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewIds));
    }

    public DiseaseInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. Each cast must match the parameter order of
        // DiseaseInputBindingBase; otherwise views land in the wrong fields, or a mismatched type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (EditText) bindings[29]
                , (EditText) bindings[21]
                , (EditText) bindings[27]
                , (CircleImageView) bindings[6]
                , (View) bindings[30]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[31]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[11]
        );
        // These four views, with rootLayout2, fill slots 0 to 4, which have no entry in viewIds.
        // Their tags are cleared once mapping is done.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.diagnoseLayout.setTag(null);
        this.buttonLayout.setTag(null);
        // Slot 0, the root of the hierarchy, is not passed to the base class and is kept here as
        // rootLayout2.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings assigns the four click listeners even if
        // setClickHandler has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 that invalidateAll
            // replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ToggleState.STATE_ON is the only id accepted; every other id returns false and stores
        // nothing.
        if (ToggleState.STATE_ON == variableId) {
            setClickHandler((DiseaseInputActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(DiseaseInputActivity.ClickHandler Handler) {
        // Stored before the flag is set, so the pass queued below reads this handler.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for the ToggleState.STATE_ON id before the
        // rebind is requested.
        notifyPropertyChanged(ToggleState.STATE_ON);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the same lock means a setter that races with this pass
            // sets its bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        DiseaseInputActivity.ClickHandler Handler = handler;
        DiseaseInputClickListener androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener = null;

        // Example: flags 1 after setClickHandler(h) with a non-null h run this block. Flags 2 with
        // a null handler skip it, so the listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && Handler != null) {
            // reuse the cached listener instance
            DiseaseInputClickListener cachedListener = listener;
            if (cachedListener == null) {
                cachedListener = new DiseaseInputClickListener();
                listener = cachedListener;
            }
            androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener = cachedListener.withHandler(Handler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views share one listener, so the handler can tell them apart only by the
            // View passed to onClick.
            this.submitButton.setOnClickListener(androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener);
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener);
            this.diagnoseLayout.setOnClickListener(androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener);
            this.buttonLayout.setOnClickListener(androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener);
        }
    }

    public static class DiseaseInputClickListener implements View.OnClickListener {
        public DiseaseInputActivity.ClickHandler Handler;

        public DiseaseInputClickListener withHandler(DiseaseInputActivity.ClickHandler Handler) {
            this.Handler = Handler;
            // Returns null for a null handler, so the four views end up with no listener instead
            // of one that would fail on click.
            return (Handler == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view unchanged to the stored handler.
            Handler.onClick(arg0);
        }
    }
}
