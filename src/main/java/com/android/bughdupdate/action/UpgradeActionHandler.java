package com.android.bughdupdate.action;

import android.content.Context;
import android.widget.Toast;

/**
 * Answers the user's choice in the upgrade prompt, which closes right after: the download goes on
 * without the prompt, or it is dropped. Each choice is confirmed with a short toast.
 */
public class UpgradeActionHandler {

    private static final UpgradeActionHandler INSTANCE = new UpgradeActionHandler();

    private Context context;

    public static UpgradeActionHandler getInstance() {
        return INSTANCE;
    }

    public UpgradeActionHandler with(Context context) {
        this.context = context;
        return this;
    }

    public void onDownloadStarted() {
        Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
    }

    public void onDownloadCanceled() {
        Toast.makeText(context, "已取消下载", Toast.LENGTH_SHORT).show();
    }
}
