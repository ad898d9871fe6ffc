/*
 * Adds no members; all fields and behavior come from Booth.
 */
package com.talvovan.network.resp.resourcecenter

import com.talvovan.common.beans.net.model.common.Booth

class GetBoothResp : Booth()
