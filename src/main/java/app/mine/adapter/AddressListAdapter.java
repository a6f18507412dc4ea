/*
 * Binds each address entry into an item layout and handles two taps. The tvName view shows only
 * when the entry's isDefault value is 1. A tap on the ivDefault icon opens AddressEditActivity for
 * a result with the entry attached. A tap on the row reports the entry to the
 * OnAddressSelectListener set through setListener.
 */
package app.mine.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.binding2.AddressItemBinding;
import app.ui.adapter.BaseBindingAdapter;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.activity.AddressEditActivity;
import com.norrinex.net.entity.AddressListBean;

public class AddressListAdapter extends BaseBindingAdapter<AddressListBean.DataListBean, AddressItemBinding> {

    /**
     * Receives row taps. It is null until setListener is called, and it is public, so it can also
     * be assigned directly.
     */
    public AddressListAdapter.OnAddressSelectListener addressSelectListener;

    public AddressListAdapter(Context context, androidx.fragment.app.FragmentManager manager, ObservableArrayList<AddressListBean.DataListBean> addressList) {
        super(context,addressList);
    }

    /**
     * Every view state is set in both branches, so a recycled row never keeps the previous
     * address's state.
     */
    @Override
    public void bindItem(AddressItemBinding binding, AddressListBean.DataListBean item, final int position ) {

        //将数据写入itemBinding
        binding.setAddress(item);
        // Joins province, city and county with two spaces between each, so A, B and C give "A  B
        // C"; a null part prints as "null".
        binding.tvDetail.setText(item.getProvinceName() + "  " + item.getCityName() + "  " + item.getCountyName());

        // Any value other than 1 hides tvName with GONE, so it takes no space.
        if (item.getIsDefault() == 1) {
            binding.tvName.setVisibility(View.VISIBLE);
        } else {
            binding.tvName.setVisibility(View.GONE);
        }

        binding.ivDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a BaseMvvmActivity context can start the editor; with any other context the
                // tap does nothing. The entry travels under the key "address_sel_edit", and 1002
                // is the request code that comes back to that activity's result callback.
                if (context instanceof BaseMvvmActivity){
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("address_sel_edit",item);
                    ((BaseMvvmActivity)context).openActivityForResult(AddressEditActivity.class,bundle,1002);

                }

            }
        });
        // Row taps are dropped while no listener is set.
        binding.llRoot.setOnClickListener(v ->{
            if (addressSelectListener!=null){
                addressSelectListener.onAddressSelected(item);
            }
        });

    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_address_list;
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setListener(AddressListAdapter.OnAddressSelectListener addressSelectListener) {
        this.addressSelectListener = addressSelectListener;
    }

    public interface OnAddressSelectListener{
        void onAddressSelected(AddressListBean.DataListBean dataListBean);
    }
}
