/*
 * Shows one family member passed in through the "content" intent extra, lets the user edit the
 * member's address and mobile number, and saves or deletes the member through FamilyViewModel.
 * initListeners fills the views from that member and asks the view model for the member's medical
 * cards. initData observes those cards and feeds them to the card adapter built in initView.
 * ClickHandler is bound to the layout as its proxy in afterInitView and sends taps to the city
 * picker, the authentication screen, the delete dialog or the save call. The delete and save
 * observers close the screen when they report true, and onActivityResult switches the
 * authentication badge after the authentication screen returns.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ToastUtil;
import app.util.ClickGuard;
import app.util.TextFormatter;
import com.app.common.dialog.ConfirmDialog;
import app.core.common.widget.CityPicker;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.FamilyDetailsBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.FamilyViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.UserFamilyBean;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/FamilyDetailsActivity")
public class FamilyDetailsActivity extends BaseMvvmActivity<FamilyDetailsBinding, FamilyViewModel> {
    /**
     * Member shown on this screen, read from the intent in initListeners; the save branch writes
     * the edited address and phone into this same object before passing it to bindFamily.
     */
    private UserFamilyBean.DataListBean familyBean;

    /**
     * Province/city/district wheel; its selection is written into tvMemberRole, and the save
     * branch reads that text back as the address.
     */
    private CityPicker cityPicker = new CityPicker();
    /**
     * Backing list handed to the card adapter; the observer refills it in place so the adapter
     * keeps the same list reference.
     */
    private List<MedicalCardBean> cardList = new ArrayList<>();

    @Override
    public void initData() {
        // Each emission replaces the whole card list and toggles the list's visibility, e.g. zero
        // cards gives GONE, one or more gives VISIBLE.
        viewModel.getMedicalCardList().observe(this, medicalCardList->{
            cardList.clear();
            cardList.addAll(medicalCardList);
            binding.rvList.getAdapter().notifyDataSetChanged();
            if(cardList.size() == 0){
                binding.rvList.setVisibility(View.GONE);
            }else {
                binding.rvList.setVisibility(View.VISIBLE);
            }
        });
        // The delete and save observers react only to true; a false emission leaves the screen
        // open and shows nothing.
        viewModel.getDeleteState().observe(this, deleteState->{
            if(deleteState){
                ToastUtil.showCustomToast("删除成功");
                finish();
            }
        });
        viewModel.getBindState().observe(this, bindState->{
            if(bindState){
                ToastUtil.showCustomToast("保存成功");
                finish();
            }
        });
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
    public int getLayoutId() {
        return R.layout.activity_family_details;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "家人信息";
    }

    @Override
    public void initView() {
        // Dark status bar icons, with the toolbar padded to sit below the status bar.
        ImmersionBar sbh = ImmersionBar.with(this);
        sbh.statusBarDarkFont(true);
        sbh.titleBar(R.id.toolbar);
        sbh.init();

        cityPicker.init(this);
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择省市区")//标题
                .titleTextSize(18)//标题文字大小
                .titleTextColor(null)//标题文字颜色
                .titleBackgroundColor(null)//标题栏背景色
                .confirTextColor(null)//确认按钮文字颜色
                .confirmText("确定")//确认按钮文字
                .cancelTextColor(null)//取消按钮文字色值
                .cancelText("取消")//取消按钮文字
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类，只显示省份一级，显示省市两级还是显示省市区三级
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(5)//显示item的数量
                .province("四川省")//默认显示的省份
                .city("成都市")//默认显示省份下面的地级市
                .district("青白江区")//默认显示地级市下面的区县
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//地级市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .setCustomItemLayout(R.layout.by_default_item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.bj_default_item_city_name_tv)//自定义item布局中，显示城市名称的id
                .drawShadows(true)
                .setLineColor("#E8E9EF")//中间横线的颜色
                .setLineHeigh(2)//中间横线的高度
                .setShowGAT(false)//是否显示港澳台数据
                .build();
        cityPicker.setConfig(cityConfig);//添加设置
//监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The three names are joined with no separator, e.g. "A省" + "B市" + "C区" gives
                // "A省B市C区"; this joined string is what gets saved as the address.
                binding.tvMemberRole.setText(province.getName() + city.getName() + district.getName());
            }

            @Override
            public void onCancel() {

            }
        });

        // Per card: the health label shows only when the health card id is non-empty, the relation
        // tag hides when the relation name is empty, and the default tip is always hidden. Gender
        // 1 picks the male text and background; any other value picks female.
        BaseListAdapter<MedicalCardBean> cardAdapter = new BaseListAdapter<MedicalCardBean>(this, cardList, R.layout.item_card_view_list_mine) {
            @Override
            public void bindItem(CommonViewHolder holder, MedicalCardBean data, int position) {
                ConstraintLayout cardLayout = (ConstraintLayout) holder.findView(R.id.ll_card_item_view);
                TextView tvDefault = (TextView) holder.findView(R.id.tv_default_tip);

                TextView tvHealthLabel = (TextView) holder.findView(R.id.tv_health_label);
                TextView tvType = (TextView) holder.findView(R.id.tv_relation);
                tvHealthLabel.setVisibility(data.getHealthCardId().isEmpty() ? View.GONE : View.VISIBLE);
                holder.setText2(R.id.tv_name, data.getRealName());
                holder.setText2(R.id.tv_no, data.getCardNumber());
                tvType.setText(data.getJtgxName());
                tvType.setVisibility(data.getJtgxName().isEmpty() ? View.GONE : View.VISIBLE);
                tvDefault.setVisibility(View.GONE);
                if (data.getGender() == 1) {
                    holder.setText2(R.id.tv_age_gender, data.getAge() + "岁/男");
                    cardLayout.setBackgroundResource(R.mipmap.attendance_card_male_jpg);
                } else {
                    holder.setText2(R.id.tv_age_gender, data.getAge() + "岁/女");
                    cardLayout.setBackgroundResource(R.mipmap.attendance_card_female_jpg);
                }
            }
        };
        // Tapping a card opens its detail screen, keyed by visitCardId.
        cardAdapter.setOnItemClickListener((data, position) -> {
            ARouter.getInstance().build("/mine/MedicalCardDetailsActivity").withString("visitCardId", data.getVisitCardId())
                    .navigation();
        } );
        binding.rvList.setAdapter(cardAdapter);

    }

    /**
     * Click proxy given to the layout binding; the tapped view's id chooses one action.
     */
    public class ClickHandler
    {

        public void onClick(View view)
        {
            // Taps that ClickGuard reports as too fast are dropped, so a double tap cannot open
            // two dialogs or send two requests.
            if (ClickGuard.isFastClick())
            {
                return;
            }
            if(view.getId() == R.id.tv_address){
                cityPicker.showCityPicker();
            }else if(view.getId() == R.id.tv_type){
                // The branch is chosen from the badge text, not from familyBean's authentication
                // field. Once onActivityResult sets "已认证", this branch no longer opens the
                // authentication screen.
                String auType = binding.tvEdit.getText().toString();
                if("未认证".equals(auType)){
                    // Request code 290 is the value onActivityResult checks to recognise this
                    // screen's result.
                    ARouter.getInstance().build("/mine/FamilyAuthenticationActivity")
                            .withString("NAME",familyBean.getRealName())
                            .withString("id", familyBean.getIdNo())
                            .navigation(FamilyDetailsActivity.this, 290);
                }else {
                    // When the member is already authenticated, the badge text itself is shown as
                    // a toast.
                    ToastUtil.showCustomToast(binding.tvEdit.getText().toString());
                }
            }else if(view.getId() == R.id.tv_del){
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                builder.setTitle("删除成员");
                builder.setCancelText("取消");
                builder.setConfirmText("删除");
                builder.setMessage("是否删除该成员？");
                ConfirmDialog dialog = builder.build();
                dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        // Only the confirm button deletes; the outcome comes back through
                        // getDeleteState.
                        FamilyDetailsActivity.this.viewModel.deleteFamily(familyBean.getFamilyId());
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
                dialog.show(FamilyDetailsActivity.this.getSupportFragmentManager(), "del");
            }else if(view.getId() == R.id.tv_save){
                // Both values are trimmed and written into familyBean, and the whole bean, other
                // fields unchanged, goes to bindFamily; success comes back through getBindState.
                String address = binding.tvMemberRole.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                familyBean.setAddress(address);
                familyBean.setMobile(phone);
                FamilyDetailsActivity.this.viewModel.bindFamily(familyBean);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the badge is updated; familyBean's authentication value
        // stays unchanged.
        if( requestCode == 290){
            if(resultCode == RESULT_OK){
                binding.tvEdit.setText("已认证");
                binding.tvEdit.setBackgroundResource(R.drawable.select_blue_line_3dp_bg);
                binding.tvEdit.setTextColor(Color.parseColor("#4080FF"));
            }
        }
    }

    @Override
    public void initListeners() {
        // The stored login supplies the app user id, which together with the member's ID number
        // selects the medical cards to load.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        familyBean = (UserFamilyBean.DataListBean) getIntent().getSerializableExtra("content");
        // With no "content" extra, the views keep their layout values and no cards are requested.
        if(familyBean != null){
            binding.tvName.setText(familyBean.getRealName());
            // Authentication 1 gives the blue "已认证" badge; any other value gives the red "未认证"
            // badge, the text the tv_type branch tests for.
            if(familyBean.getAuthentication() == 1){
                binding.tvEdit.setText("已认证");
                binding.tvEdit.setBackgroundResource(R.drawable.select_blue_line_3dp_bg);
                binding.tvEdit.setTextColor(Color.parseColor("#4080FF"));
            }else {
                binding.tvEdit.setBackgroundResource(R.drawable.select_red_line_3dp_bg);
                binding.tvEdit.setTextColor(Color.parseColor("#FF3A3A"));
                binding.tvEdit.setText("未认证");
            }
            binding.tvIdNo.setText(familyBean.getIdNo());
            binding.tvAge.setText(familyBean.getAge());
            binding.tvGender.setText(TextFormatter.genderText(familyBean.getGender()));
            binding.tvFamilyRelations.setText(familyBean.getJtgxName());
            binding.tvMemberRole.setText(familyBean.getAddress());
            binding.etPhone.setText(familyBean.getMobile());
            viewModel.loadMedicalCards(loginBean.getAppUserId(), familyBean.getIdNo());
        }
    }


    @Override
    public void afterInitView() {
        // Hands a ClickHandler to the layout binding as its proxy, so onClick receives the tapped
        // view.
        binding.setProxy(new ClickHandler());
    }
}
