/*
 * Shows the signed-in user's saved addresses in a list. When the screen is opened with a non-empty
 * "type" extra, tapping an address hands it back to the caller. The view model fetches the
 * addresses on every start, and again after the add screen reports success. The observer set in
 * initData copies each non-null response into addressList, which the adapter reads directly. Each
 * request takes its user id from loginBean, which initListeners fills from stored preferences.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.ClickGuard;
import com.app.common.widget.decoration.DividerDecoration;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.mine.adapter.AddressListAdapter;
import app.binding2.TitledListBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.SettingViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.AddressListParam;

@Route(path = "/mine/AddressListActivity")
public class AddressListActivity extends BaseMvvmActivity<TitledListBinding, SettingViewModel> {


    /**
     * The adapter holds this same list, so updates clear and refill it in place rather than
     * assigning a new list.
     */
    public ObservableArrayList<AddressListBean.DataListBean> addressList = new ObservableArrayList<>();
    public AddressListAdapter adapter;
    /**
     * Becomes true only when a response carries data, and false when the data is null; a null
     * response does not clear the list.
     */
    public boolean isDataLoaded;
    /**
     * Switched to 1 in initView; only in that mode does tapping an item finish the screen with a
     * result.
     */
    public int selectMode = 0;//0默认无 1为选择模式
    /**
     * Read in initListeners from stored preferences under "user_info". Its app user id is parsed
     * with Integer.parseInt for every load, so the id must be a decimal integer string.
     */
    public LoginBean loginBean;

    @Override
    public String getTitleString() {
        return "地址管理";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // create with Activity
        ImmersionBar helper = ImmersionBar.with(this);
        // 设置浅色模式
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);//指定一个标题栏
        helper.init();

        initAdapter();
        // Any non-empty "type" value turns on select mode; the value itself is never read.
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("type", null))) {
            selectMode = 1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK and does not look at the request code, so any screen started
        // for a result triggers a refresh on success.
        if (resultCode == RESULT_OK) {
            viewModel.loadAddresses(new AddressListParam(Integer.parseInt(loginBean.getAppUserId()), 1000, 1));
        }
    }

    public final void initAdapter() {
        adapter = new AddressListAdapter(this, getSupportFragmentManager(), addressList);
        binding.rvList.setAdapter(adapter);
        // In select mode the tapped address goes back under "address_sel_edit" and the screen
        // closes; otherwise this listener does nothing.
        adapter.setListener(addressBean -> {
            if (selectMode == 1) {
                Intent backIntent = new Intent();
                backIntent.putExtra("address_sel_edit", addressBean);
                setResult(RESULT_OK, backIntent);
                finish();
            }
        });
        DividerDecoration decor = new DividerDecoration(0, 0, 0, 1);
        decor.setColor("#E8E9EF");
        binding.rvList.addItemDecoration(decor);
    }

    @Override
    public void initData() {
        viewModel.getAddresses().observe(this, new Observer<ResponseBean<AddressListBean>>() {
            @Override
            public void onChanged(ResponseBean<AddressListBean> addressListResponseBean) {
                // A non-null payload replaces the whole list, then a full refresh redraws every
                // row.
                if (addressListResponseBean.getData() == null) {
                    isDataLoaded = false;
                } else {
                    isDataLoaded = true;
                    addressList.clear();
                    addressList.addAll(addressListResponseBean.getData().getDataList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from any screen refetches the list, even without a
        // result.
        viewModel.loadAddresses(new AddressListParam(Integer.parseInt(loginBean.getAppUserId()), 1000, 1));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickGuard drops rapid repeat taps so the add screen is not opened twice.
                if (ClickGuard.isFastClick()) return;
                // Request code 1001 comes back through onActivityResult, which reloads the list
                // when the add screen returns RESULT_OK.
                openActivityForResult(AddressAddActivity.class, null, 1001);
            }
        });
    }
}
