/*
 * Fills the routed fields of MallSecondFragment from its arguments bundle by key: parentPageCode,
 * pageCode, shareUrl and title. Each keeps its current value when its key is absent. The fragment
 * must already hold an arguments bundle when inject is called.
 */
package com.talvovan.module_mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallSecondFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallSecondFragment substitute = (MallSecondFragment)target;
    substitute.parentPageCode = substitute.getArguments().getString("parentPageCode", substitute.parentPageCode);
    substitute.pageCode = substitute.getArguments().getString("pageCode", substitute.pageCode);
    substitute.shareUrl = substitute.getArguments().getString("shareUrl", substitute.shareUrl);
    substitute.title = substitute.getArguments().getString("title", substitute.title);
  }
}
