package com.talvovan.common.types;

/**
 * <p>Description:评论数据模型枚举 </p>
 */

public class CommentStatus {
    //可用
    public static final String AVAILABLE = "AVAILABLE";

    //删除了
    public static final String DELETED = "DELETED";

}
