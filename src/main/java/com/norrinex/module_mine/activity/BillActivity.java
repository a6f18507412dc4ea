/*
 * Shows a settlement bill: expense categories, each with a nested list of item lines, plus a total
 * taken from the first returned record. initListeners passes the clinic number and patient id from
 * the intent to the view model and starts the load. The observer in initData merges every returned
 * record's categories into expenseList, which the outer adapter reads. The bill button opens the
 * bill detail screen with the order id and type, adds patient and clinic data for type 4, and then
 * closes this screen.
 */
package com.norrinex.module_mine.activity;

import com.norrinex.patient2qbj.BR;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import com.norrinex.patient2qbj.R;
import app.binding2.ButtonListTextBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.BillViewModel;
import com.norrinex.net.entity.ExpenseDetailsBean;
import com.norrinex.net.entity.ExpenseDetailsProjectBean;
import com.norrinex.net.entity.ExpeseDetailsDoctorBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/BillActivity", name = "结算单")
public class BillActivity extends BaseMvvmActivity<ButtonListTextBinding, BillViewModel> implements View.OnClickListener {

    /**
     * The outer adapter holds this same list, and each result rebuilds it in place.
     */
    public List<ExpenseDetailsProjectBean> expenseList = new ArrayList<>();

    @Override
    public String getTitleString() {
        return "结算单";
    }

    @Override
    public int getVariableId() {
        return BR._all;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public Class<BillViewModel> getViewModelClass() {
        return BillViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        // create with Activity
        ImmersionBar helper = ImmersionBar.with(this);
        // 设置浅色模式
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);//指定一个标题栏
        helper.statusBarColor(R.color.color_F5F6F8);
        helper.init();
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F6F8));
        binding.recyclerView.setAdapter(new BaseListAdapter<ExpenseDetailsProjectBean>(this, expenseList, R.layout.item_bill) {
            @Override
            public void bindItem(CommonViewHolder holder, ExpenseDetailsProjectBean item, int position) {
                holder.setText2(R.id.tv_name, item.getTypeName());
                holder.setText2(R.id.tv_fee, item.getTotalAmount());
                // Each bind gives the row's nested list a new adapter over that category's drug
                // details, replacing whatever a recycled row showed before.
                RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.rv_list_sub);

                recyclerView.setAdapter(new BaseListAdapter<ExpenseDetailsBean>(holder.getRootView().getContext(), item.getDrugDetList(), R.layout.item_sub_bill) {
                    @Override
                    public void bindItem(CommonViewHolder holder, ExpenseDetailsBean item, int position) {
                        // Name and amount are joined with "*"; for example, name X and amount 2
                        // show as "X*2".
                        holder.setText2(R.id.tv_name, item.getItemName() + "*" + item.getAmount());
                        holder.setText2(R.id.tv_fee, "￥" + item.getTotalAmount());
                    }
                });
            }
        });
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.btn_bill) {
            // Falls back to 1 when the intent has no int "type" extra.
            int type = getIntent().getIntExtra("type", 1);
            Postcard postcard = ARouter.getInstance().build("/mine/BillDetailActivity").withString("orderId", getIntent().getStringExtra("orderId"))//订单编号
                    .withInt("type", type);
            // Only type 4 forwards the patient id and clinic number, which the view model received
            // from the "id" and "clinicNo" extras.
            if (type == 4) {
                postcard.withString("patient_id", viewModel.getPatientId());
                postcard.withString("clinicNo", viewModel.getOrderNo());
            }
            postcard.navigation();
            // This screen finishes right after navigating, so it does not stay beneath the detail
            // screen.
            finish();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both values are set before loadDoctors so the request can use them.
        viewModel.setOrderNo(getIntent().getStringExtra("clinicNo"));
        viewModel.setPatientId(getIntent().getStringExtra("id"));
        String content = getIntent().getStringExtra("content");
        // The subtitle keeps its layout text unless a "content" extra is supplied.
        if (content != null) {
            binding.subtitleView.setText(content);
        }
        viewModel.loadDoctors();
    }

    @Override
    public void initData() {
        viewModel.getDoctorList().observe(this, new Observer<List<ExpeseDetailsDoctorBean>>() {
            @Override
            public void onChanged(List<ExpeseDetailsDoctorBean> expenseDetailsProjectBeans) {
                expenseList.clear();
                // Flowable.fromIterable over an in-memory list with no scheduler emits
                // synchronously. So every record's categories are appended before the size check
                // and redraw below, and dispose only releases the already finished subscription.
                Flowable.fromIterable(expenseDetailsProjectBeans)
                        .subscribe(bean -> {
                            expenseList.addAll(bean.getCostPatientItemList());
                        }).dispose();
                // Only the first record's total is shown; with two records, the second's total
                // never appears. With an empty result the title keeps its previous text.
                if (expenseDetailsProjectBeans.size() > 0) {
                    binding.titleView.setText("￥" + expenseDetailsProjectBeans.get(0).getTotalAmount());
                }
                // The nested lists are rebuilt through bindItem during this full redraw.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
