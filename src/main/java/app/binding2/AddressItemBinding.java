/*
 * Abstract data-binding base for one address list row. It holds final references to the row's root
 * layout, name, phone, detail, tag and default-marker views, plus a public address entry field,
 * and leaves setAddress for a subclass to implement.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.net.entity.AddressListBean;

public abstract class AddressItemBinding extends ViewDataBinding {
	// views
	public final LinearLayout llRoot;
	public final TextView tvName;
	public final ImageView ivDefault;
	public final TextView tvPhone;
	public final TextView tvDetail;
	public final TextView tvTag;
	public final TextView tvDefaultLabel;

	// bind data values
	public AddressListBean.DataListBean address;

	/**
	 * Hands the binding component, root view and observable-field count to ViewDataBinding, then
	 * stores each view once. Because the fields are final, a view reference cannot be replaced
	 * after construction.
	 */
	public AddressItemBinding(Object bindingComponent,
	                          View root,
	                          int localFieldCount,
	                          LinearLayout llRoot,
	                          TextView tvName,
	                          ImageView ivDefault,
	                          TextView tvPhone,
	                          TextView tvDetail,
	                          TextView tvTag,
	                          TextView tvDefaultLabel) {
		super(bindingComponent, root, localFieldCount);
		this.llRoot = llRoot;
		this.tvName = tvName;
		this.ivDefault = ivDefault;
		this.tvPhone = tvPhone;
		this.tvDetail = tvDetail;
		this.tvTag = tvTag;
		this.tvDefaultLabel = tvDefaultLabel;
	}

	/**
	 * There is no body here, so the subclass decides what happens to the entry. This class never
	 * assigns the public address field itself.
	 */
	public abstract void setAddress(AddressListBean.DataListBean address);
}
