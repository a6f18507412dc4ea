/*
 * Adds data binding and a ViewModel to the MVVM base activity by replacing initContentView, which
 * the parent onCreate calls before initView. initBinding sets the bound layout, creates the
 * ViewModel, binds it under getVariableId and adds it as a lifecycle observer. observeViewModel
 * then maps the ViewModel's UI events to loading, no-data, padding, navigation, finish and back
 * actions, and initData runs last.
 */
package com.norrinex.common.mvvm;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import app.util.AppLogger;
import com.norrinex.net.entity.PaddingValues;

import java.util.Map;

/**
 * 需要使用MVVM模式的Activty继承的基类
 */

public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity {

    public int variableId;

    public V binding;

    public VM viewModel;

    /**
     * 封装除布局和viewModel的id外其他内容统一在这里执行
     */
    public abstract void initData();

    public abstract int getVariableId();

    public abstract ViewModelProvider.Factory getViewModelFactory();

    public abstract Class<VM> getViewModelClass();

    @Override
    public void initContentView() {
        // The order matters: observeViewModel and initData both use viewModel, which initBinding
        // creates.
        initBinding();
        observeViewModel();
        initData();
    }

    public VM createViewModel(){
        // ViewModelProviders keeps one instance per class in this activity's store, so a recreated
        // activity gets the same ViewModel back.
        return ViewModelProviders.of(this,getViewModelFactory()).get(getViewModelClass());
    }

    public void observeViewModel() {
        // Each Boolean payload is passed straight to a show method that takes a boolean, so a null
        // value would fail on unboxing.
        viewModel.getUiChangeEvents().getShowInitLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                showInitLoading(isLoading);
            }
        });
        viewModel.getUiChangeEvents().getShowTransLoadingEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                AppLogger.logInfo("MYTAG", "view postShowTransLoadingViewEvent start...");
                showTransLoading(isLoading);
            }
        });
        viewModel.getUiChangeEvents().getShowNoDataEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noData) {
                showNoData(noData);
            }
        });
        viewModel.getUiChangeEvents().getShowErrorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
            }
        });
        viewModel.getUiChangeEvents().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The navigation payload is a map with the target Class under CLASS_KEY and an
                // optional Bundle under BUNDLE_KEY. With no Bundle, the activity starts without
                // extras.
                Class activityName = (Class) params.get(BaseViewModel.NavigationKeys.CLASS_KEY);
                Bundle bundle = (Bundle) params.get(BaseViewModel.NavigationKeys.BUNDLE_KEY);
                openActivity(activityName, bundle);
            }
        });
        viewModel.getUiChangeEvents().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });
        viewModel.getUiChangeEvents().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                onBackPressed();
            }
        });
        viewModel.getUiChangeEvents().getPaddingEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The payload is cast to PaddingValues; applyPadding ignores it until the no-data
                // view exists.
                applyPadding((PaddingValues) o);
            }
        });
    }

    public final void initBinding(){
        // DataBindingUtil.setContentView calls this activity's setContentView, which routes into
        // inflateContent. It then binds the views under android.R.id.content, which by then is the
        // content container. binding can be null, so setVariable is guarded.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        variableId = getVariableId();
        viewModel = createViewModel();
        if (binding != null) {
            binding.setVariable(variableId, viewModel);
        }
        // addObserver takes a lifecycle observer, so BaseViewModel must be one; the ViewModel then
        // receives this activity's lifecycle callbacks.
        getLifecycle().addObserver(viewModel);
    }

    public void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        // The Bundle is optional; when one is given, its extras are copied into the Intent.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind removes the binding's listeners on observable variables. It is skipped when no
        // binding was created.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void afterInitView() {

    }

}
