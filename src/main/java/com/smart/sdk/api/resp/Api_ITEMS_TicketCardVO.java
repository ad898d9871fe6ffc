/*
 * Converts a ticket card between JSON and a plain object, including a nested Api_ITEMS_Dict
 * sportType and an int array sellDays. The string overload parses text and delegates to the
 * JSONObject overload, which returns null for null, JSON null or empty input and otherwise fills
 * every field, using 0 for absent numbers. serialize mirrors it, always writing numbers and
 * writing strings, sportType and sellDays only when non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONObject;

public class Api_ITEMS_TicketCardVO {

    public String cardName;
    public String ticketName;
    public long ticketId;
    public String placeName;
    public Api_ITEMS_Dict sportType;
    public int amount;
    public int effectDays;
    public int[] sellDays;
    public long startTime;
    public long endTime;


    public static Api_ITEMS_TicketCardVO deserialize(String jsonStr) throws org.json.JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_ITEMS_TicketCardVO deserialize(JSONObject jsonObject) throws org.json.JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_ITEMS_TicketCardVO retVal = new Api_ITEMS_TicketCardVO();
        if (!jsonObject.isNull("cardName")) {
            retVal.cardName = jsonObject.optString("cardName",null);
        }
        if (!jsonObject.isNull("ticketName")) {
            retVal.ticketName = jsonObject.optString("ticketName",null);
        }
        retVal.ticketId = jsonObject.optLong("ticketId");
        if (!jsonObject.isNull("placeName")) {
            retVal.placeName = jsonObject.optString("placeName",null);
        }
        // optJSONObject gives null when sportType is absent or not an object, and that null is
        // passed straight to Api_ITEMS_Dict.deserialize.
        retVal.sportType = Api_ITEMS_Dict.deserialize(jsonObject.optJSONObject("sportType"));
        retVal.amount = jsonObject.optInt("amount");
        retVal.effectDays = jsonObject.optInt("effectDays");


        // A missing or non-array sellDays leaves the field null; an empty array gives a
        // zero-length int array.
        JSONArray jarray_sellDays = jsonObject.optJSONArray("sellDays");
        if (jarray_sellDays != null) {
            int length = jarray_sellDays.length();
            retVal.sellDays = new int[length];
            for (int i = 0; i < length; ++i) {
                // optInt returns 0 for an element that cannot be read as a number, so [1,"x",3]
                // becomes {1,0,3}.
                retVal.sellDays[i] = jarray_sellDays.optInt(i);
            }
        }

        retVal.startTime = jsonObject.optLong("startTime");
        retVal.endTime = jsonObject.optLong("endTime");
        return retVal;
    }

    public JSONObject serialize() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();

        if (cardName != null) {
            jsonObject.put("cardName", cardName);
        }
        if (ticketName != null) {
            jsonObject.put("ticketName", ticketName);
        }
        jsonObject.put("ticketId", ticketId);
        if (placeName != null) {
            jsonObject.put("placeName", placeName);
        }
        if (sportType != null) {
            jsonObject.put("sportType", sportType.serialize());
        }
        jsonObject.put("amount", amount);
        jsonObject.put("effectDays", effectDays);
        // Null and empty arrays stay distinct: null omits the key, while an empty array writes
        // "sellDays":[].
        if (sellDays != null) {
            JSONArray jarray_sellDays = new JSONArray();
            for (int val : sellDays) {
                jarray_sellDays.put(val);
            }
            jsonObject.put("sellDays", jarray_sellDays);
        }
        jsonObject.put("startTime", startTime);
        jsonObject.put("endTime", endTime);
        return jsonObject;
    }
}
