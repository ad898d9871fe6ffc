/*
 * Public-field bean describing an available upgrade: its versions, descriptions, download and
 * patch urls, and force flag.
 */
package com.talvovan.common.beans.net.model.rc;

import java.io.Serializable;

/**
 * 在线升级: the newest version and where to get it (handed to the update screen).
 */
public class OnlineUpgrade implements Serializable {

    private static final long serialVersionUID = 1L;

    public String desc;
    public String downloadUrl;
    public String version;
    public String versionName;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and unboxing a null throws.
     */
    public Boolean forceUpgrade;
    public String forceDesc;
    public String patchVersion;
    public String patchUrl;
}
