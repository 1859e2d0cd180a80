/*
 * LoadSir converter that turns an integer status code into the callback class to display. The
 * network and server codes get their error views, and every other code gets the success callback,
 * which shows the original content.
 */
package com.misavan.common_business_lib.tag.status;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Convertor;

/**
 * <br> ClassName:   ErrorViewSelector
 * <br> Description:   错误视图
 */
public class ErrorViewSelector implements Convertor<Integer> {

    @Override
    public Class<? extends Callback> map(Integer arg) {
        // 10000: network error view, 10001: server error view
        switch (arg) {
            case 10000:
                return NetErrorView.class;
            case 10001:
                return ServerErrorView.class;
            // -1 and any unlisted code both leave the content visible.
            case -1:
                return SuccessCallback.class;
            default:
                return SuccessCallback.class;
        }
    }
}
