/*
 * Single-method callback type that receives a View through onViewClick.
 */
package app.floating.callback;

import android.view.View;

public interface OnViewClickListener {
	//View点击的监听器接口
    void onViewClick(View view);
}
