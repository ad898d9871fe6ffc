/*
 * Holds one environment's settings as a plain mutable bean: the asset file name given at
 * construction, an integer env code and many string addresses, ids and keys for outside services.
 * ConfigService.init builds one per env_ asset file and fills it by copying each property of the
 * same name through the setters, and ConfigService later picks the active one by comparing
 * getFileName with a saved name. Fields other than fileName and env start null and stay null when
 * their property is absent.
 */
package com.talvovan.common.config;

public class Config {
    /**
     * Asset file name such as env_release.properties; ConfigService matches it exactly against the
     * saved currentEnv value, so it acts as this config's identity.
     */
    private String fileName;

    private int env = 4; //4 代表生产环境，101-103 代表mit，200-202 代表test，300 代表预发布

    /**
     * Copied from the envName property as free text; nothing checks that it agrees with env.
     */
    private String envName;

    /**
     * Web base address from the webUrl property; webLogUrl below comes from a property of its own
     * name and is not derived from this one.
     */
    private String webUrl;
    private String webLogUrl;

    private String imageUrl;

    /**
     * Upload address in singular and plural forms, each kept as the raw property string; nothing
     * in this class splits uploadUrls into parts.
     */
    private String uploadUrl;
    private String uploadUrls;

    /**
     * The IM download and upload addresses follow the same single and plural pattern as the
     * general upload fields.
     */
    private String imDownLoadUrl;
    private String imUploadUrl;
    private String imUploadUrls;

    /**
     * Key text copied as-is from the publicKey property; this class does not parse or check it.
     */
    private String publicKey;
    private String vodUrl;

    private String liveShareUrl;

    /**
     * Default domain string loaded from defaultDomain; it is not combined with any of the URL
     * fields here.
     */
    private String defaultDomain;

    /**
     * Six xg values in three id and key pairs, each copied straight from the property with the
     * same name.
     */
    private String xgAccessId;
    private String xgAccessKey;
    private String xgMiAppId;
    private String xgMiAppKey;
    private String xgMzAppId;
    private String xgMzAppKey;


    private String wangsuBucket;
    /**
     * jgPushKey, the qq pair and the wx pair below are plain strings loaded by property name; a
     * missing property leaves the field null, not empty.
     */
    private String jgPushKey;
    private String qqAppId;
    private String qqAppKey;

    private String wxAppId;
    private String wxAppSecret;

    private String umengKey;
    private String tcAppId;

    /**
     * Separate push addresses for the buyer and seller sides, each loaded from its own property.
     */
    private String pushBuyerUrl;
    private String pushSellerUrl;

    private String downloadUrl;

    private String sellerWebUrl;
    /**
     * The spelling zgAnalytiscUrl is shared by the field, its accessors and the property key
     * ConfigService reads, so an env file must use this exact key or the value stays null.
     */
    private String zgAnalytiscUrl;

    //企业微信
    private String weworkCompanyId;
    /**
     * Agent id, schema and secret join weworkCompanyId above as four values loaded from properties
     * of the same names.
     */
    private String weworkAgentId;
    private String weworkSchema;
    private String weworkSecret;

