/*
 * Builds the home screen, which shows a banner carousel, a grid of service menus, a strip of topic
 * tabs with an article list under it, and a latest-notice row. afterInitView creates adapters over
 * the view model's banner and menu lists and over this fragment's topicList and classRoomList.
 * initData sends the view model's load requests, and the LiveData observers in observeViewModel
 * then refill those lists, notify the adapters and toggle visibility. When topics arrive, the
 * observer selects the first tab and requests its articles, and tapping a tab repeats that request
 * for the tapped topic. Taps open screens through ARouter paths, and several destinations are
 * picked by boolean flags read from SpUtils.
 */
package app.expense.ui;

import com.norrinex.patient2qbj.R;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.base.BaseFragment;
import app.util.ClickGuard;
import app.util.DisplayTextUtils;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import app.ui.adapter2.BannerAdapter;
import app.ui.adapter2.ServiceMenuAdapter;
import app.databinding3.BaseHomeBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.view.RoundLines2Indicator;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MainTopBannerBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.main.HospitalNavigationActivity;
import com.norrinex.patient2qbj.main.OutpatientsGuideActvity;
import com.norrinex.patient2qbj.main.WarteZimmerActivity;
import com.norrinex.patient2qbj.main.WheelchairLeaseActivity;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.HomeViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import com.norrinex.patient2qbj.main.entity.MenuTypeConstant;

public class HomeFragment extends BaseFragment<BaseHomeBinding, HomeViewModel> {

    /**
     * Backs the topic tab adapter built in initRecyclerViews. The topic observer clears and
     * refills this same list instance rather than replacing it, then notifies the adapter.
     */
    public List<TopicListBean.TopicListDataBean> topicList = new ArrayList<>();
    /**
     * Backs the article adapter. The article observer clears and refills it in place before
     * notifying.
     */
    public List<ClassRoomItemBean.DataListBean> classRoomList = new ArrayList<>();

    /**
     * Read from SpUtils once in afterInitView. Its token goes into banner URLs built by the banner
     * click listener.
     */
    public LoginBean user;
    public ServiceMenuAdapter serviceAdapter;
    public BannerAdapter bannerAdapter;

    /**
     * Set as the layout's model in initListeners. Its single onClick picks a destination by
     * comparing the clicked view's id.
     */
    public class HomeClickListener{

        public void onClick(View v){
            // Drops a tap that ClickGuard reports as too fast, so a quick double tap does not
            // start two navigations.
            if(ClickGuard.isFastClick()){
                return;
            }
            if (v.getId() == R.id.iv_scan) {
                // 扫描二维码
                ARouter.getInstance().build("/main/ScanQrCodeActivity").navigation();
            }else if(v.getId() == R.id.tv_more_platform_service){
                //更多平台服务
                ARouter.getInstance().build("/main/PlatformServiceActivity").navigation();
            }else if(v.getId() == R.id.ll_message){
                //就诊指南
                ARouter.getInstance().build("/main/GuidanceMsgListActivity").navigation();
            }else if(v.getId() == R.id.tv_class_more){
                //课堂 更多
                ARouter.getInstance().build("/main/ClassRoomActivity")
                        .withInt("type", 15)
                        .navigation();
            } else if(v.getId() == R.id.online_consulting) {
                //图文咨询
                openConsultation(12);
            } else if(v.getId() == R.id.ll_inquiries) {
                //问诊下单
                openConsultation(1);
            } else if(v.getId() == R.id.ll_appointment){
                //项目预约
                openConsultation(2);
            } else if(v.getId() == R.id.ll_medical_record_view){
                // The stored flag defaults to false when unset. True opens
                // ServiceApplicationActivity and false opens ServiceNotesByCollarSendActivity,
                // both with string type "1".
                boolean isNofication = SpUtils.getBoolean2(getActivity(), "collar_send_key_servicenotice_by_medical_record", false);
                ARouter.getInstance().build(isNofication ? "/main/ServiceApplicationActivity" : "/main/ServiceNotesByCollarSendActivity")
                        .withString("type", "1")
                        .navigation();
            }else if(v.getId() == R.id.ll_report_view){
                // Same choice as the medical record branch, but with its own stored key and type
                // "2".
                boolean isNofication = SpUtils.getBoolean2(getActivity(), "collar_send_key_servicenotice_by_report", false);
                ARouter.getInstance().build(isNofication ? "/main/ServiceApplicationActivity" : "/main/ServiceNotesByCollarSendActivity")
                        .withString("type", "2")
                        .navigation();
            }else if(v.getId() == R.id.to_lease){
                //轮椅出租
                openActivity(WheelchairLeaseActivity.class,null);
            }
        }
    }


