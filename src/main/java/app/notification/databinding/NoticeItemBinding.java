/*
 * Holds the seventeen views of an in-hospital notice row as final fields. Each field is set once
 * in the constructor from the slots that NoticeItemBindingImpl reads out of mapBindings.
 */
package app.notification.databinding;

import android.view.View;

/**
 * Row of an in-hospital notice: time, title, content, unread dot, the patient, department, doctor, time and place rows with their labels, and the look-up footer.
 */
public abstract class NoticeItemBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTime;
    public final android.widget.ImageView ivIsRead;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvName;
    /**
     * Typed LinearLayout to match the cast of slot 6 in NoticeItemBindingImpl; changing the
     * layout's view class means changing this type and that cast together.
     */
    public final android.widget.LinearLayout llDept;
    public final android.widget.TextView tvDept;
    public final android.widget.TextView tvDoctorName;
    public final android.widget.TextView tvDoctor;
    public final android.widget.TextView tvLocationTitle;
    public final android.widget.TextView tvTimeRank;
    public final android.widget.LinearLayout llView5;
    public final android.widget.TextView tvPositionTitle;
    public final android.widget.TextView tvLocation;
    /**
     * line is a plain View, matching the cast of slot 15, so its layout class can be anything.
     */
    public final android.view.View line;
    public final android.widget.TextView tvLook;

    /**
     * Parameters follow slot order 0 to 16 as NoticeItemBindingImpl casts them. Twelve are
     * TextViews, so putting, for example, tvDoctor before tvDoctorName would compile yet bind each
     * field to the other's view.
     */
    public NoticeItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout rootLayout, android.widget.TextView tvTitle, android.widget.TextView tvTime, android.widget.ImageView ivIsRead, android.widget.TextView tvContent, android.widget.TextView tvName, android.widget.LinearLayout llDept, android.widget.TextView tvDept, android.widget.TextView tvDoctorName, android.widget.TextView tvDoctor, android.widget.TextView tvLocationTitle, android.widget.TextView tvTimeRank, android.widget.LinearLayout llView5, android.widget.TextView tvPositionTitle, android.widget.TextView tvLocation, android.view.View line, android.widget.TextView tvLook) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.ivIsRead = ivIsRead;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.llDept = llDept;
        this.tvDept = tvDept;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctor = tvDoctor;
        this.tvLocationTitle = tvLocationTitle;
        this.tvTimeRank = tvTimeRank;
        this.llView5 = llView5;
        this.tvPositionTitle = tvPositionTitle;
        this.tvLocation = tvLocation;
        this.line = line;
        this.tvLook = tvLook;
    }
}
