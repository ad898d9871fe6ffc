/*
 * Converts a course's extension settings between public fields and JSON. These cover the age
 * range, charge and refund settings, and the course period and deadline values. Only courseLabels
 * is a reference field: serialize skips it when null and always writes the fifteen numeric fields.
 * deserialize(String) parses non-empty text and passes the object to deserialize(JSONObject),
 * which returns a new instance, or null for an empty object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseExtensionInfo {
	

	/** 扩展信息ID id */
	public long id;

	/** 课程标签 courseLabels */
	public String courseLabels;

	/** 限制人数 classSizeLimit */
	public int classSizeLimit;

	/** 限制年龄 ageLimit */
	public int ageLimit;

	/** 年龄范围（开始） ageFm */
	public int ageFm;

	/** 年龄范围（结束） ageTo */
	public int ageTo;

	/** 收费模式 chargeType */
	public int chargeType;

	/** 总费用 totalCost */
	public long totalCost;

	/** 课程周期（开始时间） courseCycleBegin */
	public long courseCycleBegin;

	/** 课程周期（结束时间） courseCycleEnd */
	public long courseCycleEnd;

	/** 有效期类型 scheduledDeadlineType */
	public int scheduledDeadlineType;

	/** 有效天数或有效日期 scheduledDeadline */
	public long scheduledDeadline;

	/** 课消方式 courseDeductionType*/
	public int courseDeductionType;

	/** 设备类型 equipmentType */
	public int equipmentType;

	/** 退款方式 refundType */
	public int refundType;

	/** 退款处理时长 refundTimeoutLimit */
	public long refundTimeoutLimit;
	

	/** 序列化，通过调用该方法序列化该对象*/
	public JSONObject serialize() throws JSONException {
		// An unset instance serializes all fifteen numbers as 0 with no courseLabels key, so a
		// receiver cannot tell an unset limit from a real 0.
		JSONObject rst = new JSONObject();
		/* id */
		rst.put("id", this.id);

		/* courseLabels */
		if (courseLabels != null) {
			// courseLabels is kept and sent as a single string; this class does not split it.
			rst.put("courseLabels", this.courseLabels);
		}

		/* classSizeLimit */
		rst.put("classSizeLimit", this.classSizeLimit);

		/* ageLimit */
		rst.put("ageLimit", this.ageLimit);

		/* ageFm */
		rst.put("ageFm", this.ageFm);

		/* ageTo */
		rst.put("ageTo", this.ageTo);

		/* chargeType */
		rst.put("chargeType", this.chargeType);

		/* totalCost */
		rst.put("totalCost", this.totalCost);

		/* courseCycleBegin */
		rst.put("courseCycleBegin", this.courseCycleBegin);

		/* courseCycleEnd */
		rst.put("courseCycleEnd", this.courseCycleEnd);

		/* scheduledDeadlineType */
		rst.put("scheduledDeadlineType", this.scheduledDeadlineType);

		/* scheduledDeadline */
		rst.put("scheduledDeadline", this.scheduledDeadline);

		/* courseDeductionType */
		rst.put("courseDeductionType", this.courseDeductionType);

		/* equipmentType */
		rst.put("equipmentType", this.equipmentType);

		/* refundType */
		rst.put("refundType", this.refundType);

		/* refundTimeoutLimit */
		rst.put("refundTimeoutLimit", this.refundTimeoutLimit);

		return rst;
	}

	/** 反序列化，通过调用该方法反序列化为对象*/
	public static Api_TRAIN_CourseExtensionInfo deserialize(String jsonString) throws JSONException {
		// Null or zero-length text yields null. Whitespace-only or malformed text reaches the
		// JSONObject constructor and throws JSONException.
		if ( jsonString == null ) {
			return null;
		}
		if ( jsonString.isEmpty() ) {
			return null;
		}
		return deserialize( new JSONObject( jsonString ) );
	}

	/** 反序列化，重载方法，主要给数组类型的元素反序列化而重载 */
	public static Api_TRAIN_CourseExtensionInfo deserialize(JSONObject jsonObject) throws JSONException {
		// {} returns null, not an instance of zeros.
		if ( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) {
			return null;
		}
		// Each numeric key reads as 0 when absent or not a number, so {"ageFm":6} yields ageFm 6
		// and ageTo 0. The range is not checked for order.
		Api_TRAIN_CourseExtensionInfo obj = new Api_TRAIN_CourseExtensionInfo();

		/* id */
		obj.id = jsonObject.optLong("id");

		/* courseLabels */
		if ( !jsonObject.isNull("courseLabels") ) {
			// A missing or null courseLabels leaves the field null, matching the way serialize
			// omits it.
			obj.courseLabels = jsonObject.optString("courseLabels");
		}

		/* classSizeLimit */
		obj.classSizeLimit = jsonObject.optInt("classSizeLimit");

		/* ageLimit */
		obj.ageLimit = jsonObject.optInt("ageLimit");

		/* ageFm */
		obj.ageFm = jsonObject.optInt("ageFm");

		/* ageTo */
		obj.ageTo = jsonObject.optInt("ageTo");

		/* chargeType */
		obj.chargeType = jsonObject.optInt("chargeType");

		/* totalCost */
		obj.totalCost = jsonObject.optLong("totalCost");

		/* courseCycleBegin */
		obj.courseCycleBegin = jsonObject.optLong("courseCycleBegin");

		/* courseCycleEnd */
		obj.courseCycleEnd = jsonObject.optLong("courseCycleEnd");

		/* scheduledDeadlineType */
		obj.scheduledDeadlineType = jsonObject.optInt("scheduledDeadlineType");

		/* scheduledDeadline */
		obj.scheduledDeadline = jsonObject.optLong("scheduledDeadline");

		/* courseDeductionType */
		obj.courseDeductionType = jsonObject.optInt("courseDeductionType");

		/* equipmentType */
		obj.equipmentType = jsonObject.optInt("equipmentType");

		/* refundType */
		obj.refundType = jsonObject.optInt("refundType");

		/* refundTimeoutLimit */
		obj.refundTimeoutLimit = jsonObject.optLong("refundTimeoutLimit");

		// totalCost, the two course-cycle values, scheduledDeadline and refundTimeoutLimit are
		// read with optLong, and the rest with optInt, matching the field types.
		return obj;
	}

}
