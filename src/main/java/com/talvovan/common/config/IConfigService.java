/*
 * Declares an ARouter provider service that lists configurations, sets and reads the current one,
 * and looks one up by an integer name.
 */
package com.talvovan.common.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface IConfigService extends IProvider {

    List<Config> getConfigs();

    void setCurrentConfig(Context context,Config config);

    Config getCurrentConfig();



    Config getCurrentConfigByName(Context context,int name);
}
