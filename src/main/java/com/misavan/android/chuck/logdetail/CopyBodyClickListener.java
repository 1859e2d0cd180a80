/*
 * Copies the request's formatted body, the same text RequestFragment shows in its body view, to
 * the clipboard when the attached view is clicked, then shows a short confirmation toast.
 */
package com.misavan.android.chuck.logdetail;

import android.view.View;
import android.widget.Toast;

import com.misavan.android.chuck.util.ClipboardUtils;

class CopyBodyClickListener implements View.OnClickListener {

    final RequestFragment fragment;

    CopyBodyClickListener(RequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {


        ClipboardUtils.copyToClipboard(fragment.getContext(), fragment.httpLog.getFormattedRequestBody());

        Toast.makeText(fragment.getContext(), "复制成功", Toast.LENGTH_SHORT).show();

    }
}
