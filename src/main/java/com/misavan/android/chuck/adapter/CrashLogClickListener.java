/*
 * Opens CrashLogDetailActivity for one file, passing its absolute path as the "path" intent extra.
 */
package com.misavan.android.chuck.adapter;

import android.content.Intent;
import android.view.View;

import com.misavan.android.chuck.crash.CrashLogDetailActivity;

import java.io.File;

class CrashLogClickListener implements View.OnClickListener {

    final CrashLogAdapter adapter;
    final File file;

    CrashLogClickListener(CrashLogAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // Uses the context given to the adapter, not the clicked view's.
        Intent intent = new Intent(adapter.context, CrashLogDetailActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        adapter.context.startActivity(intent);
    }
}
