/*
 * Exposes the views of a doctor card layout as public final fields: a root LinearLayout, a
 * circular avatar image from the CircleImageView library and eight TextViews. A subclass locates
 * the inflated views and passes them in, and the constructor assigns each field once.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoctorCardBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final CircleImageView avatarImage;
    public final TextView cardMsgText;
    public final TextView departmentText;
    public final TextView doctorNameText;
    public final TextView endTimeText;
    public final TextView inputText;
    public final TextView jobTitleText;
    public final TextView resultText;
    public final TextView typeText;

    /**
     * ViewDataBinding is initialized before any field is set. The argument order decides which
     * view lands in which field, so callers must keep it exactly.
     */
    public DoctorCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, CircleImageView avatarImage, TextView cardMsgText
        , TextView departmentText, TextView doctorNameText, TextView endTimeText
        , TextView inputText, TextView jobTitleText, TextView resultText
        , TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.cardMsgText = cardMsgText;
        this.departmentText = departmentText;
        this.doctorNameText = doctorNameText;
        this.endTimeText = endTimeText;
        this.inputText = inputText;
        this.jobTitleText = jobTitleText;
        this.resultText = resultText;
        this.typeText = typeText;
    }
}
