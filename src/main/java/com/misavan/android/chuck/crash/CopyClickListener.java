/*
 * Copies the detail screen's log text to the clipboard when the copy view is tapped, then shows a
 * short confirmation toast; it reads the activity's logContent at click time.
 */
package com.misavan.android.chuck.crash;

import android.view.View;
import android.widget.Toast;

import com.misavan.android.chuck.util.ClipboardUtils;

class CopyClickListener implements View.OnClickListener {
  final CrashLogDetailActivity activity;

  CopyClickListener(CrashLogDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    ClipboardUtils.copyToClipboard(activity, activity.logContent);
    Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
  }
}
