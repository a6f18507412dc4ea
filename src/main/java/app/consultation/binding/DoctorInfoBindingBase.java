/*
 * Holds the doctor detail page's views as public final fields, plus an mPresenter slot for a
 * DoctorInfoActivity.ClickHandler, and leaves setPresenter to a subclass. The constructor forwards
 * the component, root and local field count to ViewDataBinding, then copies each of its 33 view
 * arguments into the field of the same name, one to one. A subclass must cast its mapped views in
 * the same positional order as these parameters, since the types vary from slot to slot.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ExpandableTextView;
import com.norrinex.common.view.FixCBRatingBar;
import com.norrinex.common.view.NoDataView;
import com.norrinex.module_consultation.DoctorInfoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 医生详情页面
 *
 * The views under the names the doctor page reads (DoctorInfoActivity); the constructor takes them
 * in the order the binding resolves them.
 */
public abstract class DoctorInfoBindingBase extends ViewDataBinding {
    // views
    public final FrameLayout appointmentContent;
    public final FixCBRatingBar ratingBar;
    public final ImageButton expandCollapse;
    public final TextView expandableText;
    public final ExpandableTextView tvIntroduce;
    public final FrameLayout tabLeftIcon;
    public final FrameLayout tabRightIcon;
    public final ImageView iconView;
    /**
     * Typed as the circular image view from the de.hdodenhof library, so a subclass must cast that
     * slot to CircleImageView, not ImageView.
     */
    public final CircleImageView ivAvatar;
    public final View tabLeftIndicator;
    public final View tabRightIndicator;
    public final LinearLayout layoutAppointment;
    public final LinearLayout layoutService;
    public final LinearLayout layoutMoreService;
    public final RelativeLayout llTabLeft;
    public final RelativeLayout llTabRight;
    /**
     * Typed as NoDataView, while interrogationEmptyView is a plain LinearLayout, so the two empty
     * views need different casts.
     */
    public final NoDataView evaluationEmptyView;
    public final LinearLayout interrogationEmptyView;
    public final RecyclerView rvEvaluation;
    public final RecyclerView rvInterrogation;
    /**
     * This is the androidx Toolbar, so the subclass's cast for this slot must target
     * androidx.appcompat.widget.Toolbar, not the platform class.
     */
    public final Toolbar toolbar;
    public final TextView tvMore;
    public final TextView tvDept;
    public final TextView tvName;
    public final TextView tvFollow;
    public final TextView tvJobTitle;
    public final TextView tvAppointment;
    public final TextView tvMoreService;
    public final TextView tvSatisfactionCount;
    public final TextView tvEvaluationCount;
    public final TextView tvSatisfaction;
    public final TextView tvTabLeft;
    public final TextView tvTabRight;
    /**
     * This class never assigns it, so it stays null until it is set from outside the constructor.
     */
    public DoctorInfoActivity.ClickHandler mPresenter;

    public DoctorInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout appointmentContent
        , FixCBRatingBar ratingBar
        , ImageButton expandCollapse
        , TextView expandableText
        , ExpandableTextView tvIntroduce
        , FrameLayout tabLeftIcon
        , FrameLayout tabRightIcon
        , ImageView iconView
        , CircleImageView ivAvatar
        , View tabLeftIndicator
        , View tabRightIndicator
        , LinearLayout layoutAppointment
        , LinearLayout layoutService
        , LinearLayout layoutMoreService
        , RelativeLayout llTabLeft
        , RelativeLayout llTabRight
        , NoDataView evaluationEmptyView
        , LinearLayout interrogationEmptyView
        , RecyclerView rvEvaluation
        , RecyclerView rvInterrogation
        , Toolbar toolbar
        , TextView tvMore
        , TextView tvDept
        , TextView tvName
        , TextView tvFollow
        , TextView tvJobTitle
        , TextView tvAppointment
        , TextView tvMoreService
        , TextView tvSatisfactionCount
        , TextView tvEvaluationCount
        , TextView tvSatisfaction
        , TextView tvTabLeft
        , TextView tvTabRight
        ) {
        // The local field count sets how many observable fields ViewDataBinding tracks for this
        // binding; the other bindings in this package pass 0.
        super(bindingComponent, root, localFieldCount);
        this.appointmentContent = appointmentContent;
        this.ratingBar = ratingBar;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.tvIntroduce = tvIntroduce;
        this.tabLeftIcon = tabLeftIcon;
        this.tabRightIcon = tabRightIcon;
        this.iconView = iconView;
        this.ivAvatar = ivAvatar;
        this.tabLeftIndicator = tabLeftIndicator;
        this.tabRightIndicator = tabRightIndicator;
        this.layoutAppointment = layoutAppointment;
        this.layoutService = layoutService;
        this.layoutMoreService = layoutMoreService;
        this.llTabLeft = llTabLeft;
        this.llTabRight = llTabRight;
        this.evaluationEmptyView = evaluationEmptyView;
        this.interrogationEmptyView = interrogationEmptyView;
        this.rvEvaluation = rvEvaluation;
        this.rvInterrogation = rvInterrogation;
        this.toolbar = toolbar;
        this.tvMore = tvMore;
        this.tvDept = tvDept;
        this.tvName = tvName;
        this.tvFollow = tvFollow;
        this.tvJobTitle = tvJobTitle;
        this.tvAppointment = tvAppointment;
        this.tvMoreService = tvMoreService;
        this.tvSatisfactionCount = tvSatisfactionCount;
        this.tvEvaluationCount = tvEvaluationCount;
        this.tvSatisfaction = tvSatisfaction;
        this.tvTabLeft = tvTabLeft;
        this.tvTabRight = tvTabRight;
    }

    /**
     * The subclass implements this to take the click handler for the doctor page; this class gives
     * it no default.
     */
    public abstract void setPresenter(DoctorInfoActivity.ClickHandler presenter);
}
