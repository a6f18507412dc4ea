/*
 * Shows two plan pages in a pager under a row of tappable titles taken from the view model's plan
 * options. initView reads an optional MedicalCardBean extra and builds both pages with its card
 * number, or with an empty string when no card was passed. Title taps and page swipes keep the
 * SelectBean flags in step with the visible page. Unlike the records screen, it keeps no selected
 * index and does not scroll the title row.
 */
package com.norrinex.module_health.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.base.BaseFragment;
import com.norrinex.patient2qbj.R;
import app.databinding2.ViewPagerBinding;
import app.health.fileinfo.HealthPlanFragment;
import app.health.viewmodel.HealthViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_health.viewmodel.HealthViewModel;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;

/**
 * 健康计划
 */
@Route(path = "/health/HealthPlanActivity")
public class HealthPlanActivity extends BaseMvvmActivity<ViewPagerBinding, HealthViewModel> {
    /**
     * Kept as fields and also in fragments; both hold the same two instances.
     */
    public HealthPlanFragment firstFragment, secondFragment;
    public BaseListAdapter<SelectBean> titleAdapter;
    public ArrayList<BaseFragment> fragments;
    public MedicalCardBean medicalCard;

    public FragmentStatePagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_assess;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class getViewModelClass() {
        return HealthViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        // A missing card is not an error here. medicalCard stays null, and the fragments below
        // fall back to an empty card number.
        if (this.getIntent().getExtras() != null) {
            this.medicalCard = (MedicalCardBean) this.getIntent().getExtras().getSerializable("MedicalCardBean");
        }


        this.titleAdapter = new BaseListAdapter<SelectBean>(this, viewModel.getPlanOptions(), R.layout.item_health_assess_title) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean selectBean, int i) {
                holder.setText2(R.id.item_sub_title, selectBean.getContent());
                holder.getRootView().setSelected(selectBean.isSelect());
            }
        };
        this.titleAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean selectBean, int i) {
                // Every tap, even on the current title, clears all flags, flags the tapped one and
                // redraws before switching page. Tapping the title at position 1 shows the second
                // fragment.
                for (SelectBean b : titleAdapter.getItems()) {
                    b.setSelect(false);
                }
                selectBean.setSelect(true);
                titleAdapter.notifyDataSetChanged();

                binding.viewPager.setCurrentItem(i);
            }
        });

        this.binding.recyclerView.setAdapter(this.titleAdapter);

        this.fragments = new ArrayList();
        // The two pages differ only in the first argument: 11 for page 0 and 21 for page 1.
        this.firstFragment = HealthPlanFragment.newInstance(11, medicalCard != null ? medicalCard.getCardNumber() : "");
        this.secondFragment = HealthPlanFragment.newInstance(21, medicalCard != null ? medicalCard.getCardNumber() : "");
        this.fragments.add(this.firstFragment);
        this.fragments.add(this.secondFragment);

        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Keeps the flags correct after a swipe, where the click listener never runs. A
                // setCurrentItem call from a tap also lands here and rewrites the same flags.
                for (int j = 0; j < titleAdapter.getItems().size(); j++) {
                    titleAdapter.getItems().get(j).setSelect(j == i);
                }
                titleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Returns the stored fragments, so the page count is the size of the fragment list, two,
        // whatever the number of title options.
        this.pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        this.binding.viewPager.setAdapter(this.pagerAdapter);
    }

    @Override
    public String getTitleString() {
        return "健康计划";
    }
}
