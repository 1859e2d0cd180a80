/*
 * Converts text to pinyin one character at a time through pinyin4j, using one shared output
 * format: upper case, no tone marks, and v for ü. A character with several readings takes the
 * first reading pinyin4j lists. A character with no reading is upper-cased and appended as it is.
 */
package com.android.library.text.pinyin;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese characters in upper-case pinyin without tones ("张三" gives "ZHANGSAN"); other
 * characters are upper-cased and kept.
 */
public class PinyinHelper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and the format is
     * set up once.
     */
    private static final PinyinHelper INSTANCE = new PinyinHelper();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinHelper() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so a reading such as lü comes out as LV.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static PinyinHelper getInstance() {
        return INSTANCE;
    }

    public String toPinyin(String text) {
        StringBuilder builder = new StringBuilder();
        // A null text throws NullPointerException here, and an empty text gives an empty string.
        // Characters outside the Basic Multilingual Plane arrive as two surrogate chars and are
        // handled one at a time.
        for (char c : text.toCharArray()) {
            String[] spellings = null;
            try {
                spellings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is a valid combination
            }
            // A null or empty array means pinyin4j has no reading for the character, as for a
            // Latin letter or digit, so 'a' ends up as "A".
            if (spellings != null && spellings.length > 0) {
                builder.append(spellings[0]);
            } else {
                builder.append(Character.toUpperCase(c));
            }
        }
        return builder.toString();
    }
}
