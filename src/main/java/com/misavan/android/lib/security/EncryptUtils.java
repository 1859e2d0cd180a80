/*
 * Declares static methods whose bodies all live in native code, so their results, accepted lengths
 * and failure values are set by the native library. Each byte array is passed together with a
 * separate int length.
 */
package com.misavan.android.lib.security;

import android.content.Context;

public class EncryptUtils {

    /**
     * 初始化加密库
     */
    public static native int initCrypto(Context context);

    /**
     * 获取 Seal 数据
     */
    public static native byte[] getSeal();

    /**
     * 设置RSA公钥
     * @return 是否设置成功
     */
    public static native boolean setRsaPubKey(byte[] key, int length);


    /**
     * 加密消息
     */
    public static native byte[] encMessage(byte[] rawData, int length);

    /**
     * 解密消息
     */
    public static native byte[] dncMessage(byte[] cipherData, int cipherDataLength,
                                           byte[] key, int keyLength);
}
