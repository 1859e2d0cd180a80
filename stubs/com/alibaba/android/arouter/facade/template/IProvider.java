// Stand-in for ARouter's IProvider (com.alibaba:arouter-api; see launcher/ARouter.java): a service
// class reached by a route path, set up with init.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {

    void init(Context context);
}
