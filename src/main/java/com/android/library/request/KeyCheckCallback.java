/*
 * Reacts to a KeyChecker round started by RequestManager.registerRequest: on success it resends
 * every queued request as one new batch, on failure it retries the check before reporting an
 * error.
 */
package com.android.library.request;

import com.android.library.BaseApplication;
import app.res4.Strings;
import com.android.library.net.request.base.LiveRoom;
import com.android.library.core.request.key.KeyChecker;
import com.android.library.ui.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

/*
 * 刷新密钥的回调
 */

class KeyCheckCallback implements KeyChecker.Listener {
  final RequestManager owner;
  final LiveRoom request;

  KeyCheckCallback(RequestManager owner, LiveRoom request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public void onFailed() {
    // 密钥失败时尝试重新获取 3 次
    if (owner.retryCount < 3) {
      owner.retryCount++;
      owner.keyChecker.check();
    } else {
      // Reports with failCode -1 and no exception for the request that began the round, then frees
      // registerRequest to start a new one.
      owner.handleError(request, -1, null);
      owner.busy = false;
    }
  }

  @Override
  public void onSuccess() {
    List<LiveRoom> reqlist = new ArrayList<>();
    for (String name : owner.pendingRequests.keySet()) {
      reqlist.add(owner.pendingRequests.get(name));
    }
    owner.pendingRequests.clear();
    owner.retryCount = 0;
    owner.sendAll(reqlist);
    // busy stays true until sendAll returns, so a registerRequest during the resend only queues
    // its request.
    owner.busy = false;
  }

  @Override
  public void onKeyNotSet() {
    // 提示设置 RSA 密钥
    Toaster.showOrUpdate(BaseApplication.getAppContext().getString(Strings.set_rsa_key_tip));
  }
}
