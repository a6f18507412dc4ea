/*
 * Concrete binding for the offline test order detail layout. mapBindings fills a 33-slot array,
 * finding slots 6–32 through viewIdMap and slots 0–5 through binding tags, and the array
 * constructor casts those slots into the base-class constructor. A handler given to setPresenter
 * or setVariable(BR.presenter) is wrapped in one reused OfflineTestClickListener. On the next
 * executeBindings pass it is attached to the five tagged action views; a null handler removes
 * their listeners instead.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.module_mine.activity.OrderOfflineTestDetailsActivity;

/**
 * 线下检验检查订单
 */
public class OfflineTestDetailBindingImpl extends OfflineTestDetailBinding {
	// Included layouts
	public static final IncludedLayouts includes = null;
	// View id to binding index map
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Ids map to slots 6–32. Slots 1–5 are tagged views and slot 0 is the root, so none of
		// them appears here.
		viewIdMap.put(R.id.tv_status, 6);
		viewIdMap.put(R.id.tv_status_tip, 7);
		viewIdMap.put(R.id.view, 8);
		viewIdMap.put(R.id.ll_result, 9);
		viewIdMap.put(R.id.iv_result, 10);
		viewIdMap.put(R.id.ll_view1, 11);
		viewIdMap.put(R.id.tv_order_amount, 12);
		viewIdMap.put(R.id.card_view, 13);
		viewIdMap.put(R.id.iv_avatar, 14);
		viewIdMap.put(R.id.guideline1, 15);
		viewIdMap.put(R.id.tv_doctor_name, 16);
		viewIdMap.put(R.id.tv_post_name, 17);
		viewIdMap.put(R.id.tv_dept_organization, 18);
		viewIdMap.put(R.id.tv_patient_info, 19);
		viewIdMap.put(R.id.tv_diagnosis, 20);
		viewIdMap.put(R.id.ll_view2, 21);
		viewIdMap.put(R.id.tv_name_cost, 22);
		viewIdMap.put(R.id.rv_list_item, 23);
		viewIdMap.put(R.id.ll_view3, 24);
		viewIdMap.put(R.id.tv_order_id, 25);
		viewIdMap.put(R.id.tv_create_time, 26);
		viewIdMap.put(R.id.tv_fee_number, 27);
		viewIdMap.put(R.id.ll_serial_number_view, 28);
		viewIdMap.put(R.id.tv_serial_number, 29);
		viewIdMap.put(R.id.tv_pay_time, 30);
		viewIdMap.put(R.id.tv_pay_method, 31);
		viewIdMap.put(R.id.ll_bt_view, 32);
	}

	/**
	 * Reused across passes; bind only replaces the handler inside it.
	 */
	public OfflineTestClickListener listener;
	// views
	public final LinearLayout rootLayout;
	// bind data values
	public long dirtyFlags = -1L;

	public OfflineTestDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 33 is the root slot 0 plus slots 1–32 passed to the base constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewIdMap));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// BR.presenter is routed to setPresenter. Any other id returns false so the framework
		// knows the variable is not this layout's.
		if (BR.presenter == variableId) {
			setPresenter((OrderOfflineTestDetailsActivity.OrderOfflineTestDetailsClickHandler) variable);

			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 marks a full invalidation. executeBindings treats it the same as 0x1, because
			// both fall inside the mask 0x3.
			this.dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	/**
	 * Every index from 1 to 32 appears exactly once in the argument list. localFieldCount 0 means
	 * no observable fields, which matches onFieldChange returning false.
	 */
	public OfflineTestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Order must match the OfflineTestDetailBinding constructor. For example, bindings[3] is
		// layoutCompleted and bindings[2] is tvPayTip.
		super(bindingComponent, root, 0,
				(CardView) bindings[13],
				(Guideline) bindings[15],
				(ImageView) bindings[14],
				(ImageView) bindings[1],
				(ImageView) bindings[10],
				(LinearLayout) bindings[32],
				(LinearLayout) bindings[3],
				(LinearLayout) bindings[9],
				(LinearLayout) bindings[28],
				(LinearLayout) bindings[11],
				(LinearLayout) bindings[21],
				(LinearLayout) bindings[24],
				(RecyclerView) bindings[23],
				(TextView) bindings[4],
				(TextView) bindings[26],
				(TextView) bindings[18],
				(TextView) bindings[20],
				(TextView) bindings[16],
				(TextView) bindings[27],
				(TextView) bindings[22],
				(TextView) bindings[12],
				(TextView) bindings[25],
				(TextView) bindings[19],
				(TextView) bindings[5],
				(TextView) bindings[31],
				(TextView) bindings[30],
				(TextView) bindings[2],
				(TextView) bindings[17],
				(TextView) bindings[29],
				(TextView) bindings[6],
				(TextView) bindings[7],
				(View) bindings[8]);
		// Clears the binding tags of the six tagged slots 0–5 after lookup. Five of those views
		// later receive the click listener; the root does not.
		this.ivStatusIcon.setTag(null); // ImageView
		this.layoutCompleted.setTag(null); // LinearLayout
		this.rootLayout = (LinearLayout) bindings[0]; // LinearLayout
		this.rootLayout.setTag(null);
		this.tvBottomAction.setTag(null); // TextView
		this.tvPatientAction.setTag(null); // TextView
		this.tvPayTip.setTag(null); // TextView
		this.setRootTag(root);

		// Schedules the first pass, so the five listeners start out set to null until a handler
		// arrives.
		invalidateAll();
	}

	@Override
	public void setPresenter(@Nullable OrderOfflineTestDetailsActivity.OrderOfflineTestDetailsClickHandler offlineTest) {
		this.offlineTest = offlineTest;
		synchronized (this) {
			// 0x1 marks the handler as changed. The OR keeps any pending 0x2 as well, for example
			// 0x2 | 0x1 = 0x3.
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and reset under the lock. A setPresenter call arriving during
			// the pass then sets a new bit and schedules another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		OfflineTestClickListener offlineTestOnClickAndroidViewViewOnClickListener = null;
		OrderOfflineTestDetailsActivity.OrderOfflineTestDetailsClickHandler offlineTest = this.offlineTest;

		// A null offlineTest leaves the local listener null, which clears clicks on all five views
		// below.
		if ((dirtyFlags & 0x3L) != 0) {
			if (offlineTest != null) {
				OfflineTestClickListener offlineTestOnClickAndroidViewViewOnClickListener2 = this.listener;
				if (offlineTestOnClickAndroidViewViewOnClickListener2 == null) {
					offlineTestOnClickAndroidViewViewOnClickListener2 = new OfflineTestClickListener();
					this.listener = offlineTestOnClickAndroidViewViewOnClickListener2;
				}
				offlineTestOnClickAndroidViewViewOnClickListener = offlineTestOnClickAndroidViewViewOnClickListener2.bind(offlineTest);
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.ivStatusIcon.setOnClickListener(offlineTestOnClickAndroidViewViewOnClickListener);
			this.layoutCompleted.setOnClickListener(offlineTestOnClickAndroidViewViewOnClickListener);
			this.tvBottomAction.setOnClickListener(offlineTestOnClickAndroidViewViewOnClickListener);
			this.tvPatientAction.setOnClickListener(offlineTestOnClickAndroidViewViewOnClickListener);
			this.tvPayTip.setOnClickListener(offlineTestOnClickAndroidViewViewOnClickListener);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// Listener Stub Implementations

	public static class OfflineTestClickListener implements View.OnClickListener {
		public OrderOfflineTestDetailsActivity.OrderOfflineTestDetailsClickHandler offlineTest;

		public OfflineTestClickListener bind(OrderOfflineTestDetailsActivity.OrderOfflineTestDetailsClickHandler offlineTest) {
			this.offlineTest = offlineTest;
			// Null in gives null out, so passing the result to setOnClickListener removes the
			// listener.
			return (offlineTest == null) ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			// Forwards the clicked view, so one handler can serve all five views.
			this.offlineTest.onClick(arg0);
		}
	}

}
