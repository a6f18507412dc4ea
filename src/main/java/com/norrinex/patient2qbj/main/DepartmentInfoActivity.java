/*
 * Shows one department in two tabs, an introduction and a doctor list, built from the department
 * object in the intent. initListeners reads that object, installs the pager adapter, links the tab
 * layout to the pager, sets the toolbar title and then styles the tabs. The adapter and the tab
 * setup both draw on the same tabTitles array, and the doctor tab's argument comes from the
 * department. A tab selection listener keeps the marker and text colour in step with the current
 * tab.
 */
package com.norrinex.patient2qbj.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.patient2qbj.R;
import app.databinding3.HomeTabBinding;
import app.expense.ui.DepartmentDoctorFragment;
import app.expense.ui.DepartmentIntroduceFragment;
import app.viewmodel.ViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DepartmentListBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;
import com.google.android.material.tabs.TabLayout;

public class DepartmentInfoActivity extends BaseMvvmActivity<HomeTabBinding, SplashViewModel> {

    /**
     * Set from the intent extra "result" in initListeners; the title and the doctor-tab argument
     * both read it.
     */
    private DepartmentListBean department;
    /**
     * Its length fixes both the page count and the number of tabs styled in initTabs.
     */
    private String[] tabTitles = new String[]{"科室介绍", "医生列表"};
    private DepartmentPagerAdapter pagerAdapter;

    @Override
    public Class getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
    }

    /**
     * Public accessor for the department read from the intent.
     */
    public DepartmentListBean getDepartment() {
        return department;
    }

    @Override
    public void initView() {
        ViewPager viewPager = binding.viewPager;
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

    }

    @Override
    public String getTitleString() {
        // Title comes from the department name; initListeners also writes it straight to the
        // toolbar.
        return department.getDeptName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidancewis;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        department = (DepartmentListBean) getIntent().getSerializableExtra("result");
        pagerAdapter = new DepartmentPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page, so initTabs can fetch each tab with getTabAt.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        toolbarTitle.setText(department.getDeptName());
        initTabs();
    }

    /**
     * Gives each tab a custom view and sets dividers on the tab strip, the tab layout's first
     * child; the divider setup repeats on each pass with the same values. Only the first tab gets
     * the marker and the blue colour here; the other tabs keep the layout defaults until the
     * listener changes them.
     */
    public final void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.itam_tab_guidancewis);
            LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerPadding(20);
            linearLayout.setDividerDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical));
            // the first tab starts out selected
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_name);
                textView.setTextColor(getResources().getColor(R.color.color_4080FF));
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tv_name);
            textView.setText(tabTitles[i]);
        }
        // Selected tabs show the marker in blue; unselected ones hide it but keep its space and
        // turn grey.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_name);
                textView.setTextColor(getResources().getColor(R.color.color_4080FF));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.iv_select).setVisibility(View.INVISIBLE);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_name);
                textView.setTextColor(getResources().getColor(R.color.color_444B5D));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Pages are created on demand by the fragment manager, with position matching the index in
     * tabTitles.
     */
    public class DepartmentPagerAdapter extends FragmentPagerAdapter {

        public DepartmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is the introduction. Any other page is the doctor list, keyed by getIds when
            // it is non-empty and by getDeptId otherwise, so an empty ids string falls back to the
            // department id.
            if (position == 0) {
                return new DepartmentIntroduceFragment();
            } else if (TextUtils.isEmpty(department.getIds())) {
                return DepartmentDoctorFragment.newInstance(department.getDeptId());
            }
            return DepartmentDoctorFragment.newInstance(department.getIds());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
