/*
 * Holds the data for one share: text, title, images, web page and thumb, share way, result and
 * action strings, dialog title and message, and pid, ptype and pname.
 */
package com.talvovan.common.beans.net.model;

import java.io.Serializable;

public class ShareBean implements Serializable {

    private static final long serialVersionUID = -8387635132593480877L;

    /**
     * 是否需要通知activity同步到发现动态
     */
    public boolean isNeedSyncToDynamic;
    public String shareImageURL;
    public String shareImageLocal;
    public String shareContent;
    public String shareWebPage;
    public String shareTitle;
    /**
     * The constructor sets this to -1, not the int default 0.
     */
    public int shareWay;
    public String shareWebPageThumb;
    public String actionShareResult;
    public String shareAction;
    public String dlgTitle;
    public String dlgMessage;

    public String pid;
    public String ptype;
    public String pname;

    public ShareBean(){
        // Both assignments set the starting state: no sync to the dynamic feed, and shareWay -1.
        isNeedSyncToDynamic = false;
        shareWay = -1;
    }



}
