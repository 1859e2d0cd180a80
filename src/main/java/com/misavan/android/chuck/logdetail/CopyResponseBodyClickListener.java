/*
 * Copies the raw responseBody of the fragment's transaction to the clipboard on click and confirms
 * with a toast; the body view shows getFormattedResponseBody, but the copied text is this
 * unformatted field.
 */
package com.misavan.android.chuck.logdetail;

import android.view.View;
import android.widget.Toast;

import com.misavan.android.chuck.util.ClipboardUtils;

class CopyResponseBodyClickListener implements View.OnClickListener{

    final ResponseFragment fragment;

    CopyResponseBodyClickListener(ResponseFragment fragment){
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        ClipboardUtils.copyToClipboard(fragment.getContext(), fragment.httpLog.responseBody);
        Toast.makeText(fragment.getContext(), "复制成功", Toast.LENGTH_SHORT).show();

    }
}
