package com.talvovan.common.base;

/**
 * desc : 独立模块初始化入口
 */
public interface ModuleApplication {
    /**
     * 模块初始化回调
     * @param application application
     */
    void onCreate(SimpleBaseApplication application);
}
