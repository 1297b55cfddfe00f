package com.baidu.kc.framework.base;

/**
 * Setup hooks a view implements for parameters, data and observable bindings.
 */
public interface IBaseView {
    /**
     * 初始化数据, 如: 初始化界面传递参数
     */
    void initParam();

    /**
     * 初始化prensenter, 如: 列表增加一个分割线Decoration
     */
    void initData();

    /**
     * 初始化observable
     */
    void initViewObservable();
}
