/*
 * Shows one patient's card records as swipeable pages under a horizontal row of titles. initView
 * reads the MedicalCardBean extra and closes the screen when it is absent. It then builds the
 * title adapter from the view model's record type options and eight page fragments fed from that
 * card. Title taps and page swipes both update the same selection state: the SelectBean flags,
 * selectedIndex and the centred scroll of the title row. An EventBus handler later copies a weight
 * value onto the held card.
 */
package com.norrinex.module_health.activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.base.BaseFragment;
import com.norrinex.patient2qbj.R;
import app.databinding2.ViewPagerFragmentBinding;
import app.health.fileinfo.ConsultDiagnosisFragment;
import app.health.fileinfo.ConsultRecordFragment;
import app.health.fileinfo.DrugRecordFragment;
import app.health.fileinfo.ExamReportFragment;
import app.health.fileinfo.InspectionReportFragment;
import app.health.fileinfo.OfflineRecordFragment;
import app.health.fileinfo.OutpatientRecordFragment;
import app.health.fileinfo.SubFileInfoFragment;
import app.health.viewmodel.HealthViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.CenterLayoutManager;
import com.norrinex.module_health.viewmodel.HealthViewModel;
import com.norrinex.net.entity.HealthInfoBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 健康档案
 */
public class HealthFileActivity extends BaseMvvmActivity<ViewPagerFragmentBinding, HealthViewModel> {
    /**
     * Titles are matched to pages by position, so title i must describe fragments.get(i).
     */
    public BaseListAdapter<SelectBean> titleAdapter;
    public CenterLayoutManager layoutManager;
    public ArrayList<BaseFragment> fragments;
    public MedicalCardBean medicalCard;
    /**
     * Index of the current title and page. It starts at 0, the pager's first page, and both the
     * click listener and the page listener rewrite it.
     */
    public int selectedIndex;
    public FragmentStatePagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_file;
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
        // Runs first because the rest of this method reads binding and viewModel, which must
        // already be set.
        super.initView();

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        if (this.getIntent().getExtras() != null) {
            this.medicalCard = (MedicalCardBean) this.getIntent().getExtras().getSerializable("MedicalCardBean");
        }
        // Covers both a missing extras bundle and a bundle without the card. Returning here skips
        // building the pages, which read fields of the card.
        if (this.medicalCard == null) {
            finishActivity();
            return;
        }
        this.layoutManager = new CenterLayoutManager(this, 0, false);

        this.titleAdapter = new BaseListAdapter<SelectBean>(this, viewModel.getRecordTypeOptions(), R.layout.item_health_file_title) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean selectBean, int i) {
                holder.setText2(R.id.item_sub_title, selectBean.getContent());
                holder.getRootView().setSelected(selectBean.isSelect());
            }
        };
        this.titleAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean selectBean, int i) {
                // Re-tapping the current title skips the flag reset, the redraw and the page
                // change. For example, with selectedIndex 2, tapping index 4 clears every flag,
                // flags item 4, moves the pager to page 4 and scrolls the row to it.
                if (i != HealthFileActivity.this.selectedIndex) {
                    for (SelectBean b : HealthFileActivity.this.titleAdapter.getItems()) {
                        b.setSelect(false);
                    }
                    selectBean.setSelect(true);
                    HealthFileActivity.this.titleAdapter.notifyDataSetChanged();
                    binding.viewPager.setCurrentItem(i);
                    layoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), i);
                }
                selectedIndex = i;
            }
        });
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        this.binding.recyclerView.setAdapter(this.titleAdapter);

        // The order here is the page order. Index 0 gets only the visit card id, indices 4 and 5
        // get only the card number, and the rest get the whole card.
        this.fragments = new ArrayList();
        this.fragments.add(SubFileInfoFragment.newInstance(medicalCard.getVisitCardId()));
        this.fragments.add(DrugRecordFragment.newInstance(this.medicalCard));
        this.fragments.add(InspectionReportFragment.newInstance(this.medicalCard));
        this.fragments.add(ExamReportFragment.newInstance(this.medicalCard));
        this.fragments.add(ConsultRecordFragment.newInstance(medicalCard.getCardNumber()));
        this.fragments.add(ConsultDiagnosisFragment.newInstance(medicalCard.getCardNumber()));

        this.fragments.add(OutpatientRecordFragment.newInstance(this.medicalCard));
        this.fragments.add(OfflineRecordFragment.newInstance(this.medicalCard));

        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Runs after swipes and after setCurrentItem calls from title taps, so both paths
                // end with only the title at position i flagged and the row scrolled to it.
                for (int j = 0; j < titleAdapter.getItems().size(); j++) {
                    titleAdapter.getItems().get(j).setSelect(j == i);
                }
                layoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), i);
                titleAdapter.notifyDataSetChanged();
                selectedIndex = i;
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // getItem hands back the instances built above rather than new ones, so each page index
        // maps to the same fragment object from the list.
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

    /**
     * Delivered on the main thread, and a null event is ignored. String concatenation turns the
     * weight into its text form: a weight of 65 is stored as "65".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthInfoBean confirmReserve) {
        if (confirmReserve != null) {
            medicalCard.setWeight("" + confirmReserve.getWeight());
        }
    }

    @Override
    public String getTitleString() {
        // Built from the card's real name, so it relies on medicalCard having been loaded.
        return "就诊记录(" + this.medicalCard.getRealName() + ")";
    }
}
