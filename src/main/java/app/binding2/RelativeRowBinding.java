/*
 * Abstract data-binding base for a row layout with left and right RelativeLayout containers and a
 * label TextView. It declares no bound variables and only stores the three views passed to its
 * constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeRowBinding extends ViewDataBinding {
	public final RelativeLayout rlLeft;
	public final RelativeLayout rlRight;
	public final TextView tvLabel;


	public RelativeRowBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlLeft, RelativeLayout rlRight, TextView tvLabel) {
		super(bindingComponent, root, localFieldCount);
		this.rlLeft = rlLeft;
		this.rlRight = rlRight;
		this.tvLabel = tvLabel;
	}


}
