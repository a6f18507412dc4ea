/*
 * Holds the seven views of the feedback layout as final fields: a confirm button, three text
 * inputs, a photo list and two labels. A subclass fills them once through the constructor, and
 * FeedbackBindingImpl is that subclass: it looks the views up in the layout and passes them in.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * FeedbackActivity  意见反馈
 * @see com.norrinex.module_mine.activity.FeedbackActivity
 */
public abstract class FeedbackBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText etDec;
    @NonNull
    public final EditText etLxr;
    @NonNull
    public final EditText etLxrNum;
    @NonNull
    public final RecyclerView rvPhotoList;
    @NonNull
    public final TextView tvDecNum;
    @NonNull
    public final TextView tvType;

    /**
     * Parameters follow the order FeedbackBindingImpl passes them in, button first, which differs
     * from the slot order it reads them in: btnConfirm is slot 7 and tvType is slot 1.
     */
    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etDec
        , EditText etLxr
        , EditText etLxrNum
        , RecyclerView rvPhotoList
        , TextView tvDecNum
        , TextView tvType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etDec = etDec;
        this.etLxr = etLxr;
        this.etLxrNum = etLxrNum;
        this.rvPhotoList = rvPhotoList;
        this.tvDecNum = tvDecNum;
        this.tvType = tvType;
    }

}
