/*
 * Declares no fields, so an instance carries no data.
 */
package com.talvovan.network.resp.items;

public class PropertyValueDataListVOResp {
}
