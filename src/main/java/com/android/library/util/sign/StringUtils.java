package com.android.library.util.sign;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public class StringUtils {

  public static final String[] LINE_SEPARATORS = {"\r\n", "\r", "\n"};
  public static final StringUtils INSTANCE = new StringUtils();
  public static final String     NBSP     = new String(new char[] { 0x00A0 });

  /**
   * Matches invisible characters.
   */
  private static final Pattern INVISIBLE_CHARS_PATTERN =
    Pattern.compile(
      "[\\u007f-\\u009f]|\\u00ad|[\\u0483-\\u0489]|[\\u0559-\\u055a]|\\u058a|[\\u0591-\\u05bd]|\\u05bf|[\\u05c1-\\u05c2]|" +
      "[\\u05c4-\\u05c7]|[\\u0606-\\u060a]|[\\u063b-\\u063f]|\\u0674|[\\u06e5-\\u06e6]|\\u070f|[\\u076e-\\u077f]|\\u0a51|" +
      "\\u0a75|\\u0b44|[\\u0b62-\\u0b63]|[\\u0c62-\\u0c63]|[\\u0ce2-\\u0ce3]|[\\u0d62-\\u0d63]|\\u135f|[\\u200b-\\u200f]|" +
      "[\\u2028-\\u202e]|\\u2044|\\u2071|[\\uf701-\\uf70e]|[\\uf710-\\uf71a]|\\ufb1e|[\\ufc5e-\\ufc62]|\\ufeff|\\ufffc"
    );


  private static final StringUtilsBase helperOne = new StringHelperOne();
  private static final StringUtilsBase helperTwo = new StringHelperTwo();
  private static final StringUtilsBase helperThree = new StringHelperThree();
  private static final StringUtilsBase helperFour = new StringHelperFour();

  /**
   * <p>Checks if a String is whitespace, empty ("") or null.</p>
   * <p/>
   * <pre>
   * StringUtils.isBlank(null)      = true
   * StringUtils.isBlank("")        = true
   * StringUtils.isBlank(" ")       = true
   * StringUtils.isBlank("bob")     = false
   * StringUtils.isBlank("  bob  ") = false
   * </pre>
   *
   * @param str the String to check, may be null
   *
   * @return <code>true</code> if the String is null, empty or whitespace
   */
  public static boolean isBlank(final String str) {
    int strLen;
    if (str == null || (strLen = str.length()) == 0) {
      return true;
    }
    for (int i = 0; i < strLen; i++) {
      if (!Character.isWhitespace(str.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * <p>Checks if a String is empty ("") or null.</p>
   * <p/>
   * <pre>
   * StringUtils.isEmpty(null)      = true
   * StringUtils.isEmpty("")        = true
   * StringUtils.isEmpty(" ")       = false
   * StringUtils.isEmpty("bob")     = false
   * StringUtils.isEmpty("  bob  ") = false
   * </pre>
   *
   * @param str the String to check, may be null
   *
   * @return <code>true</code> if the String is empty or null
   */
  public static boolean isEmpty(final String str) {
    return str == null || str.length() == 0;
  }

  /**
   * <p>Removes leading whitespace and no-break spaces and trailing whitespace
   * from this String, handling <code>null</code> by returning
   * <code>null</code>.</p>
   * <p/>
   * <p>Whitespace is defined by {@link Character#isWhitespace(char)}.</p>
   * <p/>
   * <pre>
   * StringUtils.trim(null)          = null
   * StringUtils.trim("")            = ""
   * StringUtils.trim("     ")       = ""
   * StringUtils.trim("abc")         = "abc"
   * StringUtils.trim("    abc    ") = "abc"
   * </pre>
   *
   * @param str the String to be trimmed, may be null
   *
   * @return the trimmed string, <code>null</code> if null String input
   */
  public static String trim(final String str) {
    return strip(str, null, 0);
  }

  /**
   * <p>Check if a String ends with a specified suffix.</p>
   * <p/>
   * <p><code>null</code>s are handled without exceptions. Two <code>null</code>
   * references are considered to be equal. The comparison is case sensitive.</p>
   * <p/>
   * <pre>
   * StringUtils.endsWith(null, null)      = true
   * StringUtils.endsWith(null, "def")     = false
   * StringUtils.endsWith("abcdef", null)  = false
   * StringUtils.endsWith("abcdef", "def") = true
   * StringUtils.endsWith("ABCDEF", "def") = false
   * StringUtils.endsWith("ABCDEF", "cde") = false
   * </pre>
   *
   * @param str    the String to check, may be null
   * @param suffix the suffix to find, may be null
   *
   * @return <code>true</code> if the String ends with the suffix, case sensitive, or
   *         both <code>null</code>
   */
  public static boolean endsWith(final String str, final String suffix) {
    return endsWithRegion(str, suffix, false);
  }


  /**
   * <p>Get the bytes from the string, using the required encoding.</p>
   *
   * @param source      source string.
   * @param charsetName Character set name.
   *
   * @return Byte array, <code>null</code> if the source is empty or the encoding is not supported.
   */
  public static byte[] getBytes(String source, String charsetName) {
    if (isEmpty(source)) {
      return null;
    }

    byte[] bytes = null;

    try {
      bytes = source.getBytes(charsetName);
    } catch (UnsupportedEncodingException exc) {
      exc.printStackTrace();
    }

    return bytes;
  }

  /**
   * <p>Returns either the passed in String,
   * or if the String is empty or <code>null</code>, the value of <code>defaultStr</code>.</p>
   * <p/>
   * <pre>
   * StringUtils.defaultIfEmpty(null, "NULL")  = "NULL"
   * StringUtils.defaultIfEmpty("", "NULL")    = "NULL"
   * StringUtils.defaultIfEmpty("bat", "NULL") = "bat"
   * </pre>
   *
   * @param str        the String to check, may be null
   * @param defaultStr the default String to return
   *                   if the input is empty or <code>null</code>, may be null
   *
   * @return the passed in String, or the default if it was empty or null
   */
  public static String defaultIfEmpty(final String str, final String defaultStr) {
    return str == null || str.length() == 0 ? defaultStr : str;
  }

  /**
   * <p>Strips characters from the start and/or end of a String.</p>
   * <p/>
   * <p>If stripChars is <code>null</code>, whitespace and no-break spaces are
   * stripped from the start and whitespace from the end.</p>
   *
   * @param str        the String to remove characters from, may be null
   * @param stripChars the characters to remove, null treated as whitespace
   * @param mode       negative for left only, positive for right only, <code>0</code> for both
   *
   * @return the stripped String, <code>null</code> if null String input
   */
  private static String strip(String str, final String stripChars, final int mode) {
    if (str == null) {
      return null;
    }
    int strLen = str.length();
    if (stripChars == null) {
      int start = 0;
      if (mode <= 0) {
        while ((start < strLen) && ((str.charAt(start) == 0x00A0) || (Character.isWhitespace(str.charAt(start))))) {
          start++;
        }
      }
      int end = strLen;
      if (mode >= 0) {
        while ((end > start) && Character.isWhitespace(str.charAt(end - 1))) {
          end--;
        }
      }
      if ((start > 0) || (end < strLen)) {
        str = str.substring(start, end);
      }
    } else {
      if (stripChars.length() == 0) {
        return str;
      }
      int start = 0;
      if (mode <= 0) {
        while ((start < strLen) && (stripChars.indexOf(str.charAt(start)) != -1)) {
          start++;
        }
      }
      int end = strLen;
      if (mode >= 0) {
        while ((end > start) && (stripChars.indexOf(str.charAt(end - 1)) != -1)) {
          end--;
        }
      }
      if ((start > 0) || (end < strLen)) {
        str = str.substring(start, end);
      }
    }
    return str;
  }

  /**
   * <p>Gets a substring from the specified String avoiding exceptions.</p>
   * <p/>
   * <p>A negative start position can be used to start <code>n</code>
   * characters from the end of the String.</p>
   * <p/>
   * <p>A <code>null</code> String will return <code>null</code>.
   * An empty ("") String will return "".</p>
   * <p/>
   * <pre>
   * StringUtils.substring(null, *, *)    = null
   * StringUtils.substring("", * ,  *)    = "";
   * StringUtils.substring("abc", 0, 2)   = "ab"
   * StringUtils.substring("abc", 2, 0)   = ""
   * StringUtils.substring("abc", 2, 4)   = "c"
   * StringUtils.substring("abc", 4, 6)   = ""
   * StringUtils.substring("abc", 2, 2)   = ""
   * StringUtils.substring("abc", -2, -1) = "b"
   * StringUtils.substring("abc", -4, 2)  = "ab"
   * </pre>
   *
   * @param str        the String to get the substring from, may be null
   * @param indexBegin the position to start from, negative means
   *                   count back from the end of the String by this many characters
   * @param indexEnd   the position to end at (exclusive), negative means
   *                   count back from the end of the String by this many characters
   *
   * @return substring from start position to end positon,
   *         <code>null</code> if null String input
   */
  public static String substring(final String str, final int indexBegin, final int indexEnd) {
    return substringWithSuffix(str, indexBegin, indexEnd, "");
  }

  /**
   * Same as {@link #substring(String, int, int)}, appending the suffix when the result
   * is shorter than the input.
   *
   * @param str        the String to get the substring from, may be null
   * @param indexBegin the position to start from
   * @param indexEnd   the position to end at (exclusive)
   * @param suffix     the text added when the String was shortened, may be empty
   * @return the substring, <code>null</code> if null String input
   */
  public static String substringWithSuffix(final String str, int indexBegin, int indexEnd, final String suffix) {
    if (str == null) {
      return null;
    }
    if (indexEnd < 0) {
      indexEnd += str.length();
    }
    if (indexBegin < 0) {
      indexBegin += str.length();
    }
    if (indexEnd > str.length()) {
      indexEnd = str.length();
    }
    if (indexBegin > indexEnd) {
      return "";
    }
    if (indexBegin < 0) {
      indexBegin = 0;
    }
    if (indexEnd < 0) {
      indexEnd = 0;
    }
    String result = str.substring(indexBegin, indexEnd);
    if (!isEmpty(suffix) && (result.length() < str.length())) {
      result = (indexBegin >= 0) ? (result + suffix) : (suffix + result);
    }
    return result;
  }

  /**
   * <p>Check if a String ends with a specified suffix and can be case sensitive or insensitive.</p>
   *
   * @param str          the String to check, may be null
   * @param suffix       the suffix to find, may be null
   * @param ignoreCase   indicates whether the compare should ignore case (case insensitive) or not.
   *
   * @return <code>true</code> if the String ends with the suffix or
   *         both <code>null</code>
   */
  private static boolean endsWithRegion(final String str, final String suffix, final boolean ignoreCase) {
    if (str == null || suffix == null) {
      return str == null && suffix == null;
    }
    if (suffix.length() > str.length()) {
      return false;
    }
    return str.regionMatches(ignoreCase, str.length() - suffix.length(), suffix, 0, suffix.length());
  }

  /**
   * Base class for helpers.
   */
  static abstract class StringUtilsBase {

  }

}
