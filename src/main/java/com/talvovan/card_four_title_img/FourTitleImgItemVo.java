/*
 * One grid cell: its title text, image URL and the jump URL used on tap.
 */
package com.talvovan.card_four_title_img;

public class FourTitleImgItemVo {

    public String title;
    public String pic;
    public String jumpUrl;

}
