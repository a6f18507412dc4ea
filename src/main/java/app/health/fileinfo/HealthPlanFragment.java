/*
 * Lists health plans for a card in one of three modes chosen by the type argument. One mode shows
 * a status badge, and tapping a row opens a web detail page. newInstance stores the type and card
 * id, and initView reads them and builds the adapter. initData builds a request map for the mode
 * and asks the view model for plans, and observeData replaces the rows with each result.
 * dataLoaded records that a result arrived since the last request and userVisible tracks the
 * visibility hint, so onResume and setUserVisibleHint reload only after a first load has
 * completed.
 */
package app.health.fileinfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.dialog.decoration.SpaceItemDecoration;
import app.databinding.DrawableIds;
import com.norrinex.patient2qbj.R;
import app.databinding2.RefreshListBinding;
import app.health.viewmodel.HealthViewModelFactory;
import c.c.k.storage.SpUtils;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.DisplayTextUtils;
import app.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_health.viewmodel.HealthFileViewModel;
import com.norrinex.net.entity.HealthPlanBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.ToWebParam;

import java.util.HashMap;
import java.util.List;

/**
 * 我的健康计划
 */
public class HealthPlanFragment extends BaseFragment<RefreshListBinding, HealthFileViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * Rows are replaced wholesale on each emission.
     */
    private BaseListAdapter<HealthPlanBean> planAdapter;
    /**
     * initData sends a request only for 11, 21 or 22; any other value makes it a no-op.
     */
    private int type = 0;
    /**
     * Read from the "cardId" argument; used in both the request map and the detail URL.
     */
    private String cardNumber;
    /**
     * False from each initData call until the observer delivers a result, so a visibility change
     * while a request is pending does not start another.
     */
    private boolean dataLoaded = false;
    /**
     * Last value passed to setUserVisibleHint; onResume reloads only when this is true.
     */
    private boolean userVisible = false;
    @Override
    public void onRefresh() {
        // Reloads with the current mode; initData itself stops the spinner.
        initData();
    }

    @Override
    public void observeData() {
        viewModel.getHealthPlans().observe(this, new Observer<List<HealthPlanBean>>() {
            @Override
            public void onChanged(List<HealthPlanBean> healthPlans) {
                // Marks that a result arrived, which enables the visibility and resume reloads.
                dataLoaded = true;
                planAdapter.getItems().clear();
                // A null result clears the rows; there is no empty-state toggle in this fragment.
                if(healthPlans != null){
                    planAdapter.getItems().addAll(healthPlans);
                }
                planAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView(View rootView) {
        // Bundle.getInt returns 0 when the key is absent, and 0 matches no case in initData.
        type = getArguments().getInt("type");
        cardNumber = getArguments().getString("cardId");
        planAdapter = new BaseListAdapter<HealthPlanBean>(getContext(), null, R.layout.item_sub_plan) {
            @Override
            public void bindItem(CommonViewHolder holder, HealthPlanBean item, int position) {
                // The badge appears only in mode 21: status 1 shows the ongoing image and status 2
                // the completed one.
                if(type == 21 && item.getStatus() == 1){//进行中
                    holder.getRootView().findViewById(R.id.item_state).setVisibility(View.VISIBLE);
                    holder.setImageResource2(R.id.item_state,DrawableIds.ongoing_jpg);

                }else if(type == 21 && item.getStatus() == 2){//已结束
                    holder.getRootView().findViewById(R.id.item_state).setVisibility(View.VISIBLE);
                    holder.setImageResource2(R.id.item_state,DrawableIds.completed_jpg);

                }else{
                    // Hidden in every other case, including modes 11 and 22, so a recycled row
                    // does not keep an earlier item's badge.
                    holder.getRootView().findViewById(R.id.item_state).setVisibility(View.GONE);
                }

                holder.setText2(R.id.item_title,item.getPlanTitle());
                // Center-crops, caches both source and decoded data on disk, and uses the default
                // picture as placeholder, on error and for a null model.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(HealthPlanFragment.this.getContext()).asBitmap().apply(new RequestOptions().
                        centerCrop().
                        placeholder(DrawableIds.default_pic).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        error(DrawableIds.default_pic).
                        fallback(DrawableIds.default_pic)
                );
                requestBuilder.load("");
                requestBuilder.into((ImageView)holder.findView(R.id.item_image));

            }
        };
        planAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<HealthPlanBean>() {
            @Override
            public void onItemClick(HealthPlanBean item, int position) {
                //跳转到h5
                String url = SpUtils.getString2(getContext(),  "h5_action_ip");
                // The stored base is used only when non-empty; "healthPlanDetail?..." is appended
                // directly, so the base must already end where that path belongs.
                if(!url.isEmpty()){

                    // The saved login supplies the token and app user id for the query string.
                    LoginBean loginbean = (LoginBean)SpUtils.getSerializable(getContext(), "user_info");

                    // For example, with plan id 7 and card number C1 the query reads token first,
                    // then healthPlanId=7&cardNumber=C1, then appUserId.
                    url = url + "healthPlanDetail?token="+loginbean.getToken()+"&healthPlanId="+item.getHealthPlanId()+"&cardNumber="+cardNumber+"&appUserId="+loginbean.getAppUserId();
                    ToWebParam obj = new ToWebParam(item.getPlanTitle(), url);

                    ARouter.getInstance()
                            .build("/consultation/WebTaskActivity")
                            .withSerializable("ToWebParam", obj)
                            .navigation();
                }else{
                    // Without a stored base address, tapping only shows a toast.
                    ToastUtil.showCustomToast("暂无详情");
                }
            }
        });
        binding.recyclerView.setAdapter(planAdapter);
        // 12dp converted to pixels goes in the last decoration value.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DisplayTextUtils.dpToPx(12)));
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is off because initData requests only pageNum 1 and the observer replaces
        // rather than appends.
        binding.refreshLayout.setEnableLoadMore(false);

    }
    @Override
    public void initData() {
        // Reset before the request so onResume and setUserVisibleHint cannot trigger another load
        // until this one returns.
        dataLoaded = false;
        // The spinner is stopped as soon as a load starts rather than when data arrives, because
        // the observer never touches it.
        binding.refreshLayout.setRefreshing(false);
        HashMap<String, Object> param = new HashMap<>();
        // Sends a single request with pageNum 1 and everyPage 1000.
        param.put("everyPage", 1000);
        param.put("pageNum",1);

        // Mode 11 adds cardNumber and healthTestCode "tj", mode 21 adds cardNumber and a
        // null-valued status entry, and mode 22 adds cardNumber and userPlanStatus "2".
        switch (type){
            case 11:{//体检计划
                param.put("cardNumber",cardNumber);
                param.put("healthTestCode", "tj");
                viewModel.loadHealthPlans(param);
            }
            break;
            case 21:{//健康计划
                param.put("cardNumber",cardNumber);
                param.put("userPlanStatus ", null);
                viewModel.loadHealthPlans(param);
            }
            break;
            case 22:{//已结束
                param.put("cardNumber",cardNumber);
                param.put("userPlanStatus", "2");
                viewModel.loadHealthPlans(param);
            }
            break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_assess;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on returning to a visible tab whose first load has finished; before any result
        // arrives it does nothing.
        if (userVisible && dataLoaded) {
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // After a finished load, swiping away passes false and does not reload; swiping back
        // passes true with dataLoaded true, so initData runs and dataLoaded drops to false until
        // the new result.
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser && dataLoaded) {
            initData();
        }
    }

    @Override
    public Class getViewModelClass() {
        return HealthFileViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * Stores the type and card id under "type" and "cardId", the keys initView reads.
     */
    public static HealthPlanFragment newInstance(int type,String cardId) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("cardId",cardId);

        HealthPlanFragment fragment = new HealthPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public int getFooterType() {
        return 0;
    }
}
