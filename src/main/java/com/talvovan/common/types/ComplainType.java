package com.talvovan.common.types;

/**
 * <p>Description:举报类型类型 </p>
 */

public class ComplainType {
    //试题 话题 等
    public static final String SUBJECT = "SUBJECT";
}
