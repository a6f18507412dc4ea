/*
 * Lets the user rate a doctor after a consultation. It reads the doctor id, order id and mode type
 * from the intent, then asks the view model for the "yspj" tag dictionary and the doctor's
 * profile. Observers fill in the profile header and a wrapping tag grid, whose entries the user
 * toggles through DictAdapter. Picking a star score reveals the tags and a label for that score.
 * Submit needs a nonzero score and sends the selected tag names joined by commas; a true commit
 * result closes the screen.
 */
package com.norrinex.module_mine.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.MessageUtil;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.binding2.EvaluateBaseBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.CommonDictBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */
@Route(path = "/mine/ToEvaluateActivity")
public class ToEvaluateActivity extends BaseMvvmActivity<EvaluateBaseBinding, OrderViewModel> {
    /**
     * Both are read from the intent in initListeners and passed unchanged to the view model.
     */
    public String doctorId, orderId;
    /**
     * Backing list of the tag adapter; the dictionary observer refills it in place, tag taps flip
     * the isSelect flags on its entries, and submit reads those flags.
     */
    public List<CommonDictBean.DataListBean> dictList = new ArrayList<>();
    /**
     * Mode type from the intent, default 1; it is used only to build the title and the tip text.
     */
    public int type;
    /**
     * Current star score; it stays 0 until the user picks one, and submit is refused while it is
     * 0.
     */
    public int score = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_evaluate;
    }

    @Override
    public int getVariableId() {
        return 0;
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

        // The flex layout wraps tags onto new lines, and with vertical scrolling disabled the grid
        // does not scroll on its own.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this,
                FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        DictAdapter dictAdapter = new DictAdapter(this, this, dictList, R.layout.item_evaluate_view);
        binding.recyclerView.setAdapter(dictAdapter);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        viewModel.getCommonDict().observe(this, (bean -> {
            // A null result is ignored and the current tags stay; otherwise the list is replaced
            // with fresh entries, which drops any earlier selections.
            if (null != bean) {
                dictList.clear();
                dictList.addAll(bean.getDataList());
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }));

        viewModel.getCommitResult().observe(this, (next -> {
            // Only a true result shows the toast and closes; false leaves the screen open.
            if (next) {
                ToastUtil.showCustomToast("评价完成");
                finish();
            }
        }));

        //获取医生信息获取
        viewModel.getDoctorInfo().observe(this, (bean -> {
            if (bean != null) {
                ImageLoader.loadAvatar(binding.imageView, bean.getAvatarImageUrl());
                binding.shopNameText.setText(bean.getRealName());
                binding.titleText.setText(bean.getDeptName() + " | " + bean.getOrganizationName());
                binding.dateText.setText(bean.getJobTitleName());

                // A satisfaction of 0 counts as no rating and hides the stars and the number;
                // otherwise, e.g. 4.25, the stars show 4.25 and the text "4.3", formatted in the
                // default locale.
                if (bean.getSatisfaction() != 0) {
                    binding.ratingBar.setRatingValue((float) bean.getSatisfaction());
                    binding.countText.setText(String.format("%.1f", bean.getSatisfaction()));
                    binding.ratingBar.setVisibility(View.VISIBLE);
                    binding.countText.setVisibility(View.VISIBLE);
                } else {
                    binding.ratingBar.setVisibility(View.GONE);
                    binding.countText.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListeners() {
        doctorId = getIntent().getStringExtra("doctor_id");
        orderId = getIntent().getStringExtra("orderId");

        // type falls back to 1 when the extra is absent.
        type = getIntent().getIntExtra("type", 1);

        toolbarTitle.setText(MessageUtil.getModeName(type) + "评价");
        binding.evaluateTipText.setText("请您对本次" + MessageUtil.getModeName(type) + "过程及结果进行评价");

        // Result arrives through getCommonDict(), which is observed in initData.
        viewModel.loadCommonDict(null, "yspj", null);
        viewModel.loadDoctorInfo(doctorId);
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
    }

    @Override
    public void afterInitView() {
        binding.setEvaluateItem(new EvaluateClickHandler());

        // Any score change hides the prompt and shows the score label and the tag grid. E.g. 4
        // stores score 4 and shows 满意; a value outside 1 to 5 is stored but keeps the previous
        // label text.
        binding.scoreBar.setOnScoreChangeListener((num -> {
            binding.remarkText.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            score = num;
            if (num == 1) {
                binding.priceText.setText("体验较差");
            } else if (num == 2) {
                binding.priceText.setText("还需提升");
            } else if (num == 3) {
                binding.priceText.setText("一般");
            } else if (num == 4) {
                binding.priceText.setText("满意");
            } else if (num == 5) {
                binding.priceText.setText("非常满意");
            }
        }));
    }

    public class EvaluateClickHandler {
        public void onSubmitClick(View view) {
            if (ClickGuard.isFastClick()) return;

            // The handler checks the view id, so only tv_submit leads to a commit.
            if (view.getId() == R.id.tv_submit) {
                if (score == 0) {
                    ToastUtil.showCustomToast("请给医生打分");
                    return;
                }

                //构造标签
                StringBuilder sb = new StringBuilder();
                // Collects the selected tag names in list order, each followed by a comma; this
                // runs synchronously, so sb is complete before it is read.
                Flowable.fromIterable(dictList).subscribe((dict) -> {
                    if (dict.isSelect()) {
                        sb.append(dict.getDictName()).append(",");
                    }
                }).dispose();

                String content = sb.toString();
                // Strips the single trailing comma, e.g. "A,B," becomes "A,B"; with no tags
                // selected the content stays empty and is sent empty.
                if (!content.isEmpty()
                        && ",".equals(String.valueOf(content.charAt(content.length() - 1)))) {// 判断最后的字符是","
                    content = content.substring(0, content.length() - 1);
                }

                // Score is sent as a string, e.g. 4 becomes "4"; the outcome comes back through
                // getCommitResult().
                viewModel.commitOrder(doctorId, content, orderId, score + "");
            }
        }
    }

    @Override
    public String getTitleString() {
        return "问诊评价";
    }

}
