package com.android.libEmoj.View.bean;

/** One emoji of the pager: its picture and its label. */
public class EmojiBean {
    private final int iconRes;
    private final String label;

    public EmojiBean(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }
}
