/*
 * Holds one item line for an order-creation request and maps it to and from JSON.
 * deserialize(String) parses the text and defers to deserialize(JSONObject). That overload copies
 * the scalar ids and amounts, rebuilds the skuList and timeVOList arrays element by element, and
 * hands the lotteryVO, arrangeCampaignVO and parkingVO sub-objects to their own deserialize
 * methods. serialize mirrors this: it always writes the scalars, and writes the lists, sub-objects
 * and itemType only when they are non-null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ItemParamForCreateOrder {
    public long itemId;
    public long buyAmount;
    public long sellerId;
    public long buyerOrgId;
    public List<Api_TRADEMANAGER_ItemSku> skuList;
    public List<Api_TRADEMANAGER_TimeVO> timeVOList;
    public Api_TRADEMANAGER_LotteryVO lotteryVO;
    public Api_TRADEMANAGER_ArrangeCampaignVO arrangeCampaignVO;
    public Api_TRADEMANAGER_ParkingVO parkingVO;
    public long usePoint;
    public long exchangeVoucherId;
    public long ticketDay;
    public boolean isEntity;
    public String itemType;

    public static Api_TRADEMANAGER_ItemParamForCreateOrder deserialize(String jsonString) throws JSONException {
        // Null or empty input returns null, and malformed JSON throws JSONException from the
        // JSONObject constructor.
        if (jsonString != null && !jsonString.isEmpty()) {
            JSONObject jsonObject = new JSONObject(jsonString);
            return Api_TRADEMANAGER_ItemParamForCreateOrder.deserialize(jsonObject);
        }
        return null;
    }

    public static Api_TRADEMANAGER_ItemParamForCreateOrder deserialize(JSONObject jsonObject) throws JSONException {
        // An object with no keys returns null, so {} does not produce an instance with zero ids.
        if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
            Api_TRADEMANAGER_ItemParamForCreateOrder itemParamForCreateOrder =
                    new Api_TRADEMANAGER_ItemParamForCreateOrder();
            // optLong gives 0 for a missing or non-numeric value, so such an id cannot be told
            // apart from a real 0.
            itemParamForCreateOrder.itemId = jsonObject.optLong("itemId");
            itemParamForCreateOrder.buyAmount = jsonObject.optLong("buyAmount");
            itemParamForCreateOrder.sellerId = jsonObject.optLong("sellerId");
            itemParamForCreateOrder.buyerOrgId = jsonObject.optLong("buyerOrgId");
            JSONArray jsonArray = jsonObject.optJSONArray("skuList");
            if (jsonArray != null) {
                int length = jsonArray.length();
                itemParamForCreateOrder.skuList = new ArrayList(length);

                for(int index = 0; index < length; ++index) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(index);
                    // Non-object and empty-object entries are dropped, so [{"x":1}, null, {}]
                    // yields a one-element skuList.
                    if (jsonObject1 != null && jsonObject1 != JSONObject.NULL && jsonObject1.length() > 0) {
                        itemParamForCreateOrder.skuList.add(Api_TRADEMANAGER_ItemSku.deserialize(jsonObject1));
                    }
                }
            }

            // The jsonArray variable is reused for the second list, and each list is created only
            // when its key holds an array; otherwise it stays null.
            jsonArray = jsonObject.optJSONArray("timeVOList");
            if (jsonArray != null) {
                int length = jsonArray.length();
                itemParamForCreateOrder.timeVOList = new ArrayList(length);

                for(int index = 0; index < length; ++index) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(index);
                    if (jsonObject1 != null && jsonObject1 != JSONObject.NULL && jsonObject1.length() > 0) {
                        itemParamForCreateOrder.timeVOList.add(Api_TRADEMANAGER_TimeVO.deserialize(jsonObject1));
                    }
                }
            }

            // optJSONObject returns null when the key is missing or does not hold an object, and
            // that null is passed straight to the nested deserialize, so the result for absent
            // keys depends on that method.
            itemParamForCreateOrder.lotteryVO = Api_TRADEMANAGER_LotteryVO.deserialize(jsonObject.optJSONObject("lotteryVO"));
            itemParamForCreateOrder.arrangeCampaignVO =
                    Api_TRADEMANAGER_ArrangeCampaignVO.deserialize(jsonObject.optJSONObject("arrangeCampaignVO"));
            itemParamForCreateOrder.parkingVO = Api_TRADEMANAGER_ParkingVO.deserialize(jsonObject.optJSONObject("parkingVO"));
            itemParamForCreateOrder.usePoint = jsonObject.optLong("usePoint");
            itemParamForCreateOrder.exchangeVoucherId = jsonObject.optLong("exchangeVoucherId");
            itemParamForCreateOrder.ticketDay = jsonObject.optLong("ticketDay");
            // optBoolean gives false when isEntity is absent, so absent and false cannot be told
            // apart after parsing.
            itemParamForCreateOrder.isEntity = jsonObject.optBoolean("isEntity");
            // An absent key and a JSON null both leave itemType null, and serialize then omits it.
            if (!jsonObject.isNull("itemType")) {
                itemParamForCreateOrder.itemType = jsonObject.optString("itemType", null);
            }

            return itemParamForCreateOrder;
        }
        return null;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("itemId", itemId);
        jsonObject.put("buyAmount", buyAmount);
        jsonObject.put("sellerId", sellerId);
        jsonObject.put("buyerOrgId", buyerOrgId);
        if (skuList != null) {
            JSONArray jsonArray = new JSONArray();

            for (Api_TRADEMANAGER_ItemSku itemSku : skuList) {
                if (itemSku != null) {
                    jsonArray.put(itemSku.serialize());
                }
            }

            jsonObject.put("skuList", jsonArray);
        }

        if (timeVOList != null) {
            JSONArray jsonArray = new JSONArray();

            for (Api_TRADEMANAGER_TimeVO timeVO : timeVOList) {
                if (timeVO != null) {
                    jsonArray.put(timeVO.serialize());
                }
            }

            jsonObject.put("timeVOList", jsonArray);
        }

        // Sub-objects are written only when set, so a null lotteryVO, arrangeCampaignVO or
        // parkingVO omits its key entirely.
        if (lotteryVO != null) {
            jsonObject.put("lotteryVO", lotteryVO.serialize());
        }

        if (arrangeCampaignVO != null) {
            jsonObject.put("arrangeCampaignVO", arrangeCampaignVO.serialize());
        }

        if (parkingVO != null) {
            jsonObject.put("parkingVO", parkingVO.serialize());
        }

        // These long and boolean fields are always written, including zero and false defaults.
        jsonObject.put("usePoint", usePoint);
        jsonObject.put("exchangeVoucherId", exchangeVoucherId);
        jsonObject.put("ticketDay", ticketDay);
        jsonObject.put("isEntity", isEntity);
        if (itemType != null) {
            jsonObject.put("itemType", itemType);
        }

        return jsonObject;
    }
}
