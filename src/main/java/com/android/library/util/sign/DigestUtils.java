/*
 * Computes an MD5 digest of data followed by key and returns it as lowercase hex. The String
 * overloads turn text into bytes with the given charset, GBK when none is given, and feed the byte
 * overload, which does the hashing.
 */
package com.android.library.util.sign;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 签名工具
 */
public class DigestUtils {
    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * This convenience method returns a hexadecimal MD5 digest string of data, followed by key.
     *
     * @param data 需要MD5加密的对象
     * @param key  要填充的key
     * @return 加密后的字符串
     */

    public static String md5Hex(String data, String key, String charset) {
        charset = defaultIfEmpty(charset, "GBK");
        // Empty data becomes null, so the digest covers the key alone.
        return md5Hex(isEmpty(data) ? null : getBytes(data, charset),
                key, charset);
    }

    public static String md5Hex(byte[] data, String key, String charset) {
        charset = defaultIfEmpty(charset, "GBK");
        // An empty or null key gives null instead of a digest.
        if (isEmpty(key)) {
            return null;
        }
        return md5Hex(data, getBytes(key, charset));
    }

    public static String md5Hex(byte[] data, byte[] key) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("System doesn't support MD5 algorithm.");
        }
        // Data is optional, but the key is always added; any exception while adding it returns
        // null.
        if (data != null && data.length > 0) {
            messageDigest.update(data);
        }
        try {
            messageDigest.update(key);
        } catch (Exception e) {
            return null;
        }
        // MD5 yields 16 bytes, so the result has 32 characters.
        byte[] digest = messageDigest.digest();
        StringBuilder hexString = new StringBuilder();
        // 输出小写十六进制
        for (byte aDigest : digest) {
            // Each byte yields two digits, high nibble first; for example 0xAF gives high 10 and
            // low 15, appended as "af".
            int high = (aDigest >>> 4) & 0x0f;
            hexString.append((char) (high >= 10 ? 'a' + high - 10 : '0' + high));
            int low = aDigest & 0x0f;
            hexString.append((char) (low >= 10 ? 'a' + low - 10 : '0' + low));
        }
        return hexString.toString();
    }

    private static String defaultIfEmpty(String str, String defaultStr) {
        return StringUtils.defaultIfEmpty(str, defaultStr);
    }

    private static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    private static byte[] getBytes(String source, String charsetName) {
        return StringUtils.getBytes(source, charsetName);
    }

}
