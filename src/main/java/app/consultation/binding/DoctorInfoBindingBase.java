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
 */
public abstract class DoctorInfoBindingBase extends ViewDataBinding {
    // views
    public final FixCBRatingBar ratingBar;
    public final ExpandableTextView introText;
    public final FrameLayout ratingLayout;
    public final FrameLayout photoLayout;
    public final ImageView iconView;
    public final CircleImageView avatarView;
    public final View divider1;
    public final View divider2;
    public final LinearLayout infoLayout;
    public final LinearLayout tagLayout;
    public final LinearLayout scheduleLayout;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout dataLayout;
    public final NoDataView noDataView;
    public final LinearLayout contentLayout;
    public final RecyclerView imagesList;
    public final RecyclerView tagList;
    public final TextView toolbar;
    public final TextView nameText;
    public final TextView titleText;
    public final TextView deptText;
    public final TextView timeTitleText;
    public final TextView timeText;
    public final TextView healthText;
    public final TextView cardText;
    public final TextView ageText;
    public final TextView numberText;
    public final TextView introTitleText;
    public final TextView moreText;
    /**
     * Click handler set through setPresenter. It is not passed to the constructor and stays null
     * until then.
     */
    public DoctorInfoActivity.ClickHandler presenter;

    /**
     * Views arrive in the order the subclass resolves them. They are assigned as given, with no
     * null check.
     */
    public DoctorInfoBindingBase(Object bindingComponent, View root, int localFieldCount
        , FrameLayout headerLayout
        , FixCBRatingBar ratingBar
        , ImageButton closeIconView
        , TextView closeText
        , ExpandableTextView introText
        , FrameLayout ratingLayout
        , FrameLayout photoLayout
        , ImageView iconView
        , CircleImageView avatarView
        , View divider1
        , View divider2
        , LinearLayout infoLayout
        , LinearLayout tagLayout
        , LinearLayout scheduleLayout
        , RelativeLayout bottomLayout
        , RelativeLayout dataLayout
        , NoDataView noDataView
        , LinearLayout contentLayout
        , RecyclerView imagesList
        , RecyclerView tagList
        , Toolbar titleRoot
        , TextView titleText1
        , TextView nameText
        , TextView titleText
        , TextView deptText
        , TextView timeTitleText
        , TextView timeText
        , TextView healthText
        , TextView cardText
        , TextView ageText
        , TextView numberText
        , TextView introTitleText
        , TextView moreText
        ) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields to track.
        super(bindingComponent, root, localFieldCount);
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.introText = introText;
        this.photoLayout = photoLayout;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.infoLayout = infoLayout;
        this.tagLayout = tagLayout;
        this.scheduleLayout = scheduleLayout;
        this.bottomLayout = bottomLayout;
        this.dataLayout = dataLayout;
        this.noDataView = noDataView;
        this.contentLayout = contentLayout;
        this.imagesList = imagesList;
        this.tagList = tagList;
        this.toolbar = titleText1;
        this.nameText = nameText;
        this.titleText = titleText;
        this.deptText = deptText;
        this.timeTitleText = timeTitleText;
        this.timeText = timeText;
        this.healthText = healthText;
        this.cardText = cardText;
        this.ageText = ageText;
        this.numberText = numberText;
        this.introTitleText = introTitleText;
        this.moreText = moreText;
    }

    /**
     * Implementations store the handler for this page.
     */
    public abstract void setPresenter(DoctorInfoActivity.ClickHandler presenter);
}
