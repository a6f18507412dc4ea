/*
 * Holds the refresh layout, the list and the empty-state view of an article list as final fields,
 * which the implementing subclass sets once in its constructor. The presenter setter is left to
 * that subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.AccountArticleActivity;

public abstract class AccountArticleBinding extends ViewDataBinding {
  public final DaisyRefreshLayout refresh;

  public final RecyclerView rvList;

  public final NoDataView viewNoData;

  public AccountArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DaisyRefreshLayout refresh, RecyclerView rvList, NoDataView viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.viewNoData = viewNoData;
  }

  /**
   * The subclass's setVariable calls this when the variable id equals BR.presenter.
   */
  public abstract void setPresenter(AccountArticleActivity.ArticleStateListener presenter);
}
