/*
 * Click handler that ends the web payment screen by calling finishPay on the activity it was built
 * with.
 */
package com.common.lib.pay.view.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MyWapPayActivity activity;

    BackClickListener(MyWapPayActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View view) {
      activity.finishPay();
    }
  }
