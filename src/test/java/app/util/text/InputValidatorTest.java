/*
 * Calls the static checks of InputValidator and PhoneMasker under Robolectric and reads, through
 * ShadowToast, the toast each failed check leaves behind.
 */
package app.util.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// The checks the login forms run before sending: the first broken rule shows as a toast.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputValidatorTest {

    /**
     * The checks need a context to show their toasts, so the Robolectric application stands in for
     * a screen.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void goodPhoneAndCodePassWithoutToast() {
        assertTrue(InputValidator.checkPhone(context, "13812345678"));
        assertTrue(InputValidator.checkVerifyCode(context, "1234"));
        // A null latest toast proves that neither passing check showed anything.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void brokenRuleShowsItsToast() {
        // Empty input gets its own message, separate from the format message below.
        assertFalse(InputValidator.checkPhone(context, ""));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Eleven digits are not enough: a number starting with 2 is still refused.
        assertFalse(InputValidator.checkPhone(context, "23812345678"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The two passwords have the same length and differ only in the last character, so the
        // check compares content, not length.
        assertFalse(InputValidator.checkPasswordConfirm(context, "abcdefgh", "abcdefgx"));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(InputValidator.checkName(context, "张·"));
        assertEquals("姓名不符合规范", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneCheckWithoutContextShowsNoToast() {
        // A null context still gives false, without throwing and without a toast.
        assertFalse(InputValidator.checkPhone(null, "138"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void phoneMaskerHidesTheMiddleOfElevenDigitsOnly() {
        // Eleven digits keep the first three and the last four: 138 + **** + 5678.
        assertEquals("138****5678", PhoneMasker.maskPhone("13812345678"));
        // Ten digits give an empty string rather than the input unchanged.
        assertEquals("", PhoneMasker.maskPhone("1381234567"));
    }
}
