package com.misavan.lib_im.utils.log;

/**
 * Backend behind LogUtils, which sends every call to one shared LoggerImpl.
 */
public interface Logger {

    /**
     * debug 日志
     */
    void debug(String tag, String msg);

    /**
     * error 日志
     */
    void error(String tag, String msg);
}
