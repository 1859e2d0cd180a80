package c.c.g.k;

/**
 * 显示对话框
 */
final class b_2 implements Runnable {
  /**
   * 所属的a_2对象
   */
  final a_2 a;

  /**
   * 创建对象
   * 
   * @param owner 所属的a_2对象
   */
  b_2(a_2 owner) {
    this.a = owner;
  }

  @Override
  public final void run() {
    // Built only on the first run; later runs reuse it, and show is skipped while it is already
    // showing.
    if (this.a.b == null) {
      this.a.b = this.a.new a_3(this.a.c_4);
      this.a.b.setCancelable(this.a.e);
    }

    try {
      if (!this.a.b.isShowing()) {
        this.a.b.show();
      }
    } catch (Exception e) {

    }
  }
}
