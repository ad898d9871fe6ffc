/*
 * A PeerEntity with profile extras; being a subclass lets the buildForSend methods take the sender
 * as a UserEntity and read its getPeerId.
 */
package com.talvovan.common.beans.im.entity;

/**
 * An IM user.
 */
public class UserEntity extends PeerEntity {

    private int gender;
    private String pinyinName;
    private int options;
    /**
     * Read through getIsVip rather than isVip.
     */
    private boolean isVip;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }
}
