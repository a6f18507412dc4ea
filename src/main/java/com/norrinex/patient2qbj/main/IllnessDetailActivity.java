/*
 * Shows one disease's details as seven swipeable pages, with a horizontal tab strip kept in step
 * with them. initView reads the DiseaseDetail from the intent extras and takes the tab items from
 * the view model. It then builds six SubIllnessFragment pages from the detail's introduction,
 * symptom, pathogeny, distinguish, treatment and prevention values, plus a
 * DepartmentDoctorFragment for its department id. A tab index is used directly as a page index, so
 * the tab items must line up with the seven pages in order. A tab tap moves the pager, and a swipe
 * moves the tab selection; both paths scroll the strip to that tab.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.base.BaseFragment;
import app.databinding3.IllnessDetailBinding;
import app.expense.ui.DepartmentDoctorFragment;
import app.expense.ui.SubIllnessFragment;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.CenterLayoutManager;
import com.norrinex.net.entity.DiseaseDetail;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

import java.util.ArrayList;

public class IllnessDetailActivity extends BaseMvvmActivity<IllnessDetailBinding, SplashViewModel> {
    /**
     * Set only from the intent extras in initView. The page builders and getTitleString read it
     * without checking.
     */
    public DiseaseDetail diseaseDetail;
    public BaseListAdapter<SelectBean> tabAdapter;
    public CenterLayoutManager layoutManager;
    public FragmentStatePagerAdapter pagerAdapter;
    public ArrayList<BaseFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ill_detail;
    }

    @Override
    public void initView() {
super.initView();
        ImmersionBar statusBarHelper=ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        if(getIntent().getExtras() !=null) {
            diseaseDetail = (DiseaseDetail) getIntent().getExtras().getSerializable("DiseaseDetail");
        }
        layoutManager=new CenterLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        ArrayList<SelectBean> selectBeans = viewModel.createSelectBeans();
        tabAdapter=new BaseListAdapter<SelectBean>(getContext2(), selectBeans, R.layout.item_ill_detail_title) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean item , int position){
                holder.setText2(R.id.item_sub_title,item.getContent());
              holder.getRootView().setSelected(tabAdapter.getSelectedPosition()==position);
            }
        };
        tabAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean selectBean, int position) {
                // Tapping the tab that is already selected does nothing. Otherwise every item's
                // flag is cleared, the tapped one is flagged, and the adapter position, the pager
                // and the strip scroll all move to the tapped index.
                if(position!=tabAdapter.getSelectedPosition()){
                    for(SelectBean selectBean1:tabAdapter.getItems()) {
                        selectBean1.setSelect(false);
                    }
                    selectBean.setSelect(true);
                    tabAdapter.setSelectedPosition(position);
                    tabAdapter.notifyDataSetChanged();
                    // When the page actually changes, setCurrentItem also fires onPageSelected
                    // below, so a tap applies the selection and the scroll twice.
                    binding.viewPager.setCurrentItem(position);
                    layoutManager.smoothScrollToPosition(binding.tabList,new RecyclerView.State(),position);
                }
            }
        });
        // Pre-selects the first tab to match the pager, which starts on page 0.
        tabAdapter.setSelectedPosition(0);
        binding.tabList.setLayoutManager(layoutManager);
        binding.tabList.setAdapter(tabAdapter);

        fragments=new ArrayList<>();
        fragments.add(SubIllnessFragment.newInstance(diseaseDetail.getBriefIntroduction()));
        fragments.add(SubIllnessFragment.newInstance(diseaseDetail.getSymptom()));
        fragments.add(SubIllnessFragment.newInstance(diseaseDetail.getPathogeny()));
        fragments.add(SubIllnessFragment.newInstance(diseaseDetail.getDistinguish()));
        fragments.add(SubIllnessFragment.newInstance(diseaseDetail.getTreatment()));
        fragments.add(SubIllnessFragment.newInstance(diseaseDetail.getPrevention()));
        fragments.add(DepartmentDoctorFragment.newInstance(diseaseDetail.getDeptId()));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            // A swipe updates only the adapter's selected position; the SelectBean flags set on
            // tap are left as they are.
            tabAdapter.setSelectedPosition(position);
                layoutManager.smoothScrollToPosition(binding.tabList,new RecyclerView.State(),position);
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter serves the prebuilt fragments from the list instead of creating new ones.
        // getCount is the list size, seven here.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public String getTitleString() {
        // The title is the disease name from the same extras, so it depends on diseaseDetail
        // having been read.
        return diseaseDetail.getDiseaseName();
    }

    @Override
    public int getVariableId() {
        return 0;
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
