/*
 * Share payload: an integer share type, the content text and a list of cart entries, all
 * package-private.
 */
package com.talvovan.network.req.activitycenter;

import java.util.List;

public class Api_ACTIVITYCENTER_UserShareContent {

    int shareType;

    String shareContent;

    List<Api_ACTIVITYCENTER_UserShareCartContent> shareCartContentList;
}
