/*
 * Shows the signed-in user's family members in a list; each row gives the name, ID number, age and
 * gender, plus an authentication badge. onResume clears the list and asks FamilyViewModel for a
 * first page of 10, and the observer in initData appends the result and switches between the list
 * and the empty view. Tapping a row opens the member's details, tapping an unauthenticated badge
 * opens the authentication screen, and the data-bound AddFamilyClickHandler opens the add screen.
 */
package com.norrinex.module_mine.activity;

import com.norrinex.patient2qbj.R;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import app.binding2.FamilyListBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.FamilyViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UserFamilyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by path alone.
 */
@Route(path = "/mine/MyFamilyListActivity")
public class MyFamilyListActivity extends BaseMvvmActivity<FamilyListBinding, FamilyViewModel> {

    /**
     * The adapter's backing list; the observer appends to it, so onResume clears it before each
     * load.
     */
    public List<UserFamilyBean.DataListBean> familyList = new ArrayList<>();
    /**
     * Reset to 1 in onResume right before each request, so every request asks for the first page.
     */
    public int pageNum = 1;

    @Override
    public String getTitleString() {
        return "我的家庭";
    }

    @Override
    public Class<FamilyViewModel> getViewModelClass() {
        return FamilyViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        viewModel.getFamilyList().observe(this, new Observer<List<UserFamilyBean.DataListBean>>() {
            @Override
            public void onChanged(List<UserFamilyBean.DataListBean> dataList) {
                // Appends rather than replaces, so duplicates are avoided only because onResume
                // clears familyList before each request.
                familyList.addAll(dataList);
                binding.list.getAdapter().notifyDataSetChanged();
                binding.list.setVisibility(familyList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.emptyView.setVisibility(familyList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        RecyclerView recyclerView = binding.list;
        // Raw BaseListAdapter over familyList; bindItem fills one row from one DataListBean.
        BaseListAdapter adapter = new BaseListAdapter<UserFamilyBean.DataListBean>(MyFamilyListActivity.this,
                familyList, R.layout.item_family_list_mine) {
            @Override
            public void bindItem(CommonViewHolder holder, UserFamilyBean.DataListBean item, int position) {

                TextView typeView = (TextView) holder.findView(R.id.tv_type);

                holder.setText2(R.id.tv_name, item.getRealName());
                holder.setText2(R.id.tv_card_no, "身份证号 " + item.getIdNo());
                // Gender code 1 shows 男 and any other value shows 女, after the age, so age 34 with
                // gender 1 gives "34岁/男".
                if (item.getGender() == 1) {
                    holder.setText2(R.id.tv_age_gender, item.getAge() + "岁/男");
                } else {
                    holder.setText2(R.id.tv_age_gender, item.getAge() + "岁/女");
                }
                // Authentication 1 gives the 已认证 badge in blue, and any other value gives the 未认证
                // badge in red.
                if (item.getAuthentication() == 1) {
                    typeView.setText("已认证");
                    typeView.setTextColor(Color.parseColor("#4080FF"));
                    typeView.setBackgroundResource(R.drawable.select_blue_line_3dp_bg);
                } else {
                    typeView.setText("未认证");
                    typeView.setTextColor(Color.parseColor("#FF3A3A"));
                    typeView.setBackgroundResource(R.drawable.select_red_line_3dp_bg);
                }
                // The badge's own text decides the action, so it must match the labels set just
                // above. 未认证 routes to FamilyAuthenticationActivity with the member's name and ID
                // number; any other label is only shown as a toast.
                typeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = typeView.getText().toString();
                        if ("未认证".equals(type)) {
                            ARouter.getInstance().build("/mine/FamilyAuthenticationActivity").
                                    withString("NAME", item.getRealName()).
                                    withString("id", item.getIdNo()).navigation();
                        } else {
                            ToastUtil.showCustomToast(type);
                        }
                    }
                });

            }
        };


        // A row tap passes the whole item as the serializable "content" extra to
        // FamilyDetailsActivity.
        adapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<UserFamilyBean.DataListBean>) (item, position) ->
                ARouter.getInstance().build("/mine/FamilyDetailsActivity").
                        withSerializable("content", item).navigation());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_family_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from the add, detail or
        // authentication screens. The adapter is told about the clear at once, so it does not keep
        // showing old rows while the request runs, and the stored login user must exist.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        pageNum = 1;
        familyList.clear();
        binding.list.getAdapter().notifyDataSetChanged();
        viewModel.loadFamilyList(loginBean.getAppUserId(), pageNum, 10);
    }

    /**
     * Handler exposed to the layout through data binding; ClickGuard.isFastClick drops rapid
     * repeat taps, and only the bt_add view navigates.
     */
    public class AddFamilyClickHandler {
        public void onAddClick(View view) {
            if (ClickGuard.isFastClick()) return;
            if (view.getId() == R.id.bt_add) {
                ARouter.getInstance().build("/mine/AddFamilyActivity").navigation();
            }
        }
    }

    @Override
    public void afterInitView() {
        // Hands the add handler to the layout binding so the bt_add button can reach onAddClick.
        binding.setClickHandler(new AddFamilyClickHandler());
    }
}
