package com.baidu.swan.apps.adaptation.webview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppSlideConfigurator;
import com.baidu.swan.apps.adaptation.webview.impl.WebViewPaintTiming;
import com.baidu.swan.apps.component.context.SwanAppComponentContext;
import com.baidu.swan.apps.core.container.PullToRefreshBaseWebView;
import com.baidu.swan.apps.core.listener.ISwanAppWebViewWidgetListener;
import com.baidu.swan.apps.core.listener.IWebViewWidgetChangeListener;
import com.baidu.swan.apps.core.turbo.PageReadyEvent;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.runtime.config.WindowConfig;
import com.baidu.swan.apps.scheme.actions.www.WWWParams;
import com.baidu.swan.apps.view.narootview.SwanAppNARootViewManager;

/**
 * <p>Slave Manager 类的接口基类
 */
public interface ISwanAppSlaveManager<T extends ISwanAppWebView> extends
        ISwanAppWebViewManager<T>, ISwanAppSlideConfigurator {

    /**
     * 获取slave组件上下文
     *
     * @return SwanAppComponentContext
     */
    SwanAppComponentContext getComponentContext();

    /**
     * @return slave id
     */
    String getRouteId();

    /**
     * 设置slave id
     *
     * @param routeId page id
     */
    void setRouteId(String routeId);

    /**
     * 获取小程序页面path
     *
     * @return path 路径
     */
    String getPathWithQuery();

    /**
     * 设置路由path
     *
     * @param pathWithQuery 设置path
     */
    void setPathWithQuery(String pathWithQuery);

    /**
     * set visibility value
     *
     * @param visibility visibility value
     */
    void setSlaveVisibility(int visibility);

    /**
     * 获取嵌入h5或者web-view的widget
     *
     * @return {@link ISwanAppWebViewWidget}
     */
    ISwanAppWebViewWidget getWebViewWidget();

    /**
     * 插入一个WebView控件
     *
     * @param params 请求参数
     * @return 是否插入成功
     */
    boolean insertWebViewWidget(WWWParams params);

    /**
     * 移除web-widget
     * @param params 请求参数
     * @return 是否移除成功
     */
    boolean removeWebViewWidget(WWWParams params);

    /**
     * 更新widget
     * @param params 更新widget的参数
     * @return 是否更新成功
     */
    boolean updateWebViewWidget(WWWParams params);

    /**
     * 设置web资源加载回调
     *
     * @param listener web资源加载回调
     */
    void setSwanAppWebViewWidgetListener(ISwanAppWebViewWidgetListener listener);

    /**
     * 设置对外的切换 WebViewWidget 事件处理接口
     *
     * @param webViewWidgetChangeListener WebViewWidget 切换事件处理接口
     */
    void setWebViewWidgetChangeListener(IWebViewWidgetChangeListener webViewWidgetChangeListener);

    /**
     * 获取对外的切换 WebViewWidget 事件处理接口
     *
     * @return WebViewWidget 切换事件处理接口
     */
    IWebViewWidgetChangeListener getWebViewWidgetChangeListener();

    /**
     * 返回当前WebViewManager是否为T7内核
     *
     * @return true则为T7内核，false则为传统webview
     */
    boolean isT7WebView();

    /**
     * 获取下拉刷新的WebView容器
     *
     * @return 下拉刷新的WebView容器
     */
    PullToRefreshBaseWebView getPullToRefreshWebView();

    /**
     * 是否已触发FMP
     *
     * @return 已触发返回true，否则返回false
     */
    boolean hasTriggeredFmp();

    /**
     * 设置页面参数
     *
     * @param pageParams 页面参数
     */
    void setPageParam(SwanAppPageParam pageParams);

    /**
     * 设置背景色
     *
     * @param frameLayout 容器视图
     * @param wc          窗口配置
     */
    void setBackgroundColor(FrameLayout frameLayout, WindowConfig wc);

    /**
     * 设置背景文字样式
     *
     * @param textStyle 文字样式
     * @return 是否设置成功
     */
    boolean setBackgroundTextStyle(int textStyle);

    /**
     * 检查输入法模式，用于处理键盘
     */
    void checkInputMethod();

    /**
     * 向其父级容器添加视图
     *
     * @param parent 父级容器
     * @param view 添加的视图
     */
    void addView(ViewGroup parent, View view);

    /**
     * 将视图添加到根视图中
     *
     * @param root 根视图
     * @param wc   根视图配置
     */
    void addToParent(FrameLayout root, WindowConfig wc);

    /**
     * 是否存在父视图
     *
     * @return 是否存在父视图
     */
    boolean hasParent();

    /**
     * PageReady事件向view层分发前
     * @param pageReadyEvent PageReady事件
     */
    void onPrePageReadyEventDispatch(PageReadyEvent pageReadyEvent);

    /**
     * The return type is the concrete WebViewPaintTiming from the impl package, so every
     * implementer and caller of this interface depends on that class.
     */
    WebViewPaintTiming getPaintTiming();
    SwanAppNARootViewManager getNARootViewManager();
    /**
     * Parameters follow the order of android.webkit.WebView#loadDataWithBaseURL: base URL, data,
     * MIME type, encoding, history URL. All five are Strings, so swapping mimeType and encoding
     * still compiles.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
    /**
     * The boolean result tells the caller whether this manager acted on the back press. What true
     * means beyond that is defined by the implementation.
     */
    boolean handleBackPressed();
}
