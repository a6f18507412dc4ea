/*
 * Shows the report mailing list with the same four keyed rows and plus/minus counters as
 * ReportServiceActivity, and leads on to order confirmation. initListeners resets reportItems to
 * keys 1 to 4, each with a count of 0. The adapter built in initView changes those counts in place
 * and redraws the list. ReportDetailsClickHandler, bound in afterInitView, opens
 * ConfirmOrderReportActivity when tv_settlement is tapped.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import app.databinding3.ReportServiceDetailsBinding;
import app.viewmodel.ViewModelFactory;
import com.app.common.event.CountedItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.CollarAndSendViewModel;

import java.util.ArrayList;
import java.util.List;

/**'报告单代寄服务 详情'
 *
 */
@Route(path = "/main/ReportServiceDetailsActivity")
public class   ReportServiceDetailsActivity extends BaseMvvmActivity<ReportServiceDetailsBinding, CollarAndSendViewModel> {

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_service_details;
    }

    @Override
    public Class<CollarAndSendViewModel> getViewModelClass() {
        return CollarAndSendViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * Each entry pairs a key, used in its row's labels, with a count that the row's plus and minus
     * buttons change.
     */
    public List<CountedItem<Integer>> reportItems = new ArrayList<>();

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        binding.recyclerView.setAdapter(new BaseListAdapter<CountedItem<Integer>>(this, reportItems, R.layout.item_report_view) {
            @Override
            public void bindItem(CommonViewHolder holder, CountedItem<Integer> item, int pos) {
                TextView tv_count = (TextView) holder.findView(R.id.tv_count);
                // The labels are built from the key; for example, key 2 gives 科室2 and 医生2 in the
                // department and doctor fields.
                holder.setText2(R.id.tv_report_name,"检查类型名称-检查项目名称  "+item.getKey());
                holder.setText2(R.id.tv_report_time,"2021.03.0"+item.getKey());
                holder.setText2(R.id.tv_dept_name,"科室"+item.getKey());
                holder.setText2(R.id.tv_doctor_name,"医生"+item.getKey());
                ImageView iv_cut = (ImageView) holder.findView(R.id.iv_cut);
                ImageView tv_add = (ImageView) holder.findView(R.id.tv_add);
                tv_count.setText(item.getValue()+"");
                // A zero count hides both the minus button and the number, so the count cannot
                // fall below zero from the row. Pressing plus once shows 1 and brings the minus
                // button back.
                if (item.getValue() == 0){
                    iv_cut.setVisibility(View.GONE);
                    tv_count.setVisibility(View.GONE);
                }else {
                    iv_cut.setVisibility(View.VISIBLE);
                    tv_count.setVisibility(View.VISIBLE);
                }
                // The count is edited in place and the whole list is redrawn, so the rule above is
                // applied again. Each bind sets fresh listeners on the row's buttons, replacing
                // those from the row's previous item.
                iv_cut.setOnClickListener(view -> {
                    item.setValue(item.getValue()-1);
                    notifyDataSetChanged();
                });
                tv_add.setOnClickListener(view -> {
                    item.setValue(item.getValue()+1);
                    notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public void initListeners() {
        // Clearing first means a repeat call starts again from four zero counts instead of adding
        // four more rows.
        reportItems.clear();
        reportItems.add(new CountedItem(1,0));
        reportItems.add(new CountedItem(2,0));
        reportItems.add(new CountedItem(3,0));
        reportItems.add(new CountedItem(4,0));
        binding.recyclerView.getAdapter().notifyDataSetChanged();

    }

    @Override
    public void afterInitView() {
        binding.setViewModel(new ReportDetailsClickHandler());
    }

    @Override
    public String getTitleString() {
        return "报告单代寄清单";
    }


    public class ReportDetailsClickHandler{

        public void onClick(View view) {
            // Taps that ClickGuard.isFastClick() flags are ignored before the view id is checked.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = view.getId();
            // Only tv_settlement leads anywhere; taps on any other view bound to this handler do
            // nothing.
            if (id == R.id.tv_settlement) {
                ARouter.getInstance().build("/main/ConfirmOrderReportActivity").navigation();
            }
        }
    }
}
