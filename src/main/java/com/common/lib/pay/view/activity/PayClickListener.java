/*
 * Pay button handler. It does nothing until a channel is selected, then passes the selected
 * channel's id and the fixed value "0.01" to PayManager.notifyStatus.
 */
package com.common.lib.pay.view.activity;

import android.view.View;

import com.misavan.mine_lib.purse.recharge.gateway.PayManager;

class PayClickListener implements View.OnClickListener {
    final PayTestActivity activity;

    PayClickListener(PayTestActivity activity) {
      this.activity = activity;
    }

    @Override public void onClick(View v) {
      if (activity.selectedChannel == null) {
        return;
      }
      PayManager.getInstance()
          .notifyStatus(activity.selectedChannel.getId(), "0.01");
    }
  }
