/*
 * Describes a menu entry with its child menu ids, a permission flag and a list of
 * Api_ORGANIZATION_OrgMenuResult entries, and converts it to and from JSON. serialize always
 * writes the numbers and the boolean, writes strings and collections only when non-null, and nests
 * each org entry through that entry's own serialize. deserialize mirrors this: it reads the ids
 * into a primitive long array and reads org entries through
 * Api_ORGANIZATION_OrgMenuResult.deserialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_MenuWithChildResult {
    public long id;
    /**
     * 名称
     */
    public String name;
    /**
     * 权限描述
     */
    public String description;
    /**
     * 权限值
     */
    public String value;
    /**
     * 父id
     */
    public long parentId;
    public int appId;
    /**
     * 子菜单
     */
    public long[] childMenuIdArray;
    /**
     * 是否有权限
     */
    public boolean havePermission;
    /**
     * 业务部门授权信息
     */
    public List<Api_ORGANIZATION_OrgMenuResult> orgList;
    /**
     * 编码
     */
    public String code;
    /**
     * 父编码
     */
    public String parentCode;

    public JSONObject serialize() throws JSONException {
        JSONObject ret = new JSONObject();
        ret.put("id", id);
        if (name != null) {
            ret.put("name", name);
        }
        if (description != null) {
            ret.put("description", description);
        }
        if (value != null) {
            ret.put("value", value);
        }
        ret.put("parentId", parentId);
        ret.put("appId", appId);
        // Each id is written as a JSON number, in array order. An empty array writes [].
        if (childMenuIdArray != null) {
            JSONArray jsonArr = new JSONArray();
            for (final long e : childMenuIdArray) {
                jsonArr.put(e);
            }
            ret.put("childMenuIdArray", jsonArr);
        }
        // havePermission is always written, so false appears explicitly rather than being left
        // out.
        ret.put("havePermission", havePermission);
        if (orgList != null) {
            JSONArray jsonArr = new JSONArray();
            for (Api_ORGANIZATION_OrgMenuResult e : orgList) {
                if (e != null) {
                    jsonArr.put(e.serialize());
                }
            }
            ret.put("orgList", jsonArr);
        }
        if (code != null) {
            ret.put("code", code);
        }
        if (parentCode != null) {
            ret.put("parentCode", parentCode);
        }
        return ret;
    }

    /**
     * Returns null for null or {} input, so a caller must check the result before reading fields.
     */
    public static Api_ORGANIZATION_MenuWithChildResult deserialize(JSONObject json) throws JSONException {
        if (json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_ORGANIZATION_MenuWithChildResult ret = new Api_ORGANIZATION_MenuWithChildResult();
        ret.id = json.optLong("id");
        if (!json.isNull("name")) {
            ret.name = json.optString("name", null);
        }
        if (!json.isNull("description")) {
            ret.description = json.optString("description", null);
        }
        if (!json.isNull("value")) {
            ret.value = json.optString("value", null);
        }
        ret.parentId = json.optLong("parentId");
        ret.appId = json.optInt("appId");
        // The long array is sized to the JSON array and filled position by position, and any
        // element that cannot be read as a number becomes 0. For example, [4, "x", "7"] gives {4,
        // 0, 7}.
        final JSONArray jsonArr_ELEMENT_1 = json.optJSONArray("childMenuIdArray");
        if (jsonArr_ELEMENT_1 != null) {
            ret.childMenuIdArray = new long[jsonArr_ELEMENT_1.length()];
            for (int i_ELEMENT_1 = 0; i_ELEMENT_1 < ret.childMenuIdArray.length; ++i_ELEMENT_1) {
                ret.childMenuIdArray[i_ELEMENT_1] = jsonArr_ELEMENT_1.optLong(i_ELEMENT_1);
            }
        }
        // A missing key reads as false.
        ret.havePermission = json.optBoolean("havePermission");
        final JSONArray jsonArr_ELEMENT = json.optJSONArray("orgList");
        if (jsonArr_ELEMENT != null) {
            final int size_ELEMENT = jsonArr_ELEMENT.length();
            ret.orgList = new ArrayList<>(size_ELEMENT);
            for (int i_ELEMENT = 0; i_ELEMENT < size_ELEMENT; ++i_ELEMENT) {
                final JSONObject json_ELEMENT = jsonArr_ELEMENT.optJSONObject(i_ELEMENT);
                // Unlike childMenuIdArray, this list drops non-object and empty entries instead of
                // keeping a placeholder, so it can be shorter than the JSON array.
                if (json_ELEMENT == null || json_ELEMENT == JSONObject.NULL || json_ELEMENT.length() <= 0) {
                    continue;
                }
                ret.orgList.add(Api_ORGANIZATION_OrgMenuResult.deserialize(json_ELEMENT));
            }
        }
        if (!json.isNull("code")) {
            ret.code = json.optString("code", null);
        }
        if (!json.isNull("parentCode")) {
            ret.parentCode = json.optString("parentCode", null);
        }
        return ret;
    }

    public static Api_ORGANIZATION_MenuWithChildResult deserialize(String str) throws JSONException {
        if (str == null || str.isEmpty()) {
            return null;
        }
        return deserialize(new JSONObject(str));
    }
}
