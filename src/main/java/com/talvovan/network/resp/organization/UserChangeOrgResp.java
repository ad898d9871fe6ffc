/*
 * Holds a single package-private boolean result, false until set.
 */
package com.talvovan.network.resp.organization;

public class UserChangeOrgResp  {

	boolean value;


}
