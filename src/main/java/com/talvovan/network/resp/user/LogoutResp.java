/*
 * Empty response type with no fields, so it carries no data.
 */
package com.talvovan.network.resp.user;

public class LogoutResp {
}
