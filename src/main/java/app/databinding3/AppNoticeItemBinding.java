/*
 * Binds one notice item layout. The constructor collects the layout's views into an index array
 * through mapBindings, hands them to the superclass by position, and then forces a first rebind.
 * setNotice, or setVariable with BR.notice, stores the AppNoticeResultBean, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later reads and clears the flags under the object's lock; if
 * bit 0x1 or the invalidate-all bit 0x2 was set, it copies the notice content into dateText and
 * the title into footerText. onFieldChange returns false, so later changes inside the bean are not
 * picked up on their own.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrinex.patient2qbj.BR;

public class AppNoticeItemBinding extends NoticeDetailBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 0, 1 and 2 are not
     * listed here, so mapBindings fills them from the views' tags rather than their ids.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_zndz, 4);
        sViewsWithIds.put(R.id.iv_is_read, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_view1, 7);
        sViewsWithIds.put(R.id.tv_patient_name, 8);
        sViewsWithIds.put(R.id.ll_view2, 9);
        sViewsWithIds.put(R.id.tv_dept_name, 10);
        sViewsWithIds.put(R.id.ll_view3, 11);
        sViewsWithIds.put(R.id.tv_doctor_name, 12);
        sViewsWithIds.put(R.id.ll_view4, 13);
        sViewsWithIds.put(R.id.tv_appoin_tip, 14);
        sViewsWithIds.put(R.id.tv_appoin_time, 15);
        sViewsWithIds.put(R.id.ll_view5, 16);
        sViewsWithIds.put(R.id.tv_location_tip, 17);
        sViewsWithIds.put(R.id.tv_location, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.tv_details, 20);
    }

    public AppNoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count, covering indices 0 through 20, the highest index in the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public AppNoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass's parameter order, so this list and
        // sViewsWithIds must change together. The leading 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.view.View) bindings[19]
            , (ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root view with this binding so the library can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by 0x2.
                // The 0x3 mask in executeBindings still catches that value.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.notice returns false and stores nothing.
        if (BR.notice == variableId) {
            setNotice((com.norrinex.net.entity.AppNoticeResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(com.norrinex.net.entity.AppNoticeResultBean notice) {
        this.notice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under BR.notice, then requestRebind schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setNotice that arrives during a
            // pass sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.net.entity.AppNoticeResultBean notice = this.notice;
        java.lang.String noticeTitle = null;
        java.lang.String noticeContent = null;

        // Example: after construction the flags are 0x2, and after setNotice they are 0x3. Either
        // value ANDed with 0x3 is nonzero; only 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null notice leaves both strings null, and they are still written to the views
                // below.
                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.content
                    noticeContent = notice.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows.
            TextViewBindingAdapter.setText(this.dateText, noticeContent);
            TextViewBindingAdapter.setText(this.footerText, noticeTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
