/*
 * Treats null, a zero-length CharSequence, an empty Collection or Map and a zero-length array
 * (primitive or not) as empty. Whitespace-only text and every other object, numbers included,
 * count as not empty.
 */
package com.talvovan.common.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-or-empty checks for strings, collections, maps and arrays.
 */
public class ZGEmptyUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return java.lang.reflect.Array.getLength(obj) == 0;
        }
        return false;
    }
}
