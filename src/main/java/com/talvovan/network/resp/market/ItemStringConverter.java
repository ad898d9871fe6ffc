/*
 * Singleton CollectionUtils.ConvertString that casts its argument to String and returns it, so a
 * non-String argument throws ClassCastException.
 */
package com.talvovan.network.resp.market;

import com.talvovan.common.utils.CollectionUtils;

public final class ItemStringConverter implements CollectionUtils.ConvertString {
    public static final ItemStringConverter INSTANCE = new ItemStringConverter();

    private ItemStringConverter() {
    }

    @Override
    public final Object convert(Object o) {
        String str = (String) o;
        return str;
    }
}
