/*
 * Holds an access key pair, a security token and a file key as plain public fields.
 */
package com.talvovan.network.resp.upload;

public class OssAuthTokenResp {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String fileKey; //文件key值
}
