/*
 * Keeps the drug detail screen's instructions TextView as a final field, which a subclass supplies
 * once through the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The drug detail screen: the drug's instructions.
 */
public abstract class BaseDrugDetailBinding extends ViewDataBinding {

    public final android.widget.TextView tvInstructions;

    /**
     * localFieldCount is passed on to ViewDataBinding before the view is stored.
     */
    public BaseDrugDetailBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvInstructions) {
        super(bindingComponent, root, localFieldCount);
        this.tvInstructions = tvInstructions;
    }
}
