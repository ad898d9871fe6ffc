/*
 * Declares no fields, so an upload result carries no data.
 */
package com.talvovan.network.resp.log;

public class LogUploadResp {

}
