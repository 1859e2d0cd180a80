/*
 * Contract for banner entries, each of which supplies a URL string through getUrl.
 */
package com.android.library.View.banner;

public interface BannerItem {
    String getUrl();
}
