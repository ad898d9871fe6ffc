/*
 * Represents a category with a name, numeric code, status and score, converted between JSON and
 * public fields; parsing text goes through the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_LIVE_LiveCategoryResult
{
    public String name;
    public long code;
    public int status;
    public int score;

    public Api_LIVE_LiveCategoryResult() {
    }

    public static Api_LIVE_LiveCategoryResult deserialize(String jsonData) throws JSONException
    {
        if(jsonData != null && !jsonData.isEmpty())
        {
            JSONObject obj = new JSONObject(jsonData);
            return deserialize(obj);
        }

        return null;
    }

    public static Api_LIVE_LiveCategoryResult deserialize(JSONObject obj) throws JSONException
    {
        if(obj != null && obj != JSONObject.NULL && obj.length() > 0)
        {
            Api_LIVE_LiveCategoryResult tmpObj = new Api_LIVE_LiveCategoryResult();

            if(!obj.isNull("name"))
            {
                tmpObj.name = obj.optString("name", null);
            }

            // code is read as a long, and status and score as ints; all three become 0 when
            // missing, so 0 doubles as the absent value.
            tmpObj.code = obj.optLong("code");
            tmpObj.status = obj.optInt("status");
            tmpObj.score = obj.optInt("score");

            return tmpObj;
        }

        return null;
    }

    public JSONObject serialize() throws JSONException
    {
        JSONObject tmpObj = new JSONObject();

        if(this.name != null)
        {
            tmpObj.put("name", this.name);
        }

        // The three numbers are written every time, whereas name is written only when non-null.
        tmpObj.put("code", this.code);

        tmpObj.put("status", this.status);

        tmpObj.put("score", this.score);

        return tmpObj;
    }
}
