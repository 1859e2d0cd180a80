/*
 * Dialog key listener that consumes every BACK key event, both down and up, so BACK cannot dismiss
 * the dialog.
 */
package c.c.g.k;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 按键监听，拦截返回键
 */
final class BackKeyBlocker implements DialogInterface.OnKeyListener {
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
