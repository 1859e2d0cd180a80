/*
 * Opened through start with the text as an extra; onCreate shows it in the message view and wires
 * the copy button to put the same text on the clipboard.
 */
package com.android.library.tools.domain.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.res5.IdResources;
import app.res5.LayoutResources;

/**
 * Shows the full text of a request error, with a button that copies it.
 */
public class ShowErrorDetailMessageActivity extends Activity {

    private static final String EXTRA_MESSAGE = "message";

    public static void start(Context context, String message) {
        Intent intent = new Intent(context, ShowErrorDetailMessageActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_show_error_detail_message);
        // Null when the extra is absent.
        final String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        ((TextView) findViewById(IdResources.message)).setText(message);
        findViewById(IdResources.copyBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The extra key doubles as the clip's label; the text is the one read in onCreate.
                clipboard.setPrimaryClip(ClipData.newPlainText(EXTRA_MESSAGE, message));
            }
        });
    }
}
