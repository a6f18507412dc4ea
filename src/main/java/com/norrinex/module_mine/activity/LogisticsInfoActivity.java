/*
 * Shows a delivery tracking screen in which a list of status codes drives a list adapter, and each
 * code becomes a row with an icon, title, description and time. A copy button puts the tracking
 * number shown on the screen onto the clipboard. initView builds the adapter over the statuses
 * list, and initListeners fills that same list with the codes "1" to "7". afterInitView hands the
 * layout its click handler, and the screen asks nothing of its view model.
 */
package com.norrinex.module_mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.binding2.LogisticsInfoBaseBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

/*
 * @Description: 物流信息
 */
@Route(path = "/mine/LogisticsInfoActivity")
public class LogisticsInfoActivity extends BaseMvvmActivity<LogisticsInfoBaseBinding, OrderViewModel> {

    /**
     * Row codes in display order; the adapter is built over this list object, and each entry
     * selects one branch of bindItem.
     */
    public List<String> statuses = new ArrayList<>();

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // Dark status bar icons, with the toolbar offset below the status bar, are configured on
        // ImmersionBar and applied by init.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        binding.logisticsList.setAdapter(new BaseListAdapter<String>(this, statuses, R.layout.item_logistics_view) {
            @Override
            public void bindItem(CommonViewHolder holder, String item, int position) {
                ImageView logisticsIcon = (ImageView) holder.findView(R.id.iv_icon);
                TextView logisticsStatus = (TextView) holder.findView(R.id.tv_status);
                TextView logisticsInfo = (TextView) holder.findView(R.id.tv_info);
                TextView logisticsTime = (TextView) holder.findView(R.id.tv_time);

                // Code "1" is the address row: no status title and no time, only the two-line
                // address text.
                if ("1".equals(item)) {
                    logisticsStatus.setVisibility(View.GONE);
                    logisticsTime.setVisibility(View.GONE);
                    logisticsInfo.setVisibility(View.VISIBLE);
                    logisticsInfo.setText("示例省示例市示例区示例镇示例花园1栋示例公司\n示例大厦2楼");
                    logisticsIcon.setImageResource(R.drawable.goods_ico);
                } else if ("2".equals(item)) {
                    logisticsIcon.setImageResource(R.drawable.confirm_goods_ico);
                    logisticsStatus.setVisibility(View.VISIBLE);
                    logisticsStatus.setText("已签收");
                    logisticsInfo.setVisibility(View.VISIBLE);
                    logisticsInfo.setText("您的快件已由客户指定地点代收，感谢您使用申通\n物流，期待再次为您服务");
                    logisticsTime.setVisibility(View.VISIBLE);
                    logisticsTime.setText("2020-12-12 001");
                } else if ("3".equals(item)) {
                    logisticsIcon.setImageResource(R.drawable.send_ico);
                    logisticsStatus.setVisibility(View.VISIBLE);
                    logisticsStatus.setText("派送中");
                    logisticsInfo.setVisibility(View.VISIBLE);
                    logisticsInfo.setText("您的快件正在派送中，请您准备签收，快递员：某\n某某联系电话：13000000000");
                    logisticsTime.setVisibility(View.VISIBLE);
                    logisticsTime.setText("2020-12-12 002");
                } else if ("4".equals(item)) {
                    logisticsIcon.setImageResource(R.drawable.transport_ico);
                    logisticsStatus.setVisibility(View.VISIBLE);
                    logisticsStatus.setText("运输中");
                    logisticsInfo.setVisibility(View.VISIBLE);
                    logisticsInfo.setText("您的快件已经到达赣州沙河镇，共计一个包裹，为\n便于您签收，我们会一次派送，请注意查收");
                    logisticsTime.setVisibility(View.VISIBLE);
                    logisticsTime.setText("2020-12-12 003");
                } else if ("5".equals(item)) {
                    logisticsIcon.setImageResource(R.drawable.warehouse_ico);
                    logisticsStatus.setVisibility(View.VISIBLE);
                    logisticsStatus.setText("仓库处理中");
                    logisticsInfo.setVisibility(View.VISIBLE);
                    logisticsInfo.setText("打包完成");
                    logisticsTime.setVisibility(View.VISIBLE);
                    logisticsTime.setText("2020-12-12 004");
                } else if ("6".equals(item)) {
                    logisticsIcon.setImageResource(R.drawable.warehouse_ico);
                    logisticsStatus.setVisibility(View.VISIBLE);
                    logisticsStatus.setText("已下单");
                    logisticsInfo.setVisibility(View.VISIBLE);
                    logisticsInfo.setText("温馨提示：您的订单预计6月17日送达您手上");
                    logisticsTime.setVisibility(View.VISIBLE);
                    logisticsTime.setText("2020-12-12 005");
                } else if ("7".equals(item)) {
                    logisticsIcon.setImageResource(R.drawable.this_option_ico);
                    logisticsStatus.setVisibility(View.GONE);
                    logisticsInfo.setVisibility(View.VISIBLE);
                    logisticsInfo.setText("您提交了订单，请等待系统确认");
                    logisticsTime.setVisibility(View.VISIBLE);
                    logisticsTime.setText("2020-12-12 006");
                }
            }
        });
    }

    /**
     * Nothing is requested from the view model; every row comes from statuses.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // These are added to the same list object the adapter was given in initView, and the order
        // of the calls is the order of the rows from top to bottom.
        statuses.add("1");
        statuses.add("2");
        statuses.add("3");
        statuses.add("4");
        statuses.add("5");
        statuses.add("6");
        statuses.add("7");
    }

    @Override
    public void afterInitView() {
        // Hands the copy handler to the layout's binding variable so the layout can route clicks
        // to its onClick.
        binding.setLogisticsItem(new CopyClickListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "物流";
    }

    /**
     * Click handler bound into the layout; only the view with id tv_copy does anything.
     */
    public class CopyClickListener {
        public void onClick(View view) {
            // A click that ClickGuard reports as too quick is ignored without copying or toasting.
            if (ClickGuard.isFastClick()) {
                return;
            }

            int id = view.getId();
            if (id == R.id.tv_copy) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies whatever text logisticsNoView currently shows as a plain-text clip; the
                // toast then confirms it.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("com.example.app", binding.logisticsNoView.getText().toString()));
                ToastUtil.showCustomToast("已复制到剪切板");
            }
        }
    }
}
