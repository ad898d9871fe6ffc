/*
 * Payload for adding a count: source image, type, map, app type, threshold as a string, and
 * rebarType, where the display code treats 2 as a pipe. All fields are set only by the
 * constructor.
 */
package com.talvovan.module_count_rebar.api.req;

public class Api_RESOURCECENTER_RebarDto {

    String sourceImg;
    int type;
    String map;
    String appType;
    String threshold;
    int rebarType;

    public Api_RESOURCECENTER_RebarDto(String sourceImg, int type, String map, String appType, String threshold, int rebarType) {
        this.sourceImg = sourceImg;
        this.type = type;
        this.map = map;
        this.appType = appType;
        this.threshold = threshold;
        this.rebarType = rebarType;
    }
}
