/*
 * A single shared instance builds a property string from the caller's values and device fields.
 * build lists key and value-producing function pairs in a fixed order, each given the same
 * nullable Context, then joins each item's string form with commas inside braces. The network item
 * appears only when useNetwork is true.
 */
package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the caller's and the device's properties into one JSON object string, the text that
 * PropertyImage encrypts.
 */
public final class Properties {
  private static final Properties INSTANCE = new Properties();

  public static Properties getInstance() {
    return INSTANCE;
  }

  public String build(@Nullable Context context, @Nullable final String appUUID, @NonNull final String appId,
                      @NonNull final String version, @NonNull final JSONObject customInformation, boolean useNetwork) {
    List<PropertyItem<?>> items = new ArrayList<>();
    // Caller values are captured by the lambdas and ignore the context.
    items.add(new PropertyItem<>(context, "app_uuid", c -> appUUID));
    items.add(new PropertyItem<>(context, "app_id", c -> appId));
    items.add(new PropertyItem<>(context, "sdk_version", c -> version));
    // A null context gives a null package name instead of failing.
    items.add(new PropertyItem<>(context, "package_name", c -> c == null ? null : c.getPackageName()));
    items.add(new PropertyItem<>(context, "os", c -> "Android"));
    items.add(new PropertyItem<>(context, "os_version", c -> Build.VERSION.RELEASE));
    items.add(new PropertyItem<>(context, "manufacturer", c -> Build.MANUFACTURER));
    items.add(new PropertyItem<>(context, "model", c -> Build.MODEL));
    if (useNetwork) {
      items.add(new PropertyItem<>(context, "network", Properties::networkType));
    }
    items.add(new PropertyItem<>(context, "custom_info", c -> customInformation));

    // Example: items A and B give "{" + A + "," + B + "}"; the comma goes only before items after
    // the first.
    StringBuilder result = new StringBuilder("{");
    for (int i = 0; i < items.size(); i++) {
      if (i > 0) {
        result.append(',');
      }
      result.append(items.get(i));
    }
    return result.append('}').toString();
  }

  @Nullable
  private static String networkType(@Nullable Context context) {
    if (context == null) {
      return null;
    }
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
    return info == null ? "none" : info.getTypeName();
  }
}
