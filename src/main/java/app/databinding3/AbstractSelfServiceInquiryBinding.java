/*
 * Gives a self-service inquiry screen binding typed access to its tab list and page pager. It also
 * declares setViewModel for the click-handler variable, which subclasses implement.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrinex.patient2qbj.main.SelfServiceInquiryActivity;

public abstract class AbstractSelfServiceInquiryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager viewPager;

    public AbstractSelfServiceInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }
    /**
     * The annotation allows null, so implementations must accept it; SelfServiceInquiryBinding's
     * setVariable routes BR.data here.
     */
    public abstract void setViewModel(@Nullable SelfServiceInquiryActivity.SelfServiceClickHandler ViewModel);
}
