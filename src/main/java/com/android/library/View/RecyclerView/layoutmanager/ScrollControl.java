package com.android.library.View.RecyclerView.layoutmanager;

/**
 * Marks the layout managers of this package whose vertical scrolling can be switched off.
 */
public interface ScrollControl {
}
