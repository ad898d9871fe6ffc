/*
 * Fills CardListActivity's pageCode, cityCode and ver fields from the string extras of the Intent
 * that started it, with the activity passed in as target.
 */
package com.talvovan.libcard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardListActivity substitute = (CardListActivity)target;
    // With no extras, or a key that is missing or null, the field keeps its current value, because
    // that value is the default given to getString.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.cityCode = substitute.getIntent().getExtras() == null ? substitute.cityCode : substitute.getIntent().getExtras().getString("cityCode", substitute.cityCode);
    substitute.ver = substitute.getIntent().getExtras() == null ? substitute.ver : substitute.getIntent().getExtras().getString("ver", substitute.ver);
  }
}
