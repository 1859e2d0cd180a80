/*
 * Decrypts one captured response body with EncryptUtils.dncMessage, stores the text on the
 * transaction and notifies the interceptor. It runs on the main thread, because
 * DecryptingInterceptor posts it to a main-looper handler.
 */
package com.misavan.android.chuck.interceptor;

import com.misavan.android.chuck.model.HttpTransaction;
import com.misavan.android.lib.security.EncryptUtils;

class DecryptTask implements Runnable {

    final DecryptingInterceptor interceptor;
    final byte[] ciphertext;
    final byte[] timestamp;
    final HttpTransaction transaction;

    DecryptTask(DecryptingInterceptor interceptor, byte[] ciphertext, byte[] timestamp, HttpTransaction transaction) {
        this.interceptor = interceptor;
        this.ciphertext = ciphertext;
        this.timestamp = timestamp;
        this.transaction = transaction;
    }

    @Override
    public void run() {
        byte[] decrypt = EncryptUtils.dncMessage(ciphertext
                , ciphertext.length
                , timestamp
                , timestamp.length);

        // Decoded with the platform default charset, since none is named.
        String decryptedBody = new String(decrypt);

        //解密结果回调到UI
        transaction.decryptedBody = decryptedBody;
        interceptor.onTransactionUpdate(transaction);
    }
}
