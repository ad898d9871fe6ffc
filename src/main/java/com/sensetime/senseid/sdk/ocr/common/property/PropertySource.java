package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Supplies one property value of type T from an optional Context, possibly null.
 */
public interface PropertySource<T> {
  @Nullable
  T resolve(@Nullable Context context);
}
