/*
 * Shows consultation records in a pull-to-refresh list and opens a record's detail screen when one
 * is tapped. The host sets filters on the view model's order parameters through applyTypeCode and
 * setCardNumber2 and starts loading with refreshRecords. These three methods do nothing until
 * viewModel exists. Each result signal stops the spinner, redraws the list and toggles the empty
 * view.
 */
package app.consultation.v2;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseFragment;
import app.adapter.ConsultationRecordAdapter;
import app.consultation.binding.RefreshListBindingBase;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import com.norrinex.module_consultation.mvvm.viewmodel.ConsultationRecordViewModel;

/**
 * 查看问诊记录 fragment
 */
public class ConsultationRecordFragment extends BaseFragment<RefreshListBindingBase, ConsultationRecordViewModel> {
    public static ConsultationRecordFragment newInstance() {
        return new ConsultationRecordFragment();
    }

    public ConsultationRecordAdapter recordAdapter;

    @Override
    public void initData() {
    }

    /**
     * The code is read as "interrogation-order", so "1-2" sets interrogation type 1 and order type
     * 2; any other number of parts is ignored, and a part that is not a number throws
     * NumberFormatException.
     */
    public void applyTypeCode(String orderTypeCode) {
        if (viewModel != null) {
            String[] codes = orderTypeCode.split("-");
            if (codes.length == 2) {
                viewModel.getOrderParam().setOrderType(Integer.parseInt(codes[1]));
                viewModel.getOrderParam().setInterrogationType(Integer.parseInt(codes[0]));
            }
        }
    }

    @Override
    public void initView(View view) {
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recordAdapter = new ConsultationRecordAdapter(getContext(), viewModel.getOrders());
        binding.listView.setAdapter(recordAdapter);

        // Loading more is turned off, so new data arrives only through pull-to-refresh or
        // refreshRecords.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    public void refreshRecords(boolean refresh) {
        if (viewModel != null) {
            viewModel.loadOrders(refresh);
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Pull-to-refresh always passes false, whereas refreshRecords passes on whatever flag its
        // caller supplies.
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadOrders(false));

        // Only the tapped record's order id is passed to the detail screen.
        recordAdapter.setListener((bean, position) -> ARouter.getInstance().build("/consultation/ConsultationRecordDetailActivity").
                withString("consultation_record_key_info", bean.getOrderId()).navigation());
    }

    public void setCardNumber2(String cardNumber) {
        if (viewModel != null) {
            viewModel.getOrderParam().setCardNumber(cardNumber);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultation_record;
    }

    @Override
    public void observeViewModel() {
        // The success value is not read: the spinner is stopped and the list redrawn whether or
        // not the load worked, and the empty view shows when no orders remain.
        viewModel.getResultSignal().observe(this, success -> {
            binding.refreshLayout.setRefreshing(false);
            recordAdapter.notifyDataSetChanged();
            binding.emptyView.setVisibility(viewModel.getOrders().size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public Class<ConsultationRecordViewModel> getViewModelClass() {
        return ConsultationRecordViewModel.class;
    }


    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public String getCustomTitle() {
        return null;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