    /**
     * Sets no arguments; this fragment reads nothing from a Bundle.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // Uses the application of the base class's context field to get the shared
        // ViewModelFactory instance.
        return ViewModelFactory.getInstance(context.getApplication());
    }

    @Override
    public String getTitleString() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        // Every request here is sent again on each pull-to-refresh, because the refresh listener
        // calls initData. loadLatestNotice is also called from onResume.
        viewModel.loadBanners();  //获取banner
        // The value 15 is the same type passed to ClassRoomActivity by the class-more tap.
        viewModel.loadTopicById(15);  //获取课堂的科室类型
        viewModel.loadDictConfig("hzjzk");
        viewModel.loadDictConfig("cxsjxz");
        viewModel.loadDictConfig("H5");

        viewModel.loadDictByKey("config","accept_limit");

        viewModel.loadLatestNotice();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.setModel(new HomeClickListener());
        // The refresh spinner is stopped only in the banner observer, so a refresh ends once the
        // banner status emits.
        binding.refreshLayout.setOnRefreshListener(()-> initData());
    }

    @Override
    public void afterInitView(View view) {
        // Loaded once per view creation. The article click reloads the user itself on each tap.
        user = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");

        // Load-more is turned off, so pull-to-refresh is the only gesture that reloads.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.noDataView.setNoDataBackground(R.color.transparent);

        // Order matters: initServiceMenu calls initServiceMenus before it hands getServiceMenus to
        // its adapter.
        initBanner();

        initServiceMenu();

        initRecyclerViews();
    }

    public final void initBanner() {
        // Read once here and captured by the click lambda, so banner clicks keep using this value
        // until initBanner runs again. The article click reads the same key on each tap instead.
        String h5 = SpUtils.getString2(getContext(), "h5_action_ip");
        // Wraps the view model's banner list. The banner observer only calls notifyDataSetChanged
        // on it.
        bannerAdapter = new BannerAdapter(viewModel.getBanners());
        binding
                .banner
                .addPageTransformer(new com.youth.banner.transformer.AlphaPageTransformer());
        binding
                .banner
                .setOrientation(com.youth.banner.Banner.HORIZONTAL);
        //开始设置banner的属性
        binding.banner
                .setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RoundLines2Indicator(getActivity()));
        //indicator
        binding.banner.getIndicatorConfig().setNormalColor(0xb3ffffff);
        // Colors are ARGB. -1 is 0xffffffff, opaque white, for the selected mark, while 0xb3ffffff
        // above is white at alpha 0xb3 (179 of 255) for the others.
        binding.banner.getIndicatorConfig().setSelectedColor(-1);
        binding.banner.getIndicatorConfig().setCurrentPosition(0);
        // Sizes are converted from dp to pixels. The selected mark is 10dp wide and the others are
        // 4dp, all 4dp high and 4dp apart.
        binding.banner.getIndicatorConfig().setIndicatorSpace(DisplayTextUtils.dpToPx(4.0F));
        binding.banner.getIndicatorConfig().setSelectedWidth(DisplayTextUtils.dpToPx(10.0F));
        binding.banner.getIndicatorConfig().setNormalWidth(DisplayTextUtils.dpToPx(4.0F));
        binding.banner.getIndicatorConfig().setHeight(DisplayTextUtils.dpToPx(4.0F));

        binding.banner.isAutoLoop(true);
        binding.banner.setBannerRound(30.0F);

        //设置点击监听
        binding.banner.setOnBannerListener((com.youth.banner.listener.OnBannerListener<MainTopBannerBean>) (value, position) -> {
            //处理多次点击
            if (ClickGuard.isFastClick()) {
                return;
            }

            //拼接跳转路径
            if (!TextUtils.isEmpty(h5)) {
                // The URL is h5, then "banner?token=" and the user's token, then "&id=" and the
                // banner id. When h5 is empty or null the tap does nothing.
                StringBuffer buffer = new StringBuffer();
                buffer.append(h5).append("banner?token=").append(user.getToken());
                buffer.append("&id=").append(value.getBannerId());
                // Appending "" turns the banner name into a String, so a null name becomes the
                // text "null".
                ToWebParam toWebParam = new ToWebParam(value.getBannerName() + "", buffer.toString());
                ARouter.getInstance()
                        .build("/consultation/WebTaskActivity")
                        .withSerializable("ToWebParam", toWebParam)
                        .navigation();
            }
        });
    }

    /**
     * 初始化RecylerView
     */
    public final void initRecyclerViews() {
        // Both the topic observer and the article observer toggle this one empty view, so
        // whichever of them emits last decides whether it shows.
        binding.noDataView.setNoDataTip("暂无文章~");

        RecyclerView hRecyclerView = binding.listRecycler;
        BaseListAdapter<TopicListBean.TopicListDataBean> topicAdapter = new BaseListAdapter<TopicListBean.TopicListDataBean>(context, topicList, R.layout.item_tap) {

            @Override
            public void bindItem(CommonViewHolder holder, TopicListBean.TopicListDataBean item, int pos) {
                // A tab's selected flag drives the text's selected state, its fake bold and the
                // underline. An unselected tab sets the underline INVISIBLE rather than GONE, so
                // it keeps its space.
                TextView name = (TextView) holder.findView(R.id.tv_name);
                View line = holder.findView(R.id.view_line);

                name.setText(item.getTopicName());
                name.setSelected(item.isSelect());
                name.getPaint().setFakeBoldText(item.isSelect());
                line.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        topicAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<TopicListBean.TopicListDataBean>) (item, position) -> {
            //已选中的取消
            Flowable.fromIterable(topicList)
                    .subscribe(temp -> temp.setSelect(false)).dispose();

            item.setSelect(true);
            // The whole adapter is notified because both the old and the new selected rows
            // changed.
            binding.listRecycler.getAdapter().notifyDataSetChanged();

            // Same call as the topic observer's auto-selection, with the topic id turned into a
            // string, so a tap and the first load ask for the same arguments.
            viewModel.loadArticleList(1,10,null,""+item.getId(),null);
        });
        hRecyclerView.setAdapter(topicAdapter);

        RecyclerView vRecyclerView = binding.gridRecycler;
        BaseListAdapter<ClassRoomItemBean.DataListBean> classRoomAdapter = new BaseListAdapter<ClassRoomItemBean.DataListBean>(context, classRoomList, R.layout.item_acticle_view) {

            @Override
            public void bindItem(CommonViewHolder holder, ClassRoomItemBean.DataListBean item, int pos) {
                CardView cardView = (CardView) holder.findView(R.id.card_view);
                StandardGSYVideoPlayer videoView = (StandardGSYVideoPlayer) holder.findView(R.id.detail_player);
                TextView title = (TextView) holder.findView(R.id.tv_title);
                TextView source = (TextView) holder.findView(R.id.tv_source);
                ImageView imgView = (ImageView) holder.findView(R.id.iv_image);

                title.setText(item.getTitle());
                source.setText(item.getRealName() + " 发布" );
                // An empty or null URL hides the image with GONE, which collapses its space.
                if (TextUtils.isEmpty(item.getUrl())) {
                    imgView.setVisibility(View.GONE);
                } else {
                    imgView.setVisibility(View.VISIBLE);
                    ImageLoader.loadDefaultPicFit(imgView, item.getUrl());
                }
                // The card view is hidden for every item, so the video player in this layout never
                // shows in this list.
                cardView.setVisibility(View.GONE);
            }
        };
        classRoomAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<ClassRoomItemBean.DataListBean>) (item, position) -> {
            // Read on every tap, so a base URL saved later is picked up at once.
            String url = SpUtils.getString2(getContext(), "h5_action_ip");
            if (!url.isEmpty()) {
                LoginBean user = (LoginBean) SpUtils.getSerializable(context, "user_info");
                // Appends the token, the item's newsId, the user's appUserId and the item's
                // contentType as collectionType to the base URL under "classRoom/classRoomDetail".
                url = url + "classRoom/classRoomDetail?token=" + user.getToken() + "&newsId=" + item.getNewsId() +"&appUserId="+ user.getAppUserId() + "&collectionType=" + item.getContentType();
                ToWebParam toWebParam = new ToWebParam("", url);

                ARouter.getInstance()
                        .build("/consultation/WebTaskActivity")
                        .withSerializable("ToWebParam", toWebParam)
                        .navigation();
            } else {
                // With no base URL stored, a toast is shown and nothing opens.
                ToastUtil.showCustomToast("暂无详情");
            }
        });
        vRecyclerView.setAdapter(classRoomAdapter);
    }


    /**
     * 监听 原生首页tab页 是否显示或隐藏
     * @param hidden : 显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment becomes shown. It sets light status bar text, fits the
        // toolbar below the status bar and applies the settings.
        if(!hidden) {
            //重新设置状态栏样式
            ImmersionBar statusBar = ImmersionBar.with(this);
            statusBar.statusBarDarkFont(false);
            statusBar.titleBar(R.id.toolbar);
            statusBar.init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the notice again each time the fragment resumes, on top of the request in
        // initData.
        viewModel.loadLatestNotice();
    }

    @Override
    public void observeViewModel() {
        viewModel.getBannerStatus().observe(this, (s) -> {
            // The only observer that ends the refresh spinner.
            binding.refreshLayout.setRefreshing(false);
            // An empty banner list hides the whole banner container. A non-empty one shows it and
            // refreshes the adapter.
            if (viewModel.getBanners().size() > 0) {
                binding.bannerContainer.setVisibility(View.VISIBLE);
                bannerAdapter.notifyDataSetChanged();
            } else {
                binding.bannerContainer.setVisibility(View.GONE);
            }
        });

        viewModel.getTopicResult().observe(this,(s) -> {
            // The list is replaced in place and then notified. The first topic is then marked
            // selected and its articles requested. For example, topics [A, B] select A and load
            // A's articles, while an empty result loads no articles and shows the empty view.
            topicList.clear();
            topicList.addAll(s);
            binding.listRecycler.getAdapter().notifyDataSetChanged();

            if (topicList.size() > 0) {
                topicList.get(0).setSelect(true);
                viewModel.loadArticleList(1,10,null,""+topicList.get(0).getId(),null);
            }

            binding.listRecycler.setVisibility(topicList.size() == 0 ? View.GONE : View.VISIBLE);
            binding.noDataView.setVisibility(topicList.size() == 0 ? View.VISIBLE : View.GONE);
        });

        viewModel.getArticleResult().observe(this,(s) -> {
            classRoomList.clear();

            // A null result is shown the same way as an empty list: the grid is hidden and the
            // empty view shown.
            if (s != null) {
                classRoomList.addAll(s.getDataList());

                binding.gridRecycler.setVisibility(classRoomList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.noDataView.setVisibility(classRoomList.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                binding.gridRecycler.setVisibility(View.GONE);
                binding.noDataView.setVisibility(View.VISIBLE);
            }

            // Notified in both branches, so a null result also clears the rows that were on
            // screen.
            binding.gridRecycler.getAdapter().notifyDataSetChanged();
        });

        viewModel.getNoticeStatus().observe(this, (s) -> {
            // A null latest notice hides the notice row. Otherwise the row shows the title after a
            // "·" and the date part of createTime.
            if (viewModel.getLatestNotice() == null) {
                binding.listLayout.setVisibility(View.GONE);
            } else {
                binding.listLayout.setVisibility(View.VISIBLE);
                binding.subtitleText.setText("·" + viewModel.getLatestNotice().getTitle());
                binding.moreText.setText(DateUtil.datePart(viewModel.getLatestNotice().getCreateTime()));
            }
        });
    }

    public final void openConsultation(int type) {
        // The flag defaults to false. True opens DoctorListActivity and false opens
        // ServiceNoticeActivity, with type passed under consultation_key_project_type (12, 1 or 2
        // from the click handler).
        String path = SpUtils.getBoolean2(getActivity(), "consultation_key_servicenotice", false) ? "/consultation/DoctorListActivity" : "/consultation/ServiceNoticeActivity";
        ARouter.getInstance()
                .build(path)
                .withInt("consultation_key_project_type", type)
                .navigation();
    }

    public final void initServiceMenu() {
        // Must run first so that getServiceMenus already holds the menu items when it is passed to
        // the adapter.
        viewModel.initServiceMenus();
        // Four columns. GridLayoutManager extends LinearLayoutManager, so it can be held and
        // oriented through that type.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        serviceAdapter = new ServiceMenuAdapter(getActivity(), viewModel.getServiceMenus());
        binding.recyclerView.setAdapter(serviceAdapter);

        serviceAdapter.setListener((item, position) -> {
            // 按服务菜单类型跳转
            switch (item.type) {
                case MenuTypeConstant.INTERNET_SERVICE_QUICK_CONSULTING: {
                    // Under the same flag as openConsultation, but a set flag opens
                    // DiseaseInputActivity instead of DoctorListActivity, and the type is fixed at
                    // -13.
                    String itype = SpUtils.getBoolean2(getActivity(), "consultation_key_servicenotice", false) ? "/consultation/DiseaseInputActivity" : "/consultation/ServiceNoticeActivity";
                    ARouter.getInstance()
                            .build(itype)
                            .withInt("consultation_key_project_type", -13)
                            .navigation();
                }
                break;

                case MenuTypeConstant.COMPLEX_SERVICE_CLINIC_GUIDE: {
                    openActivity(OutpatientsGuideActvity.class,null);
                }
                break;

                case MenuTypeConstant.COMPLEX_SERVICE_SELF_SERVICE_QUERY:
                    ARouter.getInstance()
                            .build("/main/SelfServiceInquiryActivity")
                            .navigation();
                    break;

                case MenuTypeConstant.OUTPATIENT_SERVICE_PAY: {
                    ARouter.getInstance()
                            .build("/main/OutpatientPaymentActivity")
                            .navigation();
                }
                break;

                case MenuTypeConstant.COMPLEX_SERVICE_NAVIGATION: {
                    openActivity(HospitalNavigationActivity.class,null);
                }
                break;

                case MenuTypeConstant.INTERNET_SERVICE_WAITING_ROOM: {
                    openActivity(WarteZimmerActivity.class,null);
                }
                break;

                case MenuTypeConstant.OUTPATIENT_SERVICE_TRIAGE_STATION: {
                    ARouter.getInstance()
                            .build("/main/TriageStationActivity")
                            .navigation();
                }
                break;

                case MenuTypeConstant.HOSPITAL_SERVICE_TOP_UP: {
                    ARouter.getInstance()
                            .build("/main/InpatientRechargeActivity")
                            .navigation();
                }
                break;

                // A menu type not listed above is ignored.
                default:
                    break;
            }
        });

    }

}
