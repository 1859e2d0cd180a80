/*
 * Ranked tiers that pair a Chinese display name with a level, from 1 for BRONZE up to 8 for GLORY.
 */
package com.misavan.common_business_lib.model;

public enum DanEnum {
    //(青铜、白银、黄金、铂金、钻石、星耀、王者、荣耀)
    BRONZE("青铜",1),
    SILVER("白银",2),
    GOLD("黄金",3),
    PLATINUM("铂金",4),
    DIAMOND("钻石",5),
    STARSHINE("星耀",6),
    KING("王者",7),
    GLORY("荣耀",8);

    DanEnum(String danName, int level) {
        this.danName = danName;
        this.level = level;
    }

    private String danName;
    private int level;

    /**
     * Returns null when no display name matches exactly; a null danName throws, since equals is
     * called on it.
     */
    public static DanEnum getEnumByDanName(String danName) {
        for (DanEnum e : DanEnum.values()) {
            if (danName.equals(e.danName)) {
                return e;
            }
        }
        return null;
    }

    public String getDanName() {
        return danName;
    }

    public int getLevel() {
        return level;
    }
}
