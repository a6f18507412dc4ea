/*
 * Lists online consultation orders for refund under a row of status tabs. The tabs come from the
 * view model's status list and allow one selection at a time. The orders are drawn from orderList.
 * Each order row shows doctor, department, patient, time, amount and consultation type, and
 * tapping a row opens that order's detail route by its order id.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.ImageLoader;
import app.ui.adapter.CommonViewHolder;
import com.norrinex.patient2qbj.BR;
import app.databinding3.RecyclerPairBindingBase;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.InternetInterrogationOrderBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.CollarAndSendViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/OnlineRefundListActivity")
public class OnlineRefundListActivity extends BaseMvvmActivity<RecyclerPairBindingBase, CollarAndSendViewModel> {

    /**
     * Backing list handed to the order adapter in initView; it starts empty.
     */
    public List<InternetInterrogationOrderBean> orderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_refund_list;
    }

    @Override
    public String getTitleString() {
        return "在线退费";
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<CollarAndSendViewModel> getViewModelClass() {
        return CollarAndSendViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        RecyclerView recyclerViewStatus = binding.rvStatus;
        // Each tab row reflects its SelectBean flag: selected rows get selected and fake-bold text
        // and a visible underline, and the rest get INVISIBLE, so the underline keeps its space
        // and rows do not shift.
        BaseListAdapter<SelectBean> statusAdapter = new BaseListAdapter<SelectBean>(this,viewModel.getStatusList(), R.layout.item_tap_refund) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean item, int position) {
                TextView textView = (TextView) holder.findView(R.id.tv_name);
                View vLine = holder.findView(R.id.view_line);
                textView.setText(item.getContent());
                textView.setSelected(item.isSelect());
                textView.getPaint().setFakeBoldText(item.isSelect());
                vLine.setVisibility(item.isSelect()?View.VISIBLE:View.INVISIBLE);

            }
        };
        statusAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<SelectBean>) (item, position) -> {
            // Flowable.fromIterable without a scheduler runs the subscriber synchronously, so
            // every flag is cleared before the next line marks the tapped item. That keeps exactly
            // one selected tab.
            Flowable.fromIterable(viewModel.getStatusList())
                    .subscribe(selectBean -> selectBean.setSelect(false)).dispose();
            item.setSelect(true);
            // A full refresh is needed because the previously selected row changed too, not just
            // the tapped position.
            binding.rvStatus.getAdapter().notifyDataSetChanged();
        });
        recyclerViewStatus.setAdapter(statusAdapter);

        RecyclerView recyclerView = binding.rvOrders;
        BaseListAdapter<InternetInterrogationOrderBean> adapter = new BaseListAdapter<InternetInterrogationOrderBean>(this,
                orderList, R.layout.item_online_refund_view) {

            @Override
            public void bindItem(CommonViewHolder holder, InternetInterrogationOrderBean order, int position) {
            ImageView ivAvatar = (ImageView) holder.findView(R.id.iv_avatar);
            ImageLoader.loadAvatar(ivAvatar, order.getDoctorImage());
            holder.setText2(R.id.tv_name_dept,order.getDoctorName()+"  "+order.getDeptName());
            TextView tvWzType = (TextView) holder.findView(R.id.tv_wz_type);
            TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
            holder.setText2(R.id.tv_patient,order.getRealName());
            holder.setText2(R.id.tv_time,order.getOrderTimeStr());
            // The amount is shown with a yuan sign prefix, for example an amount of 30 renders as
            // "¥30".
            holder.setText2(R.id.tv_cost,"¥"+order.getOrderAmount());
            // Type codes "1", "2" and "3" map to picture-and-text, phone and video labels, and any
            // other code shows "unknown". Switching on a null String throws NullPointerException.
            switch (order.getInterrogationType()){
                case "1":
                    tvWzType.setText("图文");
                    break;
                case "2":
                    tvWzType.setText("电话");
                    break;
                case "3":
                    tvWzType.setText("视频");
                    break;
                default:
                    tvWzType.setText("未知");
            }

            TextView tvRefund = (TextView) holder.findView(R.id.tv_request_refund);
            TextView tvLook = (TextView) holder.findView(R.id.tv_cancel);
            TextView tvPay = (TextView) holder.findView(R.id.tv_pay);
            }
        };
        adapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<InternetInterrogationOrderBean>) (info, position) -> {
            // Opens the consultation detail route, passing the tapped order's id as "orderId".
            ARouter.getInstance().build("/mine/OrderOnlineConsultationDetailsActivity").withString("orderId",info.getOrderId()).navigation();
        });
        recyclerView.setAdapter(adapter);

    }

}
