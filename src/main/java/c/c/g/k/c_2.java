package c.c.g.k;

/**
 * 关闭对话框
 */
final class c_2 implements Runnable {
  /**
   * 所属的a_2对象
   */
  final a_2 a;

  /**
   * 创建对象
   * 
   * @param owner 所属的a_2对象
   */
  c_2(a_2 owner) {
    this.a = owner;
  }

  @Override
  public final void run() {
    // Does nothing if nothing was ever created; dismiss exceptions are swallowed.
    if (this.a.b != null) {
      try {
        this.a.b.dismiss();
      } catch (Exception e) {

      }
    }

  }
}
