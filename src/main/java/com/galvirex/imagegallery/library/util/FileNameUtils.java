package com.galvirex.imagegallery.library.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names the cached copy of a downloaded image: one file per url (its MD5), beginning with the path
 * separator, because the callers append it to the cache directory as it is.
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    public static String fileName(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            return "/" + String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
