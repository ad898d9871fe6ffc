/*
 * Holds a user's public profile: id, nickname, name, gender, image URL, QR code text and a long
 * options value.
 */
package com.talvovan.network.resp.trademanager.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private static final long serialVersionUID = 6381916877247472390L;

    public long userId;
    public String nick;
    public String name;
    public Gender gender;
    public String imgUrl;
    public long options;
    public String userQRCode;
    
}
