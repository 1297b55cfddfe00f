// Stand-in for the live-room plugin's host interfaces (com.baidu.searchbox.live.interfaces, not served): a web page view the host builds for the plugin.
package com.baidu.searchbox.live.interfaces.browser;

import android.content.Context;
import android.view.View;

public interface IBrowserView {
    View getView(Context context);

    void loadUrl(String url);

    void refresh();

    void onDestroy();

    void setDisallowInterceptTouchEvent(boolean allow);

    void setDynamicDispatcherEnabled(boolean enabled);

    void setErrorView(View view);

    void setLoadingView(View view);

    void setOnBrowserStatusChangeCallBack(OnBrowserStatusChangeCallBack callback);

    boolean canScrollVertically(int direction);

    interface OnBrowserStatusChangeCallBack {
        void onLoadSuccess();

        void onLoadFailure();

        void onHideLoading();
    }
}
