/*
 * Holds the title bar, back icon, a RecyclerView and four text views of a titled list screen, so
 * subclasses can pass in the views they map. It binds no variable; the constructor forwards the
 * component, root and field count to ViewDataBinding and copies the view arguments into final
 * fields.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RelativeLayout rlTitle;
    public final RecyclerView rvList;
    public final TextView tvCardAge;
    public final TextView tvCheckTime;
    public final TextView tvNumber;
    public final TextView tvProject;

    // view保存
    public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RelativeLayout rlTitle, RecyclerView rvList, NestedScrollView svContent, TextView tvCardAge, TextView tvCheckTime, TextView tvNumber, TextView tvProject) {
        // TitledScrollBinding passes 0, so no observable field is tracked.
        super(bindingComponent, root, localFieldCount);

        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.rvList = rvList;
        this.tvCardAge = tvCardAge;
        this.tvCheckTime = tvCheckTime;
        this.tvNumber = tvNumber;
        this.tvProject = tvProject;
    }
}
