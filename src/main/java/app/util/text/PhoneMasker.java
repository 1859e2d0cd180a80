/*
 * Masks an 11-character phone as first three, ****, last four; other lengths log and return empty.
 */
package app.util.text;

import com.android.library.util.common.Logger;

public class PhoneMasker {
    public static String maskPhone(String phone) {
            if (phone.length() == 11) {
                return phone.substring(0, 3) + "****" + phone.substring(7);
            }
            Logger.warn("手机号格式不正确 phone=" + phone);
        return "";
    }
}
