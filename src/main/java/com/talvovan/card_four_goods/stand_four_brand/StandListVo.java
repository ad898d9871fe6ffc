/*
 * One brand cell: its title, image URL and the link opened on tap.
 */
package com.talvovan.card_four_goods.stand_four_brand;

public class StandListVo {

    public String title;
    public String pic;
    public String link;

}
