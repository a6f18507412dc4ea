/*
 * Drives the personal-centre screen, which shows the user's avatar and name, a medical-card list
 * with an add-card header, visit and collection counters, and a menu of destinations. initData
 * reads a cached LoginBean stored under "user_info" and shows it. onResume asks MineViewModel for
 * user info, cards and statistics when that bean exists. initObservers writes the results into the
 * views and into cards. The cards list is shared by the adapter, the item click (as "count") and
 * the add-card limit check. The card observer calls adapter.notifyDataSetChanged, so initView must
 * have created the adapter before card data arrives.
 */
package mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;

import app.base.BaseFragment;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.CommonUtils;

import com.norrinex.patient2qbj.BR;
import app.binding.DrawableIds;
import com.norrinex.patient2qbj.R;
import app.mine.adapter.HeaderFooterWrapperAdapter;
import app.binding2.PatientCenterBinding;

import com.norrinex.module_mine.activity.HelpAndFeedbackActivity;
import com.norrinex.module_mine.activity.InfoActivity;
import com.norrinex.module_mine.activity.MineSettingActivity;
import com.norrinex.module_mine.activity.MyCollectionActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;

import java.util.ArrayList;
import java.util.List;

import mine.viewmodel.MineViewModelFactory;

public class MineFragment extends BaseFragment<PatientCenterBinding, MineViewModel> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Set as the layout's presenter in initListener. One method routes every menu click by view
     * id, either to a local activity or to an ARouter path.
     */
    public class MenuClickHandler {

        public void handleClick(View v) {
            // Returns early when ClickGuard reports a fast click, so that tap does nothing.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = v.getId();
            // Both the avatar and the user-info row open InfoActivity. Ids with no matching branch
            // do nothing.
            if (id == R.id.iv_user_avatar || id == R.id.ll_user_info_view) {
                openActivity(InfoActivity.class, null);
            } else if (id == R.id.iv_setting) {
                openActivity(MineSettingActivity.class, null);
            } else if (id == R.id.ll_prescription_view) {
                ARouter.getInstance().build("/mine/MyPrescriptionActivity").navigation();
            } else if (id == R.id.ll_family_view) {
                ARouter.getInstance().build("/mine/MyFamilyListActivity").navigation();
            } else if (id == R.id.ll_collection_view) {
                openActivity(MyCollectionActivity.class, null);
            } else if (id == R.id.ll_follow_view) {
                ARouter.getInstance().build("/mine/MyAttentionListActivity").navigation();
            } else if (id == R.id.tv_online_consulting) {
                ARouter.getInstance().build("/mine/OrderOnlineConsultationListActivity").navigation();
            } else if (id == R.id.tv_online_consultation) {
                ARouter.getInstance().build("/mine/OrderOnlineInquiryListActivity").navigation();
            } else if (id == R.id.tv_electronic_prescription) {
                ARouter.getInstance().build("/mine/OrderElectronicPrescriptionListActivity").navigation();
            } else if (id == R.id.tv_collar_and_send) {
                ARouter.getInstance().build("/mine/OrderCollarAndSendListActivity").navigation();
            } else if (id == R.id.tv_offline_check) {
                ARouter.getInstance().build("/mine/OrderOfflineTestListActivity").navigation();
            } else if (id == R.id.tv_offline_inspection) {
                ARouter.getInstance().build("/mine/OrderOfflineCheckListActivity").navigation();
            } else if (id == R.id.tv_outpatient_payment) {
                ARouter.getInstance().build("/mine/OrderOutpatientPaymentListActivity").navigation();
            } else if (id == R.id.tv_inpatient_recharge) {
                ARouter.getInstance().build("/mine/OrderInpatientRechargeListActivity").navigation();
            } else if (id == R.id.tv_all_card) {
                ARouter.getInstance().build("/mine/MedicalCardListActivity").navigation();
            } else if (id == R.id.tv_appointment_history) {
                ARouter.getInstance().build("/mine/AppointmentHistoryActivity").navigation();
            } else if (id == R.id.tv_historical_follow) {
                ARouter.getInstance().build("/mine/HistoricalFollowUpActivity").navigation();
            } else if (id == R.id.tv_history_questionnaire) {
                ARouter.getInstance().build("/mine/HistoryConsultationTabActivity").navigation();
            } else if (id == R.id.tv_help_and_feedback){
                openActivity(HelpAndFeedbackActivity.class, null);
            }
        }
    }

    /**
     * Passed to the adapter and refilled in place (clear then addAll), never replaced.
     */
    public List<MedicalCardBean> cards = new ArrayList<>();

    public BaseListAdapter<MedicalCardBean> adapter;

    /**
     * Null when nothing was cached under "user_info"; onResume then skips every load.
     */
    public LoginBean loginBean;

    @Override
    public void initView(View view) {
        // Status bar setup: dark icons, with R.id.toolbar treated as the title bar.
        // onHiddenChanged repeats the same setup.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        adapter = new BaseListAdapter<MedicalCardBean>(context, cards, R.layout.item_card_view) {
            @Override
            public void bindItem(CommonViewHolder holder, MedicalCardBean item, int position) {
                LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.ll_card_item_view);

                TextView tvDefault = (TextView) holder.findView(R.id.tv_default_tip);

                holder.setText2(R.id.tv_name, item.getRealName());
                holder.setText2(R.id.tv_no, item.getCardNumber());

                TextView tvHealth = (TextView) holder.findView(R.id.tv_health_label);
                // The health label shows only when the card has a non-empty healthCardId.
                tvHealth.setVisibility(item.getHealthCardId().isEmpty() ? View.GONE : View.VISIBLE);

                // isMine equal to 1 shows the default tip; any other value hides it.
                if (item.getIsMine() == 1) {
                    tvDefault.setVisibility(View.VISIBLE);
                } else {
                    tvDefault.setVisibility(View.GONE);
                }

                // Gender 1 gives the male text and background, and every other value takes the
                // female branch. For example, age 30 with gender 1 shows "30岁/男".
                if (item.getGender() == 1) {
                    holder.setText2(R.id.tv_age_gender, item.getAge() + "岁/男");
                    linearLayout.setBackgroundResource(DrawableIds.mein_attendance_card_male_jpg);
                } else {
                    holder.setText2(R.id.tv_age_gender, item.getAge() + "岁/女");
                    linearLayout.setBackgroundResource(DrawableIds.mein_attendance_card_female_jpg);
                }
            }
        };

        // Opens card details with the card's visitCardId and the current total of cards.
        adapter.setOnItemClickListener((item, position) -> ARouter.getInstance().build("/mine/MedicalCardDetailsActivity")
                .withString("visitCardId", item.getVisitCardId())
                .withInt("count", cards.size())
                .navigation());

        // The wrapper places the inflated add-card view as a header above the card rows.
        HeaderFooterWrapperAdapter wrapperAdapter = new HeaderFooterWrapperAdapter<>(adapter);
        View headerView = LayoutInflater.from(context).inflate(R.layout.item_add_card_view, null, false);

        TextView tvAddCard = headerView.findViewById(R.id.tv_add_card);

        tvAddCard.setOnClickListener(v -> {
            // Navigates to the add screen only when checkCardLimit accepts the current card count.
            if (CommonUtils.checkCardLimit(context, cards.size())) {
                ARouter.getInstance().build("/mine/AddMedicalCardActivity").withString("type", "add").navigation();
            }
        });

        wrapperAdapter.addHeaderView(headerView);
        binding.rvMedicalCard.setAdapter(wrapperAdapter);
    }

    public String getTitle() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplies the initView status bar setup each time the fragment becomes visible after
        // being hidden.
        if (!hidden) {
            ImmersionBar statusBarHelper = ImmersionBar.with(this);
            statusBarHelper.statusBarDarkFont(true);
            statusBarHelper.titleBar(R.id.toolbar);
            statusBarHelper.init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three loads use the cached user's appUserId.
        if (loginBean != null) {
            viewModel.loadUserInfoSimple(loginBean.getAppUserId());
            viewModel.loadMedicalCardList(loginBean.getAppUserId());
            viewModel.loadStatistics(loginBean.getAppUserId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Every call gets the shared factory singleton built from the application.
        return MineViewModelFactory.getInstance(context.getApplication());
    }

    @Override
    public void initData() {
        // When a bean is present, the cached avatar and name show at once. The user-info observer
        // later overwrites them.
        loginBean = (LoginBean) SpUtils.getSerializable(context, "user_info");

        if (loginBean != null) {
            showUserInfo(loginBean.getAvatarImgUrl(), loginBean.getRealName());
        }
    }

    @Override
    public void initListener() {
        if (binding != null) {
            // One MenuClickHandler serves every menu click in the layout.
            binding.setPresenter(new MenuClickHandler());
        }
    }

    @Override
    public void initObservers() {
        viewModel.getUserInfoSimple().observe(this, item -> {
            if (item != null) {
                showUserInfo(item.getAvatarImgUrl(), item.getRealName());
            }
        });

        viewModel.getMedicalCardList().observe(this, items -> {
            // Replaces the contents so the list shows exactly the latest result.
            cards.clear();
            cards.addAll(items);
            adapter.notifyDataSetChanged();
        });

        viewModel.getStatistics().observe(this, data -> {
            if (data != null) {
                // tvTitle is set to a dash. The visit, collection and attention counts go to
                // tvHospital, tvCollectionCount and tvDept.
                binding.tvTitle.setText("-");
                binding.tvHospital.setText(data.getVisitCount());
                binding.tvCollectionCount.setText(data.getCollectionCount());
                binding.tvDept.setText(data.getAttentionCount());
            }
        });
    }

    /**
     * Shared by initData and the user-info observer: the avatar loads into ivSettings and the name
     * goes into tvNote.
     */
    public final void showUserInfo(String avatar, String realName) {
        ImageLoader.loadAvatar(binding.ivSettings, avatar);
        binding.tvNote.setText(realName);
    }
}
