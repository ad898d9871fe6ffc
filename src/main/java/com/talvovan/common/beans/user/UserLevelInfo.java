/*
 * Carries a single level name. It is serializable so it can be stored inside a serialized User.
 */
package com.talvovan.common.beans.user;

import java.io.Serializable;

/**
 * 用户等级: the level shown on the mine page's login card.
 */
public class UserLevelInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String levelName;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
