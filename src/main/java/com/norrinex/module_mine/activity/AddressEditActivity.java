/*
 * Edits an existing delivery address passed in by the caller and can also delete it, both through
 * SettingViewModel. initView reads the address from the launch extras and fills the form and the
 * region fields from it. It also caps the detail text at 50 characters and sets up the same region
 * picker as the add page, whose selection overwrites those region fields. afterInitView wires the
 * default switch, the region row, the delete button and the save button. initData observes
 * separate delete and save results, and each success returns RESULT_OK and leaves the page.
 */
package com.norrinex.module_mine.activity;

import com.norrinex.patient2qbj.R;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ToastUtil;
import app.core.common.widget.CityPicker;
import com.app.common.dialog.ConfirmDialog;
import app.binding2.ActivityAddressEditBinding;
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

@Route(path = "/mine/AddressEditActivity")
public class AddressEditActivity extends BaseMvvmActivity<ActivityAddressEditBinding, SettingViewModel> {

  /**
   * 地址选择器
   */
  private CityPicker cityPicker = new CityPicker();

  @Override
  public void initData() {
    // Delete outcome. True returns RESULT_OK with no data and finishes; false shows a toast and
    // keeps the page open.
    viewModel.getOperationResult().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
          ToastUtil.showCustomToast("删除成功");
          // 删除成功后关闭本页面
          setResult(RESULT_OK);
          finish();
        } else {
          ToastUtil.showCustomToast("删除失败");
        }
      }
    });

    // Save outcome. On true, the caller gets back selectedAddress, the object as it was received
    // at launch. The edited values went to the view model in the param and are not copied into
    // this object.
    viewModel.getAddressSaved().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
          ToastUtil.showCustomToast("保存成功");
          // 保存成功后把传入的地址对象返回
          Intent intent = getIntent();
          intent.putExtra("address_sel_edit", selectedAddress);
          setResult(RESULT_OK, intent);
          finishActivity();
        } else {
          ToastUtil.showCustomToast("保存失败");
        }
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
    userInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");
    // getExtras() is dereferenced directly, so the launching intent must carry a Serializable
    // address under "address_sel_edit".
    selectedAddress = (AddressListBean.DataListBean) getIntent().getExtras().getSerializable("address_sel_edit");
    binding.etName.setText(selectedAddress.getReceiverRealName());
    binding.etPhone.setText(selectedAddress.getMobile());
    binding.etAddress.setText(selectedAddress.getDetailAddress());
    binding.tvAddress.setText(selectedAddress.getProvinceName() + selectedAddress.getCityName() + selectedAddress.getCountyName());
    // A default address shows the switch selected and disabled. A disabled view gets no clicks, so
    // the toggle listener cannot clear it, and saving always sends isDefault 1 for such an
    // address.
    if (selectedAddress.getIsDefault() == 1) {
      binding.swDefault.setSelected(true);
      binding.swDefault.setEnabled(false);
    } else {
      binding.swDefault.setSelected(false);
      binding.swDefault.setEnabled(true);
    }
    // The prefilled detail text was set before this watcher was attached, so a stored value longer
    // than 50 characters is cut only when the user next edits the field.
    binding.etAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing a 51st character shows the toast and keeps the first 50. The setText
        // below triggers this watcher again with exactly 50 characters, so the branch is not
        // entered a second time.
        if (!TextUtils.isEmpty(s) && s.toString().length() > 50) {
          ToastUtil.showCustomToast("详细地址最多50个字");
          binding.etAddress.setText(s.toString().substring(0, 50));
          binding.etAddress.setSelection(s.toString().substring(0, 50).length());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Seeded from the stored address so that saving without opening the picker sends the existing
    // region; a picker selection overwrites all six fields.
    cityName = selectedAddress.getCityName();
    cityCode = selectedAddress.getCityCode();
    provinceName = selectedAddress.getProvinceName();
    // The stored province code also goes through substring(0, 3) on save, so it must have at least
    // three characters.
    provinceCode = selectedAddress.getProvinceCode();
    countyName = selectedAddress.getCountyName();
    countyCode = selectedAddress.getCountyCode();
    cityPicker.init(AddressEditActivity.this);
    // The picker opens on the fixed default region from this config, not on the region of the
    // address being edited.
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
        // Same handling as the add page: the label joins the three names with no separator, and
        // the ids become the codes that are sent on save.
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
    binding.swDefault.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Flips the selected flag that the save handler turns into isDefault 1 or 0.
        view.setSelected(!view.isSelected());
      }
    });

    binding.llSelectAddress.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        cityPicker.showCityPicker();
      }
    });

    binding.tvToRemove.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // 删除收货地址 提示对话框
        ConfirmDialog.Builder confirmDialog = new ConfirmDialog.Builder();
        // The default address cannot be deleted from here. This dialog only shows a message with a
        // confirm button, and both callbacks are empty, so no delete request is made on this path.
        if (selectedAddress.getIsDefault() == 1) {
          confirmDialog.setPositiveText("确定");
          confirmDialog.setContent("默认地址不可删除\n若要删除先取消默认地址");
          ConfirmDialog dialog = confirmDialog.build();
          dialog.setListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onCancel(View view) {

            }

            @Override
            public void onConfirm(View view) {

            }
          });
          dialog.show(getSupportFragmentManager(), "deleteAddress");
        } else {
          // For a non-default address, confirming calls deleteAddress with the stored id. The
          // outcome arrives through the operation-result observer set up in initData.
          confirmDialog.setNegativeText("取消");
          confirmDialog.setPositiveText("确定");
          confirmDialog.setContent("确认要删除收货地址么?");
          ConfirmDialog dialog = confirmDialog.build();
          dialog.setListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onCancel(View view) {

            }
            @Override
            public void onConfirm(View view) {
              // 调用删除接口
              viewModel.deleteAddress(selectedAddress.getAddressId());
            }
          });
          dialog.show(getSupportFragmentManager(), "deleteAddress");
        }
      }
    });
    binding.toAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // 修改收货地址
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String address = binding.tvAddress.getText().toString().trim();
        String detailAddress = binding.etAddress.getText().toString().trim();
        if (name.isEmpty()) {
          ToastUtil.showCustomToast("请输入姓名");
          return;
        }
        // Only the trimmed length counts: exactly 11 characters pass, whatever they are.
        if (phone.length() != 11) {
          ToastUtil.showCustomToast("请输入正确的电话号码");
          return;
        }
        if (address.isEmpty()) {
          ToastUtil.showCustomToast("请输入所在地区");
          return;
        }
        if (detailAddress.isEmpty()) {
          ToastUtil.showCustomToast("请输入详细地址");
          return;
        }
        AddressAddOrEditParam param = new AddressAddOrEditParam();
        // Unlike the add page, the param carries the existing address id; the other fields are
        // filled the same way from the form and the region fields.
        param.setAddressId(selectedAddress.getAddressId());
        param.setAppUserId(Integer.parseInt(userInfo.getAppUserId()));
        param.setCityCode(cityCode);
        param.setCityName(cityName);
        param.setProvinceCode(provinceCode.substring(0, 3));
        param.setProvinceName(provinceName);
        param.setCountyName(countyName);
        param.setCountyCode(countyCode);
        param.setDetailAddress(detailAddress);
        param.setReceiverRealName(name);
        param.setMobile(phone);
        // Read from the selected state; for a default address the switch stays selected, so this
        // always yields 1.
        if (binding.swDefault.isSelected()) {
          param.setIsDefault(1);
        } else {
          param.setIsDefault(0);
        }
        viewModel.saveAddress(param);
      }
    });
  }

  /**
   * Set once in initView. It is read by the delete dialog, the delete call, the save param and the
   * save-result handler.
   */
  private AddressListBean.DataListBean selectedAddress;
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
    return R.layout.activity_address_edit;
  }

  @Override
  public String getTitleString() {
    return "编辑收货地址";
  }
}
