package com.android.library.util.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The MD5 that signs every request: data followed by the key, as lowercase hex. */
public class DigestUtilsTest {
    @Test
    public void hashesDataFollowedByKey() {
        // md5("abc") is well known; split as data "ab" and key "c" it must be the same digest
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DigestUtils.md5Hex("ab", "c", "UTF-8"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DigestUtils.md5Hex("", "abc", null));
    }

    @Test
    public void noKeyGivesNoSignature() {
        assertNull(DigestUtils.md5Hex("abc", "", "UTF-8"));
    }
}
