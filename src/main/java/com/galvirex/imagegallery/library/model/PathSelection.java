/*
 * Pairs a path string with a selected flag. Both are fixed by the constructor and can only be read
 * through the getters.
 */
package com.galvirex.imagegallery.library.model;

/**
 * 图片选择信息实体类
 */
public class PathSelection {
    private String path;
    private boolean selected;

    public PathSelection(String path, boolean selected){
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }
}
