package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the user info layout as eleven final fields: an avatar image, three
 * RelativeLayout rows and seven text views, all assigned once in the constructor.
 * MineInfoBindingImpl supplies fourteen views looked up from the layout, and this class keeps
 * eleven of them.
 */
public abstract class MineInfoBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivIcon;
    @NonNull
    public final RelativeLayout relAccountAuth;
    @NonNull
    public final RelativeLayout rlNickName;
    @NonNull
    public final RelativeLayout rlWeiChat;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvRegTime;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvWeiChat;

    // ivIconChange, rlGender and rlName are not kept as fields
    public MineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivIcon
        , ImageView ivIconChange
        , RelativeLayout relAccountAuth
        , RelativeLayout rlGender
        , RelativeLayout rlName
        , RelativeLayout rlNickName
        , RelativeLayout rlWeiChat
        , TextView tvAccount
        , TextView tvAuth
        , TextView tvNickName
        , TextView tvRealName
        , TextView tvRegTime
        , TextView tvSex
        , TextView tvWeiChat
        ) {
        // The superclass is built before any field here is assigned. Each final field takes the
        // argument of the same name, so two swapped arguments of the same type in the subclass
        // call would bind the wrong view without any error.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.relAccountAuth = relAccountAuth;
        this.rlNickName = rlNickName;
        this.rlWeiChat = rlWeiChat;
        this.tvAccount = tvAccount;
        this.tvAuth = tvAuth;
        this.tvNickName = tvNickName;
        this.tvRealName = tvRealName;
        this.tvRegTime = tvRegTime;
        this.tvSex = tvSex;
        this.tvWeiChat = tvWeiChat;
    }

}
