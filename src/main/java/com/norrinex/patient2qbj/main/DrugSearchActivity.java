/*
 * Lists drugs either by free-text search or, when the caller passes a
 * DrugTypeBean.DrugInfoListBean extra, by that one category, and opens a detail screen for a
 * tapped drug. Whether drugInfo is null picks the layout: with a category the toolbar and category
 * title show and the search header is hidden, while without one the header shows and the root gets
 * top padding. Keyboard searches, the search icon and the category load all go through
 * viewModel.loadDrugs, and the list observed in initData refills the adapter. A row tap calls
 * loadDrug, and the single drug observed in initData is passed as the "DrugBean" extra to
 * DrugDetailActivity.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.DisplayTextUtils;
import app.databinding3.AbstractSearchBinding;
import app.viewmodel.ViewModelFactory;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.DrugTypeBean;
import com.norrinex.net.entity.PaddingValues;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

import java.io.Serializable;
import java.util.List;

@Route(path = "/main/DrugListActivity")
public class DrugSearchActivity extends BaseMvvmActivity<AbstractSearchBinding, SplashViewModel> {
    /**
     * Category handed in by the caller, or null for search mode. initView, hasToolbar,
     * getTitleString, initListeners and the empty-result padding all branch on it.
     */
    public DrugTypeBean.DrugInfoListBean drugInfo;
    public BaseListAdapter<DrugBean> drugAdapter;

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drug_search;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        // The search header is shown only in search mode; in category mode hasToolbar supplies a
        // toolbar instead.
        if (drugInfo == null) {
            binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }
        // The adapter starts with no items. Rows show only the drug title, and the drugs observer
        // in initData fills the list.
        drugAdapter = new BaseListAdapter<DrugBean>(this, null, R.layout.item_drug_search) {

            @Override
            public void bindItem(CommonViewHolder viewHolder, DrugBean bean, int position) {
                viewHolder.setText2(R.id.item_drug_name, bean.getTitle());
            }
        };
        drugAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<DrugBean>() {
            @Override
            public void onItemClick(DrugBean item, int position) {
                // The numeric id is turned into a string by appending "", so id 42 is sent as
                // "42". The loaded drug arrives through the getDrug observer in initData rather
                // than here.
                viewModel.loadDrug(item.getId() + "");
            }
        });
        binding.recyclerView.setAdapter(drugAdapter);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query and is consumed with true. Any
                // other action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Sends a null category id with the trimmed text. This is the reverse of
                    // initListeners, which sends the category id with an empty keyword.
                    viewModel.loadDrugs(null, binding.searchEdit.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // Pull-to-refresh and load-more are both off, so the list changes only through a search or
        // the category load.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        // Adds 25dp of top padding in search mode only, where no toolbar sits at the top.
        binding.rootLayout.setPadding(0, drugInfo == null?DisplayTextUtils.dpToPx(25):0, 0, 0);
    }

    @Override
    public boolean hasToolbar() {
        return drugInfo != null;
    }

    @Override
    public String getTitleString() {
        // Search mode has no category, so a blank placeholder title is returned.
        return drugInfo == null ? "   " : drugInfo.getTitle();
    }

    @Override
    public void initViewStubs() {
        if (getIntent().getExtras() != null) {
            // The key must match the caller's exactly. An extra of another type would fail the
            // cast with a ClassCastException.
            Serializable SerializableExtra = getIntent().getExtras().getSerializable("DrugTypeBean.DrugInfoListBean");
            drugInfo = (DrugTypeBean.DrugInfoListBean) SerializableExtra;
        }
        // The extra is read before calling super, so drugInfo is already set when the base setup
        // continues.
        super.initViewStubs();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Category mode loads at once with an empty keyword; search mode waits for the user to
        // search.
        if (drugInfo != null)
            viewModel.loadDrugs(drugInfo.getId() + "", "");
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.cancelButton.setOnClickListener(view -> finishActivity());
        // The search icon runs the same query as the keyboard's search action.
        binding.searchIcon.setOnClickListener(view -> viewModel.loadDrugs(null, binding.searchEdit.getText().toString().trim()));
    }

    @Override
    public void initData() {
        viewModel.getDrugs().observe(this, new Observer<List<DrugBean>>() {
            @Override
            public void onChanged(List<DrugBean> drugBeans) {
                // Clearing first makes every result replace the previous one. A null or empty
                // result shows the empty-state tip and, in search mode only, pushes it down 85dp.
                drugAdapter.getItems().clear();
                if (drugBeans == null || drugBeans.size() == 0) {
                    showNoData(true);
                    showNoDataWithTip(true, "无相关内容");
                    applyPadding(new PaddingValues(0, drugInfo != null ? 0 : DisplayTextUtils.dpToPx(85), 0, 0));
                }
                else {
                    showNoData(false);
                    drugAdapter.getItems().addAll(drugBeans);
                }
                drugAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getDrug().observe(this, new Observer<DrugBean>() {
            @Override
            public void onChanged(DrugBean drug) {
                // A null drug is ignored, so no detail screen opens for it.
                if (drug != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DrugBean", drug);
                    openActivity(DrugDetailActivity.class, bundle);
                }
            }
        });
    }
}
