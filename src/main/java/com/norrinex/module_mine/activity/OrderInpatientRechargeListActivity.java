/*
 * Shows the signed-in user's inpatient recharge orders in a list, with a row of selectable tabs
 * above it. Each onResume and each pull-to-refresh call reload, which reads the stored user_info
 * LoginBean and asks OrderViewModel to load orders for its app user id. The LiveData observer set
 * up in initData then copies the result into orderList. The list adapter holds orderList by
 * reference, so the list is cleared and refilled in place rather than replaced. Tapping a row
 * opens the details screen with that order passed as a serializable extra.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.InpatientRechargeListBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.InpatientOrderBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 住院充值订单
 */
@Route(path = "/mine/OrderInpatientRechargeListActivity")
public class OrderInpatientRechargeListActivity extends BaseMvvmActivity<InpatientRechargeListBinding, OrderViewModel> {
    /**
     * The adapter built in initView shares this list by reference. Assigning a new list to this
     * field instead of changing its contents would leave the adapter showing the old list.
     */
    public List<InpatientOrderBean> orderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_inpatient_recharge_list;
    }

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    public class Presenter {

    }

    @Override
    public void initData() {
        // Each emission stops the refresh spinner and replaces the whole contents of orderList. An
        // empty result hides the list and shows noDataView, and any non-empty result does the
        // reverse.
        viewModel.getInpatientOrders().observe(this, beans -> {
            binding.refreshLayout.setRefreshing(false);
            orderList.clear();
            orderList.addAll(beans);

            binding.rvList.getAdapter().notifyDataSetChanged();
            binding.rvList.setVisibility(orderList.size() == 0 ? View.GONE : View.VISIBLE);
            binding.noDataView.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();

        RecyclerView rvTap = binding.rvTap;
        // The tabs are drawn from viewModel.getCompletedOptions(). The selected option gets
        // selected text state, fake-bold text and a visible underline. The others set the
        // underline to INVISIBLE, so it keeps its layout space and the row does not change height.
        BaseListAdapter<SelectBean> tapAdapter = new BaseListAdapter<SelectBean>(this, viewModel.getCompletedOptions(), R.layout.item_tap) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean item, int pos) {
                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                View viewLine = holder.findView(R.id.view_line);
                tvName.setText(item.getContent());
                tvName.setSelected(item.isSelect());
                tvName.getPaint().setFakeBoldText(item.isSelect());
                viewLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        tapAdapter.setOnItemClickListener((item, pos) -> {
            // Clears the flag on every option before marking the tapped one, so only the tapped
            // tab ends up selected. The whole tab list is then redrawn.
            Flowable.fromIterable(viewModel.getCompletedOptions()).subscribe(opt -> opt.setSelect(false)).dispose();
            item.setSelect(true);
            binding.rvTap.getAdapter().notifyDataSetChanged();
        });
        rvTap.setAdapter(tapAdapter);

        RecyclerView rvList = binding.rvList;
        BaseListAdapter<InpatientOrderBean> orderAdapter = new BaseListAdapter<InpatientOrderBean>(this, orderList, R.layout.item_order_inpatient_view) {
            @Override
            public void bindItem(CommonViewHolder holder, InpatientOrderBean item, int pos) {
                ImageView ivAvatar = (ImageView) holder.findView(R.id.iv_avatar);
                ImageLoader.loadAvatar(ivAvatar, "");

                // Name and inpatient id are joined with two spaces, so an id of 1002 gives "<name>
                // 1002".
                holder.setText2(R.id.tv_name_dept, item.getRealName() + "  " + item.getInpatientId());
                TextView tvState = (TextView) holder.findView(R.id.tv_status);
                holder.setText2(R.id.tv_dept_name, item.getDeptName());
                holder.setText2(R.id.tv_time, item.getCreateTime());
                holder.setText2(R.id.tv_cost, "¥" + item.getActualAmount());
                // Maps rechargeStatus to a label and colour. 1 (completed) and 5 (cancelled) share
                // grey, 2 (failed) is red, and 3 (in progress) is dark. Any other value, 4
                // included, shows the error label in red.
                switch (item.getRechargeStatus()) {
                    case 1:
                        tvState.setText("已完成");
                        tvState.setTextColor(Color.parseColor("#B7BBC7"));
                        break;
                    case 2:
                        tvState.setText("充值失败");
                        tvState.setTextColor(Color.parseColor("#FF3A3A"));
                        break;
                    case 3:
                        tvState.setText("充值中");
                        tvState.setTextColor(Color.parseColor("#444B5D"));
                        break;
                    case 5:
                        tvState.setText("已取消");
                        tvState.setTextColor(Color.parseColor("#B7BBC7"));
                        break;
                    default:
                        tvState.setText("错误");
                        tvState.setTextColor(Color.parseColor("#FF3A3A"));
                        break;
                }
            }
        };
        // The whole bean is sent under the key "content", and the details screen has to read it
        // back under that same key.
        orderAdapter.setOnItemClickListener((item, pos) -> {
            ARouter.getInstance()
                    .build("/mine/OrderInpatientRechargeDetailsActivity")
                    .withSerializable("content", item)
                    .navigation();
        });
        rvList.setAdapter(orderAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after the user returns from the
        // details screen.
        reload();
    }

    private void reload() {
        // The login record is read again on each call, and the cast expects user_info to hold a
        // LoginBean.
        LoginBean info = (LoginBean) SpUtils.getSerializable(this, "user_info");
        //查询住院充值订单
        viewModel.loadInpatientOrders(info.getAppUserId());
    }

    @Override
    public void afterInitView() {
        // Binds an instance of the empty Presenter to the layout's recharge variable.
        binding.setRecharge(new Presenter());
        binding.refreshLayout.setEnableLoadMore(false);
        // Only pull-to-refresh is enabled. It reloads as onResume does: it reads user_info again and
        // reloads every order with no page argument.
        binding.refreshLayout.setOnRefreshListener(this::reload);
    }

    @Override
    public String getTitleString() {
        return "住院充值订单";
    }
}
