/*
 * Maps a sport-type record, holding a name, a numeric type and a nested list of name-and-code
 * entries, to and from org.json. deserialize reads the scalar fields, then hands each array
 * element to Api_CLUB_ActivityPeopleCountInfo.deserialize. serialize walks the list the other way,
 * calling serialize on each entry.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivitySportTypeInfo {
    public String name;
    public int type;
    public List<Api_CLUB_ActivityPeopleCountInfo> peopleCountInfos;

    public static Api_CLUB_ActivitySportTypeInfo deserialize(String jsonValue) throws JSONException {
        if(jsonValue == null || jsonValue.isEmpty()) return null;
        return Api_CLUB_ActivitySportTypeInfo.deserialize(new JSONObject(jsonValue));
    }

    public static Api_CLUB_ActivitySportTypeInfo deserialize(JSONObject jsonObject) throws JSONException {
        if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) return null;
        Api_CLUB_ActivitySportTypeInfo returnObject = new Api_CLUB_ActivitySportTypeInfo();
        if(!jsonObject.isNull("name")) {
            returnObject.name = jsonObject.optString("name", null);
        }
        returnObject.type = jsonObject.optInt("type");
        JSONArray array = jsonObject.optJSONArray("peopleCountInfos");
        // The list stays null when the key is absent or not an array, but becomes an empty list
        // for []. serialize writes the key back only in the second case.
        if(array != null) {
            int len = array.length();
            returnObject.peopleCountInfos = new ArrayList<>(len);
            for(int i = 0; i < len; i++) {
                JSONObject val = array.optJSONObject(i);
                // Elements that are not objects, or are empty objects, are skipped, so list
                // positions can shift. For [{...}, 5, {}, {...}] the list holds two entries, taken
                // from positions 0 and 3.
                if(val != null && val != JSONObject.NULL && val.length() > 0) {
                    returnObject.peopleCountInfos.add(Api_CLUB_ActivityPeopleCountInfo.deserialize(val));
                }
            }
        }
        return returnObject;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject result = new JSONObject();
        if(this.name != null) {
            result.put("name", this.name);
        }
        result.put("type", this.type);
        if(this.peopleCountInfos != null) {
            JSONArray array = new JSONArray();
            for(Api_CLUB_ActivityPeopleCountInfo val : this.peopleCountInfos) {
                // Null entries are dropped on output, so the written array can be shorter than the
                // list.
                if(val != null) {
                    array.put(val.serialize());
                }
            }
            result.put("peopleCountInfos", array);
        }
        return result;
    }
}
