/*
 * Shows a form for creating a delivery address and submits it through the shared SettingViewModel.
 * initView loads the stored login record, caps the detail-address field at 50 characters and sets
 * up a three-level region picker. The picker's selection fills both the region label and the
 * province, city and county name and code fields. afterInitView wires the region row, the default
 * switch and the submit button, which validates the inputs and builds an AddressAddOrEditParam.
 * initData observes the save result; on success it returns RESULT_OK to the caller and closes the
 * page.
 */
package com.norrinex.module_mine.activity;

import com.norrinex.patient2qbj.R;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.ToastUtil;
import app.core.common.widget.CityPicker;
import app.binding2.AddressEditBinding;
import mine.viewmodel.MineViewModelFactory;
import c.c.k.storage.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.SettingViewModel;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.AddressAddOrEditParam;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

@Route(path = "/mine/AddressAddActivity")
public class AddressAddActivity extends BaseMvvmActivity<AddressEditBinding, SettingViewModel> {
  /**
   * 地址选择器
   */
  private CityPicker cityPicker = new CityPicker();
  @Override
  public void initData() {
    // Handles each save result from the view model. True resets the default switch and puts the
    // result under "address_sel_edit" on this activity's own launch intent before finishing. False
    // only shows a failure toast and leaves the form filled in, so the user can submit again.
    viewModel.getAddressSaved().observe(AddressAddActivity.this, aBoolean -> {
      if (aBoolean) {
        ToastUtil.showCustomToast("添加成功");
        binding.swDefault.setClickable(true);
        binding.swDefault.setSelected(false);
        // 添加成功后返回一个空的地址对象并关闭页面
        Intent intent = getIntent();
        intent.putExtra("address_sel_edit", new AddressListBean.DataListBean());
        setResult(RESULT_OK, intent);
        finish();
      } else {
        ToastUtil.showCustomToast("添加失败");
      }
    });
  }

  @Override
  public Class getViewModelClass() {
    return SettingViewModel.class;
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return MineViewModelFactory.getInstance(getApplication());
  }

