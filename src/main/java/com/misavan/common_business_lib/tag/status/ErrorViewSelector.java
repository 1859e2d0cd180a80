package com.misavan.common_business_lib.tag.status;

/**
 * <br> ClassName:   ErrorViewSelector
 * <br> Description:   错误视图
 */
public class ErrorViewSelector implements c.p.a.b.a_2<Integer> {
    private boolean firstCall = true;

    @Override
    public Class<? extends c.p.a.a.b_2> a(Integer arg) {
        // Only the first call reads the code; every later call returns c.p.a.a.c_2 whatever the
        // argument.
        if (!firstCall) return c.p.a.a.c_2.class;
        firstCall = false;
        // 10000: network error view, 10001: server error view
        switch (arg) {
            case 10000:
                return NetErrorView.class;
            case 10001:
                return ServerErrorView.class;
            case -1:
                return c.p.a.a.c_2.class;
            default:
                return c.p.a.a.c_2.class;
        }
    }
}
