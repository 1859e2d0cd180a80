/*
 * LoadSir callback whose view is inflated from the network error layout; ErrorViewSelector picks
 * it for code 10000.
 */
package com.misavan.common_business_lib.tag.status;

import com.kingja.loadsir.callback.Callback;
import com.misavan.common_business_lib.LayoutIds;

/**
 * <br> ClassName:   NetErrorView
 * <br> Description:   网络错误视图
 */
public class NetErrorView extends Callback {
    @Override
    protected int onCreateView() {
        return LayoutIds.layout_net_error_view;
    }
}
