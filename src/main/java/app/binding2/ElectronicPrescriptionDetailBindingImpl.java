/*
 * Concrete binding for the electronic prescription detail layout. The two-argument constructor
 * lets mapBindings walk the inflated view tree into a 48-slot array, using viewIdMap for views
 * found by id and binding tags for slots 0–7; the array constructor then casts each slot into the
 * base-class constructor. One ClickHandler, set through setPrescription or setVariable, is wrapped
 * in a reusable PrescriptionClickListener. Each executeBindings pass attaches it to the seven
 * tagged action views. In dirtyFlags, bit 0x1 marks a new handler and 0x2 a full invalidation, and
 * both lead to the same listener update.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.module_mine.activity.OrderElectronicPrescriptionDetailsActivity;

/**
 * 电子处方详情
 */
public class ElectronicPrescriptionDetailBindingImpl extends ElectronicPrescriptionDetailBinding {
	// Included layouts
	public static final IncludedLayouts includes = null;
	// View id to binding index map
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Slots 8–47 are located by view id. Slots 0–7 are absent here because those views carry
		// binding tags instead. Each number must match the index the array constructor reads.
		viewIdMap.put(R.id.tv_status, 8);
		viewIdMap.put(R.id.tv_status_tip, 9);
		viewIdMap.put(R.id.view, 10);
		viewIdMap.put(R.id.cl_address_view2, 11);
		viewIdMap.put(R.id.iv_receiver_ico, 12);
		viewIdMap.put(R.id.tv_receiver_tip, 13);
		viewIdMap.put(R.id.tv_receiver_time, 14);
		viewIdMap.put(R.id.fm_line, 15);
		viewIdMap.put(R.id.iv_address_ico2, 16);
		viewIdMap.put(R.id.tv_address_name_phone2, 17);
		viewIdMap.put(R.id.tv_address_details2, 18);
		viewIdMap.put(R.id.group_select_address, 19);
		viewIdMap.put(R.id.ll_view1, 20);
		viewIdMap.put(R.id.tv_order_amount, 21);
		viewIdMap.put(R.id.card_view, 22);
		viewIdMap.put(R.id.iv_avatar, 23);
		viewIdMap.put(R.id.guideline1, 24);
		viewIdMap.put(R.id.tv_doctor_name, 25);
		viewIdMap.put(R.id.tv_post_name, 26);
		viewIdMap.put(R.id.tv_dept_organization, 27);
		viewIdMap.put(R.id.tv_patient_info, 28);
		viewIdMap.put(R.id.tv_describe, 29);
		viewIdMap.put(R.id.ll_view2, 30);
		viewIdMap.put(R.id.tv_name_cost, 31);
		viewIdMap.put(R.id.rv_list_item, 32);
		viewIdMap.put(R.id.cl_address_view, 33);
		viewIdMap.put(R.id.iv_address_ico, 34);
		viewIdMap.put(R.id.tv_address_name_phone, 35);
		viewIdMap.put(R.id.tv_address_details, 36);
		viewIdMap.put(R.id.ll_view3, 37);
		viewIdMap.put(R.id.ll_shdz_view, 38);
		viewIdMap.put(R.id.tv_address_all, 39);
		viewIdMap.put(R.id.tv_order_id, 40);
		viewIdMap.put(R.id.tv_create_time, 41);
		viewIdMap.put(R.id.tv_fee_number, 42);
		viewIdMap.put(R.id.ll_serial_number_view, 43);
		viewIdMap.put(R.id.tv_serial_number, 44);
		viewIdMap.put(R.id.tv_pay_time, 45);
		viewIdMap.put(R.id.tv_pay_method, 46);
		viewIdMap.put(R.id.ll_bt_view, 47);
	}

	/**
	 * Created on the first pass that has a non-null handler and reused afterwards, so later
	 * rebinds do not allocate a new listener.
	 */
	public PrescriptionClickListener listener;
	// views
	public final LinearLayout rootLayout;
	// bind data values
	public long dirtyFlags = -1L;

	public ElectronicPrescriptionDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 48 is the slot count: index 0 for the root LinearLayout plus 1–47 for the views passed
		// to the base constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includes, viewIdMap));
	}

	public ElectronicPrescriptionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 0 because no observable fields are bound, which is why onFieldChange
		// returns false. Every index from 1 to 47 appears exactly once in this argument list.
		super(bindingComponent, root, 0,
				(CardView) bindings[22],
				(ConstraintLayout) bindings[33],
				(ConstraintLayout) bindings[11],
				(ConstraintLayout) bindings[2],
				(FrameLayout) bindings[15],
				(Group) bindings[19],
				(Guideline) bindings[24],
				(ImageView) bindings[34],
				(ImageView) bindings[16],
				(ImageView) bindings[23],
				(ImageView) bindings[1],
				(ImageView) bindings[12],
				(LinearLayout) bindings[47],
				(LinearLayout) bindings[43],
				(LinearLayout) bindings[38],
				(LinearLayout) bindings[20],
				(LinearLayout) bindings[30],
				(LinearLayout) bindings[37],
				(RecyclerView) bindings[32],
				(TextView) bindings[39],
				(TextView) bindings[36],
				(TextView) bindings[18],
				(TextView) bindings[35],
				(TextView) bindings[17],
				(TextView) bindings[7],
				(TextView) bindings[6],
				(TextView) bindings[41],
				(TextView) bindings[27],
				(TextView) bindings[29],
				(TextView) bindings[25],
				(TextView) bindings[5],
				(TextView) bindings[42],
				(TextView) bindings[31],
				(TextView) bindings[21],
				(TextView) bindings[40],
				(TextView) bindings[28],
				(TextView) bindings[46],
				(TextView) bindings[45],
				(TextView) bindings[4],
				(TextView) bindings[26],
				(TextView) bindings[14],
				(TextView) bindings[13],
				(TextView) bindings[44],
				(TextView) bindings[8],
				(TextView) bindings[9],
				(TextView) bindings[3],
				(View) bindings[10]);
		// Clears the binding tags after mapBindings has read them. These are the eight tagged
		// slots 0–7: the root plus the seven views that receive the click listener.
		this.clRoot.setTag(null); // ConstraintLayout
		this.ivStatusIcon.setTag(null); // ImageView
		this.rootLayout = (LinearLayout) bindings[0]; // LinearLayout
		this.rootLayout.setTag(null);
		this.tvBottomAction.setTag(null); // TextView
		this.tvCost.setTag(null); // TextView
		this.tvDoctorAction.setTag(null); // TextView
		this.tvPayAction.setTag(null); // TextView
		this.tvTime.setTag(null); // TextView
		// setRootTag records this binding on the root view so the binding can later be looked up
		// from that view.
		this.setRootTag(root);

		// Marks the binding dirty and schedules the first pass. The listeners are therefore set
		// even if no handler is ever supplied, in which case they are set to null.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only BR.presenter is accepted. Any other id returns false, telling the framework the
		// variable does not belong to this layout.
		if (BR.presenter == variableId) {
			setPrescription((OrderElectronicPrescriptionDetailsActivity.ClickHandler) variable);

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
			// Assigns the 0x2 bit rather than ORing it in. executeBindings tests the mask 0x3, so
			// this bit alone triggers the listener update (0x2 & 0x3 = 0x2, non-zero).
			this.dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public void setPrescription(@Nullable OrderElectronicPrescriptionDetailsActivity.ClickHandler prescription) {
		this.prescription = prescription;
		synchronized (this) {
			// Bit 0x1 records a handler change. notifyPropertyChanged then informs observers of
			// BR.presenter, and requestRebind schedules executeBindings rather than running it
			// immediately.
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.presenter);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock. A setPrescription call racing this
			// pass then sets a fresh bit and causes another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PrescriptionClickListener prescriptionOnClickAndroidViewViewOnClickListener = null;
		OrderElectronicPrescriptionDetailsActivity.ClickHandler prescription = this.prescription;

		// With a null handler the local listener stays null. The views below then have their click
		// listeners removed rather than keeping an earlier handler.
		if ((dirtyFlags & 0x3L) != 0) {
			if (prescription != null) {
				PrescriptionClickListener prescriptionOnClickAndroidViewViewOnClickListener2 = this.listener;
				if (prescriptionOnClickAndroidViewViewOnClickListener2 == null) {
					prescriptionOnClickAndroidViewViewOnClickListener2 = new PrescriptionClickListener();
					this.listener = prescriptionOnClickAndroidViewViewOnClickListener2;
				}
				// bind stores the handler in the shared listener and returns that same listener.
				// The null check above already rules out bind's null result here.
				prescriptionOnClickAndroidViewViewOnClickListener = prescriptionOnClickAndroidViewViewOnClickListener2.bind(prescription);
			}
		}
		// Both checks use the same mask. A pass whose snapshot is 0, for example a repeated
		// executePendingBindings with nothing changed, touches no views.
		if ((dirtyFlags & 0x3L) != 0) {
			this.clRoot.setOnClickListener(prescriptionOnClickAndroidViewViewOnClickListener);
			this.ivStatusIcon.setOnClickListener(prescriptionOnClickAndroidViewViewOnClickListener);
			this.tvBottomAction.setOnClickListener(prescriptionOnClickAndroidViewViewOnClickListener);
			this.tvCost.setOnClickListener(prescriptionOnClickAndroidViewViewOnClickListener);
			this.tvDoctorAction.setOnClickListener(prescriptionOnClickAndroidViewViewOnClickListener);
			this.tvPayAction.setOnClickListener(prescriptionOnClickAndroidViewViewOnClickListener);
			this.tvTime.setOnClickListener(prescriptionOnClickAndroidViewViewOnClickListener);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// Listener Stub Implementations

	public static class PrescriptionClickListener implements View.OnClickListener {
		public OrderElectronicPrescriptionDetailsActivity.ClickHandler prescription;

		/**
		 * Returns null for a null handler, so the result can go straight to setOnClickListener and
		 * clear the listener.
		 */
		public PrescriptionClickListener bind(OrderElectronicPrescriptionDetailsActivity.ClickHandler prescription) {
			this.prescription = prescription;
			return (prescription == null) ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			// Passes the clicked view through, so one handler serves all seven views and can tell
			// them apart by that argument.
			this.prescription.onClick(arg0);
		}
	}

}
