/*
 * Fills one platform service row per ServiceMenuBean. The bean is handed to the row binding, whose
 * layout expressions display it. A tap on the row reports the bean and its position to the
 * adapter's listener, unless ClickGuard.isFastClick() rejects it.
 */
package app.ui.adapter2;

import com.norrinex.patient2qbj.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.databinding3.ServiceMenuItemBindingBase;
import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;

import com.norrinex.net.entity.ServiceMenuBean;

public class ServiceMenuAdapter extends BaseBindingAdapter<ServiceMenuBean, ServiceMenuItemBindingBase> {

    public ServiceMenuAdapter(Context context, ObservableArrayList<ServiceMenuBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_platform_service_list;
    }

    @Override
    public void bindItem(ServiceMenuItemBindingBase binding, final ServiceMenuBean serviceMenu, final int position) {
        binding.setServiceMenu(serviceMenu);
        // The lambda captures this row's bean and position at bind time. Without a listener, taps
        // are ignored.
        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(serviceMenu, position);
            }
        });
    }

}
