package com.talvovan.card_left_right_pic.bean;

/**
 * 2+2 图片卡片数据, 字段同 1+1
 */
public class TwoPlusTwoPicCardBean extends OnePlusOnePicCardBean {
}
