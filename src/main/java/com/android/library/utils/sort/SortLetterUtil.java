package com.android.library.utils.sort;

import com.android.library.text.pinyin.PinyinHelper;

/**
 * The letters a name sorts by: its pinyin spelling, upper-case; none for a missing name.
 */
public class SortLetterUtil {
    public static String getSortLetters(String name) {
        return name == null ? null : PinyinHelper.getInstance().toPinyin(name);
    }
}
