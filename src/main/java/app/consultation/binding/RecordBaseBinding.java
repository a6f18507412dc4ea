/*
 * Holds the image, the two side LinearLayouts, three text views and the ConsultationRecordActivity
 * click handler of the record screen. The constructor forwards the component, root and field count
 * to ViewDataBinding and copies the listed views into final fields. setClickHandler is abstract,
 * so storing the handler and any rebind are left to the subclass.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_consultation.ConsultationRecordActivity;

/**
 * Base for the consultation record layout. Subclasses bind mRecordInfo through setClickHandler.
 */
public abstract class RecordBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final TextView tvTitle;
    /**
     * Stays null until a subclass's setClickHandler stores a value.
     */
    public ConsultationRecordActivity.ClickHandler mRecordInfo;

    // view保存
    public RecordBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, FrameLayout header, LinearLayout llLeft, LinearLayout llRight, Toolbar title, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvTitle) {
        // localFieldCount sizes ViewDataBinding's tracking of observable fields.
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvTitle = tvTitle;
    }

    /**
     * Fixes only the signature; whether the handler reaches any view depends on the subclass's
     * executeBindings.
     */
    public abstract void setClickHandler(ConsultationRecordActivity.ClickHandler recordInfo);

}
