/*
 * Self-service inquiry screen that pairs a row of tabs with a three-page pager. The tab items are
 * the view model's type options, and their selected flags are the shared state. Tapping a tab
 * makes it the only selected option and moves the pager to the page number held in its code.
 * Swiping selects the option at the new page index, so either action keeps tab and page in step.
 * Page 0 is outpatient expenses, and pages 1 and 2 are SubPayServiceFragment instances built with
 * 1 and 2.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.FragmentListPagerAdapter;
import com.norrinex.patient2qbj.BR;
import app.databinding3.AbstractSelfServiceInquiryBinding;
import app.expense.ui.OutpatientExpensesFragment;
import app.expense.ui.SubPayServiceFragment;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 自助查询
 */
@Route(path = "/main/SelfServiceInquiryActivity")
public class SelfServiceInquiryActivity extends BaseMvvmActivity<AbstractSelfServiceInquiryBinding, OfflineRecordListViewModel> {


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        RecyclerView recyclerView = binding.recyclerView;
        BaseListAdapter<SelectBean> adapter = new BaseListAdapter<SelectBean>(this, viewModel.getTypeOptions(), R.layout.item_tap_my_attention) {

            @Override
            public void bindItem(CommonViewHolder holder, SelectBean item, int position) {
                TextView name = (TextView) holder.findView(R.id.tv_name);
                View line = holder.findView(R.id.view_line);
                name.setText(item.getContent());
                // A selected tab gets the selected text state, fake bold and a visible underline.
                // Other tabs mark the underline INVISIBLE, which keeps its space so the row does
                // not shift.
                name.setSelected(item.isSelect());
                name.getPaint().setFakeBoldText(item.isSelect());
                line.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        adapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<SelectBean>) (bean, position) -> {
            // fromIterable emits the whole list synchronously on subscribe, so every option is
            // cleared before dispose runs, and then only the tapped one is set.
            Flowable.fromIterable(viewModel.getTypeOptions()).subscribe(data -> {
                data.setSelect(false);
            }).dispose();
            bean.setSelect(true);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            // The code must be a decimal page index such as "2"; a non-numeric code makes parseInt
            // throw NumberFormatException.
            binding.viewPager.setCurrentItem(Integer.parseInt(bean.getCode()));
        });
        recyclerView.setAdapter(adapter);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(OutpatientExpensesFragment.newInstance());
        fragments.add(SubPayServiceFragment.newInstance(1));
        fragments.add(SubPayServiceFragment.newInstance(2));

        // With three pages, a limit of 2 keeps all of them alive, so switching tabs does not
        // rebuild the fragments.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(fragments, getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Option i is paired with page i, so the options must be in the same order as the
                // fragments added above.
                for (int i1 = 0; i1 < viewModel.getTypeOptions().size(); i1++) {
                    if (i1 == i) {
                        viewModel.getTypeOptions().get(i1).setSelect(true);
                    } else {
                        viewModel.getTypeOptions().get(i1).setSelect(false);
                    }
                }
                // Redraws the tab row so the bold text and underline move to the new page's tab.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // Binds an instance of the memberless SelfServiceClickHandler to the layout.
        binding.setViewModel(new SelfServiceClickHandler());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_service_inquiry;
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTitleString() {
        return "自助查询";
    }

    @Override
    public void initListeners() {
    }


    /**
     * 事件处理类
     */
    public class SelfServiceClickHandler {
    }

}
