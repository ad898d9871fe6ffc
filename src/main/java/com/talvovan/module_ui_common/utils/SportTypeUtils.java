/*
 * Maps an integer sport project code from 1 to 19 to an icon resource id and to a Chinese display
 * name, using two parallel switch statements that must be kept in step whenever a code is added or
 * changed. Unknown codes fall back to icon_fb for the icon and to an empty string for the name, so
 * neither method throws or returns null for bad input.
 */
package com.talvovan.module_ui_common.utils;

import com.talvovan.module_ui_common.R;

public class SportTypeUtils {

    /**
     * Returns a mipmap resource id. Codes outside 1 to 19, including 0 and negatives, keep the
     * icon_fb default assigned first. For example, 3 yields soccer and 17 yields football.
     */
    public static int getProjectTypeIcon(int project_type) {
        int resid = com.talvovan.module_ui_common.R.mipmap.icon_fb;
        switch (project_type) {
            case 1:
                resid = R.mipmap.basketball;
                break;
            case 2:
                resid = R.mipmap.badminton;
                break;
            case 3:
                resid = R.mipmap.soccer;
                break;
            case 4:
                resid = R.mipmap.tennis;
                break;
            case 5:
                resid = R.mipmap.pingpong;
                break;
            case 6:
                resid = R.mipmap.fitness;
                break;
            case 7:
                resid = R.mipmap.yoga;
                break;
            case 8:
                resid = R.mipmap.billiards;
                break;
            case 9:
                resid = R.mipmap.squash;
                break;
            case 10:
                resid = R.mipmap.volleyball;
                break;
            case 11:
                resid = R.mipmap.bowling;
                break;
            case 12:
                resid = R.mipmap.dart;
                break;
            case 13:
                resid = R.mipmap.running;
                break;
            case 14:
                resid = R.mipmap.bicycle;
                break;
            case 15:
                resid = R.mipmap.swimming;
                break;
            case 16:
                resid = R.mipmap.outdoor;
                break;
            case 17:
                resid = R.mipmap.football;
                break;
            case 18:
            // Codes 18 and 19 fall through to share the softball icon, while transformProjectType
            // gives them different labels.
            case 19:
                resid = R.mipmap.softball;
                break;
        }
        return resid;
    }

    /**
     * Uses the same code table as getProjectTypeIcon. An unmatched code leaves text at its empty
     * initial value, so callers get an empty string rather than null. For example, 13 returns 跑步
     * and 20 returns an empty string.
     */
    public static String transformProjectType(int project_type) {
        String text = "";
        switch (project_type) {
            case 1:
                text = "篮球";
                break;
            case 2:
                text = "羽毛球";
                break;
            case 3:
                text = "足球";
                break;
            case 4:
                text = "网球";
                break;
            case 5:
                text = "乒乓球";
                break;
            case 6:
                text = "健身";
                break;
            case 7:
                text = "瑜伽";
                break;
            case 8:
                text = "桌球";
                break;
            case 9:
                text = "壁球";
                break;
            case 10:
                text = "气排球";
                break;
            case 11:
                text = "保龄球";
                break;
            case 12:
                text = "飞镖";
                break;
            case 13:
                text = "跑步";
                break;
            case 14:
                text = "骑行";
                break;
            case 15:
                text = "游泳";
                break;
            case 16:
                text = "户外";
                break;
            case 17:
                text = "橄榄球";
                break;
            case 18:
                text = "垒球";
                break;
            case 19:
                text = "棒球";
                break;
        }
        return text;
    }
}
