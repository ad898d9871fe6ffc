/*
 * Holds one grid cell's data. The card sets type 0 for the brand cell and 1 for goods.
 */
package com.talvovan.card_three_goodes.three_column;

public class ThreeColumnGridItem {
    public String imgUrl;
    public String title;
    public String logoJumpUrl;
    public long id;
    public long price;
    public String valuationUnitValue;
    public boolean isAdvertise;
    public int type;
}
