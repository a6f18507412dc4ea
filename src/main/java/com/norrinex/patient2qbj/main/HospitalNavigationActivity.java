/*
 * Shows an in-hospital navigation screen with a search box, a list of buildings, the floors of the
 * selected building, the positions on the selected floor, and a map image. A search from the
 * keyboard search action or the search button sends the stored user's organization id and the
 * trimmed search text to the view model. The observer set up in initData fills the building list
 * and preloads the first building's first floor and first position. Clicks then cascade downward:
 * building to floors, floor to positions, position to map, resetting the level below to its first
 * entry where one exists. The URL of the map on screen is kept as a view tag, so tapping the image
 * opens a full-screen preview of it.
 */
package com.norrinex.patient2qbj.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.databinding3.AbstractHospitalMapBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.base.ui.widget.list.SimpleAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.norrinex.common.activity.ImagePreviewSaveActivity;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.BuildingInfoVo;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binding and view model types fixed here are the ones the base class creates from
 * getLayoutId, getViewModelClass and getViewModelFactory, and initData, initView and the click
 * handlers reach them through its binding and viewModel fields.
 */
public class HospitalNavigationActivity extends BaseMvvmActivity<AbstractHospitalMapBinding, SplashViewModel> {

    //楼层内位置的适配器
    private SimpleAdapter<BuildingInfoVo.FloorListBean.FloorInfoListBean> navigationAdapter;
    // 建筑适配器
    private BaseListAdapter<BuildingInfoVo> buildingAdapter;

