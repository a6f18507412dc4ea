/*
 * Abstract binding for the conversation screen. The constructor receives a button, an icon, two
 * containers, five text views, a frame and a toolbar, and keeps nine of them in final fields; the
 * frame and toolbar arguments are not stored here. Subclasses must supply setConversation, and
 * mListener holds a handler of the same type that setter takes.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_consultation.ConversationActivity;

public abstract class ConversationBinding extends ViewDataBinding {

    /**
     * Text parameters map against their names: five goes to mTitle, four to mFirstText, three to
     * mSecondText, two to mThirdText and one to mFourthText.
     */
    public ConversationBinding(Object bindingComponent, View root, int localFieldCount
            , Button bind
            , FrameLayout frame
            , TextView five
            , ImageView icon
            , LinearLayout left
            , LinearLayout right
            , TextView four
            , Toolbar tb
            , TextView three
            , TextView two
            , TextView one
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = bind;
        this.mTitle = five;
        this.mIcon = icon;
        this.mLeftContainer = left;
        this.mRightContainer = right;
        this.mFirstText = four;
        this.mSecondText = three;
        this.mThirdText = two;
        this.mFourthText = one;
    }

    public abstract void setConversation(@Nullable ConversationActivity.ClickHandler handler);

    /**
     * Null until assigned; nothing in this class writes it.
     */
    @Nullable public ConversationActivity.ClickHandler mListener;

    @NonNull public final Button mButton;
    @NonNull public final TextView mTitle;
    @NonNull public final ImageView mIcon;
    @NonNull public final LinearLayout mLeftContainer;
    @NonNull public final LinearLayout mRightContainer;
    @NonNull public final TextView mFirstText;
    @NonNull public final TextView mSecondText;
    @NonNull public final TextView mThirdText;
    @NonNull public final TextView mFourthText;
}
