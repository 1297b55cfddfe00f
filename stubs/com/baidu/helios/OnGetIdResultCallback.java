// Stand-in for the Helios device-ID SDK (com.baidu.helios, not served): the answer to an id request.
package com.baidu.helios;

import android.os.Bundle;

public interface OnGetIdResultCallback<T> {
    void onResult(T result, Bundle bundle);

    void onError(int errorCode, Throwable throwable, Bundle bundle);
}
