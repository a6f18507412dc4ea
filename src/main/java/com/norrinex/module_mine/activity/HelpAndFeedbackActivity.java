/*
 * Shows a list of common questions fetched through MineViewModel, plus two entry points: one opens
 * FeedbackActivity and one offers hospital phone lines in a picker dialog. initListeners asks the
 * view model to load the question list and a dictionary, and initData observes both results.
 * Questions refill problemList, which the adapter created in initView displays. A non-empty
 * dictionary list is saved to SpUtils under "key_yjfk". Tapping a question opens a web page
 * through the "/consultation/WebTaskActivity" route when a stored H5 base address exists.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import c.c.k.storage.SpUtils;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.dialog.GenderDialog;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.binding2.RecyclerTextPairBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.CommonProblemBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.ToWebParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpAndFeedbackActivity extends BaseMvvmActivity<RecyclerTextPairBinding, MineViewModel> {

    /**
     * Built once in initView over problemList; the null check keeps a second initView call from
     * replacing the adapter and its click listener.
     */
    public BaseListAdapter<CommonProblemBean.DataListBean> problemAdapter;
    /**
     * Handed to the adapter; the question observer clears and refills this same list instead of
     * assigning a new one, then notifies the adapter.
     */
    public List<CommonProblemBean.DataListBean> problemList = new ArrayList<>();
    /**
     * Created on the first phone-entry tap and reused afterwards, so its items and listener are
     * set only once.
     */
    public GenderDialog callDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_feedback;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        if (problemAdapter == null) {
            problemAdapter = new BaseListAdapter<CommonProblemBean.DataListBean>(getActivityContext(), problemList, R.layout.item_help_feedback) {
                @Override
                public void bindItem(CommonViewHolder holder, CommonProblemBean.DataListBean item, int position) {
                    TextView title = holder.itemView.findViewById(R.id.tv_title);
                    title.setText(item.getTitle());
                }
            };

            // The detail URL is the stored base address plus "helpDetail", with the logged-in
            // user's token and the item's problem id as query parameters; with no stored base
            // address only a toast is shown.
            problemAdapter.setOnItemClickListener((item, position) -> {
                //常见问题
                String h5Ip = SpUtils.getString(getActivityContext(), "h5_action_ip");
                if (!h5Ip.isEmpty()) {
                    LoginBean user = (LoginBean) SpUtils.getSerializable(getActivityContext(), "user_info");
                    String url = h5Ip + "helpDetail?token=" + user.getToken() + "&problemId=" + item.getProblemId();
                    ToWebParam param = new ToWebParam("问题详情", url);
                    ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", param).navigation();
                } else {
                    ToastUtil.showCustomToast("暂无详情");
                }

            });
            binding.recyclerView.setAdapter(problemAdapter);
        }
        // Runs on every initView call, including when the adapter already existed.
        problemAdapter.setItems(problemList);


        binding.titleView.setOnClickListener(v -> {
            //意见反馈
            openActivity(FeedbackActivity.class, null);
        });
        binding.subtitleView.setOnClickListener(v -> {
            //拨打咨询电话
            if (callDialog == null) {
                callDialog = new GenderDialog();
                ArrayList<SelectBean> items = new ArrayList<>();
                // Each entry's last argument is its tag, which the listener appends to "tel:" to
                // build the dial URI.
                items.add(new SelectBean("急救中心 120（000—12345678）", "1", false, "000-12345678"));
                items.add(new SelectBean("医院总机 000-87654321", "2", false, "000-87654321"));
                callDialog.setItems(items);
                callDialog.setListener(item -> {
                    // ACTION_DIAL opens a dialer prefilled with the number instead of placing the
                    // call. resolveActivity returns null when no installed app handles it; that
                    // case shows a toast so startActivity is never called without a target.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTag()));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        ToastUtil.showCustomToast("未找到拨号应用！");
                    }
                });
            }
            callDialog.show(getSupportFragmentManager(), "call");
        });

    }


    @Override
    public void initListeners() {
        super.initListeners();
        // Requests only page 1 with 500 items per page and type "1", so at most 500 questions are
        // requested; this screen has no load-more.
        Map<String, String> params = new HashMap<>();
        params.put("everyPage", "500");
        params.put("title", "");
        params.put("type", "1");
        params.put("pageNum", "1");
        viewModel.loadCommonProblems(params);
        // The dictionary result is not shown on this screen; initData only stores it under
        // "key_yjfk".
        viewModel.loadCommonDict("hzdyjfkzd");//意见反馈
    }

    @Override
    public void initData() {
        viewModel.getCommonDict().observe(this, dicts -> {
            // Stored only when the list has at least one entry, so an empty or null result leaves
            // any earlier saved list in place.
            if (dicts != null && dicts.getDataList() != null && dicts.getDataList().size() > 0) {
                SpUtils.putList(getActivityContext(), "key_yjfk", dicts.getDataList());
            }
        });

        viewModel.getCommonProblem().observe(this, list -> {
            problemList.clear();
            // A null response or null data list leaves problemList empty, and the notify call
            // still runs, so the list also clears on screen.
            if (list != null && list.getDataList() != null) {
                problemList.addAll(list.getDataList());
            }
            problemAdapter.notifyDataSetChanged();
        });

        viewModel.getOperateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                }
            }
        });
    }

    @Override
    public String getTitleString() {
        return "帮助与反馈";
    }


}
