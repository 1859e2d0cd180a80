/*
 * Evaluation tags, each with a display memo; safeValueOf turns a constant name into a tag without
 * throwing.
 */
package com.misavan.common_business_lib.model;

public enum EvaluationTagEnum {

    KAN_YA_WANG("抗压王"),
    QUAN_NENG_FU_ZHU("全能辅助"),
    FA_WANG("法王"),
    YE_WANG("野王"),
    KENG_HUO("坑货"),
    DEFAULT("");

    String memo;

    EvaluationTagEnum(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Matches the constant name case-sensitively, not the memo: "YE_WANG" gives YE_WANG, while
     * "ye_wang" or null falls back to DEFAULT.
     */
    public static EvaluationTagEnum safeValueOf(String rawName){
        try {
            return valueOf(rawName);
        }catch (Exception e){
            return DEFAULT;
        }
    }
}
