/*
 * ARouter's generated injector for MainActivity. inject first fetches the serialization service,
 * then fills the activity's four provider fields by building each route path and navigating to it,
 * so these paths must match the @Autowired names in MainActivity.
 */
package com.norrinex.patient2qbj.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.provider.IHealthProvider;
import com.norrinex.common.provider.IHomeProvider;
import com.norrinex.common.provider.IMineProvider;
import com.norrinex.common.provider.IMsgProvider;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Each cast assumes that the route is registered to a provider of the matching interface.
    substitute.homeProvider = (IHomeProvider)ARouter.getInstance().build("/main/main").navigation();
    substitute.msgProvider = (IMsgProvider)ARouter.getInstance().build("/module_msg/msg").navigation();
    substitute.mineProvider = (IMineProvider)ARouter.getInstance().build("/module_mine/mine").navigation();
    substitute.healthProvider = (IHealthProvider)ARouter.getInstance().build("/module_health/health").navigation();
  }
}
