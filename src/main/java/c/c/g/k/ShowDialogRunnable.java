/*
 * Shows the holder's loading dialog, making it on first use with the holder's context and
 * cancelable flag; a later flag change never reaches an existing dialog.
 */
package c.c.g.k;

/**
 * 显示对话框
 */
final class ShowDialogRunnable implements Runnable {
  /**
   * 所属的LoadingDialogHolder对象
   */
  final LoadingDialogHolder owner;

  /**
   * 创建对象
   * 
   * @param owner 所属的LoadingDialogHolder对象
   */
  ShowDialogRunnable(LoadingDialogHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (this.owner.dialog == null) {
      this.owner.dialog = this.owner.new LoadingDialog(this.owner.context);
      this.owner.dialog.setCancelable(this.owner.cancelable);
    }

    try {
      // A dialog already showing is left alone; exceptions from show are ignored.
      if (!this.owner.dialog.isShowing()) {
        this.owner.dialog.show();
      }
    } catch (Exception e) {

    }
  }
}
