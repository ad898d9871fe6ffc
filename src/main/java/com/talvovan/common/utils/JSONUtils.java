/*
 * Wraps one shared Gson instance to turn objects into JSON and JSON back into an object or a typed
 * ArrayList. Failures are logged through ZGLog and become null or an empty list, so callers check
 * the result instead of catching. ParameterizedTypeImpl lets callers build a generic Type at
 * runtime for the Type overload.
 */
package com.talvovan.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Gson conversions. Bad or empty JSON gives null (an empty list for arrays) instead of throwing.
 */
public class JSONUtils {
    /**
     * A Gson instance can be shared across threads, so this one serves every call.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T convertToObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            ZGLog.e("JSONUtils", "convertToObject " + e.getMessage());
            return null;
        }
    }

    /**
     * Takes a ParameterizedTypeImpl or another Type, which keeps generic arguments that a Class
     * cannot carry.
     */
    public static <T> T convertToObject(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            ZGLog.e("JSONUtils", "convertToObject " + e.getMessage());
            return null;
        }
    }

    public static <T> ArrayList<T> convertToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        try {
            // JSON that is not an array leaves the list empty. An element that fails to convert
            // stops the loop, and the elements already added are kept.
            JsonElement element = JsonParser.parseString(json);
            if (element != null && element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                for (JsonElement item : array) {
                    // Each element is converted with the given class, so items arrive as T rather
                    // than as Gson's generic maps.
                    list.add(GSON.fromJson(item, clazz));
                }
            }
        } catch (Exception e) {
            ZGLog.e("JSONUtils", "convertToArrayList " + e.getMessage());
        }
        return list;
    }

    /**
     * A generic type such as Response&lt;QueryWareHoseResp&gt;, for Gson.
     */
    public static class ParameterizedTypeImpl implements java.lang.reflect.ParameterizedType {
        private final Class<?> raw;
        private final Type[] args;

        public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
            this.raw = raw;
            // Null arguments become an empty array, so getActualTypeArguments never returns null.
            this.args = args != null ? args : new Type[0];
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            // A null owner treats the raw class as top-level.
            return null;
        }

        @Override
        public String toString() {
            return raw.getName() + Arrays.toString(args);
        }
    }
}
