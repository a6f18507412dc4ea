/*
 * Abstract binding for one lab-result row that keeps the name, result, unit and reference
 * TextViews in final fields for direct access.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabResultItemBinding extends ViewDataBinding {

    /**
     * The line view argument is accepted but not kept in any field.
     */
    public LabResultItemBinding(Object bindingComponent, View root, int localFieldCount
            , View line
            , TextView name
            , TextView reference
            , TextView result
            , TextView unit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mName = name;
        this.mReference = reference;
        this.mResult = result;
        this.mUnit = unit;
    }

    @NonNull public final TextView mName;
    @NonNull public final TextView mReference;
    @NonNull public final TextView mResult;
    @NonNull public final TextView mUnit;
}
