package com.talvovan.common.types;

/**
 * 购车指南(购财攻略)选择类型
 */

public class GuideType {
	// 指南类型
	// 1>消费攻略
	public static final String STRONG_TYPE = "STRONG";// 消费攻略类型
	// 2>购车指南
	public static final String CUSTOM_TYPE = "CUSTOM";// 购车攻略类型
	// 3>需要攻略
	public static final String NEED_BUY = "NEED_BUY";// 需要攻略类型
	// 4>消费
	public static final String CONSUM_TYPE = "CONSUM";// 消费攻略类型
	// 5>悚事
	public static final String TIESHI_TYPE = "TIESHI";// 悚事攻略类型
	// 6>指南
	public static final String GUIDE_TYPE = "GUIDE";// 指南攻略类型

	// 指南攻略Tab
	// 限购攻略
	public static final String SURVER = "SURVER";
	// 精选
	public static final String HIGHLIGHTS = "HIGHLIGHTS";
	// 社会风情
	public static final String FOLKWAYS = "FOLKWAYS";// 社会风情

	// 统一使用的咨询类型(请注意与上面的使用区分)
	// 1>最新
	public static final String TIPS = "TIPS";
	// 2>精选
	public static final String CONSUMPTION = "CONSUMPTION";
}
