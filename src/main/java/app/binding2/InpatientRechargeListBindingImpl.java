/*
 * Concrete binding for the inpatient recharge list layout, which has no binding expressions.
 * mapBindings fills a five-slot array from viewIdMap, the array constructor hands slots 1–4 to the
 * base class, and executeBindings only clears dirtyFlags. setVariable still accepts BR.presenter
 * so the variable can be set without error, but setRecharge discards it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.OrderInpatientRechargeListActivity;

public class InpatientRechargeListBindingImpl extends InpatientRechargeListBinding {
	// Included layouts
	public static final IncludedLayouts includes = null;
	// View id to binding index map
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Every child view is found by id here. Slot 0 holds the root LinearLayout, which is why
		// the ids start at 1.
		viewIdMap.put(R.id.rv_tap, 1);
		viewIdMap.put(R.id.refresh, 2);
		viewIdMap.put(R.id.rv_list, 3);
		viewIdMap.put(R.id.view_no_data, 4);
	}

	// bind data values
	public long dirtyFlags = -1L;
	// views
	public final LinearLayout rootLayout;

	public InpatientRechargeListBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 5 is the slot count: the root at index 0 plus the four ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (BR.presenter == variableId) {
			setRecharge((OrderInpatientRechargeListActivity.Presenter) variable);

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
			// Sets bit 2, as the other detail bindings do for a full invalidation. Nothing reads
			// the bit here, so hasPendingBindings simply reports true until the next pass clears
			// it.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	public InpatientRechargeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(DaisyRefreshLayout) bindings[2],
				(RecyclerView) bindings[3],
				(RecyclerView) bindings[1],
				(NoDataView) bindings[4]);
		this.rootLayout = (LinearLayout) bindings[0]; // LinearLayout
		this.rootLayout.setTag(null);
		this.setRootTag(root);

		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// With no views to update, a pass only resets dirtyFlags, after which
			// hasPendingBindings returns false.
			this.dirtyFlags = 0;
		}
	}

	@Override
	public void setRecharge(@Nullable OrderInpatientRechargeListActivity.Presenter recharge) {
		// no binding expression uses this variable
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