    //存放建筑  对应的楼层和导航map
    private HashMap<String, BuildingInfoVo> buildingMap;
    // 楼层适配器
    private BaseListAdapter<BuildingInfoVo.FloorListBean> floorAdapter;
    /**
     * Read in initView from the preferences entry "user_info"; its organization id goes into every
     * building search, so it must be non-null by the time initListeners runs.
     */
    private LoginBean loginUser;
    /**
     * Filled from the optional "location" extra; when non-empty it prefills the search box, so the
     * next search sends it as the search text.
     */
    private String location=null;
    @Override
    public void initData() {
        // Runs on each new building list from the view model while this activity is at least
        // started, and rebuilds all three lists from that result.
        viewModel.getBuildings().observe(this, new Observer<List<BuildingInfoVo>>() {
            @Override
            public void onChanged(List<BuildingInfoVo> buildingInfoVos) {
                // A null or empty result skips everything below, so the lists, floor name and map
                // from the previous search stay on screen.
                if (buildingInfoVos != null && buildingInfoVos.size() > 0) {
                    //全局移除原来建筑的数据,重新刷新界面建筑 的数据
                    buildingAdapter.getItems().clear();
                    buildingAdapter.getItems().addAll(buildingInfoVos);
                    // The first building is highlighted to match the first-building floors and map
                    // loaded in the loop below.
                    buildingAdapter.setSelectedPosition(0);
                    buildingAdapter.notifyDataSetChanged();

                    //初始化建筑对应的楼层和导航
                    for (int i = 0; i < buildingInfoVos.size(); i++) {
                        // The key is the building id turned into a string; the map is never
                        // cleared, so ids from earlier searches stay, and a repeated id keeps the
                        // last object put for it.
                        buildingMap.put("" + buildingInfoVos.get(i).getBuildingId(), buildingInfoVos.get(i));
                        //默认显示第一个建筑的导航信息 和 楼层虽有数据
                        if (i == 0) {

                            // Only index 0 drives the floor, position and map panels; every other
                            // building is only stored in buildingMap for later clicks.
                            if (buildingInfoVos.get(i).getFloorList() != null && buildingInfoVos.get(i).getFloorList().size() > 0) {
                                //楼层
                                floorAdapter.getItems().clear();
                                floorAdapter.getItems().addAll(buildingInfoVos.get(i).getFloorList());
                                floorAdapter.setSelectedPosition(0);
                                floorAdapter.notifyDataSetChanged();

                                // The floor name label always follows the highlighted floor, here
                                // the first one.
                                binding.currentFloor.setText(buildingInfoVos.get(i).getFloorList().get(0).getFloorName());

                                //当前建筑下的第一个楼层是否有小导航
                                if (buildingInfoVos.get(i).getFloorList().get(0).getFloorInfoList() != null && buildingInfoVos.get(i).getFloorList().get(0).getFloorInfoList().size() > 0) {
                                    //建筑下楼层下的下一级楼层的导航
                                    navigationAdapter.setItems((ArrayList<BuildingInfoVo.FloorListBean.FloorInfoListBean>) buildingInfoVos.get(i).getFloorList().get(0).getFloorInfoList());
                                    // The cast relies on the bean's floor info list being an
                                    // ArrayList at runtime, because SimpleAdapter.setItems takes
                                    // that type.
                                    navigationAdapter.notifyDataSetChanged();

                                    //建筑下的第一个楼层 的下一级楼层的第一个导航图片

                                    RequestBuilder<Bitmap> request;
                                    // dontAnimate swaps the image without a crossfade; the default
                                    // picture shows while loading, on a failed load (error) and
                                    // when the URL is null (fallback); DiskCacheStrategy.ALL
                                    // caches both the original and the resized bitmap.
                                    request = Glide.with(getContext2()).asBitmap().apply(new RequestOptions().dontAnimate()
                                            .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .error(R.drawable.default_pic).fallback(R.drawable.default_pic));


                                    request.load(buildingInfoVos.get(i).getFloorList().get(0).getFloorInfoList().get(0).getNavigationMapUrl());
                                    // Glide loads asynchronously, so the tag set below is stored
                                    // before the image actually appears.
                                    request.into(binding.hospitalImage);

                                    //tag标记全局查看大图的url
                                    binding.hospitalImage.setTag(R.id.tag_two, buildingInfoVos.get(i).getFloorList().get(0).getFloorInfoList().get(0).getNavigationMapUrl());

                                } else {
                                    // The first floor has no positions, so the position list is
                                    // emptied and the map tag is set to null, which makes a tap on
                                    // the image do nothing.
                                    navigationAdapter.getItems().clear();
                                    navigationAdapter.notifyDataSetChanged();

                                    //tag标记全局查看大图的url
                                    binding.hospitalImage.setTag(R.id.tag_two, null);

                                    //建筑下有楼层,但是楼层也没有导航图
                                    binding.hospitalImage.setImageResource(R.drawable.default_pic);
                                }
                            } else {
                                //这个建筑 没有楼层 和 没有 图片
                                binding.hospitalImage.setImageResource(R.drawable.default_pic);
                                // A null tag keeps the preview click handler from opening a viewer
                                // for the default picture.
                                binding.hospitalImage.setTag(R.id.tag_two, null);
                                //当前楼层名称
                                binding.currentFloor.setText(null);
                                //建筑下的楼层下的导航
                                navigationAdapter.setItems(null);
                                // Passing null to setItems is how this screen empties the position
                                // list in the no-floor branches.
                                navigationAdapter.notifyDataSetChanged();

                                // The floor list is emptied as well, so a building with no floors
                                // shows no floors, no positions and the default image.
                                floorAdapter.getItems().clear();
                                floorAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        // The base class creates the view model from this class through the factory below.
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is built from the Application, so it does not hold on to this activity.
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // Dark status bar icons suit a light background, and titleBar pads the toolbar so it sits
        // below the status bar.
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        loginUser = (LoginBean) SpUtils.getSerializable(this, "user_info");
        if (getIntent().getExtras() != null){
            location = getIntent().getExtras().getString("location");
        }
        if (!TextUtils.isEmpty(location)){
            binding.departNameEdit.setText(location);
        }
        // 全局初始化建筑和楼层map
        buildingMap = new HashMap<>();


        //建筑适配器
        buildingAdapter = new BaseListAdapter<BuildingInfoVo>(this,null, R.layout.item_navg_building) {
            // A row is highlighted when its position equals the adapter's selected position, which
            // is why every setSelectedPosition call is followed by notifyDataSetChanged.
            @Override
            public void bindItem(CommonViewHolder holder, BuildingInfoVo item, int position) {
                holder.getRootView().setSelected(position == buildingAdapter.getSelectedPosition());
                holder.setText2(R.id.item_name, item.getBuildingName());

            }

        };
        // Looks the building up by id in buildingMap instead of using the clicked item, so it
        // shows whatever was stored for that id.
        buildingAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<BuildingInfoVo>() {
            @Override
            public void onItemClick(BuildingInfoVo item, int position) {

                buildingAdapter.setSelectedPosition(position);
                buildingAdapter.notifyDataSetChanged();

                // 获取某个建筑对象

                BuildingInfoVo buildingInfoVo = buildingMap.get("" + item.getBuildingId());
                // A missing id only resets the image; the floor and position lists and the map tag
                // keep their previous contents.
                if (buildingInfoVo == null) {
                    //当前建筑的id查询不到数据
                    binding.hospitalImage.setImageResource(R.drawable.default_pic);

                } else {
                    //有建筑显示楼层

                    //当前建筑的id能查询到数据
                    floorAdapter.getItems().clear();
                    // The floor list was cleared just above, so whatever this branch shows comes
                    // only from the clicked building.
                    if (buildingInfoVo.getFloorList() != null && buildingInfoVo.getFloorList().size() > 0) {
                        floorAdapter.getItems().addAll(buildingInfoVo.getFloorList());
                        floorAdapter.setSelectedPosition(0);
                        floorAdapter.notifyDataSetChanged();


                        //当前建筑下面的第一个楼层的名称
                        binding.currentFloor.setText(buildingInfoVo.getFloorList().get(0).getFloorName());
                        //楼层有
                        //建筑下面的第一个楼层起始向下的楼层的下级楼层导航
                        navigationAdapter.setItems((ArrayList<BuildingInfoVo.FloorListBean.FloorInfoListBean>) buildingInfoVo.getFloorList().get(0).getFloorInfoList());
                        // Unlike initData, a building click also moves the position highlight back
                        // to the first entry.
                        navigationAdapter.setSelectedPosition(0);
                        navigationAdapter.notifyDataSetChanged();

                        //建筑下面的第一个楼层起始向下的楼层的下级楼层导航的第一个
                        if (buildingInfoVo.getFloorList().get(0).getFloorInfoList() != null && buildingInfoVo.getFloorList().get(0).getFloorInfoList().size() > 0) {


                            RequestBuilder<Bitmap> request;
                            request = Glide.with(getContext2()).asBitmap().apply(new RequestOptions().dontAnimate()
                                    .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.default_pic).fallback(R.drawable.default_pic));

                            request.load(buildingInfoVo.getFloorList().get(0).getFloorInfoList().get(0).getNavigationMapUrl());
                            request.into(binding.hospitalImage);

                            //tag标记全局查看大图的url
                            binding.hospitalImage.setTag(R.id.tag_two, buildingInfoVo.getFloorList().get(0).getFloorInfoList().get(0).getNavigationMapUrl());


                        } else {
                            //楼层没有导航图片 没有楼层导航
                            binding.hospitalImage.setImageResource(R.drawable.default_pic);
                            // Null tag: the building has floors but its first floor has no
                            // positions, so there is no map to preview.
                            binding.hospitalImage.setTag(R.id.tag_two, null);

                        }
                    } else {
                        //没有楼层

                        //当前建筑没有楼层
                        binding.currentFloor.setText(null);
                        binding.hospitalImage.setImageResource(R.drawable.default_pic);
                        // With no floors there is no map URL, so the tag is cleared together with
                        // the image.
                        binding.hospitalImage.setTag(R.id.tag_two, null);
                        //建筑下面的第一个楼层起始向下的楼层的下级楼层导航
                        navigationAdapter.setItems(null);
                        navigationAdapter.notifyDataSetChanged();

                        // The floor items were already cleared at the top of this branch, so this
                        // refresh leaves the floor list empty.
                        floorAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // The building adapter starts with no items; the observer in initData fills it after a
        // search.
        binding.hospitalBuildingList.setAdapter(buildingAdapter);

        //建筑对应的楼层
        floorAdapter = new BaseListAdapter<BuildingInfoVo.FloorListBean>(this,null, R.layout.item_illness_depart) {
            @Override
            public void bindItem(CommonViewHolder holder, BuildingInfoVo.FloorListBean item, int position) {
                // Same highlight rule as the building rows: the row is highlighted when its
                // position equals floorAdapter's selected position.
                holder.getRootView().setSelected(position == floorAdapter.getSelectedPosition());

                holder.setText2(R.id.item_name, item.getFloorName());
            }

        };
        binding.hospitalFloorList.setAdapter(floorAdapter);

        // Uses the clicked floor bean directly, so its position list and map come from the
        // building loaded at that time.
        floorAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<BuildingInfoVo.FloorListBean>() {
            @Override
            public void onItemClick(BuildingInfoVo.FloorListBean item, int position) {


                floorAdapter.setSelectedPosition(position);
                floorAdapter.notifyDataSetChanged();

                //当前选中楼层的名称
                binding.currentFloor.setText(item.getFloorName());

                // Positions are shown only when the floor lists at least one; otherwise the
                // position list is emptied and the default image is shown.
                if (item.getFloorInfoList() != null && item.getFloorInfoList().size() > 0) {
                    //楼层有

                    //建筑下面的第一个楼层起始向下的楼层的下级楼层导航
                    navigationAdapter.setItems((ArrayList<BuildingInfoVo.FloorListBean.FloorInfoListBean>) item.getFloorInfoList());
                    // The first position is highlighted to match the map loaded just below.
                    navigationAdapter.setSelectedPosition(0);
                    navigationAdapter.notifyDataSetChanged();

                    RequestBuilder<Bitmap> request;
                    request = Glide.with(getContext2()).asBitmap().apply(new RequestOptions().dontAnimate()
                            .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.default_pic).fallback(R.drawable.default_pic));

                    // A floor click always shows its first position's map, and the position
                    // adapter's selected index is set to that first position.
                    request.load(item.getFloorInfoList().get(0).getNavigationMapUrl());
                    request.into(binding.hospitalImage);

                    //tag标记全局查看大图的url
                    binding.hospitalImage.setTag(R.id.tag_two, item.getFloorInfoList().get(0).getNavigationMapUrl());
                } else {
                    //楼层没有导航图片 没有楼层导航
                    navigationAdapter.setItems(null);
                    // Null items empty the position list, as in the no-floor branches above.
                    navigationAdapter.notifyDataSetChanged();

                    // The default picture replaces the previous floor's map, and the null tag
                    // below turns off the preview tap.
                    binding.hospitalImage.setImageResource(R.drawable.default_pic);

                    binding.hospitalImage.setTag(R.id.tag_two, null);
                }
            }
        });


        //小导航
        navigationAdapter = new SimpleAdapter<BuildingInfoVo.FloorListBean.FloorInfoListBean>(getContext2()) {

            // Each row shows the position name, highlighted when its index equals
            // navigationAdapter's selected position.
            @Override
            public int getLayoutId() {
                return R.layout.item_navg_depart;
            }

            @Override
            public void bindItem(SimpleAdapter adapter, int pos, View itemView, BuildingInfoVo.FloorListBean.FloorInfoListBean item) {
                ((TextView) itemView.findViewById(R.id.item_text)).setText(item.getPositionName());

                ((TextView) itemView.findViewById(R.id.item_text)).setSelected(navigationAdapter.getSelectedPosition() == pos);

            }

        };

        // A position click loads that position's own map and does not change the building or floor
        // selection.
        navigationAdapter.setOnItemClickListener(new SimpleAdapter.OnItemClickListener<BuildingInfoVo.FloorListBean.FloorInfoListBean>() {
            @Override
            public void onItemClick(BuildingInfoVo.FloorListBean.FloorInfoListBean item, int position) {
                // The highlight moves first, then the map is loaded, so the list and the image
                // stay in step.
                navigationAdapter.setSelectedPosition(position);

                navigationAdapter.notifyDataSetChanged();

                RequestBuilder<Bitmap> request;
                request = Glide.with(getContext2()).asBitmap().apply(new RequestOptions().dontAnimate()
                        .placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_pic).fallback(R.drawable.default_pic));


                request.load(item.getNavigationMapUrl());
                request.into(binding.hospitalImage);

                //tag标记全局查看大图的url
                binding.hospitalImage.setTag(R.id.tag_two, item.getNavigationMapUrl());

            }
        });
        // The position adapter starts empty; a search result or a building or floor click fills
        // it.
        binding.departLayout.setAdapter(navigationAdapter);

        // The search key on the soft keyboard starts the same search as the search button.
        binding.departNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 修改回车键功能
                    initListeners();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The search text is trimmed, so input that is only spaces is sent as an empty string.
        viewModel.loadBuildings(loginUser.getOrganizationId(), binding.departNameEdit.getText().toString().trim());
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // Back closes the screen, and the search button reruns the search with the current box
        // text.
        binding.backButton.setOnClickListener(view -> finishActivity());
        // 搜索按钮点击
        binding.searchButton.setOnClickListener(view -> initListeners());

        //查看大图
        binding.hospitalImage.setOnClickListener(view -> {
            // The tag holds the URL of the map on screen, or null when only the default picture is
            // shown.
            String url = (String) view.getTag(R.id.tag_two);
            if (!TextUtils.isEmpty(url)) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(url);
                imageInfo.setThumbnailUrl(url);
                ArrayList<ImageInfo> imageInfos = new ArrayList<>();
                imageInfos.add(imageInfo);
                Intent intent = new Intent(HospitalNavigationActivity.this, ImagePreviewSaveActivity.class);
                Bundle bundle = new Bundle();
                // The same URL fills both the big image and the thumbnail, and the single-entry
                // list opens at index 0 with the save option shown.
                bundle.putSerializable("IMAGE_INFO", imageInfos);
                bundle.putInt("CURRENT_ITEM", 0);
                bundle.putBoolean("IS_SHOW_SAVE", true);
                intent.putExtras(bundle);
                startActivity(intent);
                // Zero for both animations opens the preview without a transition.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public int getVariableId() {
        // Zero is returned as the binding variable id for the view model.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_navig;
    }

    @Override
    public boolean hasToolbar() {
        // Returns false for the base class's toolbar; the layout supplies its own toolbar, which
        // initView pads with ImmersionBar.
        return false;
    }

    @Override
    public String getTitleString() {
        // The Chinese title reads "in-hospital navigation".
        return "院内导航";
    }
}
