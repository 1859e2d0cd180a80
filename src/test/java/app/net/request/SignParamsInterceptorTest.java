/*
 * Checks the query string a sign is computed from and how SignParamsInterceptor fills a request's
 * params. LoginInfoHelper holds ids and keys for two accounts; the auth type given to the request
 * picks which set the interceptor copies in. assertSigned rebuilds the expected sign from the
 * remaining params and compares it with the one the interceptor added.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.android.library.request.EncryptedRequest;
import com.android.library.util.sign.QueryStringBuilder;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import app.config.LoginInfoHelper;
import app.config.UserApi;

/** The sign every logged-in request carries, and which account's keys it uses. */
public class SignParamsInterceptorTest {

    /**
     * Keys come out sorted and empty or null values are dropped: {b=2, a=1, c="", d=null} gives
     * "a=1&b=2", and excluding key b leaves "a=1".
     */
    @Test
    public void queryIsSortedByKeyAndSkipsEmptyValues() {
        Map<String, Object> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        params.put("c", "");
        params.put("d", null);
        assertEquals("a=1&b=2", QueryStringBuilder.toQueryString(params));
        assertEquals("a=1", QueryStringBuilder.toQueryString(params, new String[]{"b"}, false));
    }

    @Test
    public void eachAuthTypeSignsWithItsOwnKeys() {
        LoginInfoHelper helper = LoginInfoHelper.getInstance();
        helper.setUserId("100001");
        helper.setUserLoginKey("userLogin");
        helper.setUserSignKey("userSign");
        helper.setKkUserId("900001");
        helper.setKkLoginKey("kkLogin");
        helper.setKkSignKey("kkSign");

        // Auth type 0 must take the id, login key and sign key stored with the user setters above.
        EncryptedRequest user = new EncryptedRequest(UserApi.USER_LIST_QUERY, true, 0);
        new SignParamsInterceptor().intercept(user);
        assertEquals("100001", user.getParams().get("authedUserId"));
        assertEquals("userLogin", user.getParams().get("loginKey"));
        assertSigned(user.getParams(), "userSign");

        // type 2: the secondary account is the one the logins store with the kk setters
        EncryptedRequest secondary = new EncryptedRequest(UserApi.USER_LIST_QUERY, true, 2);
        new SignParamsInterceptor().intercept(secondary);
        assertEquals("900001", secondary.getParams().get("authedUserId"));
        assertEquals("kkLogin", secondary.getParams().get("loginKey"));
        assertSigned(secondary.getParams(), "kkSign");
    }

    @Test
    public void aCallBeforeLoginGetsOnlyATimestamp() {
        // Built without a login and without an auth type: the interceptor must add a timestamp but
        // neither a sign nor a loginKey.
        EncryptedRequest request = new EncryptedRequest(UserApi.USER_LOGIN, false);
        new SignParamsInterceptor().intercept(request);
        assertNotNull(request.getParams().get("timestamp"));
        assertFalse(request.getParams().containsKey("sign"));
        assertFalse(request.getParams().containsKey("loginKey"));
    }

    private static void assertSigned(Map<String, String> params, String signKey) {
        // Works on a copy, so removing sign leaves the request's params intact; the sign is
        // checked against all the others, including authedUserId, loginKey and any timestamp.
        Map<String, String> unsigned = new HashMap<>(params);
        String sign = unsigned.remove("sign");
        // md5 (lowercase hex) of the sign key followed by the sorted query of all other params
        assertEquals(md5(signKey + QueryStringBuilder.toQueryString(unsigned)), sign);
    }

    private static String md5(String s) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            // %032x pads with leading zeros, since BigInteger drops them; a digest whose first
            // byte is 0x00 still gives 32 hex characters.
            return String.format("%032x", new java.math.BigInteger(1, d));
        } catch (Exception e) {
            // Wraps the checked exceptions of getInstance and getBytes; MD5 and UTF-8 are required
            // on every Java platform, so neither is expected.
            throw new IllegalStateException(e);
        }
    }
}
