/*
 * Groups the card enums for platform, rank, preferred lane and skill tags. Each constant keeps the
 * Chinese text shown to users, and Rank also keeps a numeric weight.
 */
package com.misavan.common_business_lib.bean;

public interface CardEnum {

    /**
     * 平台类型枚举类
     */
    enum platformType {
        QQ("QQ"),
        WE_CHART("微信");

        String text;

        platformType(String text) {
            this.text = text;
        }

        /**
         * Works as an instance method but ignores its receiver. It scans all values for the one
         * whose text equals cardText, so "微信" gives WE_CHART. Unmatched or null text returns null.
         */
        public platformType getPlatformType(String cardText) {
            for (platformType carType : platformType.values()) {
                if (carType.getText().equals(cardText))
                    return carType;
            }
            return null;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 段位枚举类
     */
    enum Rank {
        /**
         * Weights rise by one from BRONZE at 1 to GLORY at 8, so comparing getRank values orders
         * two ranks.
         */
        BRONZE("青铜", 1),
        SILVER("白银", 2),
        GOLD("黄金", 3),
        PLATINUM("铂金", 4),
        DIAMOND("钻石", 5),
        STARSHINE("星耀", 6),
        KING("王者", 7),
        GLORY("荣耀", 8);

        String text;
        //段位的权重
        int rank;

        Rank(String text, int rank) {
            this.text = text;
            this.rank = rank;
        }

        public int getRank() {
            return rank;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 优势位置枚举类
     */
    enum PreferLocations {
        TOP("上路"),
        JUG("打野"),
        MID("中路"),
        ADC("下路"),
        SUP("辅助");

        String text;

        PreferLocations(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 擅长标签枚举类
     */
    enum Tags {
        KAN_YA_WANG("抗压王"),
        QUAN_NENG_FU_ZHU("全能辅助"),
        FA_WANG("法王"),
        YE_WANG("野王"),
        KENG_HUO("坑货");

        String text;

        Tags(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
