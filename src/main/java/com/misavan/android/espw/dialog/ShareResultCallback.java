/*
 * Listener passed to the QQ share call. Its cancel, complete and error handlers have empty bodies,
 * so the share outcome is not acted on.
 */
package com.misavan.android.espw.dialog;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class ShareResultCallback implements IUiListener {

    final GangRoomShareDialog dialog;

    ShareResultCallback(GangRoomShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }
}
