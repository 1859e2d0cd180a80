// Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener (the SDK is not served): the result
// callback of a QQ share or login.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
