// Stand-in for RongCloud IMKit's io.rong.imkit.emoticon.AndroidEmoji. Emoji travel as Unicode text
// and the platform draws them, so there is nothing to swap in.
package io.rong.imkit.emoticon;

import android.text.Spannable;

public class AndroidEmoji {
    public static Spannable ensure(Spannable spannable) {
        return spannable;
    }
}
