/*
 * Shows a department's introduction card: picture, location row, phone row and HTML description.
 * initData loads only when the host is DepartmentInfoActivity. subscribeUi fills the card from the
 * result and prepares the state that initListener's handlers read: the department name is stored
 * as the first row's tag, and the phone list is kept in phones. The first row opens hospital
 * navigation for that name, and the second row opens a dial dialog built from phones.
 */
package app.expense.ui;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.ImageLoader;
import app.base.BaseFragment;
import app.dialog.GenderDialog;
import com.norrinex.patient2qbj.BR;
import app.medicalcard.ui.DrawableRes;
import app.databinding3.CardItemBinding;
import app.viewmodel.ViewModelFactory;

import com.norrinex.net.entity.DepartmentInfoBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.patient2qbj.main.DepartmentInfoActivity;
import com.norrinex.patient2qbj.main.HospitalNavigationActivity;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.DepartmentDoctorViewModel;

import java.util.ArrayList;

public class DepartmentIntroduceFragment
    extends BaseFragment<CardItemBinding, DepartmentDoctorViewModel> {
    /**
     * Holds at most one entry, and only after a result with a telephone arrives; until then the
     * call row does nothing.
     */
    public ArrayList<SelectBean> phones;
    public GenderDialog mCallDialog;

    @Override
    public void initData() {
        // Under any other host nothing is loaded and the card keeps its placeholder.
        if (activity instanceof DepartmentInfoActivity) {
            String deptId = ((DepartmentInfoActivity) activity).getDepartment().getDeptId();
            viewModel.loadDepartmentInfo(deptId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_department_introduce;
    }

    @Override
    public void initView(View view) {
        // Shown until a result with an image URL replaces it.
        binding.iconImage
            .setImageResource(DrawableRes.default_pic);
    }

    @Override
    public void subscribeUi() {
        viewModel.getDepartmentInfo()
            .observe(this, data -> {
                if (data != null && data.getData() != null) {
                    DepartmentInfoBean bean = data.getData();
                    // Without a URL the placeholder from initView stays.
                    if (!TextUtils.isEmpty(bean.getDeptImageUrl())) {
                        ImageLoader.loadDefaultPicFit(binding.iconImage, bean.getDeptImageUrl());
                    }
                    if (TextUtils.isEmpty(bean.getPosition())) {
                        binding.titleText.setText("暂无位置");
                        // A disabled row does not fire its click listener, so navigation is
                        // blocked without a location.
                        binding.firstRow.setEnabled(false);
                    } else {
                        binding.titleText.setText(bean.getPosition());
                        // The first row's click listener reads the department name back from
                        // tag_two.
                        binding.firstRow.setTag(R.id.tag_two, bean.getDeptName());
                        binding.firstRow.setEnabled(true);
                    }
                    if (TextUtils.isEmpty(bean.getTelephone())) {
                        binding.valueText.setText("暂无电话");
                        binding.secondRow.setEnabled(false);
                    } else {
                        binding.valueText.setText("呼叫科室");
                        binding.secondRow.setEnabled(true);
                        // A new single-entry list is built on each result; its tag is the bare
                        // number, which DialClickListener dials.
                        phones = new ArrayList<>();
                        phones.add(new SelectBean(bean.getDeptName() + "(" + bean.getTelephone() + ")",
                            "1", false, bean.getTelephone()));
                    }

                    // A null description is shown as empty text; the HTML is rendered in legacy
                    // mode.
                    binding.detailText.setText(HtmlCompat.fromHtml(bean.getDescribes() == null ? "" : bean.getDescribes(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
            });
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public Class<DepartmentDoctorViewModel> getViewModelClass() {
        return DepartmentDoctorViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public String getTitle() {
        return null;
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.secondRow.setOnClickListener(v -> {
            if (phones != null && phones.size() > 0) {
                // The dialog is built on the first click and reused, so it keeps the phones list
                // it was given then.
                if (mCallDialog == null) {
                    mCallDialog = new GenderDialog();
                    mCallDialog.setItems(phones);
                    mCallDialog.setListener(new DialClickListener(this));
                }
                mCallDialog.show(getChildFragmentManager(), "call");
            }
        });
        binding.firstRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is null when no location was ever received, which the empty check below
                // covers.
                String deptName = (String) v.getTag(R.id.tag_two);
                if (!TextUtils.isEmpty(deptName)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("location", deptName);
                    openActivity(HospitalNavigationActivity.class, bundle);
                }
            }
        });
    }
}
