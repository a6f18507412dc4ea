/*
 * Searches diseases by keyword and opens the detail page of a chosen result. A search starts from
 * either the keyboard's search action or the search icon; both send the trimmed text to the view
 * model's loadDiseases. The results observer replaces the rows or shows a no-content tip. Tapping
 * a result asks the view model for that disease's detail, and the detail observer opens
 * IllnessDetailActivity with it. A third observer opens DrugDetailActivity when the view model's
 * drug value arrives.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.DisplayTextUtils;
import app.databinding3.BaseIllSearchBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DiseaseDetail;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.PaddingValues;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

import java.util.List;

@Route(path = "/main/IllnessSearchActivity")
public class IllnessSearchActivity extends BaseMvvmActivity<BaseIllSearchBinding, SplashViewModel> {
    /**
     * Created with null items and filled only through getItems by the results observer.
     */
    public BaseListAdapter<DiseaseDetail> searchAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_illness_search;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        binding.container.setVisibility(View.VISIBLE);
        searchAdapter = new BaseListAdapter<DiseaseDetail>(this, null, R.layout.item_drug_search) {

            @Override
            public void bindItem(CommonViewHolder holder, DiseaseDetail item, int position) {
                holder.setText2(R.id.item_drug_name, item.getDiseaseName());
            }
        };
        searchAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<DiseaseDetail>() {
            @Override
            public void onItemClick(DiseaseDetail item, int position) {
                // The id is turned into a String by concatenation; the result arrives through the
                // getDisease observer in initData.
                viewModel.loadDisease(item.getId() + "");
            }
        });
        binding.illList.setAdapter(searchAdapter);


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Any other editor action returns false, so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming means "  flu " and "flu" send the same query. Text that is only
                    // spaces is still sent, as an empty string.
                    viewModel.loadDiseases(binding.etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // With both gestures off, the results change only through an explicit search.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // Cancel closes the screen without clearing or reusing the last results.
        binding.tvCancel.setOnClickListener(v -> finishActivity());
        // The icon sends exactly the same trimmed query as the keyboard search action.
        binding.ivSearch.setOnClickListener(v -> viewModel.loadDiseases(binding.etSearch.getText().toString().trim()));
    }

    @Override
    public void initListeners() {
        super.initListeners();

    }

    @Override
    public void initData() {
        viewModel.getDiseases().observe(this, new Observer<List<DiseaseDetail>>() {
            @Override
            public void onChanged(List<DiseaseDetail> diseaseDetails) {
                // Old rows are cleared first, so an empty or null result never leaves the previous
                // search's rows on screen.
                searchAdapter.getItems().clear();
                if (diseaseDetails == null || diseaseDetails.size() == 0) {
                    showNoData(true);
                    showNoDataWithTip(true, "无相关内容");
                    // The no-data view gets a top padding of 95 dp converted to pixels, which
                    // pushes the tip down from the top.
                    applyPadding(new PaddingValues(0, DisplayTextUtils.dpToPx(95.0F), 0, 0));
                } else {
                    showNoData(false);
                    // A non-empty result hides the no-data view and replaces the rows with the new
                    // results in the order received.
                    searchAdapter.getItems().addAll(diseaseDetails);
                }
                searchAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getDrug().observe(this, new Observer<DrugBean>() {
            @Override
            public void onChanged(DrugBean drugBean) {
                // A null drug is ignored; a loaded one is passed to DrugDetailActivity under the
                // "DrugBean" key.
                if (drugBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DrugBean", drugBean);
                    openActivity(DrugDetailActivity.class, bundle);
                }
            }
        });
        viewModel.getDisease().observe(this, new Observer<DiseaseDetail>() {
            @Override
            public void onChanged(DiseaseDetail diseaseDetail) {
                // A null detail is ignored. A loaded one is passed under the "DiseaseDetail" key
                // that IllnessDetailActivity reads.
                if (diseaseDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DiseaseDetail", diseaseDetail);
                    openActivity(IllnessDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public String getTitleString() {
        return "  ";
    }

    @Override
    public Class getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }
}
