/*
 * Lists the 健康评估 or 中医体质 tests for the user's organization and opens the chosen one as a web page.
 * The type and card number arrive through the arguments, and the logged-in user is read from
 * SpUtils under "user_info". initData maps type to the category text, the card filter and the
 * final flag passed to HealthViewModel.loadHealthTests, and the observer on getHealthTests fills
 * the adapter. A tap builds a URL from the stored "h5_action_ip" base, the user's token and id,
 * the test id and the card number, then routes to a web activity.
 */
package app.health.fileinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import c.c.k.storage.SpUtils;
import app.dialog.decoration.SpaceItemDecoration;
import com.norrinex.patient2qbj.R;
import app.databinding2.RefreshListBinding;
import app.health.viewmodel.HealthViewModelFactory;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.DisplayTextUtils;
import app.util.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_health.viewmodel.HealthViewModel;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.HealthTestBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.param.ToWebParam;

/**
 * @desc 健康档案 - 健康评估
 */
public class HealthTestFragment extends BaseFragment<RefreshListBinding, HealthViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * initData reads the organization id from this field, so it relies on initView having set it
     * first.
     */
    public LoginBean loginBean;

    /** 适配器*/
    public BaseListAdapter<HealthTestBean> adapter;

    /** 评估类型*/
    public int type = 0;

    /** 就诊卡号*/
    public String cardNumber = "";

    /**
     * type selects both the query in initData and the web form in the click handler; the card
     * number is stored under "cardId".
     */
    public static HealthTestFragment newInstance(int type, String cardNumber) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("cardId", cardNumber);
        HealthTestFragment healthTestFragment = new HealthTestFragment();
        healthTestFragment.setArguments(args);
        return healthTestFragment;
    }

    @Override
    public void initView(View view) {
        type = getArguments().getInt("type");
        cardNumber = getArguments().getString("cardId");
        loginBean = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
        adapter = new BaseListAdapter<HealthTestBean>(getContext(), null, R.layout.item_sub_assess) {
            @Override
            public void bindItem(CommonViewHolder holder, HealthTestBean item, int position) {
                holder.setText2(R.id.item_title, item.getTitle());
                // Loads the cover with Glide as a centre-cropped bitmap. default_pic shows while
                // loading, on error and when the image address is null, and DiskCacheStrategy.ALL
                // caches both the source and the transformed image.
                Glide.with(HealthTestFragment.this.getContext())
                        .asBitmap()
                        .apply(new RequestOptions()
                                .centerCrop().
                                        placeholder(R.drawable.default_pic)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.drawable.default_pic).
                                        fallback(R.drawable.default_pic))
                        .load(item.getCoverImageStr())
                        .into((ImageView) holder.findView(R.id.item_image));
            }
        };
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<HealthTestBean>() {
            @Override
            public void onItemClick(HealthTestBean item, int position) {
                // The web base address is read on each tap, and an empty value shows a toast
                // instead of navigating.
                String url = SpUtils.getString(getContext(), "h5_action_ip");
                if(!url.isEmpty()) {
                    // The user is read again here rather than taken from the field, so the token
                    // is the one stored at tap time.
                    LoginBean loginBean = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
                    // Types above 20 (21 and 22) use the assessmentForm2 page and others use
                    // assessmentForm. For example, type 12 with base B gives B +
                    // "assessmentForm?token=…&healthTestId=…&cardNumber=…&appUserId=…".
                    if (type > 20){
                        url = url + "assessmentForm2?token="+ loginBean.getToken() + "&healthTestId=" + item.getHealthTestId() + "&cardNumber=" + cardNumber + "&appUserId=" + loginBean.getAppUserId();

                    }else {
                        url = url + "assessmentForm?token="+ loginBean.getToken() + "&healthTestId=" + item.getHealthTestId() + "&cardNumber=" + cardNumber + "&appUserId=" + loginBean.getAppUserId();
                    }
                    ToWebParam toWebParam = new ToWebParam(item.getTitle(), url);
                    // The web screen gets a card object carrying only the card number, attached as
                    // the param's tag.
                    MedicalCardBean medicalCardBean = new MedicalCardBean();
                    medicalCardBean.setCardNumber(cardNumber);
                    toWebParam.setTag(medicalCardBean);
                    ARouter.getInstance()
                            .build("/consultation/WebTaskActivity")
                            .withSerializable("ToWebParam", toWebParam)
                            .navigation();
                } else {
                    ToastUtil.showCustomToast("暂无详情");
                }
            }
        });
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DisplayTextUtils.dpToPx(12.0F)));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        // The spinner stops as soon as the request is issued, before any data arrives; the
        // observer does not touch it.
        binding.refreshLayout.setRefreshing(false);
        // Every case passes the organization id, 1000 and 1. Types 11 and 21 send an empty card
        // number, while 12 and 22 send cardNumber. 11 and 12 query "健康评估" with a final 1, and 21
        // and 22 query "中医体质" with a final 2. Any other type sends no request, so the list stays
        // empty.
        switch (type){
            case 11:
                viewModel.loadHealthTests(loginBean.getOrganizationId(), 1000, 1, "健康评估", "", 1);
                break;
            case 12:
                viewModel.loadHealthTests(loginBean.getOrganizationId(), 1000, 1, "健康评估", cardNumber, 1);
                break;
            case 21:
                viewModel.loadHealthTests(loginBean.getOrganizationId(), 1000, 1, "中医体质", "", 2);
                break;
            case 22:
                viewModel.loadHealthTests(loginBean.getOrganizationId(), 1000, 1, "中医体质", cardNumber, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_assess;
    }

    @Override
    public int getFooterType() {
        return 0;
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public Class getViewModelClass() {
        return HealthViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void observeData() {
        viewModel.getHealthTests().observe(this, new Observer<DataListO<HealthTestBean>>() {
            @Override
            public void onChanged(DataListO<HealthTestBean> healthTestDataListO) {
                // A non-null wrapper with a non-null list hides the no-data view even when that
                // list is empty. A null wrapper or null list clears the rows and shows it.
                adapter.getItems().clear();
                if (healthTestDataListO != null && healthTestDataListO.getDataList() != null){
                    showNoData(false);
                    adapter.getItems().addAll(healthTestDataListO.getDataList());
                }else {
                    showNoData(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        initData();
    }
}
