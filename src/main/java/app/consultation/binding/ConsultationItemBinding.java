/*
 * Abstract data-binding holder for one list-item layout. A subclass resolves the root LinearLayout
 * and four TextViews from the inflated view tree and passes them to the constructor, which keeps
 * them in final public fields so callers reach each view directly.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConsultationItemBinding extends ViewDataBinding {

    /**
     * Parameter order is fixed by the subclass's super call, which passes views by binding-array
     * index, not in field order.
     */
    public ConsultationItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout top
            , TextView dept
            , TextView doctor
            , TextView time
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = top;
        this.mDept = dept;
        this.mDoctor = doctor;
        this.mTime = time;
        this.mTitle = title;
    }

    @NonNull public final LinearLayout mRoot;
    @NonNull public final TextView mDept;
    @NonNull public final TextView mDoctor;
    @NonNull public final TextView mTime;
    @NonNull public final TextView mTitle;
}
