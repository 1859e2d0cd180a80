/*
 * Test screen for choosing a payment channel and triggering a payment through the PayManager
 * singleton. PayChannelLoader delivers channels to onChannelsLoaded, which fills the list shared
 * with the adapter and selects the first entry; row taps change the selection through
 * ChannelItemClickListener. applyChannel maps each selection to a PayManager channel key, and the
 * pay button then notifies PayManager with the selected id. Deposit outcomes come back through the
 * PaymentListener callbacks as toasts, and onActivityResult completes a successful web payment.
 */
package com.common.lib.pay.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;

import com.android.library.View.Activity.BaseActivity;
import com.common.lib.pay.bean.PayChannelInfoBean;
import com.android.library.ui.toast.Toaster;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.misavan.mine_lib.purse.recharge.gateway.PayManager;
import app.module.lib.pay.config.PayProvider;
import com.common.lib.pay.callback.ChannelsCallback;
import com.common.lib.pay.loader.PayChannelLoader;
import pay.channel.PayChannelAdapter;
import pay.provider.base.BasePayment;
import pay.provider.base.PaymentApi;

import java.util.ArrayList;
import java.util.List;

public class PayTestActivity extends BaseActivity
    implements ChannelsCallback, BasePayment.PaymentListener {

  private RecyclerView recyclerView;
  private Button payButton;
  private PayChannelAdapter channelAdapter;
  /**
   * The adapter and the listeners use this same list instance, so it is updated in place rather
   * than reassigned.
   */
  List<PayChannelInfoBean.FundChannelsBean> channels = new ArrayList<>();
  /**
   * Null until channels load or a row is tapped; the pay button ignores clicks while it is null.
   */
  PayChannelInfoBean.FundChannelsBean selectedChannel;

  private void setListeners() {
    channelAdapter.setOnItemClickListener(new ChannelItemClickListener(this));
    payButton.setOnClickListener(new PayClickListener(this));
  }

  private void initData() {
    PayChannelLoader payChannelLoader = new PayChannelLoader(this);
    payChannelLoader.load();

    PayManager.getInstance().setListener(this);
  }

  private void initView() {
    recyclerView = (RecyclerView) findViewById(ViewIds.rcv_channel);
    payButton = (Button) findViewById(ViewIds.btn_pay);

    channelAdapter = new PayChannelAdapter(channels);

    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(channelAdapter);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // MyWapPayActivity sets RESULT_OK only in finishPay; a system back press leaves the default
    // RESULT_CANCELED, so no deposit is finished.
    if (requestCode == MyWapPayActivity.REQUEST_CODE && resultCode == RESULT_OK) {
      PayManager.getInstance().createHandler(this, "wap").finishDeposit();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.activity_pay);

    // initView must run first: onChannelsLoaded uses channelAdapter, and setListeners attaches to
    // the adapter and button created there.
    initView();
    initData();
    setListeners();
  }

  @Override
  public void onChannelsLoaded(List<PayChannelInfoBean.FundChannelsBean> fundChannelsBeans) {
    channels.clear();
    channels.addAll(fundChannelsBeans);
    // With an empty result no channel is selected, and selectedChannel keeps its previous value.
    if (fundChannelsBeans.size() > 0) {
      selectedChannel = fundChannelsBeans.get(0);
      selectedChannel.setChecked(true);
      applyChannel(selectedChannel);
    }

    channelAdapter.notifyDataSetChanged();
  }

  @Override
  public void onDepositSuccess(PaymentApi payApi, String msg) {
    Toaster.showOrUpdate(msg);
  }

  /**
   * Chooses the PayManager handler key for a channel. A KK_WALLET code returns without selecting
   * anything. A WAP deposit create type takes precedence over the provider, so a WEIXINPAY channel
   * whose create type is WAP selects "wap", not "wx". Otherwise the provider name is compared with
   * the PayProvider enum names, and a provider that matches none makes no selectChannel call.
   */
  void applyChannel(PayChannelInfoBean.FundChannelsBean channel) {
    if ("KK_WALLET".equals(channel.getCode())) {
      return;
    }

    if (channel.getDepositCreateType() != null) {
      if (TextUtils.equals("WAP", channel.getDepositCreateType().getName())) {
        PayManager.getInstance().selectChannel(this, "wap");
        return;
      }
    }

    // Only channels that are neither KK_WALLET nor WAP reach here, and getProviderType() is used
    // without a null check, so such channels must carry a provider type.
    String providerName = channel.getProviderType().getName();

    if (TextUtils.equals(providerName, PayProvider.ANTFINANCIAL.name())) {
      PayManager.getInstance().selectChannel(this, "ali");
    } else if (TextUtils.equals(providerName, PayProvider.WEIXINPAY.name())) {
      PayManager.getInstance().selectChannel(this, "wx");
    } else if (TextUtils.equals(providerName, PayProvider.LIANLIANPAY.name())) {
      PayManager.getInstance().selectChannel(this, "lianlian");
    }
  }

  @Override public void onDepositFailed(PaymentApi payApi, String msg) {
    Toaster.showOrUpdate(msg);
  }
}
