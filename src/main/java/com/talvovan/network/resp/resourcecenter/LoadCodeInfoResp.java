/*
 * Carries a raw payload string with its parameters, api name and source id, and offers four
 * parsers that each turn a JSON string into one target type with Gson. Each parser returns null
 * for null input, builds a fresh Gson per call, and uses a TypeToken so the element type survives
 * erasure.
 */
package com.talvovan.network.resp.resourcecenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.sdk.api.resp.Api_RECOMMAND_ItemResult;
import com.smart.sdk.api.resp.Api_RECOMMAND_OptimizaShopResult;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CardItemVO;

import java.lang.reflect.Type;
import java.util.List;

public class LoadCodeInfoResp {
    public String param;
    public String data;
    public Long outId;
    public String apiName;

    /**
     * Parses the JSON passed in rather than the data field, so callers choose which string to
     * decode.
     */
    public List<Api_RESOURCECENTER_CardItemVO> getResult(String json){
        List<Api_RESOURCECENTER_CardItemVO> listResult = null;
        if(json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Api_RESOURCECENTER_CardItemVO>>() {}.getType();
            // Gson returns null for an empty string and throws JsonSyntaxException on malformed
            // input; neither case is caught here.
            listResult = gson.fromJson(json, type);
        }
        return listResult;
    }

    public List<Api_RECOMMAND_ItemResult> getGoodsResult(String json){
        List<Api_RECOMMAND_ItemResult> listResult = null;
        if(json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Api_RECOMMAND_ItemResult>>() {}.getType();
            listResult = gson.fromJson(json, type);
        }
        return listResult;
    }

    public PinGouVo getPinGouResult(String json){
        PinGouVo result = null;
        if(json != null) {
            Gson gson = new Gson();
            // For this non-generic type the TypeToken gives the same result as passing
            // PinGouVo.class.
            Type type = new TypeToken<PinGouVo>() {}.getType();
            result = gson.fromJson(json, type);
        }
        return result;
    }

    public List<Api_RECOMMAND_OptimizaShopResult> getShopWithGoodsResult(String json){
        List<Api_RECOMMAND_OptimizaShopResult> listResult = null;
        if(json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Api_RECOMMAND_OptimizaShopResult>>() {}.getType();
            listResult = gson.fromJson(json, type);
        }
        return listResult;
    }

/**
 * Non-static inner class, so creating one directly needs an enclosing LoadCodeInfoResp instance.
 */
public class PinGouVo{
        public List<Api_RESOURCECENTER_CardItemVO> list;
    }

}
