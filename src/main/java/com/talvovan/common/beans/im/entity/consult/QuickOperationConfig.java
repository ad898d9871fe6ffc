/*
 * Describes one quick operation: name, code, an int login check and an icon URL.
 */
package com.talvovan.common.beans.im.entity.consult;

public class QuickOperationConfig {
    public String configName;
    public String configCode;
    public int loginCheck;
    public String iconUrl;
}
