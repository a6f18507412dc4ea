/*
 * Shows two assessment pages in a ViewPager with a row of options above it, keeping the selected
 * option and the current page in step. Option clicks move the pager, and page changes mark the
 * matching option as selected, so option index i must line up with page index i. The options come
 * from the view model. Both pages are HealthTestFragment instances created with the card number
 * from the MedicalCardBean extra, or with an empty string when there is none.
 */
package com.norrinex.module_health.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import com.norrinex.patient2qbj.R;
import app.databinding2.ViewPagerBinding;
import app.health.viewmodel.HealthViewModelFactory;
import app.health.fileinfo.HealthTestFragment;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_health.viewmodel.HealthViewModel;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;

public class HealthAssessmentActivity extends BaseMvvmActivity<ViewPagerBinding, HealthViewModel> {
    private BaseListAdapter<SelectBean> optionAdapter;
    private ArrayList<HealthTestFragment> fragments;
    private HealthTestFragment firstFragment;
    private HealthTestFragment secondFragment;
    private FragmentStatePagerAdapter pagerAdapter;
    private MedicalCardBean medicalCard;

    @Override
    public Class getViewModelClass() {
        return HealthViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        if (getIntent().getExtras() != null) {
            medicalCard = (MedicalCardBean) getIntent().getExtras().getSerializable("MedicalCardBean");
        }
        // The adapter holds the view model's option list, and the selection flags set below are
        // changed on those same objects.
        optionAdapter = new BaseListAdapter<SelectBean>(this, viewModel.getEvaluationOptions(), R.layout.item_health_assess_title) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean item, int position) {
                holder.setText2(R.id.item_sub_title, item.getContent());
                holder.getRootView().setSelected(item.isSelect());
            }
        };
        optionAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean selectBean, int position) {
                // Clearing every flag first leaves only one option selected. For example, tapping
                // option 1 unselects option 0, selects option 1 and turns the pager to page 1.
                for (SelectBean bean : optionAdapter.getItems()) {
                    bean.setSelect(false);
                }
                selectBean.setSelect(true);
                optionAdapter.notifyDataSetChanged();
                // When the page actually changes, this also triggers onPageSelected, which applies
                // the same selection again by index.
                binding.viewPager.setCurrentItem(position);
            }
        });
        binding.recyclerView.setAdapter(optionAdapter);
        fragments = new ArrayList<>();
        // The first argument differs between the two pages (11 and 12); both pages receive the
        // same card number.
        firstFragment = HealthTestFragment.newInstance(11, medicalCard != null ? medicalCard.getCardNumber() : "");
        secondFragment = HealthTestFragment.newInstance(12, medicalCard != null ? medicalCard.getCardNumber() : "");
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Marks option i selected exactly when i equals the new page, so swiping to page 0
                // selects option 0 and clears the rest.
                for (int i = 0; i < optionAdapter.getItems().size(); i++) {
                    optionAdapter.getItems().get(i).setSelect(i == position);
                }
                optionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // Pages are returned from the fragments list, which holds the two fragments added above,
        // so getCount returns 2.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_assess;
    }

    @Override
    public String getTitleString() {
        return "健康评估";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }
}
