/*
 * Shows an HTML string passed in at creation as formatted text in the title view of a shared title
 * layout; it loads no data and observes nothing.
 */
package app.expense.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import com.norrinex.patient2qbj.R;
import app.databinding3.BaseTitleBinding;
import app.viewmodel.ViewModelFactory;

import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

import androidx.core.text.HtmlCompat;

public class SubIllnessFragment extends BaseFragment<BaseTitleBinding, SplashViewModel> {

    public String text;

    /**
     * The text lives in the arguments bundle and is read back in initView, so it survives the
     * fragment being recreated.
     */
    public static SubIllnessFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString("text", text);

        SubIllnessFragment fragment = new SubIllnessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_illness;
    }

    @Override
    public void initView(View view) {
        text = getArguments().getString("text");
        // HtmlCompat.fromHtml with flags 0 uses legacy mode, which separates block-level elements
        // with blank lines.
        binding.tvTitle.setText(HtmlCompat.fromHtml(text, 0));

    }

    @Override
    public void initData() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

}
