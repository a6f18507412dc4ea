/*
 * Shows a patient's consultation records in an embedded fragment, under a header naming the
 * current medical card and beside a record-type filter. initListeners asks the view model to load
 * cards, and initData observes the resulting signal. That observer hands the card list to the card
 * dialog and shows the card whose isMine flag is 1, falling back to the first card.
 * showMedicalCard passes the card number to the fragment and refreshes it, and a filter selection
 * passes a type code and refreshes the same way. Adding a card opens another route with request
 * code 290, and a successful return reloads the cards, which runs the same observer path again.
 */
package com.norrinex.module_consultation;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import app.util.ClickGuard;
import app.dialog.SelectBalloon;
import app.dialog.SelectCardDialog;
import app.dialog.SelectPopup;
import app.consultation.binding.RecordBaseBinding;
import app.consultation.v2.ConsultationRecordFragment;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.ConsultationRecordViewModel;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;

@Route(path = "/consultation/ConsultationRecordActivity", name = "就医记录")
public class ConsultationRecordActivity extends BaseMvvmActivity<RecordBaseBinding, ConsultationRecordViewModel> {

    /**
     * These three are created in initView, and afterInitView attaches listeners to the popup and
     * dialog, so it depends on initView having run first.
     */
    public SelectBalloon typeFilterPopup;
    public SelectCardDialog cardSelectDialog;
    public ConsultationRecordFragment recordFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_record;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<ConsultationRecordViewModel> getViewModelClass() {
        return ConsultationRecordViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public String getTitleString() {
        return "就医记录";
    }

    @Override
    public void initView() {
        super.initView();
        //设置状态栏效果
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        // The popup's options come from the view model, and its selection is handled by the
        // listener set in afterInitView.
        typeFilterPopup = new SelectBalloon(this, this);
        typeFilterPopup.setItems(viewModel.getSelectOptions());
        cardSelectDialog = SelectCardDialog.newInstance();
        recordFragment = ConsultationRecordFragment.newInstance();
        // showMedicalCard and the filter listener call this fragment directly, so it must exist
        // before the card signal first fires.
        addFragment(R.id.frame_content,recordFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 290 matches the request code used by both add-card navigations, and only an OK result
        // reloads the cards, so cancelling keeps the current card.
        if(requestCode==290 && resultCode== Activity.RESULT_OK){
            viewModel.loadCards();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        viewModel.loadCards();
    }

    @Override
    public void initData() {
        // When the signal is false, only the "not bound" prompt is shown and the fragment is not
        // refreshed.
        viewModel.getCardSignal().observe(this,(atLeastOne) -> {
            if (atLeastOne) {
                cardSelectDialog.updateCards(viewModel.getCards());
                MedicalCardBean mineCard = findMineCard();
                // For example, cards [A isMine 0, B isMine 1] show B, while [A 0, C 0] show A, and
                // the size check keeps an empty list from reaching get(0).
                if(mineCard==null && viewModel.getCards().size()>0){
                    mineCard = viewModel.getCards().get(0);
                }
                showMedicalCard(mineCard);
            } else {
                showMedicalCard(null);
            }
        });
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setClickHandler(new ClickHandler());
        typeFilterPopup.setListener(new SelectPopup.SelectListener() {
            @Override
            public void onSelected(SelectBean item) {
                // The label falls back to its placeholder, but the "0-0" code is still passed to
                // the fragment like any other code.
                if("0-0".equals(item.getCode())){ // 表示不对记录进行过滤, 在类型过滤的相关按钮上显示"类型"即可
                    binding.tvThird.setText("类型");
                }else{
                    binding.tvThird.setText(item.getContent());
                }
                recordFragment.applyTypeCode(item.getCode());
                // The refresh follows applyTypeCode so that the new type code is used for the
                // reload.
                recordFragment.refreshRecords(true);
            }
            @Override
            public void onDismiss() {
                // This undoes the setSelected(true) made in handleClick when the popup opened.
                binding.tvThird.setSelected(false);
            }
        });
        cardSelectDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean card) {
                showMedicalCard(card);
            }

            @Override
            public void onAddCard() {
                //添加就诊人
                ARouter.getInstance()
                        .build("/mine/AddMedicalCardActivity")
                        .navigation(ConsultationRecordActivity.this,290);
            }
        });
    }

    /**
     * 显示当前就诊人并刷新记录
     * @param card 就诊卡, 为空时提示添加
     */
    public final void showMedicalCard(MedicalCardBean card) {
        // On null, the fragment gets no new card number and no refresh, so whatever records it
        // already holds stay on screen.
        if(card!=null){
            // The title is the real name, two spaces, then the card number.
            binding.tvTitle.setText(card.getRealName()+"  "+card.getCardNumber());
            binding.tvSecond.setText("切换就诊人");
            recordFragment.setCardNumber2(card.getCardNumber());
            recordFragment.refreshRecords(true);
        }else{
            binding.tvTitle.setText("未绑定就诊人");
            binding.tvSecond.setText("去添加");
        }
    }

    /**
     * 寻找是否存在MINE卡片
     * @return 本人的就诊卡, 不存在时为null
     */
    public final MedicalCardBean findMineCard() {
        // Scans in list order and returns the first card with isMine equal to 1, ignoring any
        // later matches, and returns null for an empty list or when there is no match.
        for (int i = 0; i < viewModel.getCards().size(); i++) {
            if (viewModel.getCards().get(i).getIsMine() == 1) {
                return viewModel.getCards().get(i);
            }
        }
        return null;
    }

    /**
     * 处理界面UI发送的按钮请求
     */
    public class ClickHandler {
        public void handleClick(View view) {
            // Taps that ClickGuard treats as too fast are dropped before the view id is checked.
            if(ClickGuard.isFastClick()) return;
            int id = view.getId();
            if(id==R.id.ll_filter_type){
                if(typeFilterPopup.isShowing()){
                    typeFilterPopup.dismiss();
                }else{
                    binding.tvThird.setSelected(true);
                    typeFilterPopup.show(binding.tvThird);
                }
            }else if(id==R.id.ll_switch){
                // With no cards, the switch row opens the add-card screen instead of an empty
                // dialog, which matches the "去添加" label set by showMedicalCard(null).
                if(viewModel.getCards().size()>0){
                    cardSelectDialog.show(getSupportFragmentManager(),"select_card");
                }else{
                    //添加就诊人
                    ARouter.getInstance()
                            .build("/mine/AddMedicalCardActivity")
                            .navigation(ConsultationRecordActivity.this,290);
                }
            }else if(id==R.id.btn_back){
                finish();
            }
        }
    }

}
