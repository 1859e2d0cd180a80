package emoji.listener;

import com.android.libEmoj.View.bean.EmojiBean;

/** Told which emoji of which page of the emoji pager was tapped. */
public interface OnEmojiClickListener {
    void onEmojiClick(EmojiBean emoji, int page);
}
