/*
 * Parsed card payload, holding only the cell list read from the standList key.
 */
package com.talvovan.card_four_title_img;

import java.util.List;

public class FourTitleImgListVo {

    public List<FourTitleImgItemVo> standList;
}
