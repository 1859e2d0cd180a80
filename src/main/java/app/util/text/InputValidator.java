/*
 * Static checks for form input: account, ID number, name, phone, nickname, password and
 * verification code. Each returns true when the text passes. Otherwise it shows one Toaster
 * message for the first rule broken and returns false, so callers only need to stop on false. All
 * methods except checkNickname test for empty input first, and regexes are compiled on every call.
 */
package app.util.text;

import android.content.Context;
import android.text.TextUtils;

import com.android.library.util.sign.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.android.library.ui.toast.Toaster;

public class InputValidator {
    public static boolean checkAccount(final Context context, String str) {
        if (StringUtils.isEmpty(str)) {
            Toaster.show(context, "请输入账号");
            return false;
        }
        // Lengths 4 to 12 inclusive pass; 3 characters fail and 12 pass.
        if (str.length() < 4 || str.length() > 12) {
            Toaster.show(context, "请输入正确的账号");
            return false;
        }
        return true;
    }


    public static boolean checkIdCard(Context context, String paperId) {
        if (TextUtils.isEmpty(paperId)) {
            Toaster.show(context, "请输入身份证号码");
            return false;
        } else {
            // Accepts exactly 15 digits, exactly 18 digits, or 17 digits followed by a digit, X or
            // x. The anchors make find() match the whole string, so 16 digits fail.
            String regex = "^(\\d{15}$|^\\d{18}$|^\\d{17}(\\d|X|x))$";
            Matcher m = Pattern.compile(regex).matcher(paperId);
            if (m.find()) {
                return true;
            } else {
                Toaster.show(context, "请输入正确的身份证号");
                return false;
            }
        }
    }

    public static boolean checkName(Context context, String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            Toaster.show(context, "请输入姓名");
            return false;
        }
        String regex = "^([\\u4e00-\\u9fa5]+[·]{0,1}[\\u4e00-\\u9fa5]+)+$";
        Matcher m = Pattern.compile(regex).matcher(nickname);
        if (m.find()) {
            return true;
        } else {
            Toaster.show(context, "姓名不符合规范");
            return false;
        }

    }

    public static boolean checkAccountOrPhone(Context context, String str) {
        if (StringUtils.isEmpty(str)) {
            Toaster.show(context, "请输入账号或手机号");
            return false;
        }
        // Uses the same length bounds as checkAccount, so an 11-digit phone number passes with no
        // digit check.
        if (str.length() < 4 || str.length() > 12) {
            Toaster.show(context, "请输入正确的账号或手机号");
            return false;
        }
        return true;
    }

    public static boolean checkPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            // A null context skips the toast so the check can run silently; the returned result is
            // unchanged.
            if (context != null) {
                Toaster.show(context, "请输入手机号");
            }
            return false;
        } else {
            // Requires a 1 followed by ten digits, 11 characters in all, so 10 or 12 digits fail.
            String regex = "^[1][0-9]{10}$";
            Matcher m = Pattern.compile(regex).matcher(phone);
            if (m.find()) {
                return true;
            } else {
                if (context != null) {
                    Toaster.show(context, "请输入正确的手机号");
                }
                return false;
            }
        }
    }

    public static boolean checkNickname(Context context, String nickname) {
        // A null nickname throws NullPointerException here, because length() is called without an
        // empty check.
        if (nickname.length() < 2) {
            Toaster.show(context, "请输入2-12位的昵称");
            return false;
        }
        return true;
    }

    public static boolean checkPasswordMinLength(Context context, String text) {
        if (StringUtils.isEmpty(text)) {
            Toaster.show(context, "请输入密码");
            return false;
        }
        // Only the lower bound of 6 is enforced; any longer text passes.
        if (text.length() < 6) {
            Toaster.show(context, "请输入6-20位的密码");
            return false;
        }
        return true;
    }

    public static boolean checkPasswordRange(Context context, String text) {
        if (StringUtils.isEmpty(text)) {
            Toaster.show(context, "请输入密码");
            return false;
        }
        // Accepts 8 to 20 characters inclusive.
        if (text.length() < 8 || text.length() > 20) {
            Toaster.show(context, "请输入8-20位的密码");
            return false;
        }
        return true;
    }

    public static boolean checkVerifyCode(Context context, String verifyCode) {
        if (TextUtils.isEmpty(verifyCode)) {
            Toaster.show(context, "请输入验证码");
            return false;
        }
        return true;
    }

    public static boolean checkPasswordConfirm(Context context, String pwd1, String pwd2) {
        if (StringUtils.isEmpty(pwd1)) {
            Toaster.show(context, "请输入密码");
            return false;
        }
        if (pwd1.length() < 8 || pwd1.length() > 20) {
            Toaster.show(context, "请输入8-20位的密码");
            return false;
        }
        // pwd2 is only compared, so a null or differing confirmation fails here, after pwd1 has
        // passed its own length rule.
        if (!pwd1.equals(pwd2)) {
            Toaster.show(context, "两次密码输入不一致");
            return false;
        }
        return true;
    }
}
