package com.misavan.android.chuck.logdetail;

import android.view.View;
import android.widget.Toast;

import com.misavan.android.chuck.util.ClipboardUtils;

class CopyResponseDecryptedClickListener implements View.OnClickListener{

    final ResponseFragment fragment;

    CopyResponseDecryptedClickListener(ResponseFragment fragment){
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        // This copies the getDecryptedBody text the view shows, then confirms with a short toast.
        ClipboardUtils.copyToClipboard(fragment.getContext(), fragment.httpLog.getDecryptedBody());
        Toast.makeText(fragment.getContext(), "复制成功", Toast.LENGTH_SHORT).show();

    }
}
