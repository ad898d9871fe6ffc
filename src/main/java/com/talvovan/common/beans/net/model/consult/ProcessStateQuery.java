/*
 * Carries three numeric ids, a type string and a list of status strings, and converts them to and
 * from org.json objects. The string deserialize parses the text and passes it to the JSONObject
 * overload, which fills the public fields. serialize writes the fields back in a form that
 * deserialize reads to the same values.
 */
package com.talvovan.common.beans.net.model.consult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProcessStateQuery implements Serializable {

    private static final long serialVersionUID = -6626426325971980338L;

    public long fromUserId;
    public long itemId;
    public long toUserId;

    public String processType;
    public List<String> processStatus;

    /**
     * Null or empty text gives null, and malformed text makes the JSONObject constructor throw
     * JSONException.
     */
    public static ProcessStateQuery deserialize(String jsonStr)
            throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(jsonStr));
    }

    public static ProcessStateQuery deserialize(JSONObject json)
            throws JSONException {
        // A null, JSON-null or key-less object yields null rather than an empty query.
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        ProcessStateQuery instance = new ProcessStateQuery();
        // optLong turns a missing or non-numeric id into 0.
        instance.fromUserId = json.optLong("fromUserId");
        instance.itemId = json.optLong("itemId");
        instance.toUserId = json.optLong("toUserId");
        // isNull is true both for a missing key and for an explicit null, so either case leaves
        // processType null.
        if (!json.isNull("processType")) {
            instance.processType = json.optString("processType", null);
        }
        // A missing or non-array value leaves processStatus null, while an empty array gives an
        // empty list.
        JSONArray subArray = json.optJSONArray("processStatus");
        if (subArray != null) {
            int size = subArray.length();
            instance.processStatus = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                if (!subArray.isNull(i)) {
                    instance.processStatus.add(subArray.optString(i, null));
                } else {
                    // The list already holds i items at this point, so this appends at index i and
                    // null entries keep their positions.
                    instance.processStatus.add(i, null);
                }
            }
        }
        return instance;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("fromUserId", this.fromUserId);
        json.put("itemId", this.itemId);
        json.put("toUserId", this.toUserId);
        if (this.processType != null) {
            json.put("processType", this.processType);
        }
        if (this.processStatus != null) {
            JSONArray subArray = new JSONArray();
            for (String s : this.processStatus) {
                subArray.put(s);
            }
            json.put("processStatus", subArray);
        }
        return json;
    }

}
