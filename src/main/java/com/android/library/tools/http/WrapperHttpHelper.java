package com.android.library.tools.http;

import com.android.library.core.request.RequestHelper;
import com.android.library.request.ResultCallback;

/**
 * The sender of the base screens (field mHttpHelper), answering the screen itself.
 */
public class WrapperHttpHelper extends RequestHelper {
    public WrapperHttpHelper(ResultCallback callback) {
        super(callback);
    }
}
