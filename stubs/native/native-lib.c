/*
 * Stand-in for the app's native library "native-lib" (libnative-lib.so), whose code is not in the
 * tree. It backs the native methods of com.misavan.android.lib.security.EncryptUtils so that
 * BaseApplication can load the library and the app can run.
 * THIS IS NOT CRYPTOGRAPHY: encMessage and dncMessage only XOR every byte with one fixed mask
 * (STANDIN_MASK), so each is the other's inverse; dncMessage ignores its key. setRsaPubKey keeps
 * the key bytes as given and getSeal hands back a copy of them. Nothing here is secret or safe.
 * Built by build/prepare.sh with gcc for the machine it runs on.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define STANDIN_MASK 0x5A

static jbyte *pub_key;
static jint pub_key_len;

static jbyteArray masked_copy(JNIEnv *env, jbyteArray data, jint length) {
    jbyteArray out;
    jbyte *buf;
    jint i;
    if (data == NULL || length < 0 || length > (*env)->GetArrayLength(env, data)) return NULL;
    buf = (*env)->GetByteArrayElements(env, data, NULL);
    out = (*env)->NewByteArray(env, length);
    if (out != NULL) {
        for (i = 0; i < length; i++) buf[i] ^= STANDIN_MASK;
        (*env)->SetByteArrayRegion(env, out, 0, length, buf);
    }
    (*env)->ReleaseByteArrayElements(env, data, buf, JNI_ABORT);
    return out;
}

JNIEXPORT jint JNICALL
Java_com_misavan_android_lib_security_EncryptUtils_initCrypto(JNIEnv *env, jclass cls, jobject context) {
    return 0;
}

JNIEXPORT jbyteArray JNICALL
Java_com_misavan_android_lib_security_EncryptUtils_getSeal(JNIEnv *env, jclass cls) {
    jbyteArray out = (*env)->NewByteArray(env, pub_key_len);
    if (out != NULL && pub_key_len > 0) (*env)->SetByteArrayRegion(env, out, 0, pub_key_len, pub_key);
    return out;
}

JNIEXPORT jboolean JNICALL
Java_com_misavan_android_lib_security_EncryptUtils_setRsaPubKey(JNIEnv *env, jclass cls, jbyteArray key, jint length) {
    jbyte *copy;
    if (key == NULL || length <= 0 || length > (*env)->GetArrayLength(env, key)) return JNI_FALSE;
    copy = malloc((size_t) length);
    if (copy == NULL) return JNI_FALSE;
    (*env)->GetByteArrayRegion(env, key, 0, length, copy);
    free(pub_key);
    pub_key = copy;
    pub_key_len = length;
    return JNI_TRUE;
}

JNIEXPORT jbyteArray JNICALL
Java_com_misavan_android_lib_security_EncryptUtils_encMessage(JNIEnv *env, jclass cls, jbyteArray raw, jint length) {
    return masked_copy(env, raw, length);
}

JNIEXPORT jbyteArray JNICALL
Java_com_misavan_android_lib_security_EncryptUtils_dncMessage(JNIEnv *env, jclass cls, jbyteArray cipher,
                                                              jint length, jbyteArray key, jint key_length) {
    return masked_copy(env, cipher, length);
}
