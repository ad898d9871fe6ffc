/*
 * Bean for the other side of a session: an id, a display name, an avatar and two int timestamps.
 * The buildForSend methods read only getPeerId from it, both for the peer and, through UserEntity,
 * for the sender.
 */
package com.talvovan.common.beans.im.entity;

import java.io.Serializable;

/**
 * The other side of a session.
 */
public class PeerEntity implements Serializable {

    /**
     * 0 until set, and a 0 here flows unchanged into a message's toId or fromId.
     */
    protected long peerId;
    protected String mainName;
    protected String avatar;
    protected int created;
    protected int updated;

    public long getPeerId() {
        return peerId;
    }

    public void setPeerId(long peerId) {
        this.peerId = peerId;
    }

    public String getMainName() {
        return mainName;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }
}
