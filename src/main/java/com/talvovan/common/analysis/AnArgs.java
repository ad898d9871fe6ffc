/*
 * Chained builder over one HashMap. Each Instance() starts a fresh map, build adds entries, and
 * getMap hands out the live map itself.
 */
package com.talvovan.common.analysis;

import java.util.HashMap;

/**
 * Analytics arguments handed on to another page, e.g.
 * AnArgs.Instance().build("UID", uid).build("PAGENAME", "web").getMap().
 */
public class AnArgs {

    private final HashMap<String, String> map = new HashMap<>();

    public static AnArgs Instance() {
        return new AnArgs();
    }

    public AnArgs build(String key, String value) {
        // A repeated key keeps only its last value.
        map.put(key, value);
        return this;
    }

    public HashMap<String, String> getMap() {
        return map;
    }
}
