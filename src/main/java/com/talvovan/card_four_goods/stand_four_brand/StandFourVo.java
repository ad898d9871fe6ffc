/*
 * Parsed card payload: heading texts and the list of brand cells.
 */
package com.talvovan.card_four_goods.stand_four_brand;

import java.util.List;

public class StandFourVo {

    public List<StandListVo> standList;
    public String title;
    public String subTitle;
}
