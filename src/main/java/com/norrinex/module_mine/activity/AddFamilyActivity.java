/*
 * Screen that collects a new family member's details and submits them through FamilyViewModel.
 * initListeners requests a relation dictionary, and initData observes three view-model streams:
 * the dictionary fills relationList, an ID lookup fills age and gender, and the save result either
 * closes the screen or opens the authentication prompt. afterInitView binds ClickHandler and a
 * watcher that starts the ID lookup once 18 characters are typed. Saving needs that lookup's
 * result, so the watcher must have fired for the current ID before the save button can succeed.
 */
package com.norrinex.module_mine.activity;

import android.text.Editable;
import io.reactivex.Flowable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.app.common.dialog.ConfirmDialog;
import app.core.common.widget.CityPicker;
import com.app.common.dialog.RelationDialog;
import app.util.ClickGuard;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.binding2.AddFamilyBaseBinding;
import mine.viewmodel.MineViewModelFactory;
import c.c.k.storage.SpUtils;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.FamilyViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/AddFamilyActivity")
public class AddFamilyActivity extends BaseMvvmActivity<AddFamilyBaseBinding, FamilyViewModel> {
    /**
     * Each dictionary response appends to this list, which feeds RelationDialog; while it is
     * empty, the relation picker only shows a toast.
     */
    public List<SelectBean> relationList = new ArrayList<>();
    /**
     * Set only by the relation dialog's select listener, so it stays null if the user saves
     * without picking a relation.
     */
    public String relationCode;
    public CityPicker cityPicker = new CityPicker();
    public int memberType = 2;
    /**
     * Built in initView; the save observer in initData shows it when saving reports false.
     */
    public ConfirmDialog authDialog;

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
        return R.layout.activity_add_family;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "新增家人";
    }

    @Override
    public void initData() {
        // Each dictionary entry becomes a SelectBean of its display name and code.
        // Flowable.fromIterable with no scheduler emits synchronously, so every entry is added
        // before dispose runs.
        viewModel.getCommonDict().observe(this, response->{
            if (response != null){
                Flowable.fromIterable(response.getDataList())
                        .subscribe(bean -> relationList.add(new SelectBean(bean.getDictName(), bean.getDictCode())))
                        .dispose();
            }
        });

        viewModel.getIdNoDictState().observe(this, bean->{
           if (bean != null){
               // Age is shown as plain text; the gender string is parsed to an int before
               // formatting, so a non-numeric value throws NumberFormatException.
               binding.ageText.setText(bean.getAge()+"");
               binding.genderText.setText(TextFormatter.genderText(Integer.parseInt(bean.getGender())));
           }
        });

        // A false result means the member was not saved; the dialog then offers to go to real-name
        // authentication or to leave the screen.
        viewModel.getFamilySaved().observe(this, isSaved->{
            if (isSaved){
                ToastUtil.showCustomToast("新增成功");
                finish();
            }else {
                authDialog.show(getSupportFragmentManager(),"");
            }
        });
    }

    @Override
    public void initView() {
        // Uses dark status-bar icons and offsets the toolbar so it sits below the status bar.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        cityPicker.init(this);
        // Three-level province/city/district wheel, opening at 四川省/成都市/青白江区, with non-cycling
        // wheels and five visible rows.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择省市区")
                .titleTextSize(18)
                .titleTextColor(null)
                .titleBackgroundColor(null)
                .confirTextColor(null)
                .confirmText("确定")
                .cancelTextColor(null)
                .cancelText("取消")
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(5)
                .province("四川省")
                .city("成都市")
                .district("青白江区")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCustomItemLayout(R.layout.by_default_item_city)
                .setCustomItemTextViewId(R.id.bj_default_item_city_name_tv)
                .drawShadows(true)
                .setLineColor("#E8E9EF")
                .setLineHeigh(2)
                .setShowGAT(false)
                .build();
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The three names are joined with no separator, e.g. 四川省 + 成都市 + 青白江区 gives
                // 四川省成都市青白江区, which is later sent as the address.
                binding.addressText.setText(province.getName()+city.getName()+district.getName());
            }

            @Override
            public void onCancel() {

            }
        });

        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setCancelText("取消");
        builder.setConfirmText("前往认证");
        builder.setContent("\n家庭成员需进行实名认证\n请前往实名认证页面进行校验\n");
        authDialog = builder.build();
        // Cancel closes the screen without saving. Confirm passes the trimmed name under "NAME"
        // and the ID under "id" to the authentication screen, then closes this one.
        authDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onCancel(View view) {
               finish();
            }

            @Override
            public void onConfirm(View view) {
                String name = binding.nameInput.getText().toString().trim();
                String id = binding.idNumberInput.getText().toString().trim();
                ARouter.getInstance()
                        .build("/mine/FamilyAuthenticationActivity")
                        .withString("NAME", name)
                        .withString("id", id)
                        .navigation();
                finish();
            }
        });

    }

    @Override
    public void initListeners() {
        // Fetches the "jtgx" dictionary whose entries the initData observer turns into
        // relationList.
        viewModel.loadCommonDict("jtgx");
    }

    @Override
    public void afterInitView() {
        binding.setHandler(new ClickHandler());

        // An 18-character ID number is complete; look up its details
        binding.idNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 18 triggers a lookup. Any edit that leaves the text at
                // 18 characters looks it up again; shorter or longer input triggers none.
                if (s.length() == 18){
                    viewModel.loadIdNoDict(s.toString());
                }
            }
        });
    }

    public class ClickHandler {

        public void onClick(View view) {
            // Taps that ClickGuard reports as too fast are dropped, so a double tap cannot open
            // two dialogs or send two saves.
            if (ClickGuard.isFastClick()) {
                return;
            }

            int id = view.getId();
            if (id == R.id.tv_family_relations) {// 选择家庭关系
                // Empty if the dictionary has not arrived yet or had no entries.
                if (relationList.size() == 0) {
                    ToastUtil.showCustomToast("暂无家庭关系可选");
                    return;
                }

                RelationDialog relationDialog = new RelationDialog(relationList);
                relationDialog.setTitle("选择家庭关系");
                relationDialog.setConfirmText("确定");
                // The chosen item's text is shown, and its code is kept in relationCode for the
                // save request.
                relationDialog.setOnSelectListener(item->{
                    binding.relationText.setText(item.getContent());
                    relationCode = item.getCode();
                });
                relationDialog.show(getSupportFragmentManager(), "");
            } else if (id == R.id.tv_address) {// 选择省市区
                cityPicker.showCityPicker();
            } else if (id == R.id.bt_save) {// 保存数据
                // All four inputs are trimmed, so a name of only spaces counts as empty.
                String name = binding.nameInput.getText().toString().trim();
                String id_ = binding.idNumberInput.getText().toString().trim();
                String mobile = binding.mobileInput.getText().toString().trim();
                String address = binding.addressText.getText().toString().trim();

                if (name.isEmpty()){
                    ToastUtil.showCustomToast("请输入真实姓名");
                    return;
                }
                if (id_.isEmpty()){
                    ToastUtil.showCustomToast("请输入身份证号");
                    return;
                }
                // Must be exactly 18 characters, the same length that triggers the lookup in
                // afterInitView.
                if (id_.length() != 18){
                    ToastUtil.showCustomToast("请输入完整的身份证号");
                    return;
                }

                // Saving needs the lookup result, which is also passed as the last argument of
                // saveFamily. Typing 18 characters starts the lookup, but this check still stops
                // the save if no result is held.
                if (viewModel.getIdNoDict() == null){
                    ToastUtil.showCustomToast("请输入真实信息");
                    return;
                }

                // The current account's user id comes from the LoginBean stored in preferences
                // under "user_info".
                LoginBean user = (LoginBean) SpUtils.getSerializable(AddFamilyActivity.this, "user_info");
                // Mobile and address are not validated and may be empty. relationCode may be null,
                // and memberType is passed as its initial value of 2.
                viewModel.saveFamily(address,
                        user.getAppUserId(),
                        memberType,
                        id_,
                        relationCode,
                        mobile,
                        "1",
                        name,
                        viewModel.getIdNoDict());
            }
        }
    }
}
