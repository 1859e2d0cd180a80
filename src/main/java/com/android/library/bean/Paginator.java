package com.android.library.bean;

/**
 * The paging part of a list reply: the page it carries and how many pages there are.
 */
public class Paginator {
    private int page;
    private int pages;

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }
}
