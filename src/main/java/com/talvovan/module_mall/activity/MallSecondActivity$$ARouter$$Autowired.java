/*
 * Fills MallSecondActivity's four routed string fields from its intent extras. A field keeps its
 * current value when the extras bundle is null or does not contain that key.
 */
package com.talvovan.module_mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallSecondActivity substitute = (MallSecondActivity)target;
    // Each extra key matches the field name; for example, an extra parentPageCode="A1" sets
    // parentPageCode to A1, while a missing key passes the field's existing value back as the
    // default.
    substitute.parentPageCode = substitute.getIntent().getExtras() == null ? substitute.parentPageCode : substitute.getIntent().getExtras().getString("parentPageCode", substitute.parentPageCode);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.shareUrl = substitute.getIntent().getExtras() == null ? substitute.shareUrl : substitute.getIntent().getExtras().getString("shareUrl", substitute.shareUrl);
  }
}
