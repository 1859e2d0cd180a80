/*
 * Shows the crash toast from a new thread. Looper.prepare gives that thread a message loop, and
 * Looper.loop keeps it running so the toast can display.
 */
package com.misavan.android.chuck.crash;

import android.os.Looper;
import android.widget.Toast;

class ToastThread extends Thread {
  final CrashHandler handler;
  final Throwable throwable;

  ToastThread(CrashHandler handler, Throwable throwable) {
    this.handler = handler;
    this.throwable = throwable;
  }

  @Override public void run() {
    Looper.prepare();
    Toast.makeText(handler.context, "程序异常:"+ throwable.toString(), Toast.LENGTH_LONG).show();
    Looper.loop();
  }
}
