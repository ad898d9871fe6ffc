package com.talvovan.card_left_right_pic.bean;

/**
 * 1+2 图片卡片数据, 字段同 1+1
 */
public class OnePlusTwoPicCardBean extends OnePlusOnePicCardBean {
}
