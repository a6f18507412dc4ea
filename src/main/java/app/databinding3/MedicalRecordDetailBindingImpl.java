/*
 * Binds a medical record detail screen: a scroll view root and thirty-eight text views. The first
 * constructor lets mapBindings walk the view tree once into a 39-slot array, guided by the
 * id-to-slot table below. The second constructor casts each slot, passes the text views to the
 * parent constructor and keeps only the root itself. There are no variables or observed fields, so
 * nothing here writes text into the views, and executeBindings only clears the dirty flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class MedicalRecordDetailBindingImpl extends MedicalRecordDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot from 1 to 38, and slot 0 is kept for the root scroll view. A slot
     * number must match the index cast in the second constructor; for example, tv_card_number is
     * slot 1 and is read back as bindings[1].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_number, 1);
        sViewsWithIds.put(R.id.tv_visit_date, 2);
        sViewsWithIds.put(R.id.tv_jz_status, 3);
        sViewsWithIds.put(R.id.tv_dept_name, 4);
        sViewsWithIds.put(R.id.tv_patient_name, 5);
        sViewsWithIds.put(R.id.tv_gender, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_mz, 8);
        sViewsWithIds.put(R.id.tv_fb_date, 9);
        sViewsWithIds.put(R.id.tv_id_no, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_address_now, 12);
        sViewsWithIds.put(R.id.tv_weight, 13);
        sViewsWithIds.put(R.id.tv_temp, 14);
        sViewsWithIds.put(R.id.tv_diagnosis, 15);
        sViewsWithIds.put(R.id.tv_bxs, 16);
        sViewsWithIds.put(R.id.tv_yxzz, 17);
        sViewsWithIds.put(R.id.tv_ywjz, 18);
        sViewsWithIds.put(R.id.tv_tszy, 19);
        sViewsWithIds.put(R.id.tv_yqtls, 20);
        sViewsWithIds.put(R.id.tv_zqjxaqfh, 21);
        sViewsWithIds.put(R.id.tv_zs, 22);
        sViewsWithIds.put(R.id.tv_xbs, 23);
        sViewsWithIds.put(R.id.tv_jws, 24);
        sViewsWithIds.put(R.id.tv_crbs, 25);
        sViewsWithIds.put(R.id.tv_jzs, 26);
        sViewsWithIds.put(R.id.tv_gms, 27);
        sViewsWithIds.put(R.id.tv_tgjc, 28);
        sViewsWithIds.put(R.id.tv_fzjc, 29);
        sViewsWithIds.put(R.id.tv_zlczyj, 30);
        sViewsWithIds.put(R.id.tv_bl, 31);
        sViewsWithIds.put(R.id.tv_yx, 32);
        sViewsWithIds.put(R.id.tv_jy, 33);
        sViewsWithIds.put(R.id.tv_xd, 34);
        sViewsWithIds.put(R.id.tv_bl_content, 35);
        sViewsWithIds.put(R.id.tv_yx_content, 36);
        sViewsWithIds.put(R.id.tv_jy_content, 37);
        sViewsWithIds.put(R.id.tv_xd_content, 38);
    }
    // views
    public final NestedScrollView scrollView;

    public MedicalRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 39 is the array length, one more than the highest slot, 38. A view added at slot 39
        // needs 40 here, or reading bindings[39] throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public MedicalRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in alphabetical order of their id names, not in slot order:
        // tv_address_now (slot 12) comes first, then tv_age (slot 7), then tv_bl (slot 31). Java
        // matches arguments by position, so an added or renamed view must go where its name sorts
        // and keep its own slot index. Otherwise text views land in the wrong parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
        );

        // The scroll view root is the only view this class keeps. Its tag is cleared, and the
        // binding is then recorded on the root view.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single bit marks a full rebind as pending, and requestRebind schedules
            // executeBindings. The lock keeps this write consistent with the reads in
            // hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
