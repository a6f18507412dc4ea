/*
 * Searches a published price list, either drugs or chargeable items depending on the type
 * argument, and shows the matches in a list. A search starts from the keyboard's search action or
 * from the search icon. Both paths fill the shared query object with the type, the trimmed
 * keyword, page 1 and a page size of 10000 before asking the view model. The price observer then
 * replaces the adapter's items and toggles the empty view.
 */
package app.expense.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.base.BaseFragment;
import com.app.common.widget.decoration.DividerDecoration;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.databinding3.AbstractSearchEditBinding;
import app.viewmodel.ViewModelFactory;

import com.norrinex.net.entity.PricePublicityBean;
import com.norrinex.net.param.PricePublicityParam;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import java.util.List;

public class SubPayServiceFragment extends BaseFragment<AbstractSearchEditBinding, OfflineRecordListViewModel> {

    public int type;// 1：药品查询 2：收费项目

    public BaseListAdapter<PricePublicityBean> adapter;
    /**
     * One parameter object is reused for every search; each search overwrites every field it sets,
     * so values set by one search do not carry over to the next.
     */
    public PricePublicityParam queryParam = new PricePublicityParam();

    public static SubPayServiceFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        SubPayServiceFragment fragment = new SubPayServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initView(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Any type other than 1 is treated as charge items, for the hint, the row fields and the
        // query.
        type = getArguments().getInt("type");
        if (type == 1) {
            binding.searchEdit.setHint("输入药品查询");
        } else {
            binding.searchEdit.setHint("输入收费项目查询");
        }
        adapter = new BaseListAdapter<PricePublicityBean>(getContext(), null, R.layout.item_sub_pay_service) {
            @Override
            public void bindItem(CommonViewHolder holder, PricePublicityBean item, int position) {
                holder.setText2(R.id.item_name, item.getPublicityName());
                holder.setText2(R.id.item_price, item.getPrice());
                // Drug rows show specs as the unit and map medicaType 1 to over-the-counter, 2 to
                // prescription and anything else to blank; charge rows show the price unit and put
                // specs in the mark field.
                if (type == 1) {
                    holder.setText2(R.id.item_unit, item.getSpecs());
                    holder.setText2(R.id.item_mark, item.getMedicaType() == 1 ? "非处方药" :
                            (item.getMedicaType() == 2 ? "处方药" : ""));
                } else {
                    holder.setText2(R.id.item_unit, item.getPriceUnit());
                    holder.setText2(R.id.item_mark, item.getSpecs());
                }
            }
        };
        DividerDecoration decoration = new DividerDecoration(0, 0, 0, 2);
        decoration.setColor("#D7DAE3");
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);

        /**
         * 搜索查询
         */
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search loads results. If the key event is KEYCODE_ENTER on key down, true is
                // returned to consume the event. Anything else goes to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search action runs the same query as initData, using the current text.
                    initData();
                    return true;
                }
                // 屏蔽enter的active
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
            }
        });
    }

    @Override
    public void initData() {
        queryParam.setPublicityType(type);
        queryParam.setKeyWord(binding.searchEdit.getText().toString().trim());
        queryParam.setPageNum(1);
        // A single page of up to 10000 rows is requested; the list has no paging, and each result
        // replaces the previous one.
        queryParam.setEveryPage(10000);
        viewModel.loadPricePublicity(queryParam);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Unlike the keyboard path, the icon also clears the current rows at once, so the old
        // matches disappear while the new request is pending.
        binding.searchIcon.setOnClickListener(v -> {
            queryParam.setPublicityType(type);
            queryParam.setKeyWord(binding.searchEdit.getText().toString().trim());
            queryParam.setPageNum(1);
            queryParam.setEveryPage(10000);
            viewModel.loadPricePublicity(queryParam);
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_pay_service;
    }

    @Override
    public void onDestroyView() {
        clearResources();
        super.onDestroyView();
    }

    @Override
    public void initObservers() {
        viewModel.getPricePublicityLiveData().observe(this, new Observer<List<PricePublicityBean>>() {
            @Override
            public void onChanged(List<PricePublicityBean> pricePublicityBeans) {

                // Items are cleared first, so a null or empty result leaves an empty list with the
                // empty view shown.
                adapter.getItems().clear();
                if (pricePublicityBeans != null && pricePublicityBeans.size() > 0) {
                    adapter.getItems().addAll(pricePublicityBeans);
                    showEmptyView(false);
                } else {
                    showEmptyView(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }
}
