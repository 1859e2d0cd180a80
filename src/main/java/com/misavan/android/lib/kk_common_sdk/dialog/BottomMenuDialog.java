package com.misavan.android.lib.kk_common_sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.misavan.android.espw.R;

/**
 * The bottom menu of the avatar: take a picture, pick one from the album, or cancel. The caller
 * listens to the two choices.
 */
public class BottomMenuDialog extends Dialog {

    public final View btnCamera;
    public final View btnAlbum;

    public BottomMenuDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_menu);
        btnCamera = findViewById(R.id.btn_menu_camera);
        btnAlbum = findViewById(R.id.btn_menu_album);
        findViewById(R.id.btn_menu_cancel).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
