/*
 * Holds direct references to every view of one consultation-notice row, so code filling a row sets
 * text and visibility without looking views up. Being abstract, it must be subclassed to be
 * instantiated; the subclass passes the views to the constructor, which stores each in a final
 * field. Title and value TextViews come in pairs, and the llType, llState and llTime containers
 * group some of the rows.
 */
package app.notification.databinding;

import android.view.View;

/**
 * Row of a consultation notice: time, title, content, unread dot, and the person, type, department, doctor, state and apply-time rows with their labels.
 */
public abstract class ApplicationItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * All fields are final and assigned once in the constructor, so a binding can never be
     * repointed to other views.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTime;
    public final android.widget.ImageView ivIsRead;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvNameTitle;
    public final android.widget.TextView tvName;
    public final android.widget.LinearLayout llType;
    public final android.widget.TextView tvTypeTitle;
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvDeptTitle;
    public final android.widget.TextView tvDept;
    public final android.widget.TextView tvDoctorTitle;
    public final android.widget.TextView tvDoctor;
    public final android.widget.LinearLayout llState;
    public final android.widget.TextView tvState;
    public final android.widget.LinearLayout llTime;
    public final android.widget.TextView tvApplicationTime;

    /**
     * The view arguments after localFieldCount must come in the same order as the fields; each is
     * stored as given, with no null check.
     */
    public ApplicationItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout rootLayout, android.widget.TextView tvTitle, android.widget.TextView tvTime, android.widget.ImageView ivIsRead, android.widget.TextView tvContent, android.widget.TextView tvNameTitle, android.widget.TextView tvName, android.widget.LinearLayout llType, android.widget.TextView tvTypeTitle, android.widget.TextView tvType, android.widget.TextView tvDeptTitle, android.widget.TextView tvDept, android.widget.TextView tvDoctorTitle, android.widget.TextView tvDoctor, android.widget.LinearLayout llState, android.widget.TextView tvState, android.widget.LinearLayout llTime, android.widget.TextView tvApplicationTime) {
        // Java requires this super call first; it hands bindingComponent, root and localFieldCount
        // to ViewDataBinding before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.ivIsRead = ivIsRead;
        this.tvContent = tvContent;
        this.tvNameTitle = tvNameTitle;
        this.tvName = tvName;
        this.llType = llType;
        this.tvTypeTitle = tvTypeTitle;
        this.tvType = tvType;
        this.tvDeptTitle = tvDeptTitle;
        this.tvDept = tvDept;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvDoctor = tvDoctor;
        this.llState = llState;
        this.tvState = tvState;
        this.llTime = llTime;
        this.tvApplicationTime = tvApplicationTime;
    }
}
