package com.talvovan.common.types;

/**
 * <p>Description:样式模型枚举 </p>
 */

public class CountType {
    //感兴趣的人 旁听
    public static final String INTERESTED_LINE = "INTERESTED_LINE";
    //感兴趣的人 咨询
    public static final String INTERESTED_CONSULT = "INTERESTED_CONSULT";
}
