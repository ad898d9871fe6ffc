/*
 * Models a tree of query terms, each with type, level, text and value strings, a hasChild flag and
 * a list of child terms, and converts it to and from org.json objects. deserialize and serialize
 * call themselves on each child, so each level of the JSON tree maps to one level of QueryTerm
 * objects. The recursion goes as deep as the nesting.
 */
package com.talvovan.common.beans.net.model.master;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryTerm implements Serializable {

	private static final long serialVersionUID = -1796133853353121921L;

    /**
     * isSelected is never read from or written to JSON, so every deserialized term starts
     * unselected and a selection is not carried through serialize.
     */
    public boolean isSelected = false;
	
	public String type;
	public String level;
	public boolean hasChild;
	public String text;
	public String value;
	public List<QueryTerm> queryTermList;

	public static QueryTerm deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static QueryTerm deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		QueryTerm instance = new QueryTerm();
		if (!json.isNull("type")) {
			instance.type = json.optString("type", null);
		}
		if (!json.isNull("level")) {
			instance.level = json.optString("level", null);
		}
		// A missing hasChild reads as false, and it is not checked against queryTermList.
		instance.hasChild = json.optBoolean("hasChild");
		if (!json.isNull("text")) {
			instance.text = json.optString("text", null);
		}
		if (!json.isNull("value")) {
			instance.value = json.optString("value", null);
		}
		JSONArray subArray = json.optJSONArray("queryTermList");
		if (subArray != null) {
			int size = subArray.length();
			instance.queryTermList = new ArrayList<QueryTerm>(size);
			for (int i = 0; i < size; i++) {
				JSONObject getObj = subArray.optJSONObject(i);
				// Non-object and empty-object children are skipped, so a term can end up with
				// fewer children than its JSON array holds.
				if (getObj != null && getObj != JSONObject.NULL && getObj.length() > 0) {
					instance.queryTermList.add(QueryTerm.deserialize(getObj));
				}
			}
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (this.type != null) {
			json.put("type", this.type);
		}
		if (this.level != null) {
			json.put("level", this.level);
		}
		json.put("hasChild", this.hasChild);
		if (this.text != null) {
			json.put("text", this.text);
		}
		if (this.value != null) {
			json.put("value", this.value);
		}
		if (this.queryTermList != null) {
			JSONArray subArray = new JSONArray();
			for (QueryTerm s : this.queryTermList) {
				// Null children are skipped rather than written as JSON null.
				if (s != null)
					subArray.put(s.serialize());
			}
			json.put("queryTermList", subArray);
		}
		return json;
	}

}
