/*
 * One Transliterator is built on the first call and reused; the method is synchronized because
 * that single instance is shared. Spaces it puts between syllables are removed, and null input
 * returns "" without building it.
 */
package com.talvovan.common.utils.pinyin;

import android.icu.text.Transliterator;

/**
 * 拼音: Chinese text spelled in upper-case pinyin without tones or spaces ("北京" gives
 * "BEIJING"); other letters are kept, upper-cased.
 */
public class PinyinUtil {
    private static Transliterator sTransliterator;

    public static synchronized String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        }
        return sTransliterator.transliterate(text).replace(" ", "");
    }
}
