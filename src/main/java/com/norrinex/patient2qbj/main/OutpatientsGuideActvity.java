/*
 * Lists clinic guide manuals for the logged-in user's organization and opens a chosen one in a web
 * screen. initView reads the stored login user and builds the adapter. initListeners then requests
 * manuals by the user's organization id and reads the stored H5 base URL. The manuals observer
 * replaces the adapter items and toggles the no-data view. Item clicks build a URL from the base
 * URL, the user's token and the manual id, so they depend on both values being set first.
 */
package com.norrinex.patient2qbj.main;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import com.norrinex.patient2qbj.R;
import app.core.patient.main.databinding.OutpatientsGuideBinding;
import app.viewmodel.ViewModelFactory;
import c.c.k.storage.SpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.ManualVO;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

public class OutpatientsGuideActvity extends BaseMvvmActivity<OutpatientsGuideBinding, SplashViewModel> {
    public BaseListAdapter<ManualVO> guideAdapter;
    public LoginBean loginUser;
    /**
     * Filled in initListeners from the stored key h5_action_ip. The click handler puts it in front
     * of the page path.
     */
    public String h5BaseUrl = null;

    @Override
    public void initData() {
          viewModel.getManuals()
                .observe(this, manuals -> {
                    // Items are cleared first so each emission replaces the list. A null list
                    // leaves it empty, which shows the no-data view.
                    guideAdapter.getItems().clear();
                    if(manuals!=null){
                        guideAdapter.getItems().addAll(manuals);
                    }
                    guideAdapter.notifyDataSetChanged();
                    if(guideAdapter.getItems().size()==0){
                        showNoData(true);
                    }else{
                        showNoData(false);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outpatien_guide;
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
        return ViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.toolbar)
            .init();
        // Stored login user. initListeners reads its organization id and the click handler reads
        // its token, so both run after this.
        loginUser = (LoginBean) SpUtils.getSerializable(this, "user_info");
        guideAdapter = new BaseListAdapter<ManualVO>(this, null, R.layout.item_guide) {
            @Override
            public void bindItem(CommonViewHolder holder, ManualVO manualVO, int position) {
                holder.setText2(R.id.item_name, manualVO.getManualName());
            }
        };
        guideAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<ManualVO>() {
            @Override
            public void onItemClick(ManualVO manualVO, int pos) {
                // For example, base "B", token "t" and manual id 7 give
                // "BclinicGuideInfo?token=t&manualId=7".
                String url = h5BaseUrl+"clinicGuideInfo?token="+loginUser.getToken()+"&manualId="+manualVO.getManualId();
                ToWebParam p = new ToWebParam(manualVO.getManualName(), url);
                ARouter.getInstance()
                    .build("/consultation/WebTaskActivity")
                    .withSerializable("ToWebParam", p)
                    .navigation();
            }
        });

        binding.recyclerView.setAdapter(guideAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Runs after initView, so loginUser is already read when the organization id is taken.
        viewModel.loadManuals(loginUser.getOrganizationId());
        h5BaseUrl = SpUtils.getString2(getContext2(), "h5_action_ip");
    }

    @Override
    public String getTitleString() {
        return "就诊指南";
    }


}
