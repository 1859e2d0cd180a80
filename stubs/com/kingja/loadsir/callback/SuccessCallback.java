// Stand-in for LoadSir (com.kingja.loadsir.callback.SuccessCallback), which no registry serves:
// the "content" state, whose view is the registered target itself.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
