package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Campaign record with location, venue, headcount limits, type, times, status and two nested
 * lists. It is converted to and from org.json objects.
 */
public class Api_COMPETITION_ArrangeCampaign{

    /**
     * This field and the other string fields stay null when the key is missing or JSON null.
     */
    public String address;
    /**
     * Copied as read, with no check against peoplesFloor or peoplesCeiling. The value is 0 when
     * absent.
     */
    public int joinNumber;
    public long arrangeCampaignId;
    /**
     *场馆名称
    */
    public String placeName;
    /**
     *省key
    */
    public String province;
    /**
     *区名称
    */
    public String areaName;
    public List<Api_COMPETITION_ArrangeCampaignCrew> arrangeCampaignCrew;
    public long gmtModify;
    public long placeOrgId;
    /**
     *几人制
    */
    public int severalPeopleSystem;
    /**
     *竞赛类型
    */
    public int arrangeCampaignType;
    /**
     *经度
    */
    public double longitude;
    /**
     * Read as a long and 0 when absent.
     */
    public long enteringTeamNo;
    /**
     *城市名称
    */
    public String cityName;
    /**
     * The value is copied as is and is not interpreted in this class. Missing reads as 0.
     */
    public int status;
    /**
     * longitude and latitude are read with optDouble, so a missing value becomes NaN, not 0.
     */
    public double latitude;
    /**
     *竞赛结束时间
    */
    public long gmtProjectEnd;
    /**
     *竞赛开始时间
    */
    public long gmtProjectStart;
    /**
     *区key
    */
    public String area;
    /**
     *项目类型
    */
    public int projectType;
    /**
     *租金明细
    */
    public List<Api_COMPETITION_LeasePriceDetail> leasePriceDetailList;
    /**
     *创建时间
    */
    public long gmtCreate;
    /**
     *城市key
    */
    public String city;
    /**
     *报名人数下限
    */
    public int peoplesFloor;
    /**
     * The value is 0 when absent, the same as an explicit 0.
     */
    public int failureCause;
    /**
     *报名人数上限
    */
    public int peoplesCeiling;

