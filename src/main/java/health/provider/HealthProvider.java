/*
 * Registers a provider at the path /module_health/health through an ARouter @Route annotation;
 * getHealthService returns HealthFragment.newInstance(), and init does nothing.
 */
package health.provider;

import android.content.Context;

import app.health.fileinfo.HealthFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IHealthProvider;

@Route(path = "/module_health/health", name = "健康")
public class HealthProvider implements IHealthProvider {
    public HealthProvider() {
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public HealthFragment getHealthService() {
        return HealthFragment.newInstance();
    }
}
