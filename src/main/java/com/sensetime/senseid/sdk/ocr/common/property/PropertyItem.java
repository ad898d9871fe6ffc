/*
 * Pairs a property name with a value taken once from a PropertySource at construction, and renders
 * the pair as a JSON-style "name":value fragment.
 */
package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PropertyItem<T> {
  @NonNull
  public final String name;
  @Nullable
  public final T value;

  /**
   * The source is asked for the value right here, once per item, and a null context is handed to
   * it unchanged.
   */
  public PropertyItem(@Nullable Context context, @NonNull String name, @NonNull PropertySource<T> source) {
    this.name = name;
    this.value = source.resolve(context);
  }

  @Override
  public final String toString() {
    final StringBuilder result = new StringBuilder();
    result.append('"')
        .append(name)
        .append('"')
        .append(':');
    // A null value becomes an empty quoted string, a String is wrapped in quotes, and anything
    // else uses its toString form; for example, name "os" with value 7 gives "os":7.
    if (value == null) {
      result.append("\"\"");
    } else if (value instanceof String) {
      result.append('"')
          .append(value)
          .append('"');
    } else {
      result.append(value);
    }
    return result.toString();
  }
}
