/*
 * Sets up a data-bound fragment in a fixed order and then calls empty hooks that subclasses
 * override. onAttach stores the host, onCreateView inflates the binding or a plain view, and
 * onViewCreated builds the view model, binds it, then runs every hook once. Several alias methods
 * forward to one implementation, so a subclass may override whichever name it uses. Nothing here
 * assigns noDataView, so it stays null until a subclass sets it.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.view.NoDataView;

/**
 * Base of the app's fragments: inflates the layout's binding, creates the view model from the
 * factory, binds it, then runs the subclass's hooks (view, listeners, observers, data). The
 * hooks stand under the several names the subclasses override.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public V binding;

    public VM viewModel;

    public FragmentActivity activity;

    public FragmentActivity context;

    public NoDataView noDataView;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        this.activity = (FragmentActivity) context;
        this.context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // When inflate gives no binding, the layout is inflated plainly and binding stays null, so
        // the binding steps in onViewCreated and release are skipped.
        return binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Class<VM> viewModelClass = getViewModelClass();
        // By default getViewModelClass returns null, so no view model is made and viewModel stays
        // null.
        if (viewModelClass != null) {
            viewModel = new ViewModelProvider(this, getViewModelFactory()).get(viewModelClass);
            // The observer is added to the fragment's lifecycle, not the view's, so it outlives
            // one onDestroyView and onCreateView cycle.
            getLifecycle().addObserver(viewModel);
        }
        if (binding != null) {
            // By default getVariableId returns 0 from getViewModelId, and viewModel may be null
            // here.
            binding.setVariable(getVariableId(), viewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        // This is the one-argument overload, not a recursive call. The hooks below run only after
        // binding and viewModel are set, so any of them may use both.
        onViewCreated(view);
        initView(view);
        afterInitView(view);
        initListeners();
        initListener();
        bindListeners();
        observeData();
        observeViewModel();
        initObservers();
        subscribeUi();
        initData();
    }

    public Class<VM> getViewModelClass() {
        return null;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return createViewModelFactory();
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return null;
    }

    public int getVariableId() {
        return getViewModelId();
    }

    public int getViewModelId() {
        return 0;
    }

    public void onViewCreated(View view) {
    }

    public void initView(View view) {
    }

    public void afterInitView(View view) {
    }

    public void initListeners() {
    }

    public void initListener() {
    }

    public void bindListeners() {
    }

    public void observeData() {
    }

    public void observeViewModel() {
    }

    public void initObservers() {
    }

    public void subscribeUi() {
    }

    public void initData() {
    }

    public int getTitleBarId() {
        return 0;
    }

    public int getTitleResId() {
        return 0;
    }

    public String getTitle() {
        return getTitleString();
    }

    public int getTitleId() {
        return getTitleResId();
    }

    public String getTitleString() {
        return null;
    }

    public String getCustomTitle() {
        return null;
    }

    public String getPageTitle() {
        return null;
    }

    public String getSubTitle() {
        return null;
    }

    public int getFooterType() {
        return 0;
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // A request code of -1 makes the three-argument form call startActivity.
        openActivity(cls, bundle, -1);
    }

    /** A request code of -1 starts the screen without waiting for its result. */
    public void openActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode == -1) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent reaches onFragmentResult as a null bundle, so overrides must check
        // for null.
        onFragmentResult(requestCode, resultCode, data == null ? null : data.getExtras());
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void showNoData(boolean noData) {
        // With noDataView unset, every show method does nothing.
        if (noDataView != null) {
            noDataView.setVisibility(noData ? View.VISIBLE : View.GONE);
        }
    }

    public void showEmpty(boolean noData) {
        showNoData(noData);
    }

    public void showNoDataView(boolean noData) {
        showNoData(noData);
    }

    public void showEmptyView(boolean noData) {
        showNoData(noData);
    }

    /** Lets go of the binding when the view goes. */
    public void release() {
        // Clearing the field makes release idempotent, so a later unbind or clearResources after
        // onDestroyView does not unbind twice. The next onCreateView assigns a new binding.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        release();
    }

    public void unbind() {
        release();
    }

    public void clearResources() {
        release();
    }
}
