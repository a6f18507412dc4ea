/*
 * Drives a health home screen: a header for the current medical card, at most two health plans, a
 * list of assessments, and topic tabs with classroom articles under them. onViewCreated reads the
 * stored user and login records and builds every adapter, so it must run before any ViewModel
 * observer fires, because the observers write into those adapters. initData and refreshCardInfo
 * send requests to the ViewModel, and the LiveData observers in observeViewModel fill the adapters
 * and switch sections on or off. The medicalCard field is shared state. Click handlers read it and
 * open the add-card route with request code 290 when it is null. Card changes made in the select
 * dialog or returned from that route go through refreshCardInfo, which redraws the header and
 * reloads data for the card.
 */
package app.health.fileinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import c.c.k.storage.SpUtils;
import com.app.common.dialog.ConfirmDialog;
import app.dialog.SelectCardDialog;
import app.dialog.decoration.SpaceItemDecoration;
import com.norrinex.patient2qbj.R;
import app.databinding2.MainLayoutBinding;
import app.health.viewmodel.HealthViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.DisplayTextUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_health.activity.HealthAssessmentActivity;
import com.norrinex.module_health.activity.HealthEquipmentActivity;
import com.norrinex.module_health.activity.HealthFileActivity;
import com.norrinex.module_health.activity.HealthPlanActivity;
import com.norrinex.module_health.activity.HealthTCMActivity;
import com.norrinex.module_health.viewmodel.HealthViewModel;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.HealthPlanBean;
import com.norrinex.net.entity.HealthTestBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.entity.UserInfoBean;
import com.norrinex.net.param.ToWebParam;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Flowable;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the refresh listener on refreshLayout, so a pull-to-refresh calls onRefresh
 * and reruns initData. The generic arguments make binding a MainLayoutBinding and viewModel a
 * HealthViewModel.
 */
