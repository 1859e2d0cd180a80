/*
 * Sex values with display text; equals(NormalObjectBean) is an overload that needs both getName to
 * match name() and getMessage to match the text.
 */
package com.misavan.common_business_lib.bean;

import com.android.library.bean.NormalObjectBean;

/**
 * description ：性别枚举类
 */
public enum SexEnum {
    M("男"),
    F("女");

    String text;

    SexEnum(String text) {
        this.text = text;
    }

    public final boolean equals(NormalObjectBean message) {
        return text.equals(message.getMessage()) && name().equals(message.getName());
    }

    public String getText() {
        return text;
    }
}
