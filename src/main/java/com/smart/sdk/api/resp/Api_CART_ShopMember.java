/*
 * Plain holder of four long identifiers for one shop member, each defaulting to 0.
 */
package com.smart.sdk.api.resp;

public class Api_CART_ShopMember{
	public long id;
	public long shopId;
	public long orgId;
	public long userId;
	
}
