/*
 * Resolves route-name strings to activity classes through one static map, so callers can pick a
 * screen by name without importing its class. The public name fields supply the keys, and the
 * static block fills the map once when the class loads. register adds or replaces entries at run
 * time, and findActivity reads them back. All state is static and shared by every caller in the
 * process.
 */
package app.login.route;

import com.custom.lib.login.view.activity.BindPhoneNumActivity;
import com.custom.lib.login.view.activity.BindPhoneSuccessActivity;
import com.custom.lib.login.view.activity.ChangePhoneActivity;
import com.custom.lib.login.view.activity.CreateRoleActivity;
import com.custom.lib.login.view.activity.CreateRoleCompleteActivity;
import com.custom.lib.login.view.activity.FindPwdNextActivity;
import com.custom.lib.login.view.activity.FindPwdPhoneActivity;
import com.custom.lib.login.view.activity.LoginActivity;
import com.custom.lib.login.view.activity.ModifyPwdActivity;
import com.custom.lib.login.view.activity.PhoneQuickLoginActivity;
import com.custom.lib.login.view.activity.ProtocolActivity;
import com.custom.lib.login.view.activity.PwdManageActivity;
import com.custom.lib.login.view.activity.QuickRegisterActivity;
import com.custom.lib.login.view.activity.RealNameCertificationActivity;
import com.custom.lib.login.view.activity.RegisterPhoneActivity;
import com.custom.lib.login.view.activity.RegisterPwdActivity;
import com.custom.lib.login.view.activity.SelectRoleActivity;
import com.custom.lib.login.view.activity.SetPwdPhoneActivity;
import com.custom.lib.login.view.activity.ShowBindPhoneActivity;
import com.custom.lib.login.view.activity.SimpleCreateRoleActivity;
import com.custom.lib.login.view.activity.VerifyPhoneActivity;
import com.custom.lib.login.view.activity.VerifyPhoneSendActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps route names to the activity classes that handle them.
 */
public class ActivityRouter {
    /**
     * The name fields are not final. Assigning a new string to one after class load does not
     * change the map's keys, because the static block already stored the old value, so lookups by
     * the new string return null unless it is registered.
     */
    public static String loginActivityName = "activity_login";
    public static String createRoleActivityName = "activity_create_role";
    public static String createRoleSimpleActivityName = "activity_create_role_simple";
    public static String createRoleCompleteActivityName = "activity_create_role_complete";
    public static String findPwdNextActivityName = "activity_find_pwd_next";
    public static String findPwdPhoneActivityName = "activity_find_pwd_phone";
    public static String modifyPwdActivityName = "activity_modify_pwd";
    public static String protocolActivityName = "activity_protocol";
    public static String pwdManageActivityName = "activity_pwd_manage";
    public static String realNameCertificationActivityName = "activity_real_name_certification";
    public static String registerPhoneActivityName = "activity_register_phone";
    public static String registerPwdActivityName = "activity_register_pwd";
    public static String selectRoleActivityName = "activity_select_role";
    public static String oneClickRegisterActivityName = "activity_one_click_register";
    public static String phoneQuickLoginActivityName = "activity_phone_quick_login";
    public static String setPwdPhoneActivityName = "activity_set_pwd_phone";
    public static String bindPhoneNumActivityName = "activity_bind_phone_num";
    public static String bindPhoneSuccessActivityName = "activity_bind_phone_success";
    public static String verifyPhoneSendActivityName = "activity_verify_phone_send";
    public static String verifyPhoneActivityName = "activity_verify_phone";
    public static String showBindPhoneActivityName = "activity_show_bind_phone";
    public static String changePhoneActivityName = "activity_change_phone";
    /**
     * No entry is put for this name below, so findActivity(mainActivityName) returns null until
     * register supplies a class for it.
     */
    public static String mainActivityName = "activity_main";
    /**
     * Holds one class per key: putting a name that is already present replaces its class, and
     * HashMap accepts a null key or value, so neither is rejected here.
     */
    private static Map<String,Class> activityClasses = new HashMap<>();
    static {
        // Static initializers run in source order, so the name fields above already hold their
        // strings when this block reads them; the block runs once, on first use of ActivityRouter.
        activityClasses.put(loginActivityName,LoginActivity.class);
        activityClasses.put(createRoleActivityName, CreateRoleActivity.class);
        activityClasses.put(createRoleCompleteActivityName, CreateRoleCompleteActivity.class);
        // Key and class names don't line up here or in the one-click entry below, so the
        // simple-role key maps to SimpleCreateRoleActivity.
        activityClasses.put(createRoleSimpleActivityName, SimpleCreateRoleActivity.class);
        activityClasses.put(findPwdNextActivityName, FindPwdNextActivity.class);
        activityClasses.put(findPwdPhoneActivityName, FindPwdPhoneActivity.class);
        activityClasses.put(modifyPwdActivityName, ModifyPwdActivity.class);
        activityClasses.put(protocolActivityName, ProtocolActivity.class);
        activityClasses.put(pwdManageActivityName, PwdManageActivity.class);
        activityClasses.put(realNameCertificationActivityName, RealNameCertificationActivity.class);
        activityClasses.put(registerPhoneActivityName, RegisterPhoneActivity.class);
        activityClasses.put(registerPwdActivityName, RegisterPwdActivity.class);
        activityClasses.put(selectRoleActivityName, SelectRoleActivity.class);
        activityClasses.put(selectRoleActivityName, SelectRoleActivity.class);
        activityClasses.put(oneClickRegisterActivityName, QuickRegisterActivity.class);
        activityClasses.put(phoneQuickLoginActivityName,PhoneQuickLoginActivity.class);
        activityClasses.put(setPwdPhoneActivityName, SetPwdPhoneActivity.class);
        activityClasses.put(bindPhoneNumActivityName, BindPhoneNumActivity.class);
        activityClasses.put(bindPhoneSuccessActivityName, BindPhoneSuccessActivity.class);
        activityClasses.put(verifyPhoneActivityName, VerifyPhoneActivity.class);
        activityClasses.put(verifyPhoneSendActivityName, VerifyPhoneSendActivity.class);
        activityClasses.put(showBindPhoneActivityName, ShowBindPhoneActivity.class);
        activityClasses.put(changePhoneActivityName, ChangePhoneActivity.class);
    }
    /**
     * Later registrations override the built-in table: register(loginActivityName, X.class) makes
     * every following findActivity(loginActivityName) return X.
     */
    public static void register(String routerName,Class activityClass) {
        activityClasses.put(routerName, activityClass);
    }
    /**
     * Matches strings exactly and case-sensitively through HashMap.get, and returns null for a
     * name nobody put, so callers should check the result before use.
     */
    public static Class findActivity(String routerName) {
        return activityClasses.get(routerName);
    }
}
