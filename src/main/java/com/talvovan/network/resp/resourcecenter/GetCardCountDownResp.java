/*
 * Holds one remaining-seconds count as a long, zero until set.
 */
package com.talvovan.network.resp.resourcecenter;

public class GetCardCountDownResp {

	/** 倒计时秒数 */
	public long remainderSecond;
}
