// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not served): no QQ client here; the answer of a QQ call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
