/*
 * Adds nothing to BaseMultipleRoleLoginBean; it gives that reply its own type.
 */
package com.common.lib.login.bean;

public class QuickRegisterBean extends BaseMultipleRoleLoginBean {
}
