/*
 * Handles taps on a payment channel row. It clears the checked flag on every channel, makes the
 * tapped one the activity's selection, redraws the list and applies that channel.
 */
package com.common.lib.pay.view.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.common.lib.pay.bean.PayChannelInfoBean;

class ChannelItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PayTestActivity activity;

    ChannelItemClickListener(PayTestActivity activity) {
      this.activity = activity;
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      for (PayChannelInfoBean.FundChannelsBean channel : activity.channels) {
        channel.setChecked(false);
      }

      // position indexes activity.channels directly, which works because the adapter was built on
      // that same list instance.
      activity.selectedChannel = activity.channels.get(position);
      activity.selectedChannel.setChecked(true);
      adapter.notifyDataSetChanged();
      activity.applyChannel(activity.selectedChannel);
    }
  }
