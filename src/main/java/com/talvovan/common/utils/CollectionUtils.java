/*
 * Static helpers for null-tolerant work on collections: emptiness checks, filtering, first-element
 * lookup, mapping, joining into a string, taking a prefix and counting matches. Null or empty
 * input gives different results per helper: filter, map and both first methods return null, take
 * returns a new empty list, count returns 0 and joinToString returns an empty string for null. The
 * two nested interfaces let callers supply the conversion used by map and joinToString.
 */
package com.talvovan.common.utils;

import android.text.TextUtils;

import androidx.core.util.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 描述    集合辅助操作类
 */
public class CollectionUtils {
    /**
     * 判断集合是null或空的。
     *
     * @param collection 要判断的集合
     * @return true表示集合为null或空。
     */
    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断集合是非null且非空的。
     *
     * @param collection 要判断的集合
     * @return true表示集合不为null和空。
     */
    public static boolean isNotEmpty(final Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * 从集合里过滤出满足的元素
     *
     * @param src       集合
     * @param predicate 过滤器
     * @param <E>       元素类型
     * @return 返回满足条件的元素集合，集合为null或空时返回null。
     */
    public static <E> ArrayList<E> filter(Collection<E> src, Predicate<E> predicate) {
        // Returns null, not an empty list, for null or empty input, while a non-empty input with
        // no matches gives an empty list, so callers must handle both.
        if (CollectionUtils.isEmpty(src)) {
            return null;
        }
        ArrayList<E> result = new ArrayList<>();
        for (E e : src) {
            if (predicate.test(e)) {
                result.add(e);
            }
        }
        return result;
    }

    /**
     * 取集合里一个满足的元素
     *
     * @return 返回满足的元素，不满足条件返回null。
     */
    public static <E> E first(Collection<E> src, Predicate<E> predicate) {
        // Elements are tested in iteration order; null is returned both when nothing matches and
        // when the matching element is itself null.
        if (CollectionUtils.isEmpty(src)) {
            return null;
        }
        for (E e : src) {
            if (predicate.test(e)) {
                return e;
            }
        }
        return null;
    }

    /**
     * 取集合的第一个元素
     *
     * @return 取集合的第一个元素
     */
    public static <E> E first(Collection<E> src) {
        if (isEmpty(src)) {
            return null;
        }
        // Copies the whole collection into a list only to read index 0, which is the element the
        // collection's iterator yields first.
        List<E> list = new ArrayList<>(src);
        return list.get(0);
    }

    /**
     * 将集合元素转换另一个类型的集合
     *
     * @param src       集合
     * @param predicate 转换器
     * @param <E>       元素类型
     * @return 转换后的集合，转换结果为null的元素被忽略
     */
    public static <E, R> ArrayList<R> map(Collection<E> src, ConvertPredicate<E, R> predicate) {
        if (CollectionUtils.isEmpty(src)) {
            return null;
        }
        ArrayList<R> target = new ArrayList<>();
        for (E e : src) {
            // Null results are dropped, so the output can be shorter than the input and positions
            // need not line up.
            R r = predicate.convert(e);
            if (r != null) {
                target.add(r);
            }
        }
        return target;
    }

    public static <T> String joinToString(Collection<T> iterable, CharSequence separator, ConvertString<T> predicate) {
        if (iterable == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (T data : iterable) {
            // Without a converter each element's toString is used and a null element becomes an
            // empty string; a given converter also receives null elements.
            String entry = predicate == null ? (data == null ? "" : (data instanceof String ? ((String) data) : data.toString())) : predicate.convert(data);
            // Null or empty entries are skipped along with their separator, so a, an empty string
            // and b joined with a comma give a,b.
            if (TextUtils.isEmpty(entry)) {
                continue;
            }
            // count includes only kept entries, so the separator goes before every kept entry
            // after the first.
            if (++count > 1) {
                sb.append(separator);
            }
            sb.append(entry);
        }
        return sb.toString();
    }

    public static <T> String joinToString(Collection<T> iterable, CharSequence separator) {
        if (iterable == null) {
            return "";
        } else if (iterable.size() == 1) {
            return iterable.iterator().next().toString();
        } else {
            return joinToString(iterable, separator, null);
        }
    }

    public static <E> List<E> take(List<E> target, int n) {
        if (n <= 0 || target == null) {
            return new ArrayList<>();
        }
        // Every result is a new list, so adding to or removing from it never changes target.
        if (n >= target.size()) {
            return new ArrayList<>(target);
        }
        int count = 0;
        List<E> list = new ArrayList<>(n);
        // Copies the first n elements in iteration order; for example n 2 on a, b, c gives a, b.
        for (E data : target) {
            list.add(data);
            if (++count == n) {
                break;
            }
        }
        return list;
    }

    public static <E> int count(Iterable<E> iterable, Predicate<E> predicate) {
        if (iterable == null) {
            return 0;
        }
        // An empty Collection returns before iteration, so the predicate is never called; other
        // Iterables are simply walked.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return 0;
        }
        int count = 0;
        for (E e : iterable) {
            if (predicate.test(e)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Conversion used by map; returning null drops that element from map's result.
     */
    public interface ConvertPredicate<T, R> {
        R convert(T input);
    }

    /**
     * String-producing conversion for joinToString, where null or empty results are skipped.
     */
    public interface ConvertString<T> extends ConvertPredicate<T, String> {
    }

}
