/*
 * Hosts a single test fragment in a pager. It also builds the tap-to-switch title row used by the
 * other pager screens and then hides that row. initView reads an optional MedicalCardBean extra
 * and creates the fragment with the card's number, or with an empty string when no card was
 * passed. The click and page listeners keep the SelectBean flags matched to the pager's current
 * item.
 */
package com.norrinex.module_health.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import com.norrinex.patient2qbj.R;
import app.databinding2.ViewPagerBinding;
import app.health.fileinfo.HealthTestFragment;
import app.health.viewmodel.HealthViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_health.viewmodel.HealthViewModel;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;

/**
 * 中医体质辨识
 */
public class HealthTCMActivity extends BaseMvvmActivity<ViewPagerBinding, HealthViewModel> {
    public HealthTestFragment tcmFragment;
    public BaseListAdapter<SelectBean> titleAdapter;
    /**
     * Typed to HealthTestFragment rather than a base fragment class; it holds only tcmFragment.
     */
    public ArrayList<HealthTestFragment> fragments;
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

        // A missing card leaves medicalCard null, and the fragment creation below handles that
        // case.
        if (this.getIntent().getExtras() != null) {
            this.medicalCard = (MedicalCardBean) this.getIntent().getExtras().getSerializable("MedicalCardBean");
        }

        this.titleAdapter = new BaseListAdapter<SelectBean>(this, viewModel.getIdentificationOptions(), R.layout.item_health_assess_title) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean selectBean, int i) {
                holder.setText2(R.id.item_sub_title, selectBean.getContent());
                holder.getRootView().setSelected(selectBean.isSelect());
            }
        };
        this.titleAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean selectBean, int i) {
                // Clears every flag, flags the tapped one and redraws, then moves the pager to
                // index i.
                for (SelectBean b : titleAdapter.getItems()) {
                    b.setSelect(false);
                }
                selectBean.setSelect(true);
                titleAdapter.notifyDataSetChanged();

                binding.viewPager.setCurrentItem(i);
            }
        });

        this.binding.recyclerView.setAdapter(this.titleAdapter);
        // The row is still given its adapter before it is hidden, so its items and listeners exist
        // but are not shown.
        this.binding.recyclerView.setVisibility(View.GONE);

        this.fragments = new ArrayList();
        // Built with 21 and the card number. An absent card gives an empty string rather than a
        // null dereference.
        this.tcmFragment = HealthTestFragment.newInstance(21, medicalCard != null ? medicalCard.getCardNumber() : "");
        this.fragments.add(this.tcmFragment);

        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Flags only the title at position i; with one page, i is 0.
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
        // Serves the single stored instance at position 0, and getCount returns 1.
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
        return "中医体质辨识";
    }
}
