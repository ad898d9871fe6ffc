/*
 * A single quick reply record with its id, content, level, owning user and org. It is Serializable
 * so it can be serialized.
 */
package com.talvovan.network.resp.im;

import java.io.Serializable;

public class Api_IM_QuickReplyRecord implements Serializable {
    public long id;
    public String recordContent;
    public int recordLevel;
    public long userId;
    /**
     * 聊天企业id
     */
    public long orgId;
}
