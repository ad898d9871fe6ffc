package com.talvovan.network.resp.user;

import java.io.Serializable;

/**
 * 组织信息，字段同 com.smart.sdk.api.resp.Api_ORGANIZATION_OrgResult
 */
public class Api_ORGANIZATION_OrgResult extends com.smart.sdk.api.resp.Api_ORGANIZATION_OrgResult implements Serializable {
}
