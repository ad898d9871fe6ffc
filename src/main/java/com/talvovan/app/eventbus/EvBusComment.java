package com.talvovan.app.eventbus;

/**
 * @function 评论发送
 */
public class EvBusComment {
}
