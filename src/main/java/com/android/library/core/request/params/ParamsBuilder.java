/*
 * Collects request parameters: text or number values, and files with an optional upload listener.
 * build() makes the body, and each add call returns the builder for chaining.
 */
package com.android.library.core.request.params;

import com.android.library.core.request.callback.ProgressRequestBody;

import java.io.File;

/**
 * 请求参数的收集
 */
public interface ParamsBuilder {

    ParamsBuilder addParam(String name, String value);

    ParamsBuilder addParam(String name, long value);

    ParamsBuilder addFile(String key, String filename, File file);

    ParamsBuilder addFile(String key, String filename, File file, ProgressRequestBody.ProgressListener listener);

    Object build();
}
