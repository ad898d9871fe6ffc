/*
 * Pairs a list of recommended items with one shop result; no logic.
 */
package com.smart.sdk.api.resp;

import java.util.List;

public class Api_RECOMMAND_CombItemShopResult {

    public List<Api_RECOMMAND_ItemResult> itemResults;
    public Api_RECOMMAND_OptimizaShopResult optimizaShopResult;
}