  @Override
  public void initView() {
    ImmersionBar statusBarHelper = ImmersionBar.with(this);
    statusBarHelper.statusBarDarkFont(true);
    statusBarHelper.titleBar(R.id.toolbar);
    statusBarHelper.init();
    // Read once here. The submit handler parses its app user id with Integer.parseInt, so the
    // stored record must exist and hold a numeric id.
    userInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");
    // This watcher and the phone watcher below do nothing in any callback; name and phone are
    // checked only when the user submits.
    binding.etName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    binding.etPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    cityPicker.init(AddressAddActivity.this);
    binding.etAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: pasting text that makes the field 53 characters long shows the toast, keeps the
        // first 50 characters and puts the cursor at position 50.
        if (!TextUtils.isEmpty(s) && s.toString().length() > 50) {
          ToastUtil.showCustomToast("详细地址最多50个字");
          // setText fires this watcher again, but the new text is exactly 50 characters long, so
          // the nested call skips this branch and the text is not cut twice.
          binding.etAddress.setText(s.toString().substring(0, 50));
          binding.etAddress.setSelection(s.toString().substring(0, 50).length());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    CityConfig cityConfig = new CityConfig.Builder()
            .title("选择省市区")//标题
            .titleTextSize(18)//标题文字大小
            .titleTextColor(null)//标题文字颜色
            .titleBackgroundColor(null)//标题栏背景色
            .confirTextColor(null)//确定按钮文字颜色
            .confirmText("确定")//确定按钮文字
            .cancelTextColor(null)//取消按钮文字颜色
            .cancelText("取消")//取消按钮文字
            .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示省市区三级
            .showBackground(true)//是否显示半透明背景
            .visibleItemsCount(5)//显示item的个数
            .province("四川省")//默认显示的省份
            .city("成都市")//默认显示省份下面的城市
            .district("青白江区")//默认显示省市下面的区县数据
            .provinceCyclic(false)//省份滚轮是否可以循环滚动
            .cityCyclic(false)//城市滚轮是否可以循环滚动
            .districtCyclic(false)//区县滚轮是否循环滚动
            .setCustomItemLayout(R.layout.by_default_item_city)//自定义item的布局
            .setCustomItemTextViewId(R.id.bj_default_item_city_name_tv)//自定义item的id
            .drawShadows(true)//滚轮显示模糊效果
            .setLineColor("#E8E9EF")
            .setLineHeigh(2)
            .setShowGAT(false)
            .build();
    cityPicker.setConfig(cityConfig);
    cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
      @Override public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        // The names are joined with no separator, e.g. 四川省 + 成都市 + 青白江区 gives 四川省成都市青白江区. The
        // label is only for display; the submit handler sends the name and id fields set below.
        binding.tvAddress.setText(province.getName()+city.getName()+district.getName());
        provinceName = province.getName();
        provinceCode = province.getId();
        cityName = city.getName();
        cityCode = city.getId();
        countyName = district.getName();
        countyCode = district.getId();
      }

      @Override
      public void onCancel() {

      }
    });
  }

  @Override
  public void afterInitView() {
    super.afterInitView();
    binding.llSelectAddress.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Hides the soft keyboard opened by an input field so it does not stay over the picker.
        CommonUtils.hideKeyboard(AddressAddActivity.this, binding.llSelectAddress);
        cityPicker.showCityPicker();
      }
    });

    binding.toAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // 添加收货地址
        if (ClickGuard.isFastClick()) {
          return;
        }
        // The checks run in the order name, phone, region, detail address. The first one that
        // fails shows its toast and stops, so the user sees one message at a time.
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String address = binding.tvAddress.getText().toString().trim();
        String detailAddress = binding.etAddress.getText().toString().trim();
        if (name.isEmpty()) {
          ToastUtil.showCustomToast("请输入姓名");
          return;
        }
        // Only the trimmed length is checked; for example, 10 or 12 characters are rejected, and
        // any 11 characters pass.
        if (phone.length() != 11) {
          ToastUtil.showCustomToast("请输入正确的电话号码");
          return;
        }
        // Within this class the region label is written only by the picker listener, which sets
        // the name and code fields in the same call.
        if (address.isEmpty()) {
          ToastUtil.showCustomToast("请输入所在地区");
          return;
        }
        if (detailAddress.isEmpty()) {
          ToastUtil.showCustomToast("请输入详细地址");
          return;
        }
        AddressAddOrEditParam param = new AddressAddOrEditParam();
        param.setAppUserId(Integer.parseInt(userInfo.getAppUserId()));
        param.setCityCode(cityCode);
        param.setCityName(cityName);
        // Only the first three characters of the picker's province id are sent, so the id must
        // have at least three characters or substring throws.
        param.setProvinceCode(provinceCode.substring(0, 3));
        param.setProvinceName(provinceName);
        param.setCountyName(countyName);
        param.setCountyCode(countyCode);
        param.setDetailAddress(detailAddress);
        param.setReceiverRealName(name);
        param.setMobile(phone);
        // The switch's selected state, not a checked state, carries the choice: 1 marks the
        // address as default and 0 does not.
        if (binding.swDefault.isSelected()) {
          param.setIsDefault(1);
        } else {
          param.setIsDefault(0);
        }
        viewModel.saveAddress(param);
      }
    });

    binding.swDefault.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Flips the selected flag that the submit handler reads; nothing is sent until the user
        // submits.
        view.setSelected(!view.isSelected());
      }
    });
  }

  /**
   * Hold the names and ids from the last picker selection; they stay null until the user makes a
   * selection, and only the submit handler reads them.
   */
  private String provinceName;
  private String provinceCode;
  private String cityName;
  private String cityCode;
  private String countyName;
  private String countyCode;
  private LoginBean userInfo;

  @Override
  public int getVariableId() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_address_add;
  }

  @Override
  public String getTitleString() {
    return "新建收货地址";
  }
}