public class HealthFragment extends BaseFragment<MainLayoutBinding, HealthViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * Built in initPlanAdapter with a null list. The plans observer clears and refills its items
     * in place instead of replacing the adapter.
     */
    public BaseListAdapter<HealthPlanBean> planAdapter;
    public BaseListAdapter<HealthTestBean> testAdapter;
    /**
     * Created lazily on the first tap of changeCardLayout and reused after that. The own-cards
     * observer fills and shows it.
     */
    public SelectCardDialog cardSelectSheet;
    /**
     * Handed directly to the topic adapter as its backing list, so the observers change it in
     * place and then call notifyDataSetChanged.
     */
    public List<TopicListBean.TopicListDataBean> topicList = new ArrayList<>();
    /**
     * Backing list of the classroom adapter. In initTopicAdapter a local RecyclerView variable has
     * the same name, so there this list is reached through this.classRoomList.
     */
    public List<ClassRoomItemBean.DataListBean> classRoomList = new ArrayList<>();

    /**
     * Both records are read from SpUtils in onViewCreated and read again in refreshCardInfo, so
     * edits made in other screens show up once a card is refreshed.
     */
    public UserInfoBean userDetail;
    public LoginBean loginBean;
    public MedicalCardBean medicalCard;    //当前使用的就诊卡

    public static HealthFragment newInstance() {
        return new HealthFragment();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health;
    }

    /**
     * Reloads every section of the page. When a card is already known, it asks for that card's
     * plans and tests directly. Otherwise it asks for the card list, so that a card can be chosen
     * first and refreshCardInfo can then load them.
     */
    @Override
    public void initData() {
        // Stops the refresh spinner straight away instead of when the requests finish.
        binding.refreshLayout.setRefreshing(false);
        // Asks for page 1 with 10 items. The fourth argument is the fixed string "17"; in the
        // other calls, that position holds the selected topic's id.
        viewModel.loadClassRoomItem(1,10,null,"17",null);
        if(medicalCard != null){
            viewModel.loadHealthPlans(medicalCard.getCardNumber(),
                    false);
            // Assessments use the same arguments here as in refreshCardInfo: category string, 5,
            // 1, and the card number.
            viewModel.loadHealthTestsByCategory("", 5, 1, "健康评估",
                    medicalCard.getCardNumber(), 1, false);
        }else{
            // The true flag is the only difference from the request made in the changeCardLayout
            // click handler.
            viewModel.loadMedicalCards(loginBean.getAppUserId(), true);
        }
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Request code 20101 is used when opening HealthPlanActivity and the plan web page. Coming
     * back from either reloads the whole page, whatever the resultCode. Request code 290 belongs
     * to the add-card route and is handled only with RESULT_OK and non-null data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 20101){
            initData();
        }
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            switch (requestCode) {
                case 290:
                    // The returned serialized card becomes the current card. refreshCardInfo then
                    // writes the same header again and reloads plans and assessments for the
                    // card's number.
                    medicalCard = (MedicalCardBean) data.getSerializableExtra("medical_card_bean");
                    binding.userNameText.setText(medicalCard.getRealName());
                    binding.userAgeText.setText(medicalCard.getAge()+"岁/"+ TextFormatter.genderText(medicalCard.getGender()));
                    refreshCardInfo();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Applies the immersion bar with a light status-bar font each time the fragment is shown
     * again. onViewCreated and refreshCardInfo use a dark font instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .titleBar(R.id.toolbar)
                    .init();
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The order matters here. The stored records are loaded first, because initData may read
     * loginBean. All three adapters are created before the refresh listener is attached and before
     * any observer can deliver data.
     */
    @Override
    public void onViewCreated(View view) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .init();
        binding.noDataView.setNoDataBackground(R.color.transparent);
        userDetail = (UserInfoBean) SpUtils.getSerializable(getContext(), "user_detail");
        loginBean = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
        initTopicAdapter();
        initPlanAdapter();
        initTestAdapter();
        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; load-more paging is switched off.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void bindListeners() {
        // The equipment screen is opened without a card bundle, so it works even when medicalCard
        // is null.
        binding.toEquipmentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HealthEquipmentActivity.class, null);
            }
        });
        // With no card, this opens the add-card route with request 290 so that onActivityResult
        // can adopt the new card. With a card, it passes the card under the "MedicalCardBean" key.
        binding.toFileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(medicalCard == null){
                    ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                            .navigation(getActivity(), 290);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MedicalCardBean",
                            medicalCard);
                    openActivity(HealthFileActivity.class, bundle);
                }
            }
        });
        // Always opens the add-card route. The medical-cards observer makes this view visible only
        // when the user has no cards, and refreshCardInfo hides it again.
        binding.toFixText.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                    .navigation(getActivity(), 290);
        });
        binding.toPlanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(medicalCard == null){
                    ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                            .navigation(getActivity(), 290);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MedicalCardBean",
                            medicalCard);
                    // Opened with request code 20101, so returning from the plan screen reruns
                    // initData.
                    openActivity(HealthPlanActivity.class, bundle, 20101);
                }
            }
        });
        binding.toAssessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(medicalCard != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MedicalCardBean",
                            medicalCard);
                    openActivity(HealthAssessmentActivity.class, bundle);
                }else{
                    ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                            .navigation(getActivity(), 290);
                }
            }
        });
        binding.missionMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the classroom list with a fixed int type of 37; no card is needed.
                ARouter.getInstance()
                        .build("/main/ClassRoomActivity")
                        .withInt("type",37)
                        .navigation();
            }
        });
        binding.toDrugIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        ARouter.getInstance()
                .build("/main/DrugListActivity")
                .navigation();
            }
        });
        binding.toIllessIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        ARouter.getInstance()
                .build("/main/IllnessActivity")
                .navigation();
            }
        });
        binding.chineseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(medicalCard == null){
                    ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                            .navigation(getActivity(), 290);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MedicalCardBean",
                            medicalCard);
                    openActivity(HealthTCMActivity.class, bundle);
                }
            }
        });
        // The dialog and its listener are created once. Choosing a card replaces medicalCard and
        // reloads through refreshCardInfo. Every tap asks for the card list again with a false
        // flag; the sheet itself is shown only by the getOwnMedicalCards observer.
        binding.changeCardLayout.setOnClickListener(v -> {
            if (cardSelectSheet == null) {
                cardSelectSheet = SelectCardDialog.newInstance();
                cardSelectSheet.setListener(new SelectCardDialog.SelectCardListener() {
                    @Override
                    public void onCardSelected(MedicalCardBean card) {
                        medicalCard = card;
                        refreshCardInfo();
                    }

                    @Override
                    public void onAddCard() {
                        ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                                .navigation(getActivity(), 290);
                    }
                });
            }
            viewModel.loadMedicalCards(loginBean.getAppUserId(),
                    false);

        });

    }


    @Override
    public Class<HealthViewModel> getViewModelClass() {
        return HealthViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // The factory is obtained with the host activity's Application, so activity must already
        // be attached when the ViewModel is created.
        return HealthViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public void observeViewModel() {
        // Replaces the topic list with each new result. When there is at least one topic, it marks
        // the first one as selected and loads its classroom items, which overrides the fixed-topic
        // request made in initData. An empty result hides the tab strip and shows noDataView.
        viewModel.getTopics().observe(this, new Observer<List<TopicListBean.TopicListDataBean>>() {
            @Override
            public void onChanged(List<TopicListBean.TopicListDataBean> topicListDataBeans) {
                topicList.clear();
                topicList.addAll(topicListDataBeans);

                binding.tapList.getAdapter().notifyDataSetChanged();
                if(topicList.size() > 0) {
                    topicList.get(0)
                            .setSelect(true);
                    viewModel.loadClassRoomItem(1, 10, null, topicList.get(0)
                            .getId() + "",null);
                }
                binding.tapList.setVisibility(topicList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.noDataView.setVisibility(topicList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // A null result hides the article list and shows noDataView. noDataView is also set by the
        // topics observer, so whichever observer fires last decides whether it is visible. For
        // example, a non-empty topic list hides it, and a later empty article page shows it again.
        viewModel.getClassRoomItem().observe(this, new Observer<ClassRoomItemBean>() {
            @Override
            public void onChanged(ClassRoomItemBean classRoomItemBean) {
                classRoomList.clear();
                if(classRoomItemBean != null) {
                    classRoomList.addAll(classRoomItemBean.getDataList());
                    binding.classRoomList.setVisibility(classRoomList.size() == 0 ? View.GONE : View.VISIBLE);
                    binding.noDataView.setVisibility(classRoomList.size() == 0 ? View.VISIBLE : View.GONE);
                }else{
                    binding.classRoomList.setVisibility(View.GONE);
                    binding.noDataView.setVisibility(View.VISIBLE);
                }
                binding.classRoomList.getAdapter().notifyDataSetChanged();
            }
        });
        // A null list hides the whole mission section and leaves the old items in the adapter. A
        // non-null list, even an empty one, replaces the items and shows the section. The adapter
        // still shows no more than two rows.
        viewModel.getHealthPlans().observe(this, new Observer<List<HealthPlanBean>>() {
            @Override
            public void onChanged(List<HealthPlanBean> healthPlanBeans) {
                if (null == healthPlanBeans) {
                    binding.missionLayout.setVisibility(View.GONE);
                } else {
                    planAdapter.getItems().clear();
                    if (null != healthPlanBeans) {
                        binding.missionLayout.setVisibility(View.VISIBLE);
                        planAdapter.getItems().addAll(healthPlanBeans);
                    } else {
                        binding.missionLayout.setVisibility(View.GONE);
                    }
                    planAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.getHealthTests().observe(this, new Observer<DataListO<HealthTestBean>>() {
            @Override
            public void onChanged(DataListO<HealthTestBean> assessModel) {
                // Items are cleared before the null check, so a null result or a null data list
                // leaves the adapter empty as well as hiding assessLayout.
                testAdapter.getItems().clear();
                if (null != assessModel && null != assessModel.getDataList()) {
                    binding.assessLayout.setVisibility(View.VISIBLE);
                    testAdapter.getItems().addAll(assessModel.getDataList());
                } else {
                    binding.assessLayout.setVisibility(View.GONE);
                }
                testAdapter.notifyDataSetChanged();
            }
        });
        //获取健康页卡列表数据
        viewModel.getOwnMedicalCards().observe(this, new Observer<List<MedicalCardBean>>() {
            @Override
            public void onChanged(List<MedicalCardBean> medicalCardBeans) {
                if (medicalCardBeans != null) {
                    cardSelectSheet.updateCards(medicalCardBeans);
                    cardSelectSheet.show(getChildFragmentManager(),
                            "SELECTCARDBOTTOMSHEETDOALOG");
                } else {
                    //如果没有关联就诊卡
                    cardSelectSheet.show(getChildFragmentManager(),
                            "SELECTCARDBOTTOMSHEETDOALOG");
                }
            }
        });
        // Chooses the current card from the user's cards. The first non-null card with isMine
        // equal to 1 is used; if none qualifies, the card at index 0 is used. For example, the
        // list [A isMine 0, B isMine 1] selects B, and [A 0, C 0] selects A. Either way
        // refreshCardInfo then reloads data for that card.
        viewModel.getMedicalCards().observe(this, new Observer<List<MedicalCardBean>>() {
            @Override
            public void onChanged(List<MedicalCardBean> medicalCardBeans) {
                if (medicalCardBeans != null && medicalCardBeans.size() > 0) {
                    boolean isExist = false;
                    for (MedicalCardBean item : medicalCardBeans) {
                        if (null != item && item.getIsMine() == 1) {
                            medicalCard = item;
                            isExist = true;
                            refreshCardInfo();
                            break;
                        }
                    }
                    if (!isExist) {
                        medicalCard = medicalCardBeans.get(0);
                        refreshCardInfo();
                    }
                } else {
                    //先去完善信息
                    binding.userNameText.setText("完善基本信息");
                    binding.toFileText.setText("完善基本信息，开启健康之旅");
                    binding.toFixText.setVisibility(View.VISIBLE);
                    binding.changeCardLayout.setVisibility(View.GONE);

                    // The confirm dialog's listener sends the user to the add-card route with
                    // request 290 when confirmed; cancel does nothing.
                    ConfirmDialog.Builder builder =
                            new ConfirmDialog.Builder();
                    builder.setMessage("请先完成实名认证").setPositiveText("确定");
                    ConfirmDialog simpleDialog = builder.build();
                    simpleDialog.setListener(new ConfirmDialog.ButtonListener() {
                        @Override
                        public void onConfirm(View view) {
                            ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                                    .navigation(getActivity(), 290);
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                    // Assessments are still loaded, with an empty card number, so that section is
                    // filled even without a card. Plans are not requested on this path.
                    viewModel.loadHealthTestsByCategory("", 5, 1, "健康评估",
                            "", 1, false);
                }
            }
        });
    }

    /**
     * Shows the current medical card (or the user's own details when there is none)
     * and reloads the plans and assessments for that card.
     */
    public final void refreshCardInfo() {
        // Re-applies the dark-font immersion bar, which undoes the light font that onHiddenChanged
        // may have set.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .init();
        userDetail = (UserInfoBean) SpUtils.getSerializable(getContext(), "user_detail");
        loginBean = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
        // Resets the three header controls that the no-card branch of the medical-cards observer
        // changed.
        binding.toFileText.setText("查看就诊记录 >");
        binding.toFixText.setVisibility(View.GONE);
        binding.changeCardLayout.setVisibility(View.VISIBLE);
        if (medicalCard != null) {
            binding.userNameText.setText(medicalCard.getRealName());
            binding.userAgeText.setText(medicalCard.getAge()+"岁/"+TextFormatter.genderText(medicalCard.getGender()));
        } else {
            // Without a card, the header comes from the stored user detail. Only the gender text
            // is written to the age line, and nothing changes if the user detail is also null.
            if (userDetail != null) {
                binding.userNameText.setText(userDetail.getRealName());
                binding.userAgeText.setText(TextFormatter.genderText(userDetail.getGender()));
            }
        }
        if (medicalCard != null) {
            viewModel.loadHealthPlans(medicalCard.getCardNumber(),
                    false);
            viewModel.loadHealthTestsByCategory("", 5, 1, "健康评估",
                    medicalCard.getCardNumber(), 1, false);
        } else {
            // Without a card, both requests still go out with an empty card number instead of
            // being skipped.
            viewModel.loadHealthPlans("",
                    false);
            viewModel.loadHealthTestsByCategory("", 5, 1, "健康评估",
                    "", 1, false);
        }
    }


    /**
     * The assessment adapter starts with a null list and is filled by the tests observer. Each row
     * shows the title and loads the cover image as a center-cropped bitmap. The same default
     * picture is used for placeholder, error and fallback, and all disk-cache variants are kept.
     */
    public final void initTestAdapter() {
        testAdapter = new BaseListAdapter<HealthTestBean>(getContext(), null,
                R.layout.item_mian_assess) {
            @Override
            public void bindItem(CommonViewHolder holder, HealthTestBean bean, int position) {
                holder.setText2(R.id.item_assess_dec, bean.getTitle());
                    RequestBuilder<Bitmap> bitmapRequestBuilder =  Glide.with(HealthFragment.this.getContext())
                            .asBitmap()
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.default_pic)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.default_pic)
                                    .fallback(R.drawable.default_pic)
                            );
                    bitmapRequestBuilder.load(bean.getCoverImageStr());
                    bitmapRequestBuilder.into((ImageView) holder.findView(R.id.item_assess_image));
            }
        };
        testAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<HealthTestBean>() {
            @Override
            public void onItemClick(HealthTestBean item, int position) {
                // The web base address comes from SpUtils under "h5_action_ip". When it is empty
                // the user sees a toast and nothing opens. Otherwise a card is required, and
                // without one the add-card route is opened instead.
                String url = SpUtils.getString(getContext(), "h5_action_ip");
                if (!url.isEmpty()) {
                    LoginBean loginInfo = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
                    if(medicalCard == null){
                        ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                                .navigation(getActivity(), 290);
                    }else{
                        // Appends the form path and query to the base address. For base B, token
                        // T, test 7, card C and user U, the result is B +
                        // "assessmentForm?token=T&healthTestId=7&cardNumber=C&appUserId=U".
                        url = url + "assessmentForm?"
                                + "token=" + loginInfo.getToken()
                                + "&healthTestId=" + item.getHealthTestId()
                                + "&cardNumber=" + medicalCard.getCardNumber()
                                + "&appUserId=" + loginInfo.getAppUserId();
                        ToWebParam toWebParam = new ToWebParam(item.getTitle(), url);
                        // The current card travels as the web parameter's tag, next to the title
                        // and URL.
                        toWebParam.setTag(medicalCard);
                        ARouter.getInstance()
                                .build("/consultation/WebTaskActivity")
                                .withSerializable("ToWebParam",toWebParam)
                                .navigation();
                    }
                } else {
                    ToastUtil.showCustomToast("暂无详情");
                }
            }
        });
        binding.listViewAssess.setAdapter(testAdapter);
        // Adds 12 dp through the second spacing argument, which spaces out the assessment rows.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0,
                DisplayTextUtils.dpToPx(12.0F), 0,0);
        binding.listViewAssess.addItemDecoration(spaceItemDecoration);
    }

    /**
     * Builds the topic tab adapter and the classroom article adapter over the shared topicList and
     * classRoomList fields.
     */
    public final void initTopicAdapter() {
        RecyclerView classTopic = binding.tapList;
        BaseListAdapter<TopicListBean.TopicListDataBean> topicAdapter =
                new BaseListAdapter<TopicListBean.TopicListDataBean>(activity,topicList,R.layout.item_tap) {
            @Override
            public void bindItem(CommonViewHolder holder, TopicListBean.TopicListDataBean item, int position) {
                TextView topicName = (TextView) holder.findView(R.id.tv_name);
                View viewLine = holder.findView(R.id.view_line);
                topicName.setText(item.getTopicName());
                // The selected flag drives three things: the text's selected state, fake bold, and
                // whether the underline is visible. Rows that are not selected keep their layout
                // space because the line is set INVISIBLE, not GONE.
                topicName.setSelected(item.isSelect());
                topicName.getPaint().setFakeBoldText(item.isSelect());
                viewLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
         // Keeps exactly one topic selected: it clears the flag on every topic, sets the clicked
         // one, redraws, and loads page 1 with 10 items for that topic's id. Flowable.fromIterable
         // with no scheduler runs the subscriber on the calling thread, so every flag is cleared
         // before dispose and before the clicked item is set.
         topicAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<TopicListBean.TopicListDataBean>) (item, position) -> {
            // deselect every topic before selecting the clicked one
            Flowable.fromIterable(topicList)
                    .subscribe((TopicListBean.TopicListDataBean topicListDataBean) -> {
                        topicListDataBean.setSelect(false);
                    }).dispose();
            item.setSelect(true);
            binding.tapList.getAdapter().notifyDataSetChanged();
                viewModel.loadClassRoomItem(
                        1, 10, null, item.getId() + "",null);
        });

        classTopic.setAdapter(topicAdapter);
        RecyclerView classRoomList = binding.classRoomList;
        BaseListAdapter<ClassRoomItemBean.DataListBean> classRoomAdapter =  new BaseListAdapter<ClassRoomItemBean.DataListBean>(activity,this.classRoomList,R.layout.item_acticle_view) {
            @Override
            public void bindItem(CommonViewHolder holder, ClassRoomItemBean.DataListBean item, int position) {
                CardView cardView = (CardView) holder.findView(R.id.card_view);
                StandardGSYVideoPlayer detailPlayer = (StandardGSYVideoPlayer) holder.findView(R.id.detail_player);
                TextView title = (TextView) holder.findView(R.id.tv_title);
                TextView souce = (TextView) holder.findView(R.id.tv_source);
                ImageView imageView = (ImageView) holder.findView(R.id.iv_image);
                title.setText(item.getTitle());
                souce.setText(item.getRealName() + " 发布");
                // The article image is hidden when the item has an empty or null URL, so rows
                // without pictures collapse.
                if (TextUtils.isEmpty(item.getUrl())) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadDefaultPicFit(imageView,item.getUrl());
                }
                // The card view holding the video player is hidden on every row.
                cardView.setVisibility(View.GONE);
            }
        };
        // Opening an article needs no medical card, only the stored base address. The URL carries
        // the article's newsId, the token, the user id, and the item's content type as
        // collectionType.
        classRoomAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<ClassRoomItemBean.DataListBean>) (item, position) -> {
            String url = SpUtils.getString(getContext(), "h5_action_ip");
            if (!url.isEmpty()) {
                LoginBean loginInfo = (LoginBean) SpUtils.getSerializable(activity, "user_info");

                url = url + "classRoom/classRoomDetail?"
                        + "token=" + loginInfo.getToken()
                        + "&newsId=" + item.getNewsId()
                        + "&appUserId=" + loginInfo.getAppUserId()
                        + "&collectionType=" + item.getContentType();
                // The web screen gets an empty title for articles, while plans and assessments
                // pass their own titles.
                ToWebParam toWebParam = new ToWebParam("", url);
                ARouter.getInstance().build("/consultation/WebTaskActivity")
                        .withSerializable("ToWebParam", toWebParam)
                        .navigation();
            } else {
                ToastUtil.showCustomToast("暂无详情");
            }
        });
        classRoomList.setAdapter(classRoomAdapter);
    }

    /**
     * The plan adapter caps its row count at two. Five plans show two rows, one plan shows one
     * row, and an empty list shows none.
     */
    public final void initPlanAdapter() {
        planAdapter = new BaseListAdapter<HealthPlanBean>(getContext(), null,
                R.layout.item_mian_play) {
            @Override
            public int getItemCount() {
                return Math.min(super.getItemCount(), 2);
            }

            @SuppressLint("WrongConstant")
            @Override
            public void bindItem(CommonViewHolder holder, HealthPlanBean bean, int position) {
                holder.setText2(R.id.item_sub_title, bean.getPlanTitle());
                ((TextView)holder.getRootView().findViewById(R.id.item_sub_dec)).setText(HtmlCompat.fromHtml(bean.getPlanDescription() ,0));
                // A plan status of 0 shows one label, and every other status shows a second label.
                if (bean.getUserPlanStatus() == 0) {
                    holder.setText2(R.id.item_type, "加入");
                } else {
                    holder.setText2(R.id.item_type, "打卡");
                }
            }
        };
        binding.listViewPlan.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<HealthPlanBean>() {
            @Override
            public void onItemClick(HealthPlanBean item, int position) {
                String url = SpUtils.getString(getContext(), "h5_action_ip");
                // Builds the plan detail URL with the same token and user parameters as the
                // assessment form. Here the card is optional: without one, cardNumber is sent with
                // an empty value.
                if (!url.isEmpty()) {
                    LoginBean loginInfo = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
                    if(medicalCard != null){
                        url = url + "healthPlanDetail?"
                                + "token=" + loginInfo.getToken()
                                + "&healthPlanId=" + item.getHealthPlanId()
                                + "&cardNumber=" + medicalCard.getCardNumber()
                                + "&appUserId=" + loginInfo.getAppUserId();
                    }else{
                        url = url + "healthPlanDetail?"
                                + "token=" + loginInfo.getToken()
                                + "&healthPlanId=" + item.getHealthPlanId()
                                + "&cardNumber="
                                + "&appUserId=" + loginInfo.getAppUserId();
                    }
                    ToWebParam toWebParam = new ToWebParam(item.getPlanTitle(), url);
                    toWebParam.setTag(medicalCard);
                    ARouter.getInstance()
                            .build("/consultation/WebTaskActivity")
                            .withSerializable("ToWebParam", toWebParam)
                            .navigation(getActivity(),20101);
                } else {
                    ToastUtil.showCustomToast("暂无详情");
                }
            }
        });
        RecyclerView planRecycler = binding.listViewPlan;
        // A decoration with only its last spacing argument set, coloured #F0F0F0, separates the
        // plan rows.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0,0,0,1);
        itemDecoration.setColor("#F0F0F0");
        planRecycler.addItemDecoration(itemDecoration);
    }

}
