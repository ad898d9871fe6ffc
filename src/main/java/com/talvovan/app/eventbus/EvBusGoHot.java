package com.talvovan.app.eventbus;

/**
 * @function 点击了前往热门评论
 */
public class EvBusGoHot {
}