    /**
     * fileName is the only constructor argument; env keeps its default 4 until setEnv runs, and
     * ConfigService.init calls setEnv with the parsed env property for every config it keeps.
     */
    public Config(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Changing the name after loading changes which saved currentEnv value this config matches in
     * ConfigService lookups.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getEnv() {
        return env;
    }

    /**
     * Stores any int without a range check; ConfigService.getCurrentConfigByName maps its own
     * envType argument and does not read this field.
     */
    public void setEnv(int env) {
        this.env = env;
    }

    public String getEnvName() {
        return envName;
    }

    public void setEnvName(String envName) {
        this.envName = envName;
    }

    /**
     * Returns null until setWebUrl runs, which init does for every loaded config even when the
     * property is absent.
     */
    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWebLogUrl() {
        return webLogUrl;
    }

    public void setWebLogUrl(String webLogUrl) {
        this.webLogUrl = webLogUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getUploadUrls() {
        return uploadUrls;
    }

    public void setUploadUrls(String uploadUrls) {
        this.uploadUrls = uploadUrls;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getVodUrl() {
        return vodUrl;
    }

    public void setVodUrl(String vodUrl) {
        this.vodUrl = vodUrl;
    }

    public String getDefaultDomain() {
        return defaultDomain;
    }

    public void setDefaultDomain(String defaultDomain) {
        this.defaultDomain = defaultDomain;
    }

    public String getXgAccessId() {
        return xgAccessId;
    }

    public void setXgAccessId(String xgAccessId) {
        this.xgAccessId = xgAccessId;
    }

    public String getXgAccessKey() {
        return xgAccessKey;
    }

    public void setXgAccessKey(String xgAccessKey) {
        this.xgAccessKey = xgAccessKey;
    }

    public String getXgMiAppId() {
        return xgMiAppId;
    }

    public void setXgMiAppId(String xgMiAppId) {
        this.xgMiAppId = xgMiAppId;
    }

    public String getXgMiAppKey() {
        return xgMiAppKey;
    }

    public void setXgMiAppKey(String xgMiAppKey) {
        this.xgMiAppKey = xgMiAppKey;
    }


    public String getXgMzAppId() {
        return xgMzAppId;
    }

    public void setXgMzAppId(String xgMzAppId) {
        this.xgMzAppId = xgMzAppId;
    }

    public String getXgMzAppKey() {
        return xgMzAppKey;
    }

    public void setXgMzAppKey(String xgMzAppKey) {
        this.xgMzAppKey = xgMzAppKey;
    }

    public String getLiveShareUrl() {
        return liveShareUrl;
    }

    public void setLiveShareUrl(String liveShareUrl) {
        this.liveShareUrl = liveShareUrl;
    }

    public String getWangsuBucket() {
        return wangsuBucket;
    }

    public void setWangsuBucket(String wangsuBucket) {
        this.wangsuBucket = wangsuBucket;
    }

    public String getJgPushKey() {
        return jgPushKey;
    }

    public void setJgPushKey(String jgPushKey) {
        this.jgPushKey = jgPushKey;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    public void setWxAppSecret(String wxAppSecret) {
        this.wxAppSecret = wxAppSecret;
    }

    public String getUmengKey() {
        return umengKey;
    }

    public void setUmengKey(String umengKey) {
        this.umengKey = umengKey;
    }

    public String getTcAppId() {
        return tcAppId;
    }

    public void setTcAppId(String tcAppId) {
        this.tcAppId = tcAppId;
    }

    public String getPushBuyerUrl() {
        return pushBuyerUrl;
    }

    public void setPushBuyerUrl(String pushBuyerUrl) {
        this.pushBuyerUrl = pushBuyerUrl;
    }

    public String getPushSellerUrl() {
        return pushSellerUrl;
    }

    public void setPushSellerUrl(String pushSellerUrl) {
        this.pushSellerUrl = pushSellerUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getSellerWebUrl() {
        return sellerWebUrl;
    }

    public void setSellerWebUrl(String sellerWebUrl) {
        this.sellerWebUrl = sellerWebUrl;
    }

    public String getImDownLoadUrl() {
        return imDownLoadUrl;
    }

    public void setImDownLoadUrl(String imDownLoadUrl) {
        this.imDownLoadUrl = imDownLoadUrl;
    }

    public String getImUploadUrl() {
        return imUploadUrl;
    }

    public void setImUploadUrl(String imUploadUrl) {
        this.imUploadUrl = imUploadUrl;
    }

    public String getImUploadUrls() {
        return imUploadUrls;
    }

    public void setImUploadUrls(String imUploadUrls) {
        this.imUploadUrls = imUploadUrls;
    }

    public String getZgAnalytiscUrl() {
        return zgAnalytiscUrl;
    }

    public void setZgAnalytiscUrl(String zgAnalytiscUrl) {
        this.zgAnalytiscUrl = zgAnalytiscUrl;
    }

    public String getWeworkCompanyId() {
        return weworkCompanyId;
    }

    public void setWeworkCompanyId(String weworkCompanyId) {
        this.weworkCompanyId = weworkCompanyId;
    }

    public String getWeworkAgentId() {
        return weworkAgentId;
    }

    public void setWeworkAgentId(String weworkAgentId) {
        this.weworkAgentId = weworkAgentId;
    }

    public String getWeworkSchema() {
        return weworkSchema;
    }

    public void setWeworkSchema(String weworkSchema) {
        this.weworkSchema = weworkSchema;
    }

    public String getWeworkSecret() {
        return weworkSecret;
    }

    public void setWeworkSecret(String weworkSecret) {
        this.weworkSecret = weworkSecret;
    }

    @Override
    public String toString() {
        // Builds one line of name=value pairs for every field, quoting strings with single quotes
        // and leaving env unquoted; a null field prints as the word null.
        return "Config{" +
                "fileName='" + fileName + '\'' +
                ", env=" + env +
                ", envName='" + envName + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", webLogUrl='" + webLogUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", uploadUrl='" + uploadUrl + '\'' +
                ", uploadUrls='" + uploadUrls + '\'' +
                ", imDownLoadUrl='" + imDownLoadUrl + '\'' +
                ", imUploadUrl='" + imUploadUrl + '\'' +
                ", imUploadUrls='" + imUploadUrls + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", vodUrl='" + vodUrl + '\'' +
                ", liveShareUrl='" + liveShareUrl + '\'' +
                ", defaultDomain='" + defaultDomain + '\'' +
                ", xgAccessId='" + xgAccessId + '\'' +
                ", xgAccessKey='" + xgAccessKey + '\'' +
                ", xgMiAppId='" + xgMiAppId + '\'' +
                ", xgMiAppKey='" + xgMiAppKey + '\'' +
                ", xgMzAppId='" + xgMzAppId + '\'' +
                ", xgMzAppKey='" + xgMzAppKey + '\'' +
                ", wangsuBucket='" + wangsuBucket + '\'' +
                ", jgPushKey='" + jgPushKey + '\'' +
                ", qqAppId='" + qqAppId + '\'' +
                ", qqAppKey='" + qqAppKey + '\'' +
                ", wxAppId='" + wxAppId + '\'' +
                ", wxAppSecret='" + wxAppSecret + '\'' +
                ", umengKey='" + umengKey + '\'' +
                ", tcAppId='" + tcAppId + '\'' +
                ", pushBuyerUrl='" + pushBuyerUrl + '\'' +
                ", pushSellerUrl='" + pushSellerUrl + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", sellerWebUrl='" + sellerWebUrl + '\'' +
                ", zgAnalytiscUrl='" + zgAnalytiscUrl + '\'' +
                ", weworkCompanyId='" + weworkCompanyId + '\'' +
                ", weworkAgentId='" + weworkAgentId + '\'' +
                ", weworkSchema='" + weworkSchema + '\'' +
                ", weworkSecret='" + weworkSecret + '\'' +
                '}';
    }
}
