package com.talvovan.card_shadow_card;

/**
 * 阴影容器卡片中被点击的一项
 */
public class ShadowBean {
}
