/*
 * Shows the evaluation left for one order, next to the profile of the doctor who handled it.
 * initListeners reads the "doctor_id" and "orderId" extras and asks the view model to load both.
 * Two LiveData observers then fill the doctor header and the evaluation section. The evaluation
 * tags live in evaluateTags, the list handed to the adapter in initView. The evaluation observer
 * refills that same list in place and notifies the adapter.
 */
package com.norrinex.module_mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import com.norrinex.patient2qbj.R;
import app.binding2.EvaluateDetailsBaseBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import mine.viewmodel.MineViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/mine/EvaluateDetailsActivity")
public class EvaluateDetailsActivity extends BaseMvvmActivity<EvaluateDetailsBaseBinding, OrderViewModel> {

    public class PlaceholderCallback {
    }

    /**
     * The evaluation observer clears and refills this instance before notifying the adapter it was
     * given to. Replace its contents rather than reassigning the field.
     */
    public List<String> evaluateTags = new ArrayList<>();
    public String doctorId;
    public String orderId;

    @Override
    public void initData() {
        viewModel.getDoctorInfo().observe(this, data -> {
            if (data != null) {
                ImageLoader.loadAvatar(binding.imageView, data.getAvatarImageUrl());
                binding.tvName.setText(data.getRealName());
                binding.tvDept.setText(data.getDeptName() + " | " + data.getOrganizationName());
                binding.tvJobTitle.setText(data.getJobTitleName());

                // A satisfaction of 0 counts as no rating and hides both the stars and the score.
                // Otherwise the score is shown to one decimal, so 4.75 appears as "4.8".
                if (data.getSatisfaction() != 0) {
                    binding.ratingBar.setStarRating((float) data.getSatisfaction());
                    binding.tvScore.setText(String.format("%.1f", data.getSatisfaction()));
                    binding.ratingBar.setVisibility(View.VISIBLE);
                    binding.tvScore.setVisibility(View.VISIBLE);
                } else {
                    binding.ratingBar.setVisibility(View.GONE);
                    binding.tvScore.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getEvaluationDetail().observe(this, data -> {
            // Only the first entry of the list is used. An empty or null result leaves the section
            // unchanged.
            if (data != null && data.getDataList().size() > 0) {
                evaluateTags.clear();
                String labels = data.getDataList().get(0).getEvaluateContent();
                // The evaluation content is a comma-separated tag string, so "a,b" becomes two
                // tags.
                String[] strings = labels.split(",");
                int satisfaction = data.getDataList().get(0).getSatisfaction();
                evaluateTags.addAll(Arrays.asList(strings));
                binding.listView.getAdapter().notifyDataSetChanged();
                binding.cbRatingBar.setStarRating((float) satisfaction);
                // Values 1 to 4 map to their own labels. Any other value, including 0 or 5, falls
                // through to the highest label.
                if (satisfaction == 1) {
                    binding.tvEvaluateLevel.setText("体验较差");
                } else if (satisfaction == 2) {
                    binding.tvEvaluateLevel.setText("还需提升");
                } else if (satisfaction == 3) {
                    binding.tvEvaluateLevel.setText("一般");
                } else if (satisfaction == 4) {
                    binding.tvEvaluateLevel.setText("满意");
                } else {
                    binding.tvEvaluateLevel.setText("非常满意");
                }

            }
        });


    }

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
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // Tags wrap onto new rows, and vertical scrolling is turned off so the list does not
        // scroll inside the page.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(new BaseListAdapter<String>(this, evaluateTags, R.layout.item_evaluate_view) {
            @Override
            public void bindItem(CommonViewHolder holder, String item, int position) {
                TextView nameTextView = (TextView) holder.findView(R.id.tv_name);
                nameTextView.setText(item);
                // Every tag is drawn in its selected state.
                nameTextView.setSelected(true);
            }
        });

    }

    @Override
    public void initListeners() {
        // Missing extras pass through as null to both load calls.
        doctorId = getIntent().getStringExtra("doctor_id");
        orderId = getIntent().getStringExtra("orderId");
        viewModel.loadDoctorInfo(doctorId);
        viewModel.loadEvaluation(orderId);

    }

    @Override
    public void afterInitView() {
        binding.setCallback(new PlaceholderCallback());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_details;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "问诊评价";
    }
}
