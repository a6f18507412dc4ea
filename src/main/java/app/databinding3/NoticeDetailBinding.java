/*
 * Abstract binding for a notice detail layout. It holds an avatar, a divider, four layouts and
 * eleven text views, plus a nullable notice bean set through setNotice. The constructor receives
 * twenty-one views; the image view, ll_number, linearLayout and noDataText are accepted but not
 * kept in fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norrinex.net.entity.AppNoticeResultBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NoticeDetailBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final View dividerView;
    /**
     * A ConstraintLayout passed separately from the root view; whether the two are the same view
     * depends on the caller.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView footerText;
    @Nullable
    public AppNoticeResultBean notice;

    /**
     * Argument order is positional, and every parameter after localFieldCount is a view, so
     * swapping two of the same type still compiles but binds the wrong widgets.
     */
    public NoticeDetailBinding(Object obj, View root, int localFieldCount, ImageView ivImage, CircleImageView avatarView, View dividerView, ConstraintLayout rootLayout, LinearLayout ll_number, LinearLayout middleLayout, LinearLayout topLayout, LinearLayout linearLayout, LinearLayout bottomLayout, TextView titleText, TextView nameText, TextView dateText, TextView contentText, TextView statusText, TextView typeText, TextView timeText, TextView sourceText, TextView levelText, TextView countText, TextView footerText, TextView noDataText) {
        super(obj, root, localFieldCount);
        this.avatarView = avatarView;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.middleLayout = middleLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.sourceText = sourceText;
        this.levelText = levelText;
        this.countText = countText;
        this.footerText = footerText;
    }

    /**
     * Takes the notice bean to bind; the parameter may be null.
     */
    public abstract void setNotice(@Nullable AppNoticeResultBean noticeResultBean);
}
