/*
 * Handler that closes the web payment screen with RESULT_OK when it receives message code 1; it
 * ignores any other code.
 */
package com.common.lib.pay.view.activity;

import android.os.Handler;
import android.os.Message;

class ChargeResultHandler extends Handler {
    final MyWapPayActivity activity;

    ChargeResultHandler(MyWapPayActivity activity) {
      this.activity = activity;
    }

    @Override public void handleMessage(Message msg) {
      if (msg.what == 1) {
        activity.finishPay();
      }
    }
  }
