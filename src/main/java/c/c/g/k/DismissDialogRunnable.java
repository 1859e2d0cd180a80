/*
 * Closes the holder's loading dialog when one has been made, ignoring any exception dismiss
 * throws; the dialog is kept for the next show.
 */
package c.c.g.k;

/**
 * 关闭对话框
 */
final class DismissDialogRunnable implements Runnable {
  /**
   * 所属的LoadingDialogHolder对象
   */
  final LoadingDialogHolder owner;

  /**
   * 创建对象
   * 
   * @param owner 所属的LoadingDialogHolder对象
   */
  DismissDialogRunnable(LoadingDialogHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (this.owner.dialog != null) {
      try {
        this.owner.dialog.dismiss();
      } catch (Exception e) {

      }
    }

  }
}