    /**
     * Deserialize API_COMPETITION_ArrangeCampaign from a json string.
     * @param json
     *         Json string to be parsed as an API_COMPETITION_ArrangeCampaign object.
     * @return
     *         The result API_COMPETITION_ArrangeCampaign, return null if json param is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMPETITION_ArrangeCampaign deserialize(String json) throws JSONException {
        // Null and "" return null. Blank or non-object text throws JSONException.
        if ( json == null || json.isEmpty() ) {
            return null;
        }
        return deserialize(new JSONObject(json));
    }

    /**
     * Deserialize API_COMPETITION_ArrangeCampaign from a json object.
     * @param json
     *         Json object to be parsed as an API_COMPETITION_ArrangeCampaign object.
     * @return
     *         The result API_COMPETITION_ArrangeCampaign, return null if input is null or empty.
     * @throws JSONException
     *         Invalid json format.
     */
    public static Api_COMPETITION_ArrangeCampaign deserialize(JSONObject json) throws JSONException {
        // "{}" returns null rather than a campaign with default fields.
        if ( json == null || json == JSONObject.NULL || json.length() <= 0 ) {
            return null;
        }
        // Each key is read on its own, so the order of reads has no effect. No field is checked
        // against another. A floor above the ceiling, or an end before the start, is kept as
        // given.
        Api_COMPETITION_ArrangeCampaign Api_COMPETITION_ArrangeCampaign = new Api_COMPETITION_ArrangeCampaign();
        // long arrangeCampaignId.
        Api_COMPETITION_ArrangeCampaign.arrangeCampaignId = json.optLong("arrangeCampaignId");
        // String province.
        if ( ! json.isNull("province") ) {
            Api_COMPETITION_ArrangeCampaign.province = json.optString("province", null);
        }
        // String city.
        if ( ! json.isNull("city") ) {
            Api_COMPETITION_ArrangeCampaign.city = json.optString("city", null);
        }
        // String cityName.
        if ( ! json.isNull("cityName") ) {
            Api_COMPETITION_ArrangeCampaign.cityName = json.optString("cityName", null);
        }
        // String area.
        if ( ! json.isNull("area") ) {
            Api_COMPETITION_ArrangeCampaign.area = json.optString("area", null);
        }
        // String areaName.
        if ( ! json.isNull("areaName") ) {
            Api_COMPETITION_ArrangeCampaign.areaName = json.optString("areaName", null);
        }
        // double longitude.
        Api_COMPETITION_ArrangeCampaign.longitude = json.optDouble("longitude");
        // double latitude.
        Api_COMPETITION_ArrangeCampaign.latitude = json.optDouble("latitude");
        // String address.
        if ( ! json.isNull("address") ) {
            Api_COMPETITION_ArrangeCampaign.address = json.optString("address", null);
        }
        // long placeOrgId.
        Api_COMPETITION_ArrangeCampaign.placeOrgId = json.optLong("placeOrgId");
        // String placeName.
        if ( ! json.isNull("placeName") ) {
            Api_COMPETITION_ArrangeCampaign.placeName = json.optString("placeName", null);
        }
        // int severalPeopleSystem.
        Api_COMPETITION_ArrangeCampaign.severalPeopleSystem = json.optInt("severalPeopleSystem");
        // int peoplesFloor.
        Api_COMPETITION_ArrangeCampaign.peoplesFloor = json.optInt("peoplesFloor");
        // int peoplesCeiling.
        Api_COMPETITION_ArrangeCampaign.peoplesCeiling = json.optInt("peoplesCeiling");
        // int joinNumber.
        Api_COMPETITION_ArrangeCampaign.joinNumber = json.optInt("joinNumber");
        // int arrangeCampaignType.
        Api_COMPETITION_ArrangeCampaign.arrangeCampaignType = json.optInt("arrangeCampaignType");
        // int projectType.
        Api_COMPETITION_ArrangeCampaign.projectType = json.optInt("projectType");
        // long gmtProjectStart.
        Api_COMPETITION_ArrangeCampaign.gmtProjectStart = json.optLong("gmtProjectStart");
        // long gmtProjectEnd.
        Api_COMPETITION_ArrangeCampaign.gmtProjectEnd = json.optLong("gmtProjectEnd");
        // long gmtCreate.
        Api_COMPETITION_ArrangeCampaign.gmtCreate = json.optLong("gmtCreate");
        // long gmtModify.
        Api_COMPETITION_ArrangeCampaign.gmtModify = json.optLong("gmtModify");
        // long enteringTeamNo.
        Api_COMPETITION_ArrangeCampaign.enteringTeamNo = json.optLong("enteringTeamNo");
        // int failureCause.
        Api_COMPETITION_ArrangeCampaign.failureCause = json.optInt("failureCause");
        // int status.
        Api_COMPETITION_ArrangeCampaign.status = json.optInt("status");
        // List<Api_COMPETITION_ArrangeCampaignCrew> arrangeCampaignCrew.
        JSONArray arrangeCampaignCrewArray = json.optJSONArray("arrangeCampaignCrew");
        // A missing or non-array arrangeCampaignCrew leaves the field null.
        if ( arrangeCampaignCrewArray != null ) {
            int size = arrangeCampaignCrewArray.length();
            Api_COMPETITION_ArrangeCampaign.arrangeCampaignCrew = new ArrayList<Api_COMPETITION_ArrangeCampaignCrew>(size);
            for ( int i=0; i<size; i++ ) {
                // Non-object and empty elements are skipped, so crew indexes need not match array
                // indexes: [{...}, "x", {}] keeps at most one.
                JSONObject obj = arrangeCampaignCrewArray.optJSONObject(i);
                if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
                    continue;
                }
                Api_COMPETITION_ArrangeCampaign.arrangeCampaignCrew.add(Api_COMPETITION_ArrangeCampaignCrew.deserialize(obj));
            }
        }
        // List<Api_COMPETITION_LeasePriceDetail> leasePriceDetailList.
        JSONArray leasePriceDetailListArray = json.optJSONArray("leasePriceDetailList");
        // A missing or non-array leasePriceDetailList leaves the field null, not empty.
        if ( leasePriceDetailListArray != null ) {
            int size = leasePriceDetailListArray.length();
            Api_COMPETITION_ArrangeCampaign.leasePriceDetailList = new ArrayList<Api_COMPETITION_LeasePriceDetail>(size);
            for ( int i=0; i<size; i++ ) {
                // As with the crew list, elements that are not objects, or are empty objects, are
                // dropped.
                JSONObject obj = leasePriceDetailListArray.optJSONObject(i);
                if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
                    continue;
                }
                Api_COMPETITION_ArrangeCampaign.leasePriceDetailList.add(Api_COMPETITION_LeasePriceDetail.deserialize(obj));
            }
        }
        return Api_COMPETITION_ArrangeCampaign;
    }

    /**
     * Serialize current API_COMPETITION_ArrangeCampaign to json object.
     * @return The serialized json object.
     * @throws JSONException
     *          It should not happen.
     */
    public JSONObject serialize() throws JSONException {
        // Numeric fields are always written, including zeros; NaN coordinates are left out. String
        // fields and lists are written only when non-null.
        JSONObject json = new JSONObject();
        // arrangeCampaignId
        json.put("arrangeCampaignId",this.arrangeCampaignId);
        // province
        if ( this.province != null ) {
            json.put("province",this.province);
        }
        // city
        if ( this.city != null ) {
            json.put("city",this.city);
        }
        // cityName
        if ( this.cityName != null ) {
            json.put("cityName",this.cityName);
        }
        // area
        if ( this.area != null ) {
            json.put("area",this.area);
        }
        // areaName
        if ( this.areaName != null ) {
            json.put("areaName",this.areaName);
        }
        // longitude
        if ( !Double.isNaN(this.longitude) ) {
            json.put("longitude",this.longitude);
        }
        // latitude
        if ( !Double.isNaN(this.latitude) ) {
            json.put("latitude",this.latitude);
        }
        // address
        if ( this.address != null ) {
            json.put("address",this.address);
        }
        // placeOrgId
        json.put("placeOrgId",this.placeOrgId);
        // placeName
        if ( this.placeName != null ) {
            json.put("placeName",this.placeName);
        }
        // severalPeopleSystem
        json.put("severalPeopleSystem",this.severalPeopleSystem);
        // peoplesFloor
        json.put("peoplesFloor",this.peoplesFloor);
        // peoplesCeiling
        json.put("peoplesCeiling",this.peoplesCeiling);
        // joinNumber
        json.put("joinNumber",this.joinNumber);
        // arrangeCampaignType
        json.put("arrangeCampaignType",this.arrangeCampaignType);
        // projectType
        json.put("projectType",this.projectType);
        // gmtProjectStart
        json.put("gmtProjectStart",this.gmtProjectStart);
        // gmtProjectEnd
        json.put("gmtProjectEnd",this.gmtProjectEnd);
        // gmtCreate
        json.put("gmtCreate",this.gmtCreate);
        // gmtModify
        json.put("gmtModify",this.gmtModify);
        // enteringTeamNo
        json.put("enteringTeamNo",this.enteringTeamNo);
        // failureCause
        json.put("failureCause",this.failureCause);
        // status
        json.put("status",this.status);
        // arrangeCampaignCrew
        if ( this.arrangeCampaignCrew != null ) {
            JSONArray jsonArray = new JSONArray();
            for ( Api_COMPETITION_ArrangeCampaignCrew tmp : this.arrangeCampaignCrew) {
                // Null crew entries are skipped, so the written array can be shorter than the
                // list.
                if ( tmp == null ) {
                    continue;
                }
                jsonArray.put(tmp.serialize());
            }
            json.put("arrangeCampaignCrew",jsonArray);
        }
        // leasePriceDetailList
        if ( this.leasePriceDetailList != null ) {
            JSONArray jsonArray = new JSONArray();
            for ( Api_COMPETITION_LeasePriceDetail tmp : this.leasePriceDetailList) {
                // Null lease details are skipped in the same way.
                if ( tmp == null ) {
                    continue;
                }
                jsonArray.put(tmp.serialize());
            }
            json.put("leasePriceDetailList",jsonArray);
        }
        return json;
    }


}
