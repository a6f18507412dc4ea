/*
 * Lists what the logged-in user follows in two tabs, backed by doctorList and userList, each shown
 * by its own adapter. Tapping a tab sets listType to "1" or "3" and calls reload, which also runs
 * on every onResume. reload empties both lists and asks the view model for entries of the current
 * listType, and the getDoctorList observer appends the answer to whichever list listType names
 * when it arrives. Each row's follow button either opens an unfollow confirmation dialog or
 * re-follows through the view model, and the toggle-result observer then shows a toast.
 */
package com.norrinex.module_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import com.app.common.dialog.ConfirmDialog;
import app.util.ClickGuard;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.AttentionListBinding;
import mine.viewmodel.MineViewModelFactory;
import app.mine.listener.AttentionFirstTabClickListener;
import app.mine.listener.AttentionSecondTabClickListener;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.FixCBRatingBar;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

import java.util.Locale;

@Route(path = "/mine/MyAttentionListActivity")
public class MyAttentionListActivity extends BaseMvvmActivity<AttentionListBinding, MineViewModel> {

    /**
     * Read from stored preferences in initView; reload dereferences it, so a stored user must
     * exist before any load.
     */
    public LoginBean loginUser;
    public ObservableArrayList<DoctorItemInfoBean> userList = new ObservableArrayList<>();
    public ObservableArrayList<DoctorItemInfoBean> doctorList = new ObservableArrayList<>();
    /**
     * Chooses which list receives loaded results and is sent with each request. It starts at "1",
     * the value the doctor tab sets, so the first load fills doctorList.
     */
    public String listType = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention_list;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "我的关注";
    }

    @Override
    public void initData() {
        // Results are appended, not replaced, so the clearing in reload is what keeps repeated
        // loads from duplicating rows. The target list is picked by listType at delivery time. An
        // empty result hides that list and shows emptyView; for example, a tab returning 0 entries
        // shows emptyView with its list GONE.
        viewModel.getDoctorList().observe(this, entities -> {
            if ("1".equals(listType)) {
                doctorList.addAll(entities);
                binding.doctorList.getAdapter().notifyDataSetChanged();
                binding.doctorList.setVisibility(entities.size() == 0 ? View.GONE : View.VISIBLE);
            } else {
                userList.addAll(entities);
                binding.userList.getAdapter().notifyDataSetChanged();
                binding.userList.setVisibility(entities.size() == 0 ? View.GONE : View.VISIBLE);
            }
            binding.emptyView.setVisibility(entities.size() == 0 ? View.VISIBLE : View.GONE);
        });
        // initListeners is called again after each follow change. A true status then shows the
        // "已取消" toast, and false shows "已关注".
        viewModel.getToggleResult().observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean status) {
                initListeners();
                if (status) {
                    ToastUtil.showCustomToast("已取消");
                } else {
                    ToastUtil.showCustomToast("已关注");
                }
            }
        });
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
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

        loginUser = (LoginBean) SpUtils.getSerializable(this, "user_info");

        // The tab strip is built from viewModel.getFollowTypes(). A selected tab gets fake-bold
        // text and a visible underline. Other tabs hide the underline with INVISIBLE, which keeps
        // its space, so tab height does not change.
        BaseListAdapter<SelectBean> followTypeAdapter = new BaseListAdapter<SelectBean>(this, viewModel.getFollowTypes(), R.layout.item_tap_my_attention) {
            @Override
            public void bindItem(CommonViewHolder commonViewHolder, SelectBean f, int position) {
                TextView nameView = (TextView) commonViewHolder.findView(R.id.tv_name);
                View viewLine = commonViewHolder.findView(R.id.view_line);
                nameView.setText(f.getContent());
                nameView.setSelected(f.isSelect());
                nameView.getPaint().setFakeBoldText(f.isSelect());
                viewLine.setVisibility(f.isSelect() ? View.VISIBLE : View.INVISIBLE);

            }
        };

        followTypeAdapter.setOnItemClickListener((SelectBean f, int i) -> {
            // Every tab's flag is cleared before the tapped one is marked, so only it stays
            // selected. forEach subscribes and runs synchronously over the list, and the returned
            // Disposable is disposed right after.
            Observable.fromIterable(viewModel.getFollowTypes()).forEach(it -> it.setSelect(false)).dispose();
            f.setSelect(true);

            binding.tapList.getAdapter().notifyDataSetChanged();
            // Tabs are told apart by their display text: only "关注医生" maps to the doctor list and
            // type "1", and every other tab maps to the user list and type "3".
            if ("关注医生".equals(f.getContent())) {
                binding.doctorList.setVisibility(View.VISIBLE);
                binding.userList.setVisibility(View.GONE);
                listType = "1";
            } else {
                binding.doctorList.setVisibility(View.GONE);
                binding.userList.setVisibility(View.VISIBLE);
                listType = "3";
            }
            // Clears both lists and fetches again for the newly selected tab, as onResume does.
            reload();

        });
        binding.tapList.setAdapter(followTypeAdapter);

        // Doctor rows bind to doctorList itself, so the observer's addAll followed by
        // notifyDataSetChanged is all a refresh needs.
        BaseListAdapter<DoctorItemInfoBean> doctorToVideoView
                = new BaseListAdapter<DoctorItemInfoBean>(this, doctorList, R.layout.item_doctor_list) {
            @Override
            public void bindItem(CommonViewHolder commonViewHolder, DoctorItemInfoBean doctorItemInfoBean, int position) {
                CircleImageView imageView = (CircleImageView) commonViewHolder.findView(R.id.iv_icon);
                FixCBRatingBar cbBar = (FixCBRatingBar) commonViewHolder.findView(R.id.cb_bar);
                ImageLoader.loadDoctorAvatar(imageView, doctorItemInfoBean.getAvatarImage());
                commonViewHolder.setText2(R.id.tv_doctor_name, doctorItemInfoBean.getRealName());
                commonViewHolder.setText2(R.id.tv_job_title, doctorItemInfoBean.getJobTitleName());
                commonViewHolder.setText2(R.id.tv_department_and_organization, doctorItemInfoBean.getDeptName() + "  " + doctorItemInfoBean.getOrganizationName());
                commonViewHolder.setText2(R.id.tv_description, "擅长：" + doctorItemInfoBean.getExpertise());

                commonViewHolder.setText2(R.id.tv_pjrs, "（" + doctorItemInfoBean.getSatisfactionCount() + "人已评价）");
                // The value is rounded to one decimal with Locale.US, so the text always uses a
                // dot and parses back with Float.parseFloat. For example, 4.46 becomes "4.5",
                // giving a 4.5 rating and a "4.5" label. When satisfaction is null, the rating bar
                // and score text are not touched.
                if (doctorItemInfoBean.getSatisfaction() != null) {
                    String satisfaction = String.format(Locale.US, "%.1f", doctorItemInfoBean.getSatisfaction());
                    float score = Float.parseFloat(satisfaction);
                    cbBar.setRating(score);
                    commonViewHolder.setText2(R.id.tv_score, satisfaction);
                }

                // Every bind resets the button to the followed look, since each listed row comes
                // from the follow list.
                TextView tvOrderNumber = (TextView) commonViewHolder.findView(R.id.tv_follow);
                tvOrderNumber.setText("已关注");
                tvOrderNumber.setVisibility(View.VISIBLE);
                tvOrderNumber.setSelected(true);

                tvOrderNumber.setOnClickListener(view -> {
                    // Taps that ClickGuard reports as too fast are ignored.
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    // The button text decides the action. "已关注" opens a confirm dialog whose
                    // listener receives this row's bean and button. Any other text re-follows at
                    // once and restores the followed look.
                    String text = tvOrderNumber.getText().toString();
                    if ("已关注".equals(text)) {
                        ConfirmDialog.AlertMessageBuilder builder = new ConfirmDialog.AlertMessageBuilder();
                        builder.setTitle("");
                        builder.setNegativeText("取消");
                        builder.setPositiveText("确定");
                        builder.setMessage("\n是否取消关注\n");
                        ConfirmDialog dialog = builder.build();
                        dialog.setOnButtonClickListener(new AttentionFirstTabClickListener(MyAttentionListActivity.this, doctorItemInfoBean, tvOrderNumber));
                        dialog.show(MyAttentionListActivity.this.getSupportFragmentManager(), "updateAttention");
                    } else {
                        // This differs from the user-tab call only in its third argument, which is
                        // 1 here and 2 there.
                        viewModel.setDoctorFollowFlag(doctorItemInfoBean.getAppUserId(), 2, 1, false);
                        tvOrderNumber.setText("已关注");
                        tvOrderNumber.setSelected(true);
                    }
                });
            }
        };

        // The first lambda parameter holds the clicked DoctorItemInfoBean. Its doctor id opens the
        // doctor detail route with project type 12.
        doctorToVideoView.setOnItemClickListener((view, position) -> {
            ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                    .withInt("consultation_key_project_type", 12)
                    .withString("doctor_id", view.getDoctorId())
                    .navigation();
        });
        binding.doctorList.setAdapter(doctorToVideoView);

        // User rows use the same bean type but show no rating. Their follow button works like the
        // doctor rows' button but passes AttentionSecondTabClickListener to the unfollow dialog.
        BaseListAdapter<DoctorItemInfoBean> userListAdapter = new BaseListAdapter<DoctorItemInfoBean>(this, userList, R.layout.item_user_view) {
            @Override
            public void bindItem(CommonViewHolder commonViewHolder, DoctorItemInfoBean doctorItemInfoBean, int position) {
                ImageView imageView = (ImageView) commonViewHolder.findView(R.id.iv_icon);
                ImageLoader.loadAvatar(imageView, doctorItemInfoBean.getAvatarImage());

                TextView tvOrderNumber = (TextView) commonViewHolder.findView(R.id.tv_follow);
                commonViewHolder.setText2(R.id.tv_doctor_name, doctorItemInfoBean.getRealName());
                commonViewHolder.setText2(R.id.tv_job_title, doctorItemInfoBean.getJobTitleName());
                commonViewHolder.setText2(R.id.tv_department_and_organization, doctorItemInfoBean.getDeptName() + "  " + doctorItemInfoBean.getOrganizationName());

                tvOrderNumber.setText("已关注");
                tvOrderNumber.setSelected(true);
                tvOrderNumber.setOnClickListener(view -> {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    String text = tvOrderNumber.getText().toString();
                    if ("已关注".equals(text)) {
                        ConfirmDialog.AlertMessageBuilder builder = new ConfirmDialog.AlertMessageBuilder();
                        builder.setTitle("");
                        builder.setNegativeText("取消");
                        builder.setPositiveText("确定");
                        builder.setMessage("\n是否取消关注\n");
                        ConfirmDialog dialog = builder.build();
                        dialog.setOnButtonClickListener(new AttentionSecondTabClickListener(MyAttentionListActivity.this, doctorItemInfoBean, tvOrderNumber));
                        dialog.show(MyAttentionListActivity.this.getSupportFragmentManager(), "updateAttention");
                    } else {
                        viewModel.setDoctorFollowFlag(doctorItemInfoBean.getAppUserId(), 2, 2, false);
                        tvOrderNumber.setText("已关注");
                        tvOrderNumber.setSelected(true);
                    }
                });
            }
        };

        // Opens the account article route for the clicked entry's app user id.
        userListAdapter.setOnItemClickListener((view, position) -> {
            ARouter.getInstance().build("/mine/AccountArticleActivity")
                    .withString("app_user_id", view.getAppUserId()).navigation();
        });
        binding.userList.setAdapter(userListAdapter);

    }

    @Override
    public void afterInitView() {
        binding.setAttention(new EmptyHandler());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the current tab's entries are fetched again each
        // time.
        reload();
    }

    private void reload() {
        // Reload the followed entries for the currently selected tab
        doctorList.clear();
        userList.clear();
        viewModel.loadFollowedDoctors(loginUser.getAppUserId(), listType);
    }

    /**
     * Has no members; an instance is set on the binding in afterInitView.
     */
    public class EmptyHandler {

    }
}
