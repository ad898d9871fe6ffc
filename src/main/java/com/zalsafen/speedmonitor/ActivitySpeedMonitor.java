/*
 * Measures how long each activity takes to start. Static hooks store System.currentTimeMillis per
 * activity, keyed by identityToString, at create start, create end and resume end. At the first
 * create end, the activity's content root is wrapped in this FrameLayout. On its first
 * dispatchDraw, the wrapper logs create, resume and first-frame durations, all measured from
 * create start. activityCreateStart and wrapperViewOnActivityCreateEnd must both run before that
 * first draw, since their times are unboxed without checks.
 */
package com.zalsafen.speedmonitor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitySpeedMonitor  extends FrameLayout {

    private static final String TAG = "ZalsaFen";
    protected static final HashMap<String, Long> activityCreateStartMap = new HashMap<String, Long>();
    protected static final HashMap<String, Long> activityCreateEndMap = new HashMap<String, Long>();
    protected static final HashMap<String, Long> activityResumeEndMap = new HashMap<String, Long>();
    protected static final HashMap<String, Long> activityDrawFinishMap = new HashMap<String, Long>();
    public String activityname;
    private boolean hadFirstFrame = false;

    public ActivitySpeedMonitor(@NonNull Context context) {
        super(context);
    }

    public ActivitySpeedMonitor(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivitySpeedMonitor(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Logs only on the first frame; the flag is set afterwards, so later draws skip all of
        // this.
        if (!hadFirstFrame) {
            String haveCreate =  activityname + ":oncreate-->oncreate time:" + (activityCreateEndMap.get(activityname) - activityCreateStartMap.get(activityname));
            Log.d(TAG, haveCreate);

            // Resume may not be recorded yet when the first frame draws; in that case this line is
            // left out.
            if (activityResumeEndMap.get(activityname) != null) {
                String haveOnResume = activityname + ":oncreate-->onresume time:" + (activityResumeEndMap.get(activityname) - activityCreateStartMap.get(activityname));
                Log.d(TAG, haveOnResume);

            }

            // Taken after super.dispatchDraw, so the first frame's children are already drawn.
            activityDrawFinishMap.put(activityname, System.currentTimeMillis());
            String haveLoadFirstFrame = activityname + ":oncreate-->firstframe time:" + (activityDrawFinishMap.get(activityname) - activityCreateStartMap.get(activityname));
            Log.d(TAG, haveLoadFirstFrame);

        }
        hadFirstFrame = true;
    }


    public static void wrapperViewOnActivityCreateEnd(Activity activity) {
        // 第一次在activity的setContentView之后添加View
        if (activityCreateEndMap.get(identityToString(activity)) == null) {
            ViewGroup contentViewRoot = activity.findViewById(android.R.id.content);
            // Needs at least one child, and the wrapper is only inserted when content is a
            // FrameLayout.
            if (contentViewRoot != null && contentViewRoot.getChildCount() >= 1) {
                if (contentViewRoot instanceof FrameLayout) {
                    // 找到根布局
                    View currentContentRootView = contentViewRoot.getChildAt(0);
                    // 使用ActivitySpeedMonitor嵌套包裹根布局
                    ActivitySpeedMonitor replaceContentRootView = new ActivitySpeedMonitor(contentViewRoot.getContext());
                    replaceContentRootView.activityname = identityToString(activity);
                    // The wrapper is added first at index 0, then the old root is removed before
                    // being re-added, because a view that still has a parent cannot be added to
                    // another one.
                    contentViewRoot.addView(replaceContentRootView, 0);
                    contentViewRoot.removeView(currentContentRootView);
                    replaceContentRootView.addView(currentContentRootView);
                    // 处理可能的其他子View
                    int childCount = contentViewRoot.getChildCount();
                    if (childCount > 1) {
                        List<View> otherViews = new ArrayList<View>();
                        for (int i = 1; i < childCount; i++) {
                            View otherView = contentViewRoot.getChildAt(i);
                            if (otherView != null) {
                                otherViews.add(otherView);
                            }
                        }
                        for (int j = 0; j < otherViews.size(); j++) {
                            View otherView = otherViews.get(j);
                            contentViewRoot.removeView(otherView);
                            replaceContentRootView.addView(otherView);
                        }
                    }
                }
            }
        }

        // Stored after wrapping, so the reported create time includes the wrapping work.
        activityCreateEndMap.put(identityToString(activity), System.currentTimeMillis());
    }

    public static void activityCreateStart(Activity activity) {

        activityCreateStartMap.put(identityToString(activity), System.currentTimeMillis());
    }

    public static void activityResumeEnd(Activity activity) {

        activityResumeEndMap.put(identityToString(activity), System.currentTimeMillis());
    }

    public static String identityToString(Object o) {
        String simpleName = o.getClass().getSimpleName();
        String hexString;
        hexString = Integer.toHexString(System.identityHashCode(o));
        // Class simple name, '@' (char 64) and the hex identity hash, e.g. MainActivity@1b2c3d.
        return simpleName + (char) 64 + hexString;
    }
}
