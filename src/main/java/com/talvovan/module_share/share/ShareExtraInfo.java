/*
 * Plain data holder for a forwarded item's business type, id and share-dialog flag.
 */
package com.talvovan.module_share.share;

/**
 * 转发附加信息
 *
 */
public class ShareExtraInfo {
    public String bizType;
    /// <remarks>
    /// 点击后是否需要展示分享Dialog
    /// </remarks>
    public boolean needDoShare;

    public long bizId;
}
