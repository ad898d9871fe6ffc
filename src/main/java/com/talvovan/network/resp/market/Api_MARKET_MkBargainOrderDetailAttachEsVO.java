/*
 * Lists of specification, material, warehouse name, category alias and steel mill strings attached
 * to a bargain order page. It has no logic.
 */
package com.talvovan.network.resp.market;

import java.util.List;

public class Api_MARKET_MkBargainOrderDetailAttachEsVO {
    public List<String> specifications;
    public List<String> materials;
    public List<String> wareHouseNames;
    public List<String> categoryAlias;
    public List<String> steelMills;
}
