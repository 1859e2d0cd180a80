/*
 * Puts the given text on the system clipboard as a plain-text clip, replacing the current primary
 * clip; the context is used only to reach the clipboard service.
 */
package com.misavan.android.chuck.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {


    public static void copyToClipboard(Context context, String text) {

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clipData = ClipData.newPlainText("", text);

        clipboard.setPrimaryClip(clipData);

    }


}
