/*
 * Registers under a router path and returns a new MineFragment each time getMineService is called;
 * init does nothing.
 */
package app.mine.provider;

import android.content.Context;

import mine.fragment.MineFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IMineProvider;

@Route(path = "/module_mine/mine", name = "我的")
public class MineProvider implements IMineProvider{

    @Override
    public void init(Context context) {

    }

    @Override
    public MineFragment getMineService() {
        return MineFragment.newInstance();
    }
}
