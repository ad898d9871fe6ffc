/*
 * Checks and requests runtime permissions. permission() expands group names into concrete
 * permissions and builds a request; callback() stores listeners. request() collects the ones not
 * yet granted and, if there are any, adds a headless RequestFragment to the top activity; that
 * fragment asks the system and calls deliver() when the answer comes. deliver() re-checks every
 * permission and reports to both callbacks. When nothing needs asking, or no activity is showing,
 * deliver() runs at once.
 */
package com.talvovan.common.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permissions. A permission group name ("android.permission-group.CAMERA") stands for its
 * permissions. request() asks through the top activity and reports to the callback.
 */
public final class PermissionUtils {

    /**
     * Concrete permission names in the order given, with duplicates removed, so a group and one of
     * its members listed together count once.
     */
    private final Set<String> permissions = new LinkedHashSet<>();
    private SimpleCallback simpleCallback;
    private FullCallback fullCallback;

    private PermissionUtils(String... permissionsOrGroups) {
        for (String p : permissionsOrGroups) {
            permissions.addAll(Arrays.asList(groupToPermissions(p)));
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    /**
     * Every permission of every named group must be granted; calling it with no arguments gives
     * true.
     */
    public static boolean isGranted(String... permissions) {
        for (String p : permissions) {
            for (String one : groupToPermissions(p)) {
                if (Utils.getApp().checkSelfPermission(one) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings. */
    public static void launchAppDetailsSettings() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the settings screen is started from the
        // application context, not from an activity.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + Utils.getApp().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /**
     * One listener of each kind is kept: a second call replaces the first. Both kinds may be set,
     * and both are then told.
     */
    public PermissionUtils callback(SimpleCallback callback) {
        this.simpleCallback = callback;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.fullCallback = callback;
        return this;
    }

    public void request() {
        // Only permissions not yet granted go to the system dialog; the granted ones are still
        // reported later by deliver().
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (Utils.getApp().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        Activity activity = Utils.getTopActivity();
        // With nothing to ask, or no unfinished activity to host the dialog, the result comes at
        // once from the current grant state, so missing permissions are reported as denied without
        // a prompt.
        if (denied.isEmpty() || activity == null) {
            deliver();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.toRequest = denied.toArray(new String[0]);
        FragmentManager fm = activity.getFragmentManager();
        // commitAllowingStateLoss lets the request go ahead even after the activity has saved its
        // state; the fragment has no view and is known only by its tag.
        fm.beginTransaction().add(fragment, "PermissionUtils").commitAllowingStateLoss();
    }

    /**
     * Reads the grant state afresh instead of using the dialog's result arrays, so the answer is
     * the same whether it is called directly or after the dialog.
     */
    private void deliver() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        Activity activity = Utils.getTopActivity();
        for (String p : permissions) {
            if (Utils.getApp().checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
                // Needs an activity: with none, denied permissions are reported but none is marked
                // as denied forever.
                if (activity != null && !activity.shouldShowRequestPermissionRationale(p)) {
                    deniedForever.add(p);
                }
            }
        }
        // The simple callback gets a single verdict: onGranted only when nothing is denied, which
        // includes an empty set.
        if (simpleCallback != null) {
            if (denied.isEmpty()) {
                simpleCallback.onGranted();
            } else {
                simpleCallback.onDenied();
            }
        }
        if (fullCallback != null) {
            // onGranted gets the granted subset even when others were denied. Example: camera
            // granted and storage denied gives onGranted([CAMERA]), then onDenied(forever, [READ,
            // WRITE]) in the same call. An empty request gives onGranted with an empty list.
            if (!granted.isEmpty() || permissions.isEmpty()) {
                fullCallback.onGranted(granted);
            }
            if (!denied.isEmpty()) {
                fullCallback.onDenied(deniedForever, denied);
            }
        }
    }

    /**
     * Maps a group name to the permissions this class treats as its members. Anything else,
     * including a single permission name, passes through as a one-element array.
     */
    private static String[] groupToPermissions(String p) {
        switch (p) {
            case "android.permission-group.CAMERA":
                return new String[]{Manifest.permission.CAMERA};
            case "android.permission-group.MICROPHONE":
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case "android.permission-group.STORAGE":
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case "android.permission-group.LOCATION":
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case "android.permission-group.PHONE":
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            case "android.permission-group.CONTACTS":
                return new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
            case "android.permission-group.CALENDAR":
                return new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            case "android.permission-group.SMS":
                return new String[]{Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
            case "android.permission-group.SENSORS":
                return new String[]{Manifest.permission.BODY_SENSORS};
            default:
                return new String[]{p};
        }
    }

    /** Asks for the permissions in its activity and hands the answer back. */
    public static class RequestFragment extends Fragment {
        /**
         * Set by request() before the fragment is added and never saved, so a fragment the
         * framework recreates has both fields null.
         */
        PermissionUtils owner;
        String[] toRequest;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A recreated fragment has no request to make, so it removes itself straight away.
            if (owner == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Request code 1 is not checked in the result handler, because this fragment only ever
            // makes this one request.
            requestPermissions(toRequest, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Removes itself first so the headless fragment does not linger, then reports. The
            // permissions and grantResults passed in are ignored because deliver() checks again.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (owner != null) {
                owner.deliver();
            }
        }
    }

    /**
     * One verdict for the whole set of permissions.
     */
    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Per-permission lists; every entry in the denied-forever list is also in the denied list.
     */
    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
