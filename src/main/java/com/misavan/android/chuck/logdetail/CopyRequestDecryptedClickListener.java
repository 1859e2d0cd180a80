/*
 * Copies the request's reserved field, the text RequestFragment shows in its decrypted body view,
 * to the clipboard on click and confirms with a short toast; it reads the fragment's package-level
 * httpLog directly.
 */
package com.misavan.android.chuck.logdetail;

import android.view.View;
import android.widget.Toast;

import com.misavan.android.chuck.util.ClipboardUtils;

class CopyRequestDecryptedClickListener implements View.OnClickListener {
    final RequestFragment fragment;

    CopyRequestDecryptedClickListener(RequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        ClipboardUtils.copyToClipboard(fragment.getContext(), fragment.httpLog.reserved);
        Toast.makeText(fragment.getContext(), "复制成功", Toast.LENGTH_SHORT).show();


    }
}
