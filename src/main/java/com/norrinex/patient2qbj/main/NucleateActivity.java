/*
 * Web screen for a questionnaire tied to a chosen patient card. initListeners loads the user's
 * medical cards, and the card observer picks a default card and calls updatePatientInfo, which
 * labels the header and builds the questionnaire URL for the WebView. The page calls back through
 * the "app" JavaScript interface: toOtherScreen(3, json) asks the view model for cost records, and
 * the cost observer routes to a payment screen and closes this one. Adding a card goes through
 * request code 290, and a successful result reloads the cards.
 */
package com.norrinex.patient2qbj.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ToastUtil;
import app.dialog.SelectCardDialog;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.databinding3.WebContentBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.NucleinInfoVo;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 核酸检测
 */
@Route(name = "核酸检测", path = "/main/NucleateActivity")
public class NucleateActivity extends BaseMvvmActivity<WebContentBinding, OfflineRecordListViewModel> {
    /**
     * Last file-chooser callback handed over by the WebView.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public SelectCardDialog selectCardDialog;
    /**
     * Becomes true after the first card-load result, whether it succeeded or not; the content
     * click uses it to choose between reloading cards and opening the add-card screen.
     */
    public boolean cardLoaded = false;

    @Override
    public void initData() {
        // On success the dialog gets the new list, and the selection falls back from the first
        // card with isMine == 1 to the first card; with an empty list, null is passed as the
        // selection. The header is refreshed whatever the outcome.
        viewModel.getCardLoadStatusLiveData().observe(this, aBoolean -> {
            cardLoaded = true;
            if (aBoolean) {
                selectCardDialog.updateCards(viewModel.getMedicalCardList());
                MedicalCardBean selectCard = findDefaultCard();
                if (selectCard == null && viewModel.getMedicalCardList().size() > 0) {
                    selectCard = viewModel.getMedicalCardList().get(0);
                }
                viewModel.setSelectedCard(selectCard);
            }
            updatePatientInfo();
        });
        viewModel.getCostPatientLiveData().observe(this, costPatientBeans -> {
            // Only the first cost record is forwarded, together with the selected card, to the
            // expense details screen; with none, the outpatient payment screen opens instead.
            // Either way this screen finishes.
            if (costPatientBeans != null && costPatientBeans.size() > 0) {
                ARouter.getInstance().build("/main/ExpenseDetailsOutPayActivity").
                        withSerializable("type_cost_patient", costPatientBeans.get(0)).
                        withSerializable("medical_card_bean", viewModel.getSelectedCard()).
                        navigation();
                finishActivity();
            } else {
                ARouter.getInstance().build("/main/OutpatientPaymentActivity").navigation();
                finishActivity();
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * Linear scan for the first card whose isMine is 1; returns null when none matches or the list
     * is empty.
     */
    public final MedicalCardBean findDefaultCard() {
        for (int i = 0; i < viewModel.getMedicalCardList().size(); i++) {
            if (viewModel.getMedicalCardList().get(i).getIsMine() == 1) {
                return viewModel.getMedicalCardList().get(i);
            }
        }
        return null;
    }

    /**
     * These static accessors let the card dialog's anonymous listener reach the view model and the
     * header refresh; getViewModel returns the base type, so callers cast it.
     */
    public static BaseViewModel getViewModel(NucleateActivity stepOneActivity) {
        return stepOneActivity.viewModel;
    }

    public static void refreshCardInfo(NucleateActivity nucleateActivity) {
        nucleateActivity.updatePatientInfo();
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        // 网页跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is logged; one exact hard-coded URL is consumed with a toast, and
            // all others get the default handling.
            Log.i("webview_log", "拦截url:" + url);
            if ("http://www.google.com/".equals(url)) {
                Toast.makeText(NucleateActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;// 表示拦截，不向下执行

            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {

        // js alert 回调
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The page's alert is shown as a native dialog, and result.confirm() runs right away,
            // so the script resumes without waiting for the button.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }

        // 网页标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            Log.i("webview_log", "网页标题:" + title);

        }

        // 进度变化
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        // 保存文件选择回调
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams
                fileChooserParams) {
            // Returning true tells the WebView that this activity takes over the chooser, with the
            // callback kept in filePathCallback.
            setFilePathCallback(NucleateActivity.this, filePathCallback);
            return true;
        }
    };

    public static ValueCallback<Uri[]> setFilePathCallback(NucleateActivity activity, ValueCallback<Uri[]> mFilePathCallback) {
        activity.filePathCallback = mFilePathCallback;
        return mFilePathCallback;
    }

    @Override
    public String getTitleString() {
        return "流行病学调查表";
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).init();
        // Created here; the card observer and afterInitView both use this dialog.
        selectCardDialog = SelectCardDialog.newInstance();
        binding.webView.canGoBack();
        binding.webView.requestFocus();
        // Exposes the @JavascriptInterface methods goBack and toOtherScreen to page scripts as
        // window.app; WebView calls them on a background thread, not the main thread.
        binding.webView.addJavascriptInterface(this, "app");
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);

        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setAppCacheEnabled(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        // Plain file access stays on, but scripts loaded from file URLs may not read other file or
        // cross-origin content.
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setDatabaseEnabled(true);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        binding.webView.getSettings().setAppCachePath(cacheDirPath);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setVerticalScrollBarEnabled(false);
        backButton.setOnClickListener(v -> finish());

    }


    /**
     * 加载问答
     */
    public final void loadAssessmentPage() {
        // The current page is cleared with blank HTML before the new URL is built, and the reload
        // script is issued after both the blank load and the real load.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.loadUrl("javascript:window.location.reload( true )");
        // The base address comes from shared preferences; when it is empty, a toast is shown and
        // nothing is loaded.
        String url = SpUtils.getString(getContext2(), "h5_action_ip");
        if (!url.isEmpty()) {

            LoginBean loginBean = (LoginBean) SpUtils.getSerializable(getContext2(), "user_info");
            // Without a selected card, the add-card screen opens with request code 290 instead of
            // the questionnaire.
            if (viewModel.getSelectedCard() == null) {
                ARouter.getInstance().build("/mine/AddMedicalCardActivity").navigation(this, 290);
                return;
            }
            // Example: base "B/" gives
            // B/assessmentForm3?token=T&patientId=P&appUserId=U&realName=N&cardNumber=C, with the
            // token and user id taken from the stored login and the rest from the selected card;
            // the values are appended as plain strings.
            url += "assessmentForm3" + "?" + "token=" + loginBean.getToken() + "&patientId=" + viewModel.getSelectedCard().getPatientId()
                    + "&appUserId=" + loginBean.getAppUserId() + "&realName=" + viewModel.getSelectedCard().getRealName()
                    + "&cardNumber=" + viewModel.getSelectedCard().getCardNumber();
            binding.webView.loadUrl(url);      //url为String类型，代表URL路径
            binding.webView.loadUrl("javascript:window.location.reload( true )");
        } else {
            ToastUtil.showCustomToast("暂无详情");
        }
    }

    /**
     * Runs after every card load and after a dialog pick; only with a selected card does it load
     * the questionnaire, otherwise the header asks the user to add one.
     */
    public final void updatePatientInfo() {
        if (viewModel.getSelectedCard() != null) {
            binding.headerText.setText(viewModel.getSelectedCard().getRealName() + "  " + viewModel.getSelectedCard().getCardNumber());
            binding.bodyText.setText("切换就诊人");
            loadAssessmentPage();
        } else {
            binding.headerText.setText("未绑定就诊人");
            binding.bodyText.setText("去添加");
        }
    }


    /***
     * 处理H5调用native的回退方法
     */
    @JavascriptInterface
    public void goBack() {
        finish();
    }

    /***
     * H5 js 调用 原生界面方法
     * @param type 界面消息类型
     * @param data json 数据
     */
    @JavascriptInterface
    public void toOtherScreen(int type, String data) {
        // Only type 3 does anything: the JSON data is parsed into NucleinInfoVo, and its clinic
        // number, the selected card's patient id and the literal "5" request cost records, whose
        // result reaches the observer in initData. Malformed JSON is printed and otherwise
        // ignored.
        switch (type) {
            case 3:

                try {
                    Gson gson = new Gson();
                    NucleinInfoVo nucleinInfoVo = gson.fromJson(data, NucleinInfoVo.class);

                    viewModel.loadCostPatients(nucleinInfoVo.getClinicNo(), null, viewModel.getSelectedCard().getPatientId(), null, "5");
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 290 is the request code of every add-card launch here; only RESULT_OK reloads the cards,
        // which runs the card observer again.
        if (requestCode == 290) {
            if (resultCode == RESULT_OK) {
                viewModel.loadMedicalCards();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        viewModel.loadMedicalCards();
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.contentLayout.setOnClickListener(v -> {
            // A tap opens the card picker when cards exist; with none, it opens add-card if the
            // load has already finished, or retries the load if it has not.
            if (viewModel.getMedicalCardList().size() > 0) {
                selectCardDialog.show(getSupportFragmentManager(), "select_card");
            } else {
                if (cardLoaded) {
                    ARouter.getInstance().build("/mine/AddMedicalCardActivity").navigation(this, 290);
                } else {
                    viewModel.loadMedicalCards();
                }
            }
        });
        selectCardDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean card) {
                ((OfflineRecordListViewModel) getViewModel(NucleateActivity.this)).setSelectedCard(card);
                NucleateActivity.refreshCardInfo(NucleateActivity.this);
            }

            @Override
            public void onAddCard() {
                ARouter.getInstance().build("/mine/AddMedicalCardActivity").navigation(NucleateActivity.this, 290);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nucleate;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
