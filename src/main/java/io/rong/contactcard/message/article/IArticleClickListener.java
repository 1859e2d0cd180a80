package io.rong.contactcard.message.article;

import android.view.View;

/**
 * Receives a tap on an article card along with the tapped message.
 */
public interface IArticleClickListener {
    void onArticleClick(View view, ArticleMessage content);
}
