package com.misavan.common_business_lib.tag.status;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Convertor;

/**
 * <br> ClassName:   ErrorViewSelector
 * <br> Description:   错误视图
 */
public class ErrorViewSelector implements Convertor<Integer> {
    private boolean firstCall = true;

    @Override
    public Class<? extends Callback> map(Integer arg) {
        // Only the first call reads the code; every later call returns SuccessCallback whatever the
        // argument.
        if (!firstCall) return SuccessCallback.class;
        firstCall = false;
        // 10000: network error view, 10001: server error view
        switch (arg) {
            case 10000:
                return NetErrorView.class;
            case 10001:
                return ServerErrorView.class;
            case -1:
                return SuccessCallback.class;
            default:
                return SuccessCallback.class;
        }
    }
}
