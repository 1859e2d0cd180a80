/*
 * LoadSir callback whose view is inflated from the server error layout; ErrorViewSelector picks it
 * for code 10001.
 */
package com.misavan.common_business_lib.tag.status;

import com.kingja.loadsir.callback.Callback;
import com.misavan.common_business_lib.LayoutIds;

/**
 * <br> ClassName:   ServerErrorView
 * <br> Description:   服务器错误视图
 */
public class ServerErrorView extends Callback {
    @Override
    protected int onCreateView() {
        return LayoutIds.layout_server_error_view;
    }
}
