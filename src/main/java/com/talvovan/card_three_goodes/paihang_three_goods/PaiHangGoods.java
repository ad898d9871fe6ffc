/*
 * Name and integer id pair, filled by Gson as a PaiHangVO category entry.
 */
package com.talvovan.card_three_goodes.paihang_three_goods;

/**
 * 排行三商品
 */
public class PaiHangGoods {

    public String name;
    public int id;
}
