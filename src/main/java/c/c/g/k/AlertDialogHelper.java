package c.c.g.k;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

/**
 * 创建对话框
 *
 */
public final class AlertDialogHelper {
  /**
   * 系统版本是否不低于HONEYCOMB
   */
  private static boolean isHoneycombOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

  /**
   * 创建对话框
   * 
   * @param context 上下文
   * @param title 对话框标题
   * @param message 对话框消息
   * @param positiveButton 确认按钮名称
   * @param positiveListener 确认按钮监听对象
   * @param negativeButton 取消按钮名称
   * @param negativeListener 取消按钮监听对象
   * @return 创建好的Dialog对象
   */
  public static Dialog showAlertDialog(Context context, String title, String message, String positiveButton,
      DialogInterface.OnClickListener positiveListener, String negativeButton,
      DialogInterface.OnClickListener negativeListener) {
    AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(context);

    // On HONEYCOMB and later the texts swap slots, and the negative text goes on the positive
    // button. Each label keeps its own listener, but the which value it receives is swapped too.
    if (isHoneycombOrLater) {
      // A null or empty text leaves that button out.
      if (!TextUtils.isEmpty(negativeButton)) {
        mAlertDialogBuilder.setPositiveButton(negativeButton, negativeListener);
      }
      if (!TextUtils.isEmpty(positiveButton)) {
        mAlertDialogBuilder.setNegativeButton(positiveButton, positiveListener);
      }
    } else {
      if (!TextUtils.isEmpty(positiveButton)) {
        mAlertDialogBuilder.setPositiveButton(positiveButton, positiveListener);
      }
      if (!TextUtils.isEmpty(negativeButton)) {
        mAlertDialogBuilder.setNegativeButton(negativeButton, negativeListener);
      }
    }

    mAlertDialogBuilder.setTitle(title);
    mAlertDialogBuilder.setMessage(message);
    Dialog dialog = mAlertDialogBuilder.create();
    // Touch-outside is off and BackKeyBlocker consumes BACK, so only a button or code can close the dialog.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setOnKeyListener(new BackKeyBlocker());
    // If show throws, the error is ignored and the dialog is still returned.
    try {
      dialog.show();
    } catch (Throwable ignored) {
    }

    return dialog;
  }

}
