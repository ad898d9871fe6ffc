package com.talvovan.common.types;

/**
 * <p>Description:匿名爆料 </p>
 */

public class AnonyStatus {
    //可用
    public static final String AVAILABLE = "AVAILABLE";

    //删除了
    public static final String DELETED = "DELETED";
}
