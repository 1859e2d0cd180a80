/*
 * Adds nothing to SendSmsBean; it is a separate type with the same smsId and wait fields.
 */
package com.common.lib.login.bean;

public class RegisterSendSmsBean extends SendSmsBean {
}
