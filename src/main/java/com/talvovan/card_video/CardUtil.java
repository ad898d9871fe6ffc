/*
 * Styles the small labels shared by the video tiles: a red mark for live-room operations, a blue
 * one for every other operation, and a position label that is always hidden.
 */
package com.talvovan.card_video;

import android.view.View;
import android.widget.TextView;

public class CardUtil {
    /**
     * LIVE_ROOM_DETAIL and LIVE_ROOM_DETAIL_NEW pick the red background. In either branch, a null,
     * empty or whitespace-only mark falls back to that branch's fixed default text; any other mark
     * is shown exactly as given.
     */
    public static void setMark(TextView markView, String cardOperation, String mark) {
        if ("LIVE_ROOM_DETAIL".equals(cardOperation) || "LIVE_ROOM_DETAIL_NEW".equals(cardOperation)) {
            markView.setBackgroundResource(R.drawable.background_red_corner);
            if (mark == null || mark.trim().length() == 0) {
                markView.setText("直播");
            } else {
                markView.setText(mark);
            }
        } else {
            markView.setBackgroundResource(R.drawable.background_blue_corner);
            if (mark == null || mark.trim().length() == 0) {
                markView.setText("视频");
            } else {
                markView.setText(mark);
            }
        }
    }

    /**
     * The position argument is ignored, so every caller's label ends up GONE.
     */
    public static void setPosition(TextView positionView, String position) {
        //位置信息暂时始终隐藏
        positionView.setVisibility(View.GONE);
    }
}
