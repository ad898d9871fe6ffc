/*
 * Fills the routed fields of CommoditySecondFragment from its arguments bundle. pageCode,
 * needCategory and title are read by key, and each keeps its current value when its key is
 * missing. The fragment must already have an arguments bundle when inject is called.
 */
package com.talvovan.module_mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommoditySecondFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommoditySecondFragment substitute = (CommoditySecondFragment)target;
    substitute.pageCode = substitute.getArguments().getString("pageCode", substitute.pageCode);
    substitute.needCategory = substitute.getArguments().getBoolean("needCategory", substitute.needCategory);
    substitute.title = substitute.getArguments().getString("title", substitute.title);
  }
}
