package com.talvovan.app.eventbus;

/**
 * @function 在发布评论成功后，更新评论 EvBusRefreshCircleDynamic
 */
public class EvBusRefreshCircleDynamic {
}
