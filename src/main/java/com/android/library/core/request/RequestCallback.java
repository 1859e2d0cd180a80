package com.android.library.core.request;

import com.android.library.request.ResultCallback;

/**
 * The result callback of a RequestHelper, under the name the user loaders use.
 */
public interface RequestCallback<T> extends ResultCallback<T> {
}
